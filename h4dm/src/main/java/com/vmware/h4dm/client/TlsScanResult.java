/*
 * Holds one TLS certificate scan result as a value that Jackson builds from JSON through the
 * annotated constructor, binding each named property to the field of the same name. Every field is
 * a nullable wrapper or reference, so a property absent from the JSON arrives as null rather than
 * as a primitive default. The with_ methods copy all eight fields into a new instance with one
 * replaced and leave the receiver untouched. equals, hashCode and toString all cover the same
 * eight fields, so instances compare, hash and print by value.
 */
package com.vmware.h4dm.client;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

public class TlsScanResult {
    //// BEGIN Raw record's key-value pairs
    public final Boolean isValid;

    /**
     * Kept as the raw string from the JSON; nothing here parses or checks it, so its format is
     * whatever the sender supplied.
     */
    public final String certificate;

    public final X509Name issuedTo;

    public final X509Name issuedBy;

    public final String serialNumber;

    public final String thumbprint;

    /**
     * beginsOn and expiresOn are stored as received; nothing in this class compares them or checks
     * that beginsOn comes before expiresOn.
     */
    public final Long beginsOn;

    public final Long expiresOn;

    /**
     * Gives an instance with all eight fields null, which equals any other all-null TlsScanResult.
     */
    public TlsScanResult() {
      this(null, null, null, null, null, null, null, null);
    }

    @JsonCreator
    public TlsScanResult(
        @JsonProperty("isValid") Boolean isValid,
        @JsonProperty("certificate") String certificate,
        @JsonProperty("issuedTo") X509Name issuedTo,
        @JsonProperty("issuedBy") X509Name issuedBy,
        @JsonProperty("serialNumber") String serialNumber,
        @JsonProperty("thumbprint") String thumbprint,
        @JsonProperty("beginsOn") Long beginsOn,
        @JsonProperty("expiresOn") Long expiresOn
    ) {
      this.isValid = isValid;
      this.certificate = certificate;
      this.issuedTo = issuedTo;
      this.issuedBy = issuedBy;
      this.serialNumber = serialNumber;
      this.thumbprint = thumbprint;
      this.beginsOn = beginsOn;
      this.expiresOn = expiresOn;
    }

    /**
     * Each with_ method passes the other seven current values through by position. For example,
     * r.with_isValid(true) yields a copy whose isValid is true, while r.isValid keeps its old
     * value. A new field must be added to every one of these calls.
     */
    public TlsScanResult with_isValid(Boolean isValid) {
      return new TlsScanResult(isValid, certificate, issuedTo, issuedBy, serialNumber, thumbprint, beginsOn, expiresOn);
    }

    public TlsScanResult with_certificate(String certificate) {
      return new TlsScanResult(isValid, certificate, issuedTo, issuedBy, serialNumber, thumbprint, beginsOn, expiresOn);
    }

    public TlsScanResult with_issuedTo(X509Name issuedTo) {
      return new TlsScanResult(isValid, certificate, issuedTo, issuedBy, serialNumber, thumbprint, beginsOn, expiresOn);
    }

    public TlsScanResult with_issuedBy(X509Name issuedBy) {
      return new TlsScanResult(isValid, certificate, issuedTo, issuedBy, serialNumber, thumbprint, beginsOn, expiresOn);
    }

    public TlsScanResult with_serialNumber(String serialNumber) {
      return new TlsScanResult(isValid, certificate, issuedTo, issuedBy, serialNumber, thumbprint, beginsOn, expiresOn);
    }

    public TlsScanResult with_thumbprint(String thumbprint) {
      return new TlsScanResult(isValid, certificate, issuedTo, issuedBy, serialNumber, thumbprint, beginsOn, expiresOn);
    }

    public TlsScanResult with_beginsOn(Long beginsOn) {
      return new TlsScanResult(isValid, certificate, issuedTo, issuedBy, serialNumber, thumbprint, beginsOn, expiresOn);
    }

    public TlsScanResult with_expiresOn(Long expiresOn) {
      return new TlsScanResult(isValid, certificate, issuedTo, issuedBy, serialNumber, thumbprint, beginsOn, expiresOn);
    }
    //// END Raw record's key-value pairs

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // Comparing getClass() rather than using instanceof means an instance of a subclass never
        // equals a plain TlsScanResult, which keeps equals symmetric.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        TlsScanResult that = (TlsScanResult) other;
        //// BEGIN Do full equals() of all fields
        return Objects.equals(isValid, that.isValid) &&
            Objects.equals(certificate, that.certificate) &&
            Objects.equals(issuedTo, that.issuedTo) &&
            Objects.equals(issuedBy, that.issuedBy) &&
            Objects.equals(serialNumber, that.serialNumber) &&
            Objects.equals(thumbprint, that.thumbprint) &&
            Objects.equals(beginsOn, that.beginsOn) &&
            Objects.equals(expiresOn, that.expiresOn);
        //// END Do full equals() of all fields
    }

    /**
     * Hashes the same eight fields that equals compares, so equal instances always hash alike;
     * Objects.hash counts a null field as 0.
     */
    @Override
    public int hashCode() {
      //// BEGIN Do full hashCode() of all fields
        return Objects.hash(
            isValid,
            certificate,
            issuedTo,
            issuedBy,
            serialNumber,
            thumbprint,
            beginsOn,
            expiresOn
        );
      //// END Do full hashCode() of all fields
    }

    /**
     * Prints every field, including the whole certificate string; a null field prints as the word
     * null.
     */
    @Override
    public String toString() {
        //// BEGIN Print all fields
        return "TlsScanResult{"
            +
            "isValid=" +
            isValid +
            ", " +
            "certificate=" +
            certificate +
            ", " +
            "issuedTo=" +
            issuedTo +
            ", " +
            "issuedBy=" +
            issuedBy +
            ", " +
            "serialNumber=" +
            serialNumber +
            ", " +
            "thumbprint=" +
            thumbprint +
            ", " +
            "beginsOn=" +
            beginsOn +
            ", " +
            "expiresOn=" +
            expiresOn +
            "}";
    //// END Print all fields
    }
}
