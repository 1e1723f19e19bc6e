/*
 * Six sender state constants, including Unknown alongside the named phases.
 */
package com.vmware.h4dm.client;

public enum WalSenderState {
    Startup,
    Catchup,
    Streaming,
    Backup,
    Stopping,
    Unknown,
}
