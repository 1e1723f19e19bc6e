/*
 * Immutable request that binds to JSON and carries a server address, a list of CA certificate
 * strings and a username/password pair. Values come in through the Jackson constructor or the
 * with_ copy methods, each of which builds a new object that differs in one field. equals and
 * hashCode cover all four fields, including the list, whose equality is checked element by element
 * in order.
 */
package com.vmware.h4dm.client;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Objects;

public class RegisterVimServer {
    
    public final String address;

    /**
     * The list is stored as passed and is shared with the caller. Later changes to that list alter
     * this object's equals, hashCode and toString results.
     */
    public final List<String> caCerts;

    public final String username;

    public final String password;

    public RegisterVimServer()
    {
        this(null, null, null, null);
    }

    /**
     * Jackson binds the keys address, caCerts, username and password to these parameters by name.
     * Under default settings, an absent key arrives as null.
     */
    @JsonCreator
    public RegisterVimServer(
        @JsonProperty("address") String address, 
        @JsonProperty("caCerts") List<String> caCerts, 
        @JsonProperty("username") String username, 
        @JsonProperty("password") String password)
    {
        this.address = address;
        this.caCerts = caCerts;
        this.username = username;
        this.password = password;
    }

    public RegisterVimServer with_address(
        String address)
    {
        return new RegisterVimServer(address, this.caCerts, this.username, this.password);
    }

    public RegisterVimServer with_caCerts(
        List<String> caCerts)
    {
        return new RegisterVimServer(this.address, caCerts, this.username, this.password);
    }

    public RegisterVimServer with_username(
        String username)
    {
        return new RegisterVimServer(this.address, this.caCerts, username, this.password);
    }

    public RegisterVimServer with_password(
        String password)
    {
        return new RegisterVimServer(this.address, this.caCerts, this.username, password);
    }

    @Override
    public boolean equals(Object other)
    {
        if (this == other) {
            return true;
        }
        if (other == null || this.getClass() != other.getClass()) {
            return false;
        }

        RegisterVimServer that = (RegisterVimServer)other;

        return (Objects.equals(this.address, that.address)) &&
           (Objects.equals(this.caCerts, that.caCerts)) &&
           (Objects.equals(this.username, that.username)) &&
           (Objects.equals(this.password, that.password));
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(address, caCerts, username, password);
    }

    @Override
    public String toString()
    {
        return "RegisterVimServer{" +
            "address=" + this.address +
            ", caCerts=" + this.caCerts +
            ", username=" + this.username +
            ", password=" + this.password +
        "}";
    }

}
