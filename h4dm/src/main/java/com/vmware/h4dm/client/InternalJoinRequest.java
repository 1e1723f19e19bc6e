package com.vmware.h4dm.client;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;
import java.util.UUID;

/**
* Join Request body for internal call used by the cluster node
*/
public class InternalJoinRequest {

    /**
    * ID of the requester
    */
    public final UUID id;

    /**
    * Optional local address of the requester node
    */
    public final String local_address;

    /**
    * Hash of the postgres user'password hash
    */
    public final String pgPasswordHash;

    /**
    * Certificate to use on the target node
    */
    public final String certificate;

    /**
    * Construct a InternalJoinRequest.
    */
    public InternalJoinRequest() {
        // Every field starts null. Only local_address is described as optional, but no field is
        // checked here.
        this(null, null, null, null);
    }

    /**
    * Construct a InternalJoinRequest.
    * @param id ID of the requester
    * @param local_address Optional local address of the requester node
    * @param pgPasswordHash Hash of the postgres user'password hash
    * @param certificate Certificate to use on the target node
    */
    @JsonCreator
    public InternalJoinRequest(
        @JsonProperty("id") UUID id,
        @JsonProperty("local_address") String local_address,
        @JsonProperty("pgPasswordHash") String pgPasswordHash,
        @JsonProperty("certificate") String certificate
    ) {
        this.id = id;
        this.local_address = local_address;
        // Stored exactly as given. No hashing happens in this class, so the caller must pass a
        // value that is already hashed.
        this.pgPasswordHash = pgPasswordHash;
        this.certificate = certificate;
    }

    /**
    * Create a new InternalJoinRequest by using the provided value for id.
    * @param value
    * @return the updated InternalJoinRequest
    */
    public InternalJoinRequest with_id(UUID value) {
        // Returns a copy with a new id. The strings are shared, which is fine because Java strings
        // are immutable.
        return new InternalJoinRequest(value, this.local_address, this.pgPasswordHash, this.certificate);
    }

    /**
    * Create a new InternalJoinRequest by using the provided value for local_address.
    * @param value
    * @return the updated InternalJoinRequest
    */
    public InternalJoinRequest with_local_address(String value) {
        return new InternalJoinRequest(this.id, value, this.pgPasswordHash, this.certificate);
    }

    /**
    * Create a new InternalJoinRequest by using the provided value for pgPasswordHash.
    * @param value
    * @return the updated InternalJoinRequest
    */
    public InternalJoinRequest with_pgPasswordHash(String value) {
        return new InternalJoinRequest(this.id, this.local_address, value, this.certificate);
    }

    /**
    * Create a new InternalJoinRequest by using the provided value for certificate.
    * @param value
    * @return the updated InternalJoinRequest
    */
    public InternalJoinRequest with_certificate(String value) {
        return new InternalJoinRequest(this.id, this.local_address, this.pgPasswordHash, value);
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) return true;
      // Requires the same runtime class. Comparing against a subclass returns false.
      if (obj == null || getClass() != obj.getClass()) {
        return false;
      }
      else {
        InternalJoinRequest o = (InternalJoinRequest) obj;
        // UUIDs are compared by value, and the strings by content and case.
        return Objects.equals(this.id, o.id)  &&
            Objects.equals(this.local_address, o.local_address)  &&
            Objects.equals(this.pgPasswordHash, o.pgPasswordHash)  &&
            Objects.equals(this.certificate, o.certificate);
      }
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal requests hash alike.
        return Objects.hash(
            this.id,
            this.local_address,
            this.pgPasswordHash,
            this.certificate
        );
    }

    @Override
    public String toString() {
      // Prints every field verbatim, including pgPasswordHash and certificate.
      return "InternalJoinRequest{"
            + "id=" + this.id
            + ", local_address=" + this.local_address
            + ", pgPasswordHash=" + this.pgPasswordHash
            + ", certificate=" + this.certificate
            + "}";
    }
}
