package com.vmware.h4dm.client;

/**
 * Type of endpoint within Cold deployment
 */
public enum ColdEndpointType {
    /**
     * Management endpoint
     */
    Management,
    /**
     * Data endpoint
     */
    Data,
}
