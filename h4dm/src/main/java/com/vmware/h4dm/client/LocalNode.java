package com.vmware.h4dm.client;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;
import java.util.UUID;

/**
* Local Node
*/
public class LocalNode {

    /**
    * UUID Identifier of this node
    */
    public final UUID id;

    /**
    * Certificate of this node
    */
    public final String pemCertificate;

    /**
    * Last Seen date
    */
    public final Long lastSeen;

    /**
     * May be null, for example from the no-arg constructor or when the JSON omits it.
     */
    public final NodeRole role;

    /**
     * Kept as a raw string and not parsed as a URL here.
     */
    public final String siteLocalUrl;

    /**
    * VMWare ESXi Management Url
    */
    public final String esxiMgmtUrl;

    /**
    * VMWare ESXi Data Replication Url
    */
    public final String esxiDataUrl;

    /**
    * Construct a LocalNode.
    */
    public LocalNode() {
        // All seven fields start null.
        this(null, null, null, null, null, null, null);
    }

    /**
    * Construct a LocalNode.
    * @param id UUID Identifier of this node
    * @param pemCertificate Certificate of this node
    * @param lastSeen Last Seen date
    * @param role
    * @param siteLocalUrl
    * @param esxiMgmtUrl VMWare ESXi Management Url
    * @param esxiDataUrl VMWare ESXi Data Replication Url
    */
    @JsonCreator
    public LocalNode(
        @JsonProperty("id") UUID id,
        @JsonProperty("pemCertificate") String pemCertificate,
        @JsonProperty("lastSeen") Long lastSeen,
        @JsonProperty("role") NodeRole role,
        @JsonProperty("siteLocalUrl") String siteLocalUrl,
        @JsonProperty("esxiMgmtUrl") String esxiMgmtUrl,
        @JsonProperty("esxiDataUrl") String esxiDataUrl
    ) {
        this.id = id;
        this.pemCertificate = pemCertificate;
        // Boxed Long, so an unknown lastSeen stays distinct from zero. The epoch and unit are not
        // set by this class.
        this.lastSeen = lastSeen;
        this.role = role;
        this.siteLocalUrl = siteLocalUrl;
        this.esxiMgmtUrl = esxiMgmtUrl;
        this.esxiDataUrl = esxiDataUrl;
    }

    /**
    * Create a new LocalNode by using the provided value for id.
    * @param value
    * @return the updated LocalNode
    */
    public LocalNode with_id(UUID value) {
        // Every wither passes all seven arguments in constructor order. Swapping two String
        // arguments would compile but store values in the wrong fields.
        return new LocalNode(value, this.pemCertificate, this.lastSeen, this.role, this.siteLocalUrl, this.esxiMgmtUrl, this.esxiDataUrl);
    }

    /**
    * Create a new LocalNode by using the provided value for pemCertificate.
    * @param value
    * @return the updated LocalNode
    */
    public LocalNode with_pemCertificate(String value) {
        return new LocalNode(this.id, value, this.lastSeen, this.role, this.siteLocalUrl, this.esxiMgmtUrl, this.esxiDataUrl);
    }

    /**
    * Create a new LocalNode by using the provided value for lastSeen.
    * @param value
    * @return the updated LocalNode
    */
    public LocalNode with_lastSeen(Long value) {
        return new LocalNode(this.id, this.pemCertificate, value, this.role, this.siteLocalUrl, this.esxiMgmtUrl, this.esxiDataUrl);
    }

    /**
    * Create a new LocalNode by using the provided value for role.
    * @param value
    * @return the updated LocalNode
    */
    public LocalNode with_role(NodeRole value) {
        return new LocalNode(this.id, this.pemCertificate, this.lastSeen, value, this.siteLocalUrl, this.esxiMgmtUrl, this.esxiDataUrl);
    }

    /**
    * Create a new LocalNode by using the provided value for siteLocalUrl.
    * @param value
    * @return the updated LocalNode
    */
    public LocalNode with_siteLocalUrl(String value) {
        // siteLocalUrl, esxiMgmtUrl and esxiDataUrl are adjacent String parameters, so their order
        // must match the constructor exactly.
        return new LocalNode(this.id, this.pemCertificate, this.lastSeen, this.role, value, this.esxiMgmtUrl, this.esxiDataUrl);
    }

    /**
    * Create a new LocalNode by using the provided value for esxiMgmtUrl.
    * @param value
    * @return the updated LocalNode
    */
    public LocalNode with_esxiMgmtUrl(String value) {
        return new LocalNode(this.id, this.pemCertificate, this.lastSeen, this.role, this.siteLocalUrl, value, this.esxiDataUrl);
    }

    /**
    * Create a new LocalNode by using the provided value for esxiDataUrl.
    * @param value
    * @return the updated LocalNode
    */
    public LocalNode with_esxiDataUrl(String value) {
        return new LocalNode(this.id, this.pemCertificate, this.lastSeen, this.role, this.siteLocalUrl, this.esxiMgmtUrl, value);
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) return true;
      // Requires an exact class match, so a subclass never equals a LocalNode.
      if (obj == null || getClass() != obj.getClass()) {
        return false;
      }
      else {
        LocalNode o = (LocalNode) obj;
        // Every field takes part, including lastSeen. The same node observed at two different
        // times is therefore not equal.
        return Objects.equals(this.id, o.id)  &&
            Objects.equals(this.pemCertificate, o.pemCertificate)  &&
            Objects.equals(this.lastSeen, o.lastSeen)  &&
            Objects.equals(this.role, o.role)  &&
            Objects.equals(this.siteLocalUrl, o.siteLocalUrl)  &&
            Objects.equals(this.esxiMgmtUrl, o.esxiMgmtUrl)  &&
            Objects.equals(this.esxiDataUrl, o.esxiDataUrl);
      }
    }

    @Override
    public int hashCode() {
        // The field list must stay in step with equals to keep the hash contract.
        return Objects.hash(
            this.id,
            this.pemCertificate,
            this.lastSeen,
            this.role,
            this.siteLocalUrl,
            this.esxiMgmtUrl,
            this.esxiDataUrl
        );
    }

    @Override
    public String toString() {
      // Prints the full PEM certificate, so the output can be long.
      return "LocalNode{"
            + "id=" + this.id
            + ", pemCertificate=" + this.pemCertificate
            + ", lastSeen=" + this.lastSeen
            + ", role=" + this.role
            + ", siteLocalUrl=" + this.siteLocalUrl
            + ", esxiMgmtUrl=" + this.esxiMgmtUrl
            + ", esxiDataUrl=" + this.esxiDataUrl
            + "}";
    }
}
