/*
 * Couples a WAL status with an outgoing replication state into one immutable value that Jackson
 * reads from JSON. The with_ methods replace one of the two parts and keep the other as the same
 * reference the old instance holds.
 */
package com.vmware.h4dm.client;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

public class OutgoingPgReplication {

    public final WalStatus walStatus;

    public final OutgoingPgReplicationState state;

    public OutgoingPgReplication() {
        // Both parts start null, so code that reads an instance made this way must expect a null
        // walStatus and a null state.
        this(null, null);
    }

    @JsonCreator
    public OutgoingPgReplication(
        @JsonProperty("walStatus") WalStatus walStatus,
        @JsonProperty("state") OutgoingPgReplicationState state
    ) {
        this.walStatus = walStatus;
        this.state = state;
    }

    public OutgoingPgReplication with_walStatus(WalStatus walStatus) {
        return new OutgoingPgReplication(walStatus, state);
    }

    public OutgoingPgReplication with_state(OutgoingPgReplicationState state) {
        return new OutgoingPgReplication(walStatus, state);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)  {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        OutgoingPgReplication that = (OutgoingPgReplication) other;
        // Equality defers to the equals methods of the two nested types, so it is only as deep as
        // those types make it.
        return Objects.equals(this.walStatus, that.walStatus)
            && Objects.equals(this.state, that.state);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.walStatus, this.state);
    }

    @Override
    public String toString() {
        return "OutgoingPgReplication{"
            + "walStatus=" + walStatus
            + ", state=" + state
            + "}";
    }
}
