/* Backend stand-in for the law firm's server: HTTP plumbing, login tokens, uploads and routing. */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * Answers the app's endpoints (app/lawyer/api/LawyerApi.kt) in the BaseResponse shape
 * {code, message, data}: code 200 is success, 451 means the token is missing or invalid (the app
 * logs the user out), any other code is an error whose message the app shows.
 * Uploads: PUT /oss/{bucket}/{key} stores the bytes, GET serves them; /files/* serves stubs/server/files.
 */
public class LawServer {
    public static final int OK = 200;
    public static final int TOKEN_INVALID = 451;

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** Thrown by a handler to answer with an error code and message. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }

        Fail(String message) {
            this(500, message);
        }
    }

    /** A reply sent as it is, not wrapped in data (the app reads {code, msg, total, rows} for Call<RawBody> endpoints). */
    record Raw(JsonObject body) {
    }

    /** A web page, sent as HTML with its status. */
    record Html(int status, String text) {
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    final Store store;
    final Path filesDir;
    final Map<String, Handler> routes = new HashMap<>();
    final Map<String, Integer> tokens = new ConcurrentHashMap<>();
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private HttpServer http;

    LawServer(Path seed) throws IOException {
        store = new Store(seed);
        filesDir = seed.getParent().resolve("files");
        UserApi.register(this);
        ContentApi.register(this);
        CaseApi.register(this);
        WorkApi.register(this);
        ExamApi.register(this);
        ChatApi.register(this);
        FaceApi.register(this);
    }

    /** Starts on 127.0.0.1; port 0 takes a free port. The seed is stubs/server/seed.json or the property lawyer.seed. */
    public static LawServer start(int port) throws IOException {
        LawServer s = new LawServer(Paths.get(System.getProperty("lawyer.seed", "stubs/server/seed.json")));
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.http.createContext("/", s::serve);
        s.http.setExecutor(Executors.newCachedThreadPool());
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Back to the seed data, with no session, code or upload kept. */
    public void reset() throws IOException {
        store.reload();
        tokens.clear();
        smsCodes.clear();
        uploads.clear();
    }

    /** A table of the stored data, its rows as kept: a test sets there what the seed can't hold (today's times). */
    public JsonArray table(String name) {
        return store.table(name);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("lawyer.port", 8080);
        LawServer s = start(port);
        System.out.println("LawServer on " + s.baseUrl());
    }

    void on(String path, Handler h) {
        routes.put(path, h);
    }

    JsonObject login(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.get("userId").getAsInt());
        JsonObject o = new JsonObject();
        o.addProperty("token", token);
        o.addProperty("userId", user.get("userId").getAsInt());
        o.addProperty("role", user.get("role").getAsInt());
        o.add("userAlias", user.get("userAlias"));
        return o;
    }

    void logout(Req r) {
        tokens.remove(bearer(r));
    }

    /** Paths that need a logged-in user; the rest (home content, search, login) also serve guests. */
    static boolean needsLogin(String path) {
        if (path.startsWith("user/login/") || path.equals("user/sms/sendCode")) return false;
        return path.startsWith("user/") || path.startsWith("boss/") || path.startsWith("third/")
                || path.startsWith("business/collect/") || path.startsWith("business/like/");
    }

    private static String bearer(Req r) {
        String auth = r.header("Authorization");
        return auth.startsWith("Bearer ") ? auth.substring(7).trim() : "";
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            if (path.startsWith("oss/") || path.startsWith("files/")) {
                file(ex, path);
                return;
            }
            Req r = new Req(ex, path);
            Integer uid = tokens.get(bearer(r));
            if (uid != null) r.user = store.find("users", "userId", String.valueOf(uid));
            Handler h = routes.get(path);
            if (h == null && path.contains("/")) {
                h = routes.get(path.substring(0, path.lastIndexOf('/')) + "/*");
                r.pathArg = path.substring(path.lastIndexOf('/') + 1);
            }
            if (h == null) {
                send(ex, 404, "text/plain", ("no endpoint " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject reply = new JsonObject();
            String json;
            // One call at a time: handlers read and change the shared JSON tree.
            synchronized (store) {
                try {
                    if (needsLogin(path) && r.user == null) throw new Fail(TOKEN_INVALID, "登录已失效，请重新登录");
                    Object data = h.handle(r);
                    if (data instanceof Html page) {
                        send(ex, page.status(), "text/html; charset=utf-8", page.text().getBytes(StandardCharsets.UTF_8));
                        return;
                    }
                    if (data instanceof Raw raw) reply = raw.body();
                    reply.addProperty("code", OK);
                    reply.addProperty("message", "success");
                    if (data != null && !(data instanceof Raw)) reply.add("data", GSON.toJsonTree(data));
                } catch (Fail f) {
                    reply.addProperty("code", f.code);
                    reply.addProperty("message", f.getMessage());
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    reply.addProperty("code", 500);
                    reply.addProperty("message", "请求参数有误: " + e);
                }
                json = GSON.toJson(reply).replace("{server}", baseUrl());
            }
            send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** PUT oss/... stores an upload, GET oss/... serves it; GET files/... serves a shipped file. */
    private void file(HttpExchange ex, String path) throws IOException {
        if (path.startsWith("oss/") && ex.getRequestMethod().equals("PUT")) {
            uploads.put(path, ex.getRequestBody().readAllBytes());
            send(ex, 200, "text/plain", new byte[0]);
            return;
        }
        byte[] data = uploads.get(path);
        Path local = filesDir.resolve(path.substring(path.indexOf('/') + 1)).normalize();
        if (data == null && path.startsWith("files/") && local.startsWith(filesDir) && Files.isRegularFile(local)) {
            data = Files.readAllBytes(local);
        }
        if (data == null) {
            send(ex, 404, "text/plain", new byte[0]);
            return;
        }
        String type = path.endsWith(".pdf") ? "application/pdf" : path.endsWith(".png") ? "image/png"
                : path.endsWith(".jpg") ? "image/jpeg" : path.endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
        send(ex, 200, type, data);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }
}
