/*
 * Base of every fault the client reads back as JSON: one unchecked exception type whose code
 * string picks the concrete subclass. Jackson reads the code property, looks it up in the subtype
 * table below and calls that subclass's creator, which passes code, msg and args up to this
 * constructor; msg also becomes the exception message. Because the class is abstract, a JSON body
 * can only become one of the listed subtypes. Equality and hashing rest on code, msg and the
 * contents of args, not on stack trace or cause.
 */
package com.vmware.h4dm.client.fault;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.util.Arrays;
import java.util.Objects;

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, visible = true, property = "code")
@JsonSubTypes({
    // Each name must match the code text exactly, and a code with no entry here has no subtype to
    // map to, so supporting a new fault code means adding both a subclass and a line here.
    @JsonSubTypes.Type(value = GeneralServerFailure.class, name = "GeneralServerFailure"),
    @JsonSubTypes.Type(value = BadUserInput.class, name = "BadUserInput"),
    @JsonSubTypes.Type(value = NotFound.class, name = "NotFound"),
    @JsonSubTypes.Type(value = ItemNotFound.class, name = "ItemNotFound"),
    @JsonSubTypes.Type(value = MethodNotAllowed.class, name = "MethodNotAllowed"),
    @JsonSubTypes.Type(value = NotAuthenticated.class, name = "NotAuthenticated"),
    @JsonSubTypes.Type(value = EntityNotFound.class, name = "EntityNotFound"),
    @JsonSubTypes.Type(value = TaskCancelled.class, name = "TaskCancelled"),
    @JsonSubTypes.Type(value = IntegerParseFault.class, name = "IntegerParseFault"),
    @JsonSubTypes.Type(value = LengthMismatch.class, name = "LengthMismatch"),
    @JsonSubTypes.Type(value = BadHeader.class, name = "BadHeader"),
    @JsonSubTypes.Type(value = Utf8DecodeFault.class, name = "Utf8DecodeFault"),
    @JsonSubTypes.Type(value = IoFault.class, name = "IoFault"),
    @JsonSubTypes.Type(value = JsonSerializationFault.class, name = "JsonSerializationFault"),
    @JsonSubTypes.Type(value = Base64DecodeFault.class, name = "Base64DecodeFault"),
    @JsonSubTypes.Type(value = MalformedUrlFault.class, name = "MalformedUrlFault"),
    @JsonSubTypes.Type(value = DataCompressionFault.class, name = "DataCompressionFault"),
    @JsonSubTypes.Type(value = BadRequestContentType.class, name = "BadRequestContentType"),
    @JsonSubTypes.Type(value = BadRequestBody.class, name = "BadRequestBody"),
    @JsonSubTypes.Type(value = BadJsonRequestBodyIo.class, name = "BadJsonRequestBodyIo"),
    @JsonSubTypes.Type(value = BadJsonRequestBodySyntax.class, name = "BadJsonRequestBodySyntax"),
    @JsonSubTypes.Type(value = BadJsonRequestBodyData.class, name = "BadJsonRequestBodyData"),
    @JsonSubTypes.Type(value = BadJsonRequestBodyEof.class, name = "BadJsonRequestBodyEof"),
    @JsonSubTypes.Type(value = BadJsonRequestBodyMissingProperty.class, name = "BadJsonRequestBodyMissingProperty"),
    @JsonSubTypes.Type(value = MissingRequestBody.class, name = "MissingRequestBody"),
    @JsonSubTypes.Type(value = TimestampOutOfRange.class, name = "TimestampOutOfRange"),
    @JsonSubTypes.Type(value = InvalidColdMigState.class, name = "InvalidColdMigState"),
    @JsonSubTypes.Type(value = DatabaseFault.class, name = "DatabaseFault"),
    @JsonSubTypes.Type(value = OptimisticLockingFault.class, name = "OptimisticLockingFault"),
    @JsonSubTypes.Type(value = MalformedUuidFault.class, name = "MalformedUuidFault"),
    @JsonSubTypes.Type(value = CouldNotDeserializeFault.class, name = "CouldNotDeserializeFault"),
    @JsonSubTypes.Type(value = CouldNotSerializeFault.class, name = "CouldNotSerializeFault"),
    @JsonSubTypes.Type(value = UnacceptableJwtAlgoFault.class, name = "UnacceptableJwtAlgoFault"),
    @JsonSubTypes.Type(value = NotImplemented.class, name = "NotImplemented"),
    @JsonSubTypes.Type(value = IncompleteTransfer.class, name = "IncompleteTransfer"),
    @JsonSubTypes.Type(value = RequestBodyStreamFault.class, name = "RequestBodyStreamFault"),
    @JsonSubTypes.Type(value = RetireLatestNotAllowed.class, name = "RetireLatestNotAllowed"),
    @JsonSubTypes.Type(value = ContextClosed.class, name = "ContextClosed"),
    @JsonSubTypes.Type(value = UnsupportedHostVersion.class, name = "UnsupportedHostVersion"),
    @JsonSubTypes.Type(value = VibNotFound.class, name = "VibNotFound"),
    @JsonSubTypes.Type(value = ReplicationOwnershipMismatch.class, name = "ReplicationOwnershipMismatch"),
    @JsonSubTypes.Type(value = ColdMigrationOwnershipMismatch.class, name = "ColdMigrationOwnershipMismatch"),
    @JsonSubTypes.Type(value = ColdMigrationQuotaViolation.class, name = "ColdMigrationQuotaViolation"),
    @JsonSubTypes.Type(value = ColdMigrationExpirationViolation.class, name = "ColdMigrationExpirationViolation"),
    @JsonSubTypes.Type(value = VibDeploymentFailure.class, name = "VibDeploymentFailure"),
    @JsonSubTypes.Type(value = ColdMigTemplateNameDuplicate.class, name = "ColdMigTemplateNameDuplicate"),
    @JsonSubTypes.Type(value = ClusterTakeoverNotAllowed.class, name = "ClusterTakeoverNotAllowed"),
    @JsonSubTypes.Type(value = FetchingIncomingPostgresReplicationStateNotAllowed.class, name = "FetchingIncomingPostgresReplicationStateNotAllowed"),
    @JsonSubTypes.Type(value = FetchingOutgoingPostgresReplicationStateNotAllowed.class, name = "FetchingOutgoingPostgresReplicationStateNotAllowed"),
    @JsonSubTypes.Type(value = SecondaryNodeNotPaired.class, name = "SecondaryNodeNotPaired"),
    @JsonSubTypes.Type(value = TomlEditFault.class, name = "TomlEditFault"),
    @JsonSubTypes.Type(value = TomlFault.class, name = "TomlFault"),
    @JsonSubTypes.Type(value = NfcInitFault.class, name = "NfcInitFault"),
    @JsonSubTypes.Type(value = NfcFreeFault.class, name = "NfcFreeFault"),
    @JsonSubTypes.Type(value = NfcConnectFault.class, name = "NfcConnectFault"),
    @JsonSubTypes.Type(value = NfcFault.class, name = "NfcFault"),
    @JsonSubTypes.Type(value = MalformedProgressFileFault.class, name = "MalformedProgressFileFault"),
    @JsonSubTypes.Type(value = AesKeyError.class, name = "AesKeyError"),
    @JsonSubTypes.Type(value = CipherTextTooShort.class, name = "CipherTextTooShort"),
    @JsonSubTypes.Type(value = AesEncryptionFault.class, name = "AesEncryptionFault"),
    @JsonSubTypes.Type(value = AesDecryptionFault.class, name = "AesDecryptionFault"),
    @JsonSubTypes.Type(value = VmomiFault.class, name = "VmomiFault"),
    @JsonSubTypes.Type(value = VimFileAlreadyExists.class, name = "VimFileAlreadyExists"),
    @JsonSubTypes.Type(value = DnsResolutionError.class, name = "DnsResolutionError"),
    @JsonSubTypes.Type(value = Timeout.class, name = "Timeout"),
    @JsonSubTypes.Type(value = HttpConnectionFailed.class, name = "HttpConnectionFailed"),
    @JsonSubTypes.Type(value = HttpRequestFailed.class, name = "HttpRequestFailed"),
    @JsonSubTypes.Type(value = ConnectionRefused.class, name = "ConnectionRefused"),
    @JsonSubTypes.Type(value = ConnectionReset.class, name = "ConnectionReset"),
    @JsonSubTypes.Type(value = HostUnreachable.class, name = "HostUnreachable"),
    @JsonSubTypes.Type(value = DnsLookupFailure.class, name = "DnsLookupFailure"),
    @JsonSubTypes.Type(value = TlsHostnameMismatch.class, name = "TlsHostnameMismatch"),
    @JsonSubTypes.Type(value = TlsInvalidCert.class, name = "TlsInvalidCert"),
    @JsonSubTypes.Type(value = TlsError.class, name = "TlsError"),
    @JsonSubTypes.Type(value = UnexpectedEmptyResponseFault.class, name = "UnexpectedEmptyResponseFault"),
    @JsonSubTypes.Type(value = RemoteAuthRequired.class, name = "RemoteAuthRequired"),
    @JsonSubTypes.Type(value = MalformedPemFault.class, name = "MalformedPemFault"),
})
public abstract class ApiFault extends RuntimeException {

