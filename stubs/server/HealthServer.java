// Stand-in for the maker's server, which can't be had: its sign-on server (token, account/*) and its app server
// (user/*, sync/*, pregnancy, products, record/*, device/update, document/*), in one small working replacement on
// this machine. In memory: the accounts it registers, the tokens it gives, and each account's profile, settings and
// synced data; every answer is computed from what it was given, in the JSON shape the app's request and response
// classes (app.api, api.*, app.health.json) read. The app reaches it through the setting app.config.ServerAddress.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The server the app talks to. {@link #start(String, int)} opens it (port 0: any free port); {@link #address()} is
 * the value for the setting app.config.ServerAddress reads (the system property healthmanager.server). Run alone:
 * {@code java -cp <classes>:<gson.jar> server.HealthServer [port]}.
 */
public final class HealthServer {
    /** Lifetime of an access token, in seconds (the token answer's expires_in). */
    static final int TOKEN_SECONDS = 3600;
    /** The app names of the app codes the app registers (app.region.AppCode), as the token's "app" claim lists them. */
    private static final Map<Integer, String> APP_NAMES = Map.of(4, "HManager", 5, "HManagerUS");
    /** The CMS documents it holds (CmsDocumentService's path segments): title and version; the text is a placeholder. */
    private static final Map<String, String[]> DOCUMENTS = Map.of(
            "Einwilligungserklaerung", new String[]{"Declaration of consent", "1"},
            "Impressum", new String[]{"Imprint", "1"},
            "Datenschutz", new String[]{"Privacy policy", "1"});

    private final HttpServer http;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final byte[] signingKey = new byte[32];
    private final Map<String, Account> accountsByEmail = new HashMap<>();
    private final Map<String, Account> accountsById = new HashMap<>();
    /** Access token to its session, refresh token to its account id. */
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();
    /** The e-mail addresses a password reminder was asked for (the mail it would send). */
    public final List<String> passwordReminders = new ArrayList<>();
    /** Newest firmware per device type id (DeviceUpdateService): it holds none, so no device has an update. */
    private final Map<Integer, String> firmware = new HashMap<>();
    /** Profile pictures by blob name: content type and bytes. */
    private final Map<String, Object[]> blobs = new HashMap<>();

    private static final class Session {
        final String accountId;
        final long expiresAt;

        Session(String accountId, long expiresAt) {
            this.accountId = accountId;
            this.expiresAt = expiresAt;
        }
    }

    /** Records of one kind: by id, and the deletions, each carrying the server's syncUpdate. */
    private static final class Kind {
        final Map<String, JsonObject> records = new LinkedHashMap<>();
        final Map<String, JsonObject> deleted = new LinkedHashMap<>();
    }

    private static final class Account {
        final String id = UUID.randomUUID().toString();
        String email;
        byte[] salt;
        byte[] passwordHash;
        String firstName;
        String lastName;
        int gender;
        String language;
        String country;
        /** App entries of the profile ("apps") by app code. */
        final Map<Integer, JsonObject> apps = new LinkedHashMap<>();
        JsonObject settings = new JsonObject();
        JsonObject pregnancy;
        String pictureBlob;
        final Map<String, Kind> data = new HashMap<>();
        final Map<String, Kind> goals = new HashMap<>();
        final Kind devices = new Kind();
        /** ECG reports by record id: made only for a bought report product, which no account has here. */
        final Map<Integer, JsonObject> reports = new LinkedHashMap<>();
    }

    /**
     * The heart-matters program by e-mail address, once a test has granted it (grantHeartMatters): its seconds of
     * purchase (the program's start) and end.
     */
    private final Map<String, long[]> heartMatters = new HashMap<>();

    /**
     * The heart-matters program's videos, by topic (the app's "recipe", "givemefive", "impulseday") and number: each
     * its address and subtitles by language, as a test gives them (addVideo); the server holds no others.
     */
    private final Map<String, Map<Integer, JsonObject>> videos = new HashMap<>();

    /**
     * A test's own call: the account has bought the heart-matters program for the given days, from now (no store
     * can verify a purchase here, so nothing else grants it).
     */
    public synchronized void grantHeartMatters(String email, int days) {
        long now = Instant.now().getEpochSecond();
        heartMatters.put(lower(email), new long[]{now, now + days * 86_400L});
    }

