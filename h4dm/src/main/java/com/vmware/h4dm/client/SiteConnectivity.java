/*
 * Enum with five constants: Local, Bidirectional, Incoming, Outgoing and Unknown.
 */
package com.vmware.h4dm.client;

public enum SiteConnectivity {
    
    Local,

    Bidirectional,

    Incoming,

    Outgoing,

    Unknown
}
