/*
 * Closed set of three power-state constants, with no Unknown member.
 */
package com.vmware.h4dm.client;

public enum VmPowerState {
    PoweredOff,
    PoweredOn,
    Suspended,
}
