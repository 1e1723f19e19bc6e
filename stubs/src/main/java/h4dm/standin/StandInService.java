// Stand-in for the data mover service, which drives hypervisors and storage and is not rebuilt
// here: a plain in-memory server that lets every client call run on this machine.
package h4dm.standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * Listens on 127.0.0.1 only and keeps everything in memory. Every request but a login must carry
 * as Authorization a session key that it handed out, the shared secret, or Basic of its OS user.
 * Most paths are served by a generic store: POST to a collection keeps the body under a fresh id,
 * GET, PUT and DELETE on collection/{id} read, replace and remove it, and a path below an item
 * needs that item to exist. Calls that answer a task record one that has succeeded at once, with
 * what the call sent as its result.
 */
public class StandInService {

    /** Calls that create an item and answer a task. */
    private static final Pattern TASK_CREATES = Pattern.compile("POST /replications(/source)?");
    /** Calls that act on an item (removing it when the path names it) and answer a task. */
    private static final Pattern TASK_ACTIONS = Pattern.compile(
            "(DELETE|POST) /os-based/cold-migrations-prepare-iso"
                    + "|DELETE /replications(/source)?/[^/]+"
                    + "|POST /replications/source/[^/]+/(snapshot|sync|retire-snapshot|vm-info)"
                    + "|DELETE /replications/[^/]+/instances/[^/]+"
                    + "|POST /replications/[^/]+/(sync|failover)"
                    + "|DELETE /os-based/cold-migrations/[^/]+"
                    + "|POST /os-based/cold-migrations/[^/]+/(sync|migrate|fix-up)"
                    + "|POST /locations/[^/]+/(forward-file|forward-disk|sanitize-vmx)"
                    + "|DELETE /locations/[^/]+/progress");
    private static final Pattern ID = Pattern.compile(
            "[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}");

    private final ObjectMapper json = new ObjectMapper();
    private final HttpServer server;
    private final String secret;
    private final String osUser;
    private final String osPassword;
    private final UUID instanceId = UUID.randomUUID();
    private final UUID runtimeId = UUID.randomUUID();
    private final UUID siteId = UUID.randomUUID();
    private final Map<String, Map<String, ObjectNode>> collections = new HashMap<>();
    private final Map<String, JsonNode> documents = new HashMap<>();
    private final Map<String, ObjectNode> sessions = new LinkedHashMap<>();
    private final Map<String, ObjectNode> tasks = new LinkedHashMap<>();
    private volatile String lastRequest;
    private volatile Headers lastRequestHeaders;

    /** An answer that ends a request early: a status and its body. */
    private static class Answer extends RuntimeException {
        final int status;
        final JsonNode body;

        Answer(int status, JsonNode body) {
            super(null, null, false, false);
            this.status = status;
            this.body = body;
        }
    }

    public StandInService(int port, String secret, String osUser, String osPassword) throws IOException {
        this.secret = secret;
        this.osUser = osUser;
        this.osPassword = osPassword;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        store("/config/nodes", json.createObjectNode().put("role", "Primary")
                .put("siteLocalUrl", "http://127.0.0.1:" + port()).put("lastSeen", System.currentTimeMillis()));
    }

