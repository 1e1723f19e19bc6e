package com.vmware.h4dm.client;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.h4dm.auth.H4dmClientAuthenticator;
import com.vmware.rest.client.Authenticator;
import com.vmware.rest.client.RestSettings;
import h4dm.standin.StandInService;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;

/**
 * Starts the stand-in service once per test class and logs a client in to it as its OS user.
 */
abstract class StandInTestBase {

    /**
     * seed sends this value as the Authorization header, so it writes to the service without
     * logging in.
     */
    static final String SECRET = "s3cret";
    static final String USER = "admin";
    static final String PASSWORD = "pa55";

    static StandInService service;
    static H4dmClient client;

    @BeforeAll
    static void startService() throws Exception {
        // Port 0 is passed here, and every URL below asks service.port() for the port in use.
        service = new StandInService(0, SECRET, USER, PASSWORD);
        client = login(new H4dmClientAuthenticator(new OsCreds(USER, PASSWORD)));
    }

    @AfterAll
    static void stopService() {
        service.stop();
    }

    static H4dmClient login(Authenticator authenticator) {
        // A new Factory is created on every call rather than one being kept between logins.
        return new H4dmClient.Factory().getClient(settings(authenticator));
    }

    static RestSettings settings(Authenticator authenticator) {
        return new RestSettings(URI.create("http://127.0.0.1:" + service.port()), 5000, 4, null, null, null, null,
                authenticator);
    }

    /** Stores data that no client call creates, through the stand-in's generic store; answers what was kept. */
    static JsonNode seed(String method, String path, String json) throws Exception {
        // A plain JDK HttpClient is used so the request goes past H4dmClient and its
        // authenticator.
        HttpRequest request = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + service.port() + path))
                .header("Authorization", SECRET).method(method, HttpRequest.BodyPublishers.ofString(json)).build();
        return new ObjectMapper().readTree(
                HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body());
    }
}
