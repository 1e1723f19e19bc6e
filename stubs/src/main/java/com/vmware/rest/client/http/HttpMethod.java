// Stand-in for the outside REST client library, which no registry serves.
package com.vmware.rest.client.http;

public enum HttpMethod {
    GET, POST, PUT, DELETE
}
