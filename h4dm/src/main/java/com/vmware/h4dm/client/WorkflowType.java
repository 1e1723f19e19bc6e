/*
 * Seven workflow kinds, Unknown among them, read into WorkflowInfo's type field.
 */
package com.vmware.h4dm.client;

public enum WorkflowType {
    PrepareIso,

    CleanupIso,

    TriggerSync,

    Migrate,

    Stop,

    Fixup,

    Unknown,
}
