package com.vmware.h4dm.client;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

/**
* JoinCluster response for internal call
*/
public class InternalJoinResponse {

    /**
    * Postgres publication key
    */
    public final String dbKey;

    /**
    * Flag indicating that the node is the master for the
    * replication stream
    */
    public final Boolean dbReplication;

    /**
    * An endpoint for pg replication for local and public access addresses
    */
    public final DatabaseEndpoint dbEndpoint;

    /**
    * Construct a InternalJoinResponse.
    */
    public InternalJoinResponse() {
        // Every field starts null. dbReplication is a boxed Boolean, so null means the value was
        // not sent, not false.
        this(null, null, null);
    }

    /**
    * Construct a InternalJoinResponse.
    * @param dbKey Postgres publication key
    * @param dbReplication Flag indicating that the node is the master for the
    *                      replication stream
    * @param dbEndpoint An endpoint for pg replication for local and public access addresses
    */
    @JsonCreator
    public InternalJoinResponse(
        @JsonProperty("dbKey") String dbKey,
        @JsonProperty("dbReplication") Boolean dbReplication,
        @JsonProperty("dbEndpoint") DatabaseEndpoint dbEndpoint
    ) {
        this.dbKey = dbKey;
        this.dbReplication = dbReplication;
        // Stores the endpoint reference without copying it, so later changes to that object are
        // visible here.
        this.dbEndpoint = dbEndpoint;
    }

    /**
    * Create a new InternalJoinResponse by using the provided value for dbKey.
    * @param value
    * @return the updated InternalJoinResponse
    */
    public InternalJoinResponse with_dbKey(String value) {
        // A new instance is built and this one is left as it was.
        return new InternalJoinResponse(value, this.dbReplication, this.dbEndpoint);
    }

    /**
    * Create a new InternalJoinResponse by using the provided value for
    * dbReplication.
    * @param value
    * @return the updated InternalJoinResponse
    */
    public InternalJoinResponse with_dbReplication(Boolean value) {
        return new InternalJoinResponse(this.dbKey, value, this.dbEndpoint);
    }

    /**
    * Create a new InternalJoinResponse by using the provided value for dbEndpoint.
    * @param value
    * @return the updated InternalJoinResponse
    */
    public InternalJoinResponse with_dbEndpoint(DatabaseEndpoint value) {
        return new InternalJoinResponse(this.dbKey, this.dbReplication, value);
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) return true;
      // Requires an exact class match, which keeps equality symmetric across subclasses.
      if (obj == null || getClass() != obj.getClass()) {
        return false;
      }
      else {
        InternalJoinResponse o = (InternalJoinResponse) obj;
        // The endpoint is compared through its own equals method. Equality therefore depends on
        // how that type defines it.
        return Objects.equals(this.dbKey, o.dbKey)  &&
            Objects.equals(this.dbReplication, o.dbReplication)  &&
            Objects.equals(this.dbEndpoint, o.dbEndpoint);
      }
    }

    @Override
    public int hashCode() {
        // Same fields as equals, so the hash stays consistent with it.
        return Objects.hash(
            this.dbKey,
            this.dbReplication,
            this.dbEndpoint
        );
    }

    @Override
    public String toString() {
      // Includes dbKey as plain text in the output.
      return "InternalJoinResponse{"
            + "dbKey=" + this.dbKey
            + ", dbReplication=" + this.dbReplication
            + ", dbEndpoint=" + this.dbEndpoint
            + "}";
    }
}
