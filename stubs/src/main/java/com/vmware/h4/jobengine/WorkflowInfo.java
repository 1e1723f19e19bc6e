// Stand-in for the outside job engine, which no registry serves.
package com.vmware.h4.jobengine;

/**
 * The workflow that a task belongs to.
 */
public enum WorkflowInfo {
    UNKNOWN
}
