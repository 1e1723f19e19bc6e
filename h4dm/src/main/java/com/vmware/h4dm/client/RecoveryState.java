/*
 * Enum of four recovery stages: NOT_STARTED, IN_PROGRESS, TEST, COMPLETE.
 */
package com.vmware.h4dm.client;

public enum RecoveryState {
    
    NOT_STARTED,

    IN_PROGRESS,

    TEST,

    COMPLETE
}