    /** A test's own call: a video of the program under its topic and number, with its subtitles by language. */
    public synchronized void addVideo(String topic, int number, String url, Map<String, String> subtitles) {
        JsonObject video = new JsonObject();
        video.addProperty("url", url);
        video.add("subtitles", gson.toJsonTree(subtitles));
        videos.computeIfAbsent(topic, t -> new LinkedHashMap<>()).put(number, video);
    }

    private HealthServer(HttpServer http) {
        this.http = http;
        random.nextBytes(signingKey);
        http.createContext("/", exchange -> {
            try {
                synchronized (this) {
                    handle(exchange);
                }
            } catch (RuntimeException e) {
                send(exchange, 400, error("invalid_request", String.valueOf(e.getMessage())));
            } finally {
                exchange.close();
            }
        });
    }

    /** Opens the server on host and port (0: a free port) and starts answering. */
    public static HealthServer start(String host, int port) throws IOException {
        HealthServer server = new HealthServer(HttpServer.create(new InetSocketAddress(host, port), 0));
        server.http.start();
        return server;
    }

    /** Its base address: scheme, host and port, as the setting takes it. */
    public String address() {
        InetSocketAddress at = http.getAddress();
        return "http://" + at.getAddress().getHostAddress() + ":" + at.getPort();
    }

    private final java.util.concurrent.atomic.AtomicBoolean stopped = new java.util.concurrent.atomic.AtomicBoolean();

    /** Stops answering (once; a second call does nothing). */
    public void stop() {
        if (stopped.compareAndSet(false, true)) {
            http.stop(0);
        }
    }

    public static void main(String[] args) throws IOException {
        HealthServer server = start("127.0.0.1", args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Server running at " + server.address() + " (run the app with -Dhealthmanager.server=" + server.address() + ")");
    }

    // ---- dispatch ----

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
        String[] parts = path.replaceAll("^/+|/+$", "").split("/");
        String first = parts[0];
        // Calls without a bearer token.
        if (first.equals("token") && method.equals("POST")) {
            token(exchange, form(body(exchange)));
            return;
        }
        if (path.equals("/account/register") && method.equals("POST")) {
            register(exchange, json(body(exchange)));
            return;
        }
        if (path.equals("/account/password/remember") && method.equals("POST")) {
            passwordReminders.add(query.get("email"));
            send(exchange, 204, null);
            return;
        }
        if (first.equals("document") && parts.length == 2 && method.equals("GET")) {
            document(exchange, parts[1]);
            return;
        }
        if (first.equals("blob") && parts.length == 2) {
            blob(exchange, method, parts[1]);
            return;
        }
        Account account = authenticated(exchange);
        if (account == null) {
            exchange.getResponseHeaders().add("WWW-Authenticate", "Bearer error=\"invalid_token\"");
            send(exchange, 401, error("invalid_token", "The access token is missing, unknown or expired."));
            return;
        }
        String call = method + " " + path.replaceAll("/+$", "");
        switch (first) {
            case "account":
                account(exchange, call, parts, account);
                return;
            case "user":
                user(exchange, call, query, account);
                return;
            case "sync":
                sync(exchange, call, query, account);
                return;
            case "pregnancy":
                if (method.equals("GET")) {
                    send(exchange, 200, account.pregnancy != null ? account.pregnancy : pregnancyNone());
                    return;
                }
                if (method.equals("PUT")) {
                    account.pregnancy = json(body(exchange)).getAsJsonObject();
                    send(exchange, 204, null);
                    return;
                }
                break;
            case "products":
                products(exchange, call, query, account);
                return;
            case "record":
                record(exchange, method, parts, account);
                return;
            case "device":
                if (call.equals("GET /device/update")) {
                    String newest = firmware.get(Integer.valueOf(query.get("deviceTypeId")));
                    JsonObject answer = new JsonObject();
                    answer.addProperty("firmwareUpdateAvailable", newest != null && !newest.equals(query.get("firmwareVersion")));
                    answer.addProperty("certificateUpdateAvailable", false);
                    send(exchange, 200, answer);
                    return;
                }
                break;
            default:
                break;
        }
        send(exchange, 404, null);
    }

    // ---- sign-on: tokens and accounts ----

