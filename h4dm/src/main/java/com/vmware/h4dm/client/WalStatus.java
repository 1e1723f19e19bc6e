/*
 * Four status constants, with no Unknown member among them.
 */
package com.vmware.h4dm.client;

public enum WalStatus {
    Reserved,
    Extended,
    Unreserved,
    Lost,
}
