/*
 * Enum with two constants, DoNothing and Consolidate, used by RecoverySettings.
 */
package com.vmware.h4dm.client;

public enum SnapshotOptions {
    
    DoNothing,

    Consolidate
}
