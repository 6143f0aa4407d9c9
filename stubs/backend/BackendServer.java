// Stand-in for the app's backend HTTP API, for tests and local runs.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A small HTTP server on 127.0.0.1 (port picked at start) answering the app's API paths from an
 * in-memory {@link Store} seeded with the caller's JSON. Replies are {"data": ...}; failures are
 * {"userTitle", "userMessages"} with an HTTP error code, 401 when a path needs a signed-in user and
 * the Authorization header holds no issued token. Files POSTed (multipart) to baseUrl + "uploads/"
 * are kept and served back by GET. The paths themselves are in {@link Api}.
 */
public final class BackendServer {

    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final String JSON = "application/json; charset=utf-8";

    private final HttpServer http;
    private final Store store;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final Map<String, Raw> uploads = new ConcurrentHashMap<>();
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());
    private final Random random = new Random();

    private BackendServer(InputStream seed) throws IOException {
        store = new Store(seed);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::serve);
        Api.install(this);
    }

    public static BackendServer start(File seedJson) throws IOException {
        try (InputStream in = new FileInputStream(seedJson)) {
            return start(in);
        }
    }

    public static BackendServer start(InputStream seedJson) throws IOException {
        BackendServer server = new BackendServer(seedJson);
        server.http.start();
        return server;
    }

    /** http://127.0.0.1:PORT/ (a host root). */
    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    public String uploadsUrl() { return baseUrl() + "uploads/"; }

    public void stop() { http.stop(0); }

    public Store store() { return store; }

    /** The last SMS code issued for this phone number (digits compared), or null. */
    public String lastSmsCode(String phone) { return smsCodes.get(digits(phone)); }

    /** Signs in the customer with this phone without an SMS, returning a token for "Authorization". */
    public String issueToken(String phone) { return newToken(customerByPhone(phone, true)); }

    /** "METHOD path?query" of every request answered so far. */
    public List<String> requestLog() { return new ArrayList<>(log); }

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: BackendServer <seed.json>");
            System.exit(2);
        }
        System.out.println(start(new File(args[0])).baseUrl());
    }

    // ---- routing ----

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private record Route(String method, String[] parts, boolean auth, Handler handler) {
        Map<String, String> match(String method, String[] path) {
            if (!this.method.equals(method) || path.length != parts.length) return null;
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{")) params.put(parts[i].substring(1, parts[i].length() - 1), path[i]);
                else if (!parts[i].equals(path[i])) return null;
            }
            return params;
        }
    }

    /** A path open to everyone (the public zone); "{name}" takes one segment. */
    void open(String method, String pattern, Handler handler) { routes.add(new Route(method, trim(pattern).split("/", -1), false, handler)); }

    /** A path that needs a signed-in user. */
    void user(String method, String pattern, Handler handler) { routes.add(new Route(method, trim(pattern).split("/", -1), true, handler)); }

    private void serve(HttpExchange ex) throws IOException {
        String path = trim(ex.getRequestURI().getPath()), query = ex.getRequestURI().getRawQuery();
        log.add(ex.getRequestMethod() + " " + path + (query == null ? "" : "?" + query));
        try {
            Req req = new Req(this, ex, path, ex.getRequestBody().readAllBytes());
            Object result;
            synchronized (this) {
                result = dispatch(req);
            }
            if (result instanceof Raw raw) {
                send(ex, raw.status(), raw.type(), raw.bytes());
            } else {
                JsonObject reply = new JsonObject();
                reply.add("data", result == null ? JsonNull.INSTANCE : result instanceof JsonElement e ? e : GSON.toJsonTree(result));
                send(ex, 200, JSON, reply.toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (Fail f) {
            send(ex, f.status, JSON, error(f.title, f.getMessage()));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, JSON, error("Ошибка сервера", String.valueOf(e)));
        } finally {
            ex.close();
        }
    }

    private Object dispatch(Req req) throws Exception {
        String[] path = req.path.split("/", -1);
        boolean pathKnown = false;
        for (Route route : routes) {
            Map<String, String> params = route.match(req.method, path);
            if (params == null) {
                pathKnown |= route.match(route.method(), path) != null;
                continue;
            }
            req.params.putAll(params);
            if (route.auth()) req.customer();
            return route.handler().handle(req);
        }
        throw new Fail(pathKnown ? 405 : 404, "Не найдено", req.method + " " + req.path);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static byte[] error(String title, String message) {
        return Api.o("userTitle", title, "userMessages", Api.arr(new JsonPrimitive(message)), "debugMessage", message)
                .toString().getBytes(StandardCharsets.UTF_8);
    }

    // ---- sign-in ----

    /** Issues a 4-digit code for the phone (kept for lastSmsCode). */
    void sendSmsCode(String phone) { smsCodes.put(digits(phone), String.format("%04d", random.nextInt(10000))); }

    /** A matching code is used up. */
    boolean checkSmsCode(String phone, String code) { return code != null && smsCodes.remove(digits(phone), code); }

    String newToken(JsonObject customer) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, customer.get("id").getAsString());
        return token;
    }

    void revokeToken(String token) { tokens.remove(token); }

    /** The customer with this phone; a new one is registered when create is set. */
    JsonObject customerByPhone(String phone, boolean create) {
        JsonObject found = null;
        for (JsonObject c : Api.objects(store.list("customers"))) if (digits(Api.s(c, "phoneNumber")).equals(digits(phone))) found = c;
        if (found != null || !create) return found;
        return store.add("customers", Api.o("phoneNumber", phone, "firstName", "", "lastName", "", "middleName", "", "fullName", "",
                "shortName", "", "email", "", "image", "", "password", "", "customerTypeId", "1"));
    }

    static String digits(String phone) { return phone == null ? "" : phone.replaceAll("\\D", ""); }

    // ---- uploads ----

    /** Keeps a file under a new unique name; returns that name. */
    String keepUpload(String originalName, String type, byte[] bytes) {
        int dot = originalName == null ? -1 : originalName.lastIndexOf('.');
        String name = UUID.randomUUID().toString().replace("-", "") + (dot > 0 ? originalName.substring(dot) : "");
        String guessed = URLConnection.guessContentTypeFromName(name);
        uploads.put(name, new Raw(200, guessed != null ? guessed : type != null ? type : "application/octet-stream", bytes));
        return name;
    }

    Raw servedUpload(String name) {
        Raw upload = uploads.get(name);
        if (upload == null) throw new Fail(404, "Не найдено", name);
        return upload;
    }

    /** A stored upload name or a full URL, as a URL the app can load. */
    String fileUrl(String nameOrUrl) {
        return nameOrUrl == null || nameOrUrl.isEmpty() || nameOrUrl.contains("://") ? nameOrUrl : uploadsUrl() + nameOrUrl;
    }

    // ---- request, replies ----

    /** A reply written as is (not wrapped in "data"). */
    record Raw(int status, String type, byte[] bytes) {
    }

    /** A failure answered as {"userTitle", "userMessages"} with the HTTP status. */
    static final class Fail extends RuntimeException {
        final int status;
        final String title;

        Fail(int status, String title, String message) {
            super(message);
            this.status = status;
            this.title = title;
        }
    }

    record Part(String name, String filename, String type, byte[] bytes) {
    }

    static final class Req {
        final BackendServer server;
        final String method;
        final String path;
        final Map<String, String> params = new HashMap<>();
        final Map<String, String> query = new LinkedHashMap<>();
        final byte[] bytes;
        private final HttpExchange ex;
        private JsonElement json;

        Req(BackendServer server, HttpExchange ex, String path, byte[] bytes) {
            this.server = server;
            this.ex = ex;
            this.method = ex.getRequestMethod();
            this.path = path;
            this.bytes = bytes;
            String raw = ex.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (!pair.isEmpty()) query.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }

        String p(String name) { return params.get(name); }

        int pi(String name) { return Integer.parseInt(params.get(name)); }

        /** A query parameter, or null. */
        String q(String name) { return query.get(name); }

        int qi(String name, int otherwise) {
            try {
                return Integer.parseInt(query.get(name));
            } catch (NumberFormatException e) {
                return otherwise;
            }
        }

        String header(String name) { return ex.getRequestHeaders().getFirst(name); }

        /** The JSON body (JsonNull when empty or not JSON). */
        JsonElement json() {
            if (json == null) {
                try {
                    json = bytes.length == 0 ? JsonNull.INSTANCE : JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8));
                } catch (RuntimeException e) {
                    json = JsonNull.INSTANCE;
                }
            }
            return json;
        }

        /** The JSON body as an object (empty when it is not one). */
        JsonObject body() { return json().isJsonObject() ? json().getAsJsonObject() : new JsonObject(); }

        String token() {
            String token = header("Authorization");
            return token == null ? "" : token.replaceFirst("^Bearer ", "").trim();
        }

        JsonObject customerOrNull() {
            String id = server.tokens.get(token());
            return id == null ? null : server.store.find("customers", id);
        }

        JsonObject customer() {
            JsonObject c = customerOrNull();
            if (c == null) throw new Fail(401, "Требуется вход", "Войдите в приложение заново");
            return c;
        }

        /** The parts of a multipart/form-data body (bytes read as ISO-8859-1 text, which maps them one to one). */
        List<Part> parts() {
            List<Part> parts = new ArrayList<>();
            Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(header("Content-Type") == null ? "" : header("Content-Type"));
            if (!b.find()) return parts;
            String body = new String(bytes, StandardCharsets.ISO_8859_1), boundary = "--" + b.group(1);
            for (int pos = body.indexOf(boundary); pos >= 0 && !body.startsWith("--", pos + boundary.length()); ) {
                int start = pos + boundary.length(), headersEnd = body.indexOf("\r\n\r\n", start), next = body.indexOf("\r\n" + boundary, start);
                if (headersEnd < 0 || next < 0) break;
                String headers = new String(body.substring(start, headersEnd).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                byte[] content = Arrays.copyOfRange(bytes, headersEnd + 4, Math.max(headersEnd + 4, next));
                parts.add(new Part(find(headers, " name=\"([^\"]*)\""), find(headers, "filename=\"([^\"]*)\""), find(headers, "(?i)content-type:\\s*(\\S+)"), content));
                pos = next + 2;
            }
            return parts;
        }

        private static String find(String text, String regex) {
            Matcher m = Pattern.compile(regex).matcher(text);
            return m.find() ? m.group(1) : null;
        }
    }

    private static String trim(String path) { return path == null ? "" : path.replaceAll("^/+|/+$", ""); }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }
}
