/*
 * Abstract base for login requests; each instance records which of three fixed login kinds it is.
 */
package com.vmware.h4dm.client;

public abstract class LoginRequest {
    
    public static enum Type {
        VcCookie,
        VcCreds,
        OsCreds;
    }

    public final Type type;

    /**
     * Stores the given kind unchecked, so a null type is accepted.
     */
    protected LoginRequest(Type type) {
        this.type = type;
   }
}
