/*
 * Seven receiver state constants, one of them named Unknown.
 */
package com.vmware.h4dm.client;

public enum WalReceiverState {
    Stopped,
    Starting,
    Streaming,
    Waiting,
    Restarting,
    Stopping,
    Unknown,
}
