/*
 * Wraps a single optional Boolean flag in an immutable, Jackson-readable object with value
 * equality.
 */
package com.vmware.h4dm.client;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

public class ColdMigrationTemplateDevSettings {
    public final Boolean enableSshd;

    public ColdMigrationTemplateDevSettings() {
        // Leaves the flag null, which is distinct from false.
        this(null);
    }

    @JsonCreator
    public ColdMigrationTemplateDevSettings(
            @JsonProperty("enableSshd") Boolean enableSshd
    ) {
        this.enableSshd = enableSshd;
    }

    /**
     * Since this is the only field, the copy takes nothing from the receiver and is the same as
     * constructing a new object with the argument.
     */
    public ColdMigrationTemplateDevSettings with_enableSshd(final Boolean enableSshd) {
        return new ColdMigrationTemplateDevSettings(enableSshd);
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        final ColdMigrationTemplateDevSettings that = (ColdMigrationTemplateDevSettings) other;
        // null, TRUE and FALSE are three distinct values here; null equals only null.
        return Objects.equals(enableSshd, that.enableSshd);
    }

    @Override
    public int hashCode() {
        return Objects.hash(enableSshd);
    }

    @Override
    public String toString() {
        return "ColdMigrationTemplateDevSettings{" +
               "enableSshd=" + enableSshd +
               "}";
    }
}
