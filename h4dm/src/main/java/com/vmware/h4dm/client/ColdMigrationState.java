/*
 * Enumerates the four named states of a cold migration.
 */
package com.vmware.h4dm.client;

public enum ColdMigrationState {
    Idle,
    Syncing,
    Migrated,
    Unknown
}
