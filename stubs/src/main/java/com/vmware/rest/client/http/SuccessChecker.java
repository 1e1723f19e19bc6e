// Stand-in for the outside REST client library, which no registry serves.
package com.vmware.rest.client.http;

/**
 * Tells whether an answer's status is a success.
 */
@FunctionalInterface
public interface SuccessChecker {
    boolean isSuccess(int statusCode);
}
