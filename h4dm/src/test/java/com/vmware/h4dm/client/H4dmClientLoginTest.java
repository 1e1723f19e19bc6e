/*
 * Checks what each authenticator sends as the Authorization header and whether a login works at
 * all, that an error answer is thrown as the fault class its code names, and that an operation id
 * held in the MDC at login is sent on later requests. Clients come from the inherited login and
 * settings helpers.
 */
package com.vmware.h4dm.client;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.h4dm.auth.H4dmClientAuthenticator;
import com.vmware.h4dm.auth.H4dmClientBasicAuthenticator;
import com.vmware.h4dm.auth.H4dmClientSecretAuthenticator;
import com.vmware.h4dm.client.fault.EntityNotFound;
import com.vmware.h4dm.client.fault.NotAuthenticated;
import com.vmware.rest.client.RestSettings;

import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.slf4j.MDC;

class H4dmClientLoginTest extends StandInTestBase {

    @Test
    void sessionLoginSendsTheSessionKeyAndExtendsToASite() {
        // The base client's session key is sent as the Authorization header, and session_get finds
        // the session by that same key.
        LoginResponse details = client.session_details();
        assertEquals(USER, details.username);
        assertEquals(details.key, service.lastRequestHeaders().getFirst("Authorization"));
        assertEquals(details.key, client.session_get(UUID.fromString(details.key)).key);

        Site site = client.sites_pair(new PairParams(List.of(), null));
        // A cookie-based login extended to the paired site answers with no username and lists just
        // that site as authenticated.
        H4dmClient cookieClient = login(new H4dmClientAuthenticator(new VcCookie("vc-cookie")));
        LoginResponse extended = cookieClient.session_extend(site.id, new VcCookie("vc-cookie"));
        assertNull(extended.username);
        assertEquals(List.of(site.id), extended.authenticatedSites.stream().map(s -> s.siteId).toList());
    }

    @Test
    void basicLoginSendsUserAndPasswordOnEveryRequestWithoutASession() {
        // Basic login sends the credentials on each request and opens no session, so
        // session_details fails with EntityNotFound.
        H4dmClient basic = login(new H4dmClientBasicAuthenticator(new OsCreds(USER, PASSWORD)));
        assertEquals(USER, basic.cold_mig_prepare_iso().user);
        assertEquals("Basic YWRtaW46cGE1NQ==", service.lastRequestHeaders().getFirst("Authorization"));
        assertThrows(EntityNotFound.class, basic::session_details);
        // A password with a non-ASCII letter is refused; the pinned header value fixes how that
        // letter is turned into bytes before encoding.
        H4dmClient accented = login(new H4dmClientBasicAuthenticator(new OsCreds(USER, "p\u00e455")));
        assertThrows(NotAuthenticated.class, accented::tenants_list);
        assertEquals("Basic YWRtaW46cMOkNTU=", service.lastRequestHeaders().getFirst("Authorization"));
    }

    @Test
    void secretLoginSendsTheSecretAsItIs() {
        assertEquals(NodeRole.Primary, login(new H4dmClientSecretAuthenticator(SECRET)).get_role());
        // get returns all Authorization values: exactly one, the secret itself.
        assertEquals(List.of(SECRET), service.lastRequestHeaders().get("Authorization"));
        H4dmClient.Factory factory = new H4dmClient.Factory();
        RestSettings settings = settings(new H4dmClientSecretAuthenticator(SECRET));
        assertEquals(NodeRole.Primary, factory.getClient(settings).get_role());
        // A copy of the settings with another authenticator makes the factory build a client whose
        // requests are refused.
        H4dmClient other = factory.getClient(settings.withAuthenticator(new H4dmClientSecretAuthenticator("other")));
        assertThrows(NotAuthenticated.class, other::get_role);
    }

    @Test
    void errorAnswerIsThrownAsTheFaultItsCodeNames() {
        UUID id = UUID.randomUUID();
        EntityNotFound fault = assertThrows(EntityNotFound.class, () -> client.tenants_delete(id));
        assertEquals("EntityNotFound", fault.code);
        assertArrayEquals(new String[] {"tenants", id.toString()}, fault.args);
        assertTrue(fault.msg.contains(id.toString()));
        // The cause message starts with the HTTP status "404 " and holds the same msg text the
        // fault carries.
        assertTrue(fault.getCause().getMessage().startsWith("404 "));
        assertTrue(fault.getCause().getMessage().contains(fault.msg));
    }

    @Test
    void requestWithoutValidLoginIsRefused() {
        H4dmClient wrong = login(new H4dmClientBasicAuthenticator(new OsCreds(USER, "wrong")));
        assertEquals("NotAuthenticated", assertThrows(NotAuthenticated.class, wrong::tenants_list).code);
        // Basic login fails only at the first real call, while the session authenticator fails
        // already during login.
        assertThrows(NotAuthenticated.class, () -> login(new H4dmClientAuthenticator(new OsCreds(USER, "wrong"))));
    }

    @Test
    void operationIdIsSentWhenTheMdcHoldsOneAtLogin() {
        H4dmClient traced;
        // The MDC entry is removed right after login, yet the later request still carries it, so
        // it is captured at login; a client logged in without it sends no operationID header.
        MDC.put("operationID", "op-7");
        try {
            traced = login(new H4dmClientSecretAuthenticator(SECRET));
        } finally {
            MDC.remove("operationID");
        }
        traced.get_role();
        assertEquals(List.of("op-7"), service.lastRequestHeaders().get("operationID"));
        login(new H4dmClientSecretAuthenticator(SECRET)).get_role();
        assertFalse(service.lastRequestHeaders().containsKey("operationID"));
    }
}