    // Fault code as sent in JSON; for a deserialized fault it matches the subtype name that
    // selected the class.
    public final String code;
    public final String msg;
    // Extra values carried with the fault, possibly null; the array reference is fixed but its
    // elements are not, and equals and hashCode read them at call time.
    public final String[] args;

    // Protected so that only subclasses create faults; each subclass supplies the concrete type
    // while this constructor stores the shared data.
    protected ApiFault(String code, String msg, String[] args) {
        // Passing msg to RuntimeException makes getMessage and the default toString show the fault
        // message; no cause is set.
        super(msg);
        this.code = code;
        this.msg = msg;
        this.args = args;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses instanceof rather than a class check, so faults of two different subclasses with
        // the same code, msg and args count as equal; after deserialization the code already
        // decides the subclass.
        if (!(o instanceof ApiFault)) return false;
        ApiFault apiFault = (ApiFault) o;
        // Arrays.equals compares args element by element, e.g. {"a"} equals a separate {"a"}
        // array; two null arrays are equal, but null and an empty array are not.
        return Objects.equals(code, apiFault.code)
                && Objects.equals(msg, apiFault.msg)
                && Arrays.equals(args, apiFault.args);
    }

    @Override
    public int hashCode() {
        // Hashes code and msg first and mixes in args afterwards, because passing the array to
        // Objects.hash would hash it by identity and break agreement with the element-wise equals.
        int result = Objects.hash(code, msg);
        // Example: with args null, Arrays.hashCode gives 0, so the result is 31 times the code/msg
        // hash; equal args contents always add the same term.
        result = 31 * result + Arrays.hashCode(args);
        return result;
    }
}
