// Stand-in for the outside service API library, which no registry serves.
package com.vmware.h4.api.versioning;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The API version that a model first appeared in.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Since {
    String value();
}
