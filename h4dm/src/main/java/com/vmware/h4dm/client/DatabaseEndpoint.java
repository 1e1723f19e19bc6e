/*
 * Bundles an address, a port, a database name and a certificate string into an immutable value
 * that Jackson builds through the annotated constructor; with_ methods give copies with one value
 * swapped, and equals, hashCode and toString cover all four fields.
 */
package com.vmware.h4dm.client;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

public class DatabaseEndpoint{
    public final String address;
    /**
     * Integer rather than int so an absent port stays null; no range is enforced, so any Integer,
     * negatives included, is kept as received.
     */
    public final Integer port;
    public final String database;
    public final String certificate;

    public DatabaseEndpoint() {
        this(null, null, null, null);
    }

    @JsonCreator
    public DatabaseEndpoint(
            @JsonProperty("address") String address,
            @JsonProperty("port") Integer port,
            @JsonProperty("database") String database,
            @JsonProperty("certificate") String certificate
    ) {
        this.address = address;
        this.port = port;
        this.database = database;
        this.certificate = certificate;
    }

    /**
     * Returns a new object, so new DatabaseEndpoint().with_port(5432) has only port set and every
     * other field null.
     */
    public DatabaseEndpoint with_address(String address) {
        return new DatabaseEndpoint(address, port, database, certificate);
    }

    public DatabaseEndpoint with_port(Integer port) {
        return new DatabaseEndpoint(address, port, database, certificate);
    }

    public DatabaseEndpoint with_database(String database) {
        return new DatabaseEndpoint(address, port, database, certificate);
    }

    public DatabaseEndpoint with_certificate(String certificate) {
        return new DatabaseEndpoint(address, port, database, certificate);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        DatabaseEndpoint that = (DatabaseEndpoint) other;
        return Objects.equals(address, that.address) &&
               Objects.equals(port, that.port) &&
               Objects.equals(database, that.database) &&
               Objects.equals(certificate, that.certificate);
    }

    @Override
    public int hashCode() {
        // The four-null default hashes to 31 to the fourth, 923521.
        return Objects.hash(address, port, database, certificate);
    }

    @Override
    public String toString() {
        // Nulls print as null, so the default yields DatabaseEndpoint{address=null, port=null,
        // database=null, certificate=null}.
        return "DatabaseEndpoint{" +
               "address=" + address +
               ", port=" + port +
               ", database=" + database +
               ", certificate=" + certificate +
               "}";
    }
}
