/*
 * Disk kinds used by VirtualMachineDisk.diskType; Jackson binds JSON strings by constant name.
 */
package com.vmware.h4dm.client;

public enum VirtualDiskType {
    Preallocated,
    Thin,
    SeSparse,
    Rdm,
    Rdmp,
    Raw,
    Delta,
    Sparse2Gb,
    Thick2Gb,
    EagerZeroedThick,
    SparseMonolithic,
    FlatMonolithic,
    Thick,
}
