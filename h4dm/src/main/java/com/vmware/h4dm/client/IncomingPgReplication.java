package com.vmware.h4dm.client;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

/**
* The Stats of incoming replication
*/
public class IncomingPgReplication {

    /**
     * Boxed Boolean, so null (field absent from the JSON) stays distinct from false.
     */
    public final Boolean isInRecoveryState;

    public final IncomingPgReplicationState state;

    /**
    * Construct a IncomingPgReplication.
    */
    public IncomingPgReplication() {
        // Both fields start null. Callers must handle a missing state as well as a missing flag.
        this(null, null);
    }

    /**
    * Construct a IncomingPgReplication.
    * @param isInRecoveryState
    * @param state
    */
    @JsonCreator
    public IncomingPgReplication(
        @JsonProperty("isInRecoveryState") Boolean isInRecoveryState,
        @JsonProperty("state") IncomingPgReplicationState state
    ) {
        this.isInRecoveryState = isInRecoveryState;
        this.state = state;
    }

    /**
    * Create a new IncomingPgReplication by using the provided value for isInRecoveryState.
    * @param value
    * @return the updated IncomingPgReplication
    */
    public IncomingPgReplication with_isInRecoveryState(Boolean value) {
        // Builds a new instance that shares the same state reference. The receiver is not
        // modified.
        return new IncomingPgReplication(value, this.state);
    }

    /**
    * Create a new IncomingPgReplication by using the provided value for state.
    * @param value
    * @return the updated IncomingPgReplication
    */
    public IncomingPgReplication with_state(IncomingPgReplicationState value) {
        return new IncomingPgReplication(this.isInRecoveryState, value);
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) return true;
      // The exact class must match, so a subclass never equals this type.
      if (obj == null || getClass() != obj.getClass()) {
        return false;
      }
      else {
        IncomingPgReplication o = (IncomingPgReplication) obj;
        return Objects.equals(this.isInRecoveryState, o.isInRecoveryState)  &&
            Objects.equals(this.state, o.state);
      }
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, which keeps hash-based collections consistent.
        return Objects.hash(
            this.isInRecoveryState,
            this.state
        );
    }

    @Override
    public String toString() {
      return "IncomingPgReplication{"
            + "isInRecoveryState=" + this.isInRecoveryState
            + ", state=" + this.state
            + "}";
    }
}
