/*
 * Lists the three roles a node can have: primary, secondary, worker.
 */
package com.vmware.h4dm.client;

public enum NodeRole {
    Primary,
    Secondary,
    Worker,
}