    /** Arguments: port (0 for any free one), shared secret, OS user name, OS password. */
    public static void main(String[] args) throws IOException {
        StandInService service = new StandInService(Integer.parseInt(args[0]), args[1], args[2], args[3]);
        System.out.println("Stand-in data mover service listening on http://127.0.0.1:" + service.port());
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The method, path and query of the last request. */
    public String lastRequest() {
        return lastRequest;
    }

    public Headers lastRequestHeaders() {
        return lastRequestHeaders;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        lastRequest = exchange.getRequestMethod() + " " + uri;
        lastRequestHeaders = exchange.getRequestHeaders();
        int status = 200;
        JsonNode answer;
        try {
            byte[] body = exchange.getRequestBody().readAllBytes();
            String path = uri.getPath().replaceAll("(.)/+$", "$1").replace("/migration-template/", "/migration-templates/");
            String call = exchange.getRequestMethod() + " " + path;
            String user = call.equals("POST /sessions") ? null : authenticate(exchange.getRequestHeaders());
            answer = route(call, path, query(uri), body, user, exchange.getRequestHeaders());
        } catch (Answer e) {
            status = e.status;
            answer = e.body;
        } catch (RuntimeException e) {
            status = 500;
            answer = fault("GeneralServerFailure", String.valueOf(e.getMessage()));
        }
        byte[] out = answer == null ? new byte[0] : json.writeValueAsBytes(answer);
        if (answer == null && status == 200) {
            status = 204;
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** The caller's user name (null for the shared secret), or 401 when no login is valid. */
    private String authenticate(Headers headers) {
        String auth = headers.getFirst("Authorization");
        if (auth != null && sessions.containsKey(auth)) {
            ObjectNode session = sessions.get(auth);
            session.put("lastAccess", System.currentTimeMillis());
            return session.path("username").asText(null);
        }
        if (auth != null && auth.equals(secret)) {
            return null;
        }
        String basic = "Basic " + Base64.getEncoder().encodeToString(
                (osUser + ":" + osPassword).getBytes(StandardCharsets.UTF_8));
        if (basic.equals(auth)) {
            return osUser;
        }
        throw new Answer(401, fault("NotAuthenticated", "The request carries no valid login."));
    }

    private JsonNode route(String call, String path, Map<String, String> query, byte[] body, String user,
                           Headers headers) throws IOException {
        String[] parts = path.split("/");
        if (call.equals("POST /sessions")) {
            return login(read(body));
        }
        if (call.equals("GET /sessions")) {
            return session(headers);
        }
        if (call.startsWith("GET /sessions/")) {
            return item(sessions, "sessions", parts[2]);
        }
        if (call.startsWith("POST /sessions/extend/")) {
            ObjectNode site = require("/sites", parts[3]);
            ObjectNode session = session(headers);
            session.withArray("authenticatedSites").addObject().put("siteId", parts[3])
                    .put("siteName", site.path("name").asText(null));
            return session;
        }
        if (path.startsWith("/tasks")) {
            return tasks(call, parts, body);
        }
        switch (call) {
            case "GET /config/role":
                return json.getNodeFactory().textNode("Primary");
            case "GET /config/pairing-info":
                ArrayNode nodes = json.createArrayNode();
                collection("/config/nodes").values().forEach(n -> nodes.addObject()
                        .put("id", n.get("id").asText()).set("lastSeen", n.get("lastSeen")));
                return json.createObjectNode().put("siteId", siteId.toString()).put("siteName", "stand-in")
                        .set("nodes", nodes);
            case "GET /diagnostics/about":
            case "GET /diagnostics/health":
                return json.createObjectNode().put("instanceId", instanceId.toString())
                        .put("runtimeId", runtimeId.toString()).put("version", "stand-in").put("build", "stand-in");
            case "GET /diagnostics/incoming-pg-replication":
                return json.createObjectNode().put("isInRecoveryState", false);
            case "GET /diagnostics/outgoing-pg-replication":
                return json.createObjectNode().put("walStatus", "Reserved");
            case "GET /inventory/vcenters":
                return list(collection("/config/vim-servers").values());
            case "POST /config/vsphere-ca-certs":
                String url = read(body).path("url").asText();
                return collection("/config/vim-servers").values().stream()
                        .filter(vim -> url.equals(vim.path("address").asText()) || url.contains("//" + vim.path("address").asText()))
                        .findFirst().map(vim -> vim.path("caCerts"))
                        .orElseThrow(() -> notFound("vim-servers", url));
            case "POST /config/join-internal":
                JsonNode join = read(body);
                String nodeId = store("/config/nodes", json.createObjectNode().put("id", join.path("id").asText(null))
                        .put("siteLocalUrl", join.path("local_address").asText(null))
                        .put("pemCertificate", join.path("certificate").asText(null))).get("id").asText();
                ObjectNode joined = json.createObjectNode().put("dbKey", "pub_" + nodeId.replace("-", ""))
                        .put("dbReplication", true);
                joined.putObject("dbEndpoint").put("address", "127.0.0.1").put("port", port());
                return joined;
            case "POST /config/tls-scan":
                return scan(read(body).path("endCert").asText());
            case "GET /os-based/cold-migrations":
                return page(collection(path).values(), "machineName", query);
            case "GET /os-based/migration-templates":
                return page(collection(path).values(), "name", query);
            case "GET /os-based/migration-templates/all":
                return page(collection("/os-based/migration-templates").values(), "name", Map.of());
            default:
        }
        if (parts.length > 2 && parts[1].equals("inventory")) {
            require("/config/vim-servers", parts[2]);
        }
        if (path.startsWith("/config/vim-servers/") && parts.length == 5) {
            String username = require("/config/vim-servers", parts[3]).path("username").asText("");
            String domain = username.substring(username.indexOf('@') + 1);
            if (call.endsWith("/authn-domains")) {
                return json.createArrayNode().add(json.createObjectNode().put("name", domain));
            }
            if (call.endsWith("/list-users")) {
                ArrayNode users = json.createArrayNode();
                if (read(body).path("domain").asText().equals(domain)) {
                    users.addObject().put("principal", username);
                }
                return users;
            }
        }
        if (path.startsWith("/os-based/cold-migrations/") && parts.length >= 5) {
            ObjectNode migration = require("/os-based/cold-migrations", parts[3]);
            if (call.endsWith("/placement")) {
                return migration.set("placement", read(body));
            }
            if (call.endsWith("/manage")) {
                migration.set("managedBy", read(body).path("managedBy"));
                return null;
            }
            if (parts[4].equals("disks") && parts.length >= 6) {
                ObjectNode disk = disk(migration, parts[5]);
                if (call.startsWith("PUT")) {
                    disk.put("syncOffset", disk.path("syncOffset").asLong() + body.length);
                    return json.createObjectNode().put("uploadedBytes", body.length);
                }
                ObjectNode progress = json.createObjectNode().put("offset", disk.path("syncOffset").asLong());
                return progress.set("total", disk.get("capacity"));
            }
        }
        if (call.matches("POST /tenants/[^/]+/(users|vims)")) {
            require("/tenants", parts[2]);
            JsonNode sent = read(body);
            return store(path, parts[3].equals("users")
                    ? json.createObjectNode().put("tenant", parts[2]).put("name", sent.path("username").asText(null))
                            .put("role", sent.path("role").asText(null))
                    : json.createObjectNode().put("tenantId", parts[2]).put("vimId", sent.path("vimId").asText(null))
                            .put("username", sent.path("username").asText(null)));
        }
        if (call.startsWith("POST /os-based/migration-templates/") && call.endsWith("/cookie")) {
            require("/os-based/migration-templates", parts[3]);
            return json.createObjectNode().put("cookie", UUID.randomUUID().toString());
        }
        if (call.startsWith("POST /config/nodes/") && call.endsWith("/endpoints")) {
            return require("/config/nodes", parts[3]).setAll((ObjectNode) read(body));
        }
        if (TASK_CREATES.matcher(call).matches()) {
            return task(headers, user, store(path, read(body)));
        }
        if (TASK_ACTIONS.matcher(call).matches()) {
            requireParents(parts);
            ObjectNode removed = isItem(path) && call.startsWith("DELETE")
                    ? collection(parent(path)).remove(parts[parts.length - 1]) : null;
            return task(headers, user, body.length > 0 ? read(body) : removed);
        }
        return generic(call.substring(0, call.indexOf(' ')), path, parts, body);
    }

    /** The generic store by path. */
    private JsonNode generic(String method, String path, String[] parts, byte[] body)
            throws IOException {
        requireParents(parts);
        String id = parts[parts.length - 1];
        boolean item = isItem(path);
        switch (method) {
            case "GET":
                if (item) {
                    return collection(parent(path)).get(id);
                }
                if (documents.containsKey(path)) {
                    return documents.get(path);
                }
                return list(collection(path).values());
            case "POST":
                if (item) {
                    return collection(parent(path)).get(id).setAll((ObjectNode) read(body));
                }
                if (body.length == 0) {
                    collection(path);
                    return null;
                }
                ObjectNode stored = store(path, read(body));
                if (path.equals("/sites")) {
                    for (JsonNode endpoint : stored.path("endpoints")) {
                        store(path + "/" + stored.get("id").asText() + "/endpoints", endpoint.deepCopy());
                    }
                }
                return stored;
            case "PUT":
                if (item) {
                    ObjectNode replaced = ((ObjectNode) read(body)).put("id", id);
                    collection(parent(path)).put(id, replaced);
                    return replaced;
                }
                documents.put(path, read(body));
                return documents.get(path);
            case "DELETE":
                if (item) {
                    collection(parent(path)).remove(id);
                    return null;
                }
                throw notFound(parts[parts.length - 2], id);
            default:
                throw new Answer(405, fault("MethodNotAllowed", method + " is not served."));
        }
    }

    private JsonNode tasks(String call, String[] parts, byte[] body) throws IOException {
        if (call.equals("GET /tasks")) {
            return list(tasks.values());
        }
        if (call.equals("POST /tasks/poll")) {
            ArrayNode polled = json.createArrayNode();
            read(body).forEach(id -> polled.add(item(tasks, "tasks", id.asText())));
            return polled;
        }
        ObjectNode task = item(tasks, "tasks", parts[2]);
        if (call.endsWith("/result")) {
            return task.get("result");
        }
        if (call.endsWith("/cancel")) {
            long now = System.currentTimeMillis();
            task.put("state", "FAILED").put("lastUpdated", now).set("error",
                    fault("TaskCancelled", "The task " + parts[2] + " was cancelled.", parts[2]));
        }
        return task;
    }

    /** Records a task that has succeeded; with an idempotency token, a repeat gets the same task. */
    private ObjectNode task(Headers headers, String user, JsonNode result) {
        String id = headers.getFirst("X-Idempotency-Token");
        if (id != null && tasks.containsKey(id)) {
            return tasks.get(id);
        }
        id = id != null ? id : UUID.randomUUID().toString();
        long now = System.currentTimeMillis();
        ObjectNode task = json.createObjectNode().put("id", id).put("user", user).put("progress", 100)
                .put("state", "SUCCEEDED").put("startTime", now).put("lastUpdated", now).put("endTime", now);
        task.set("result", result);
        tasks.put(id, task);
        return task;
    }

    private ObjectNode login(JsonNode request) {
        String type = request.path("type").asText();
        boolean cookie = type.equals("VcCookie") && !request.path("cookie").asText().isEmpty();
        boolean creds = type.equals("OsCreds") && osUser.equals(request.path("username").asText())
                && osPassword.equals(request.path("password").asText());
        if (!cookie && !creds) {
            throw new Answer(401, fault("NotAuthenticated", "The login request was refused."));
        }
        long now = System.currentTimeMillis();
        String key = UUID.randomUUID().toString();
        ObjectNode session = json.createObjectNode().put("key", key).put("username", creds ? osUser : null)
                .put("startedOn", now).put("lastAccess", now).put("isTerminated", false);
        session.putArray("authenticatedSites");
        sessions.put(key, session);
        return session;
    }

    private ObjectNode session(Headers headers) {
        return item(sessions, "sessions", String.valueOf(headers.getFirst("Authorization")));
    }

    /** Describes the certificate that the endpoint presents, as given in its endCert. */
    private JsonNode scan(String pem) {
        try {
            X509Certificate cert = (X509Certificate) CertificateFactory.getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(pem.getBytes(StandardCharsets.US_ASCII)));
            long now = System.currentTimeMillis();
            return json.createObjectNode()
                    .put("isValid", cert.getNotBefore().getTime() <= now && now <= cert.getNotAfter().getTime())
                    .put("certificate", pem).put("serialNumber", cert.getSerialNumber().toString(16))
                    .put("thumbprint", HexFormat.ofDelimiter(":").withUpperCase().formatHex(
                            MessageDigest.getInstance("SHA-256").digest(cert.getEncoded())))
                    .put("beginsOn", cert.getNotBefore().getTime()).put("expiresOn", cert.getNotAfter().getTime());
        } catch (Exception e) {
            throw new Answer(400, fault("MalformedPemFault", "The endpoint's certificate cannot be read."));
        }
    }

    /** A paged list {items, total, offset, limit}, filtered by name and managedBy. */
    private JsonNode page(Iterable<ObjectNode> all, String nameField, Map<String, String> query) {
        List<ObjectNode> found = new ArrayList<>();
        for (ObjectNode item : all) {
            if ((!query.containsKey("name") || query.get("name").equals(item.path(nameField).asText()))
                    && (!query.containsKey("managedBy") || query.get("managedBy").equals(item.path("managedBy").asText()))) {
                found.add(item);
            }
        }
        long offset = Long.parseLong(query.getOrDefault("offset", "0"));
        long limit = Long.parseLong(query.getOrDefault("limit", String.valueOf(found.size())));
        ObjectNode page = json.createObjectNode().put("total", found.size()).put("offset", offset).put("limit", limit);
        page.set("items", list(found.subList((int) Math.min(offset, found.size()), (int) Math.min(offset + limit, found.size()))));
        return page;
    }

    private ObjectNode disk(ObjectNode migration, String diskId) {
        for (JsonNode disk : migration.path("disks")) {
            if (diskId.equals(disk.path("id").asText())) {
                return (ObjectNode) disk;
            }
        }
        throw notFound("disks", diskId);
    }

    private ObjectNode store(String path, JsonNode body) {
        ObjectNode item = (ObjectNode) body;
        String key = path.matches("/tenants/[^/]+/vims") ? "vimId" : path.matches("/tenants/[^/]+/users") ? "name" : "id";
        if (!item.hasNonNull(key)) {
            item.put(key, UUID.randomUUID().toString());
        }
        collection(path).put(item.get(key).asText(), item);
        return item;
    }

    /** Each id in the path (but a last one) must name an item of the collection before it. */
    private void requireParents(String[] parts) {
        for (int i = 2; i < parts.length - 1; i++) {
            if (ID.matcher(parts[i]).matches() && !(parts[1].equals("inventory") && i == 2)) {
                require(String.join("/", List.of(parts).subList(0, i)), parts[i]);
            }
        }
        String last = parts[parts.length - 1];
        if (parts.length > 2 && ID.matcher(last).matches()) {
            require(String.join("/", List.of(parts).subList(0, parts.length - 1)), last);
        }
    }

    private ObjectNode require(String collection, String id) {
        return item(collection(collection), collection.substring(collection.lastIndexOf('/') + 1), id);
    }

    private ObjectNode item(Map<String, ObjectNode> items, String kind, String id) {
        ObjectNode item = items.get(id);
        if (item == null) {
            throw notFound(kind, id);
        }
        return item;
    }

    private boolean isItem(String path) {
        return collection(parent(path)).containsKey(path.substring(path.lastIndexOf('/') + 1));
    }

    private static String parent(String path) {
        return path.substring(0, path.lastIndexOf('/'));
    }

    private Map<String, ObjectNode> collection(String path) {
        return collections.computeIfAbsent(path, p -> new LinkedHashMap<>());
    }

    private ArrayNode list(Iterable<ObjectNode> items) {
        ArrayNode list = json.createArrayNode();
        items.forEach(list::add);
        return list;
    }

    private JsonNode read(byte[] body) throws IOException {
        return body.length == 0 ? json.createObjectNode() : json.readTree(body);
    }

    private Answer notFound(String kind, String id) {
        return new Answer(404, fault("EntityNotFound", "The entity of type '" + kind + "' and with id '" + id
                + "' was not found.", kind, id));
    }

    private ObjectNode fault(String code, String msg, String... args) {
        ObjectNode fault = json.createObjectNode().put("code", code).put("msg", msg);
        ArrayNode list = fault.putArray("args");
        for (String arg : args) {
            list.add(arg);
        }
        return fault;
    }

    private static Map<String, String> query(URI uri) {
        Map<String, String> query = new HashMap<>();
        if (uri.getRawQuery() != null) {
            for (String pair : uri.getRawQuery().split("&")) {
                String[] nameValue = pair.split("=", 2);
                query.put(nameValue[0], nameValue.length > 1 ? URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }
}
