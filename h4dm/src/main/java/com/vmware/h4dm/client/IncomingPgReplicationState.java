package com.vmware.h4dm.client;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

/**
* Stats of Incoming replication
*/
public class IncomingPgReplicationState {

    /**
     * Boxed Long, so an absent value stays distinct from zero. The unit is not fixed by this
     * class.
     */
    public final Long logDelay;

    public final WalReceiverState walReceiverState;

    public final Long lastMessageReceiptTime;

    /**
    * Construct a IncomingPgReplicationState.
    */
    public IncomingPgReplicationState() {
        // All three fields start null. None is required at construction.
        this(null, null, null);
    }

    /**
    * Construct a IncomingPgReplicationState.
    * @param logDelay
    * @param walReceiverState
    * @param lastMessageReceiptTime
    */
    @JsonCreator
    public IncomingPgReplicationState(
        @JsonProperty("logDelay") Long logDelay,
        @JsonProperty("walReceiverState") WalReceiverState walReceiverState,
        @JsonProperty("lastMessageReceiptTime") Long lastMessageReceiptTime
    ) {
        this.logDelay = logDelay;
        this.walReceiverState = walReceiverState;
        this.lastMessageReceiptTime = lastMessageReceiptTime;
    }

    /**
    * Create a new IncomingPgReplicationState by using the provided value for logDelay.
    * @param value
    * @return the updated IncomingPgReplicationState
    */
    public IncomingPgReplicationState with_logDelay(Long value) {
        // Copies the other two fields by reference into a new instance.
        return new IncomingPgReplicationState(value, this.walReceiverState, this.lastMessageReceiptTime);
    }

    /**
    * Create a new IncomingPgReplicationState by using the provided value for walReceiverState.
    * @param value
    * @return the updated IncomingPgReplicationState
    */
    public IncomingPgReplicationState with_walReceiverState(WalReceiverState value) {
        return new IncomingPgReplicationState(this.logDelay, value, this.lastMessageReceiptTime);
    }

    /**
    * Create a new IncomingPgReplicationState by using the provided value for
    * lastMessageReceiptTime.
    * @param value
    * @return the updated IncomingPgReplicationState
    */
    public IncomingPgReplicationState with_lastMessageReceiptTime(Long value) {
        return new IncomingPgReplicationState(this.logDelay, this.walReceiverState, value);
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) return true;
      if (obj == null || getClass() != obj.getClass()) {
        return false;
      }
      else {
        IncomingPgReplicationState o = (IncomingPgReplicationState) obj;
        // All three fields take part. Two states that differ only in lastMessageReceiptTime are
        // therefore unequal, even if the delay matches.
        return Objects.equals(this.logDelay, o.logDelay)  &&
            Objects.equals(this.walReceiverState, o.walReceiverState)  &&
            Objects.equals(this.lastMessageReceiptTime, o.lastMessageReceiptTime);
      }
    }

    @Override
    public int hashCode() {
        // Field order matches equals. Any field added to equals must also be added here, or the
        // hash contract breaks.
        return Objects.hash(
            this.logDelay,
            this.walReceiverState,
            this.lastMessageReceiptTime
        );
    }

    @Override
    public String toString() {
      // Nested objects are printed with their own toString. A null field prints as the text null.
      return "IncomingPgReplicationState{"
            + "logDelay=" + this.logDelay
            + ", walReceiverState=" + this.walReceiverState
            + ", lastMessageReceiptTime=" + this.lastMessageReceiptTime
            + "}";
    }
}