    private void token(HttpExchange exchange, Map<String, String> form) throws IOException {
        String grant = form.getOrDefault("grant_type", "");
        Account account;
        if (grant.equals("password")) {
            account = accountsByEmail.get(lower(form.get("username")));
            if (account == null || !MessageDigest.isEqual(account.passwordHash, hash(account.salt, form.get("password")))) {
                send(exchange, 400, error("invalid_grant", "The user name or password is incorrect."));
                return;
            }
        } else if (grant.equals("refresh_token")) {
            String id = refreshTokens.remove(String.valueOf(form.get("refresh_token")));
            account = id != null ? accountsById.get(id) : null;
            if (account == null) {
                send(exchange, 400, error("invalid_grant", "The refresh token is unknown or was used."));
                return;
            }
        } else {
            send(exchange, 400, error("unsupported_grant_type", "The grant type " + grant + " is not supported."));
            return;
        }
        long now = Instant.now().getEpochSecond();
        JsonObject claims = new JsonObject();
        claims.addProperty("sub", account.id);
        claims.addProperty("email", account.email);
        claims.addProperty("userBlocked", false);
        JsonArray apps = new JsonArray();
        for (Integer app : account.apps.keySet()) {
            apps.add(APP_NAMES.getOrDefault(app, String.valueOf(app)));
        }
        claims.add("app", apps);
        claims.addProperty("iat", now);
        claims.addProperty("exp", now + TOKEN_SECONDS);
        claims.addProperty("jti", UUID.randomUUID().toString());
        String access = jwt(claims);
        String refresh = UUID.randomUUID().toString();
        sessions.put(access, new Session(account.id, now + TOKEN_SECONDS));
        refreshTokens.put(refresh, account.id);
        JsonObject answer = new JsonObject();
        answer.addProperty("access_token", access);
        answer.addProperty("token_type", "Bearer");
        answer.addProperty("expires_in", TOKEN_SECONDS);
        answer.addProperty("refresh_token", refresh);
        send(exchange, 200, answer);
    }

    private void register(HttpExchange exchange, JsonElement body) throws IOException {
        JsonObject request = body.getAsJsonObject();
        String email = lower(string(request, "email"));
        String password = string(request, "password");
        if (email == null || !email.contains("@") || password == null || password.isEmpty()) {
            send(exchange, 400, errorCode(1002));
            return;
        }
        if (accountsByEmail.containsKey(email)) {
            send(exchange, 409, errorCode(1000));
            return;
        }
        Account account = new Account();
        account.email = email;
        account.salt = new byte[16];
        random.nextBytes(account.salt);
        account.passwordHash = hash(account.salt, password);
        account.firstName = string(request, "firstName");
        account.lastName = string(request, "lastName");
        String gender = string(request, "gender");
        account.gender = gender != null ? Integer.parseInt(gender) : 0;
        account.language = string(request, "language");
        account.country = string(request, "country");
        if (request.has("app")) {
            addApp(account, request.get("app").getAsInt(), request.has("newsletter") && request.get("newsletter").getAsBoolean());
        }
        accountsByEmail.put(email, account);
        accountsById.put(account.id, account);
        send(exchange, 201, null);
    }

    private void account(HttpExchange exchange, String call, String[] parts, Account account) throws IOException {
        if (call.equals("GET /account/profile")) {
            send(exchange, 200, profile(account));
        } else if (call.equals("PUT /account/profile")) {
            JsonObject request = json(body(exchange)).getAsJsonObject();
            if (request.has("gender")) account.gender = request.get("gender").getAsInt();
            if (request.has("firstName")) account.firstName = string(request, "firstName");
            if (request.has("lastname")) account.lastName = string(request, "lastname");
            send(exchange, 204, null);
        } else if (call.equals("PUT /account/password")) {
            JsonObject request = json(body(exchange)).getAsJsonObject();
            if (!MessageDigest.isEqual(account.passwordHash, hash(account.salt, string(request, "oldPassword")))) {
                send(exchange, 409, errorCode(1004));
                return;
            }
            account.passwordHash = hash(account.salt, string(request, "newPassword"));
            send(exchange, 204, null);
        } else if (call.equals("DELETE /account")) {
            accountsByEmail.remove(account.email);
            accountsById.remove(account.id);
            sessions.values().removeIf(session -> session.accountId.equals(account.id));
            refreshTokens.values().removeIf(account.id::equals);
            send(exchange, 204, null);
        } else if (call.equals("POST /account/app")) {
            JsonObject request = json(body(exchange)).getAsJsonObject();
            addApp(account, request.get("app").getAsInt(), request.has("newsletter") && request.get("newsletter").getAsBoolean());
            send(exchange, 204, null);
        } else if (call.startsWith("DELETE /account/app/") && parts.length == 3) {
            send(exchange, account.apps.remove(Integer.valueOf(parts[2])) != null ? 204 : 404, null);
        } else if (call.startsWith("POST /account/newsletter/") || call.startsWith("DELETE /account/newsletter/")) {
            JsonObject app = account.apps.get(Integer.valueOf(parts[parts.length - 1]));
            if (app == null) {
                send(exchange, 404, null);
                return;
            }
            app.addProperty("newsletter", call.startsWith("POST"));
            send(exchange, 204, null);
        } else {
            send(exchange, 404, null);
        }
    }

