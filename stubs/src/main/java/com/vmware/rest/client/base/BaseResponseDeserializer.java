// Stand-in for the outside REST client library, which no registry serves.
package com.vmware.rest.client.base;

import com.fasterxml.jackson.core.type.TypeReference;

/**
 * Carries the answer's type, generic lists included: callers make an anonymous subclass.
 */
public abstract class BaseResponseDeserializer<T> extends TypeReference<T> {
}
