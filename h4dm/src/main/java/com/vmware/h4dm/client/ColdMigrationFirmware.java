/*
 * Lists the firmware kinds a ColdMigration record can carry, including Unknown.
 */
package com.vmware.h4dm.client;

public enum ColdMigrationFirmware {
    BIOS,
    UEFI,
    Unknown
}
