package com.vmware.h4dm.client;

/**
 * This is a list of the types from vim.ManagedEntity.
 * It is NOT a complete list.
 */
public enum VimEntityType {
    /**
     * Jackson maps these names case-sensitively by default. Renaming or reordering a constant
     * changes what is read and written.
     */
    Folder,
    Datacenter,
    ComputeResource,
    ClusterComputeResource,
    ResourcePool,
    HostSystem,
    Network,
    OpaqueNetwork,
    DistributedVirtualPortgroup,
    Datastore,
    VirtualMachine,
    StoragePod,
    VirtualApp,
}
