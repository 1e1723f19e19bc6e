/*
 * Carries one virtual disk's details from JSON whose keys are snake_case, matching the field names
 * as written (size_kb, file_name, disk_uuid, controller_info). Jackson fills it through the
 * annotated constructor, and the with_ methods produce copies that differ in one field. equals,
 * hashCode and toString cover all seven fields, so the ddb list of DdbEntry items and the
 * ControllerInfo value take part through their own equals, hashCode and toString.
 */
package com.vmware.h4dm.client;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Objects;

public class VmDisk {
    //// BEGIN Raw record's key-value pairs
    public final Integer key;

    /**
     * size_kb is a nullable Long stored as received; nothing here converts it or checks it against
     * any other size field.
     */
    public final Long size_kb;

    public final String file_name;

    public final String datastore;

    public final String disk_uuid;

    /**
     * Held by reference and compared in order by List.equals, so the same entries in another order
     * make two disks unequal.
     */
    public final List<DdbEntry> ddb;

    /**
     * May be null when controller_info is absent from the JSON; Objects.equals treats two null
     * values as equal.
     */
    public final ControllerInfo controller_info;

    public VmDisk() {
      this(null, null, null, null, null, null, null);
    }

    @JsonCreator
    public VmDisk(
        @JsonProperty("key") Integer key,
        @JsonProperty("size_kb") Long size_kb,
        @JsonProperty("file_name") String file_name,
        @JsonProperty("datastore") String datastore,
        @JsonProperty("disk_uuid") String disk_uuid,
        @JsonProperty("ddb") List<DdbEntry> ddb,
        @JsonProperty("controller_info") ControllerInfo controller_info
    ) {
      this.key = key;
      this.size_kb = size_kb;
      this.file_name = file_name;
      this.datastore = datastore;
      this.disk_uuid = disk_uuid;
      this.ddb = ddb;
      this.controller_info = controller_info;
    }

    /**
     * Each with_ method copies the other six fields by position. For example,
     * d.with_datastore("ds2") returns a new VmDisk that shares d's ddb list and controller_info
     * object and leaves d unchanged.
     */
    public VmDisk with_key(Integer key) {
      return new VmDisk(key, size_kb, file_name, datastore, disk_uuid, ddb, controller_info);
    }

    public VmDisk with_size_kb(Long size_kb) {
      return new VmDisk(key, size_kb, file_name, datastore, disk_uuid, ddb, controller_info);
    }

    public VmDisk with_file_name(String file_name) {
      return new VmDisk(key, size_kb, file_name, datastore, disk_uuid, ddb, controller_info);
    }

    public VmDisk with_datastore(String datastore) {
      return new VmDisk(key, size_kb, file_name, datastore, disk_uuid, ddb, controller_info);
    }

    public VmDisk with_disk_uuid(String disk_uuid) {
      return new VmDisk(key, size_kb, file_name, datastore, disk_uuid, ddb, controller_info);
    }

    public VmDisk with_ddb(List<DdbEntry> ddb) {
      return new VmDisk(key, size_kb, file_name, datastore, disk_uuid, ddb, controller_info);
    }

    public VmDisk with_controller_info(ControllerInfo controller_info) {
      return new VmDisk(key, size_kb, file_name, datastore, disk_uuid, ddb, controller_info);
    }
    //// END Raw record's key-value pairs

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        VmDisk that = (VmDisk) other;
        //// BEGIN Do full equals() of all fields
        return Objects.equals(key, that.key) &&
            Objects.equals(size_kb, that.size_kb) &&
            Objects.equals(file_name, that.file_name) &&
            Objects.equals(datastore, that.datastore) &&
            Objects.equals(disk_uuid, that.disk_uuid) &&
            Objects.equals(ddb, that.ddb) &&
            Objects.equals(controller_info, that.controller_info);
        //// END Do full equals() of all fields
    }

    /**
     * Hashes the same seven fields that equals compares, so two disks with equal ddb lists and
     * equal controller_info hash alike; a null field counts as 0.
     */
    @Override
    public int hashCode() {
      //// BEGIN Do full hashCode() of all fields
        return Objects.hash(
            key,
            size_kb,
            file_name,
            datastore,
            disk_uuid,
            ddb,
            controller_info
        );
      //// END Do full hashCode() of all fields
    }

    /**
     * Output embeds the ddb list and controller_info through their own toString, so its exact text
     * depends on those types.
     */
    @Override
    public String toString() {
        //// BEGIN Print all fields
        return "VmDisk{"
            +
            "key=" +
            key +
            ", " +
            "size_kb=" +
            size_kb +
            ", " +
            "file_name=" +
            file_name +
            ", " +
            "datastore=" +
            datastore +
            ", " +
            "disk_uuid=" +
            disk_uuid +
            ", " +
            "ddb=" +
            ddb +
            ", " +
            "controller_info=" +
            controller_info +
            "}";
    //// END Print all fields
    }
}
