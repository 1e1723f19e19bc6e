/*
 * Enum with two constants, ColdMigration and Unknown.
 */
package com.vmware.h4dm.client;

public enum ResourceType {
    
    ColdMigration,

    Unknown
}
