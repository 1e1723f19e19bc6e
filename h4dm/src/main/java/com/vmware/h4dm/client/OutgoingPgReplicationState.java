/*
 * Records one outgoing replication link as an immutable value: the id of the secondary node, a
 * safe WAL size, the sender state, a reply time and four lag figures. Jackson builds it from JSON
 * through the annotated constructor, and the with_ methods give copies with one of the eight
 * fields replaced. Equals, hashCode and toString all walk the eight fields in the same order as
 * the constructor.
 */
package com.vmware.h4dm.client;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;
import java.util.UUID;

public class OutgoingPgReplicationState {

    public final UUID secondaryNodeId;

    /**
     * The numeric fields are boxed Long rather than long, so a value missing from the JSON stays
     * null instead of becoming zero. Callers must check for null before unboxing a field or doing
     * arithmetic with it.
     */
    public final Long safeWalSize;

    public final WalSenderState walSenderState;

    public final Long replyTime;

    /**
     * The four lag values are stored as given, and nothing here checks that totalLag relates to
     * the other three or that any of them is non-negative.
     */
    public final Long sendingLag;

    public final Long receivingLag;

    public final Long replayLag;

    public final Long totalLag;

    public OutgoingPgReplicationState() {
        // All eight fields start null.
        this(null, null, null, null, null, null, null, null);
    }

    /**
     * The parameter order must match the order every with_ method uses, because each of them calls
     * this constructor by position. Swapping two Long parameters here would still compile but
     * would quietly mix up the lag values.
     */
    @JsonCreator
    public OutgoingPgReplicationState(
        @JsonProperty("secondaryNodeId") UUID secondaryNodeId,
        @JsonProperty("safeWalSize") Long safeWalSize,
        @JsonProperty("walSenderState") WalSenderState walSenderState,
        @JsonProperty("replyTime") Long replyTime,
        @JsonProperty("sendingLag") Long sendingLag,
        @JsonProperty("receivingLag") Long receivingLag,
        @JsonProperty("replayLag") Long replayLag,
        @JsonProperty("totalLag") Long totalLag
    ) {
        this.secondaryNodeId = secondaryNodeId;
        this.safeWalSize = safeWalSize;
        this.walSenderState = walSenderState;
        this.replyTime = replyTime;
        this.sendingLag = sendingLag;
        this.receivingLag = receivingLag;
        this.replayLag = replayLag;
        this.totalLag = totalLag;
    }

    public OutgoingPgReplicationState with_secondaryNodeId(UUID secondaryNodeId) {
        return new OutgoingPgReplicationState(secondaryNodeId, safeWalSize, walSenderState, replyTime, sendingLag, receivingLag, replayLag, totalLag);
    }

    public OutgoingPgReplicationState with_safeWalSize(Long safeWalSize) {
        return new OutgoingPgReplicationState(secondaryNodeId, safeWalSize, walSenderState, replyTime, sendingLag, receivingLag, replayLag, totalLag);
    }

    public OutgoingPgReplicationState with_walSenderState(WalSenderState walSenderState) {
        return new OutgoingPgReplicationState(secondaryNodeId, safeWalSize, walSenderState, replyTime, sendingLag, receivingLag, replayLag, totalLag);
    }

    public OutgoingPgReplicationState with_replyTime(Long replyTime) {
        return new OutgoingPgReplicationState(secondaryNodeId, safeWalSize, walSenderState, replyTime, sendingLag, receivingLag, replayLag, totalLag);
    }

    public OutgoingPgReplicationState with_sendingLag(Long sendingLag) {
        return new OutgoingPgReplicationState(secondaryNodeId, safeWalSize, walSenderState, replyTime, sendingLag, receivingLag, replayLag, totalLag);
    }

    public OutgoingPgReplicationState with_receivingLag(Long receivingLag) {
        return new OutgoingPgReplicationState(secondaryNodeId, safeWalSize, walSenderState, replyTime, sendingLag, receivingLag, replayLag, totalLag);
    }

    public OutgoingPgReplicationState with_replayLag(Long replayLag) {
        return new OutgoingPgReplicationState(secondaryNodeId, safeWalSize, walSenderState, replyTime, sendingLag, receivingLag, replayLag, totalLag);
    }

    /**
     * For example, with_totalLag(7L) on a state whose replayLag is 3 returns a state with totalLag
     * 7 and replayLag still 3, and the receiver is left unchanged.
     */
    public OutgoingPgReplicationState with_totalLag(Long totalLag) {
        return new OutgoingPgReplicationState(secondaryNodeId, safeWalSize, walSenderState, replyTime, sendingLag, receivingLag, replayLag, totalLag);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)  {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        OutgoingPgReplicationState that = (OutgoingPgReplicationState) other;
        // Long values compare through Long.equals, so 5L equals 5L even when the two boxes are
        // different objects, whereas == could fail outside the small cached range.
        return Objects.equals(this.secondaryNodeId, that.secondaryNodeId)
            && Objects.equals(this.safeWalSize, that.safeWalSize)
            && Objects.equals(this.walSenderState, that.walSenderState)
            && Objects.equals(this.replyTime, that.replyTime)
            && Objects.equals(this.sendingLag, that.sendingLag)
            && Objects.equals(this.receivingLag, that.receivingLag)
            && Objects.equals(this.replayLag, that.replayLag)
            && Objects.equals(this.totalLag, that.totalLag);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.secondaryNodeId, this.safeWalSize, this.walSenderState, this.replyTime, this.sendingLag, this.receivingLag, this.replayLag, this.totalLag);
    }

    @Override
    public String toString() {
        return "OutgoingPgReplicationState{"
            + "secondaryNodeId=" + secondaryNodeId
            + ", safeWalSize=" + safeWalSize
            + ", walSenderState=" + walSenderState
            + ", replyTime=" + replyTime
            + ", sendingLag=" + sendingLag
            + ", receivingLag=" + receivingLag
            + ", replayLag=" + replayLag
            + ", totalLag=" + totalLag
            + "}";
    }
}
