/*
 * Holds H4 product metadata as an immutable value that Jackson reads from JSON through the
 * annotated constructor. The fields are final, so changes go through the with_ methods. Each with_
 * method returns a new About with one field replaced and the rest carried over. Equality, hashing
 * and toString cover all five fields.
 */
package com.vmware.h4dm.client;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

/**
 * H4 product metadata
 */
public class About {

    //
    // POJO container
    //

    /**
     * What physically exists at the other end, GUID.
     */
    public final String instanceId;
    /**
     * What is the H4 runtime.
     */
    public final String runtimeId;
    /**
     * What is the H4 version.
     */
    public final String version;
    /**
     * What is the H4 build.
     */
    public final String build;
    /**
     * What is the H4 commit sha.
     */
    public final String sha;

    /**
     * All fields null; this is the starting point for building an instance with the with_ methods.
     */
    public About() {
        this(null, null, null, null, null);
    }

    /**
     * Jackson matches each JSON key to the parameter of the same name; a key absent from the JSON
     * leaves that field null.
     */
    @JsonCreator
    public About(@JsonProperty("instanceId") String instanceId, @JsonProperty("runtimeId") String runtimeId,
            @JsonProperty("version") String version, @JsonProperty("build") String build,
            @JsonProperty("sha") String sha) {
        this.instanceId = instanceId;
        this.runtimeId = runtimeId;
        this.version = version;
        this.build = build;
        this.sha = sha;
    }

    //
    // Fluent return - copy with one field replaced
    //

    public About with_instanceId(String instanceId) {
        // The receiver is left unchanged, so a call such as about.with_version(v) must use its
        // return value.
        return new About(instanceId, runtimeId, version, build, sha);
    }

    public About with_runtimeId(String runtimeId) {
        return new About(instanceId, runtimeId, version, build, sha);
    }

    public About with_version(String version) {
        return new About(instanceId, runtimeId, version, build, sha);
    }

    public About with_build(String build) {
        return new About(instanceId, runtimeId, version, build, sha);
    }

    public About with_sha(String sha) {
        return new About(instanceId, runtimeId, version, build, sha);
    }

    //
    // Standard jazz
    //

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof means a subclass instance never equals an About, which
        // keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        About that = (com.vmware.h4dm.client.About)o;
        return Objects.equals(instanceId, that.instanceId) &&
               Objects.equals(runtimeId, that.runtimeId) &&
               Objects.equals(version, that.version) &&
               Objects.equals(build, that.build) &&
               Objects.equals(sha, that.sha);
    }

    @Override
    public int hashCode() {
        // Built from the same five fields as equals, so equal instances hash alike.
        return Objects.hash(instanceId, runtimeId, version, build, sha);
    }

    @Override
    public String toString() {
        return "About" +
                "{instanceId=" + instanceId +
                ", runtimeId=" + runtimeId +
                ", version=" + version +
                ", build=" + build +
                ", sha=" + sha +
                '}';
    }
}