    private static void addApp(Account account, int app, boolean newsletter) {
        JsonObject entry = account.apps.get(app);
        if (entry == null) {
            entry = new JsonObject();
            entry.addProperty("id", app);
            entry.addProperty("name", APP_NAMES.getOrDefault(app, String.valueOf(app)));
            entry.addProperty("registered_at", Instant.now().toString());
            account.apps.put(app, entry);
        }
        entry.addProperty("newsletter", newsletter);
    }

    private JsonObject profile(Account account) {
        JsonObject profile = new JsonObject();
        profile.addProperty("id", account.id);
        profile.addProperty("email", account.email);
        profile.addProperty("firstName", account.firstName);
        profile.addProperty("lastName", account.lastName);
        profile.addProperty("gender", account.gender);
        profile.addProperty("language", account.language);
        profile.addProperty("country", account.country);
        if (account.pictureBlob != null) {
            profile.addProperty("profileImageUrl", address() + "/blob/" + account.pictureBlob);
        }
        JsonArray apps = new JsonArray();
        account.apps.values().forEach(apps::add);
        profile.add("apps", apps);
        return profile;
    }

    private Account authenticated(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.startsWith("Bearer ")) {
            return null;
        }
        Session session = sessions.get(header.substring("Bearer ".length()).trim());
        if (session == null || session.expiresAt <= Instant.now().getEpochSecond()) {
            return null;
        }
        return accountsById.get(session.accountId);
    }

    // ---- app server: settings, picture, documents, products, reports ----

    private void user(HttpExchange exchange, String call, Map<String, String> query, Account account) throws IOException {
        if (call.equals("GET /user/settings")) {
            send(exchange, 200, account.settings);
        } else if (call.equals("PUT /user/settings")) {
            account.settings = json(body(exchange)).getAsJsonObject();
            send(exchange, 204, null);
        } else if (call.equals("GET /user/profilepicture/url")) {
            if (account.pictureBlob == null) {
                account.pictureBlob = "profilepicture-" + account.id;
            }
            send(exchange, 200, address() + "/blob/" + account.pictureBlob);
        } else if (call.equals("DELETE /user/profilepicture")) {
            if (account.pictureBlob != null) {
                blobs.remove(account.pictureBlob);
                account.pictureBlob = null;
            }
            send(exchange, 204, null);
        } else {
            send(exchange, 404, null);
        }
    }

    private void blob(HttpExchange exchange, String method, String name) throws IOException {
        if (method.equals("PUT")) {
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            blobs.put(name, new Object[]{type != null ? type : "application/octet-stream", exchange.getRequestBody().readAllBytes()});
            send(exchange, 201, null);
            return;
        }
        Object[] stored = blobs.get(name);
        if (!method.equals("GET") || stored == null) {
            send(exchange, 404, null);
            return;
        }
        byte[] bytes = (byte[]) stored[1];
        exchange.getResponseHeaders().add("Content-Type", (String) stored[0]);
        exchange.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private void document(HttpExchange exchange, String name) throws IOException {
        String[] document = DOCUMENTS.get(name);
        if (document == null) {
            send(exchange, 404, null);
            return;
        }
        // One placeholder text per document, answered for every language.
        JsonObject answer = new JsonObject();
        answer.addProperty("htmlEditorTitle", document[0]);
        answer.addProperty("htmlEditorContent", "<h1>" + document[0] + "</h1><p>Placeholder text of the " + document[0].toLowerCase()
                + " (the server on this machine holds no legal text).</p>");
        answer.addProperty("versionTimestamp", document[1]);
        send(exchange, 200, answer);
    }

    /**
     * Products: purchases can't be verified with a store here, so only what a test grants is owned; the program's
     * calls are refused without it, and its videos are those a test gave.
     */
    private void products(HttpExchange exchange, String call, Map<String, String> query, Account account) throws IOException {
        long[] program = heartMatters.get(account.email);
        boolean heartMattersOwned = program != null && program[1] > Instant.now().getEpochSecond();
        if (call.equals("POST /products/purchase")) {
            send(exchange, 402, error("purchase_not_verified", "No store can verify the purchase."));
        } else if (!heartMattersOwned && (call.equals("GET /products/heartmatters") || call.equals("POST /products/heartmatters/reset"))) {
            send(exchange, 403, error("not_owned", "The product is not owned."));
        } else if (call.equals("GET /products/heartmatters")) {
            // the video of the topic's item the app names (its number travels as timeZone)
            Map<Integer, JsonObject> topic = videos.get(String.valueOf(query.get("topic")));
            JsonObject video = topic != null && query.get("timeZone") != null ? topic.get(Integer.valueOf(query.get("timeZone"))) : null;
            send(exchange, video != null ? 200 : 404, video);
        } else if (call.equals("GET /products") || call.equals("POST /products/heartmatters/reset")) {
            if (call.endsWith("/reset")) {
                program[0] = Instant.now().getEpochSecond(); // the program starts again today
            }
            JsonObject cardiolyse = new JsonObject();
            cardiolyse.addProperty("owned", false);
            cardiolyse.addProperty("numberOfReports", 0);
            JsonObject owned = new JsonObject();
            owned.addProperty("owned", heartMattersOwned);
            if (program != null) {
                owned.addProperty("timeOfPurchase", program[0]);
                owned.addProperty("startedAt", program[0]);
                owned.addProperty("expiresAt", program[1]);
            }
            JsonObject answer = new JsonObject();
            answer.add("cardiolyse", cardiolyse);
            answer.add("heartMatters", owned);
            send(exchange, 200, answer);
        } else {
            send(exchange, 404, null);
        }
    }

    private void record(HttpExchange exchange, String method, String[] parts, Account account) throws IOException {
        if (parts.length == 2 && parts[1].equals("ids") && method.equals("GET")) {
            JsonObject answer = new JsonObject();
            JsonArray valid = new JsonArray();
            account.reports.keySet().forEach(valid::add);
            answer.add("validReports", valid);
            answer.add("invalidReports", new JsonArray());
            send(exchange, 200, answer);
        } else if (parts.length == 2 && method.equals("POST")) {
            // A report is made only for a bought report product.
            send(exchange, 403, error("not_owned", "No report product is owned."));
        } else if (parts.length == 2 && method.equals("GET")) {
            JsonObject report = account.reports.get(Integer.valueOf(parts[1]));
            send(exchange, report != null ? 200 : 404, report);
        } else {
            send(exchange, 404, null);
        }
    }

    private static JsonObject pregnancyNone() {
        JsonObject none = new JsonObject();
        none.addProperty("pregnancyFlag", false);
        return none;
    }

    // ---- sync ----

    /**
     * Each sync call stores what it is sent (a record replaces the stored one unless that one changed later, by
     * itemUpdate; a deletion removes it), stamping it with the server's syncUpdate, then answers what changed on the
     * server after end (the app's previous sync; none: everything), the call's own records included.
     */
    private void sync(HttpExchange exchange, String call, Map<String, String> query, Account account) throws IOException {
        long now = Instant.now().getEpochSecond();
        Long end = number(query.get("end"));
        JsonObject request = json(body(exchange)).getAsJsonObject();
        JsonObject answer = new JsonObject();
        if (call.equals("POST /sync/data")) {
            Long start = number(query.get("start"));
            Long count = number(query.get("count"));
            for (Map.Entry<String, JsonElement> entry : request.entrySet()) {
                JsonObject holder = entry.getValue().getAsJsonObject();
                store(account.data.computeIfAbsent(entry.getKey(), k -> new Kind()), array(holder, "data"), array(holder, "deleted"), now);
            }
            for (Map.Entry<String, Kind> kind : account.data.entrySet()) {
                JsonObject holder = changes(kind.getValue(), end, start, count);
                if (holder != null) {
                    answer.add(kind.getKey(), holder);
                }
            }
        } else if (call.equals("POST /sync/goals")) {
            for (Map.Entry<String, JsonElement> entry : request.entrySet()) {
                store(account.goals.computeIfAbsent(entry.getKey(), k -> new Kind()), entry.getValue().getAsJsonArray(), null, now);
            }
            for (Map.Entry<String, Kind> kind : account.goals.entrySet()) {
                JsonObject holder = changes(kind.getValue(), end, null, null);
                if (holder != null && holder.getAsJsonArray("data").size() > 0) {
                    answer.add(kind.getKey(), holder.get("data"));
                }
            }
        } else if (call.equals("POST /sync/device")) {
            store(account.devices, array(request, "data"), array(request, "deleted"), now);
            JsonObject holder = changes(account.devices, end, null, null);
            answer = holder != null ? holder : answer;
        } else {
            send(exchange, 404, null);
            return;
        }
        send(exchange, 200, answer);
    }

    private static void store(Kind kind, JsonArray data, JsonArray deleted, long now) {
        if (data != null) {
            for (JsonElement element : data) {
                JsonObject record = element.getAsJsonObject().deepCopy();
                String id = record.has("id") && !record.get("id").isJsonNull() ? record.get("id").getAsString() : "";
                JsonObject stored = kind.records.get(id);
                if (stored != null && itemUpdate(stored) > itemUpdate(record)) {
                    continue;
                }
                record.addProperty("syncUpdate", now);
                kind.records.put(id, record);
                kind.deleted.remove(id);
            }
        }
        if (deleted != null) {
            for (JsonElement element : deleted) {
                JsonObject deletion = element.getAsJsonObject().deepCopy();
                String id = deletion.get("id").getAsString();
                kind.records.remove(id);
                deletion.addProperty("syncUpdate", now);
                kind.deleted.put(id, deletion);
            }
        }
    }

    /**
     * The records and deletions of a kind changed after end (and at or after start), oldest first, at most count of
     * each; null when there are none.
     */
    private static JsonObject changes(Kind kind, Long end, Long start, Long count) {
        JsonArray data = since(kind.records, end, start, count);
        JsonArray deleted = since(kind.deleted, end, start, count);
        if (data.size() == 0 && deleted.size() == 0) {
            return null;
        }
        JsonObject holder = new JsonObject();
        holder.add("data", data);
        holder.add("deleted", deleted);
        return holder;
    }

    private static JsonArray since(Map<String, JsonObject> records, Long end, Long start, Long count) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject record : records.values()) {
            long syncUpdate = record.get("syncUpdate").getAsLong();
            if ((end == null || syncUpdate > end) && (start == null || syncUpdate >= start)) {
                found.add(record);
            }
        }
        found.sort(Comparator.comparingLong(record -> record.get("syncUpdate").getAsLong()));
        JsonArray out = new JsonArray();
        for (JsonObject record : found) {
            if (count != null && out.size() >= count) {
                break;
            }
            out.add(record.deepCopy());
        }
        return out;
    }

    private static long itemUpdate(JsonObject record) {
        JsonElement value = record.get("itemUpdate");
        return value != null && !value.isJsonNull() ? value.getAsLong() : 0L;
    }

    // ---- plumbing ----

    private String jwt(JsonObject claims) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String unsigned = b64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(gson.toJson(claims).getBytes(StandardCharsets.UTF_8));
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(signingKey, "HmacSHA256"));
            return unsigned + "." + b64.encodeToString(mac.doFinal(unsigned.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] hash(byte[] salt, String password) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(salt);
            return digest.digest(String.valueOf(password).getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The OAuth error body (api.SsoError: error, error_description). */
    private static JsonObject error(String error, String description) {
        JsonObject body = new JsonObject();
        body.addProperty("error", error);
        body.addProperty("error_description", description);
        return body;
    }

    /** The account calls' error body, as SsoAccountService reads it. */
    private static JsonObject errorCode(int code) {
        JsonObject body = new JsonObject();
        body.addProperty("ErrorCode", code);
        return body;
    }

    private void send(HttpExchange exchange, int status, Object body) throws IOException {
        if (body == null) {
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        byte[] bytes;
        if (body instanceof String) {
            exchange.getResponseHeaders().add("Content-Type", "text/plain; charset=utf-8");
            bytes = ((String) body).getBytes(StandardCharsets.UTF_8);
        } else {
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            bytes = gson.toJson((JsonElement) body).getBytes(StandardCharsets.UTF_8);
        }
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String body(HttpExchange exchange) throws IOException {
        return new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static JsonElement json(String text) {
        return text.isBlank() ? new JsonObject() : JsonParser.parseString(text);
    }

    private static Map<String, String> form(String encoded) {
        Map<String, String> values = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return values;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            values.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return values;
    }

    private static JsonArray array(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value != null && value.isJsonArray() ? value.getAsJsonArray() : null;
    }

    private static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value != null && !value.isJsonNull() ? value.getAsString() : null;
    }

    private static Long number(String value) {
        return value == null || value.isEmpty() ? null : Long.valueOf(value);
    }

    private static String lower(String email) {
        return email == null ? null : email.trim().toLowerCase(java.util.Locale.ROOT);
    }
}
