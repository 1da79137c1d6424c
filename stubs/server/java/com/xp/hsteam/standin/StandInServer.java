/*
 * Stand-in for the app's API server (the one at app/Config.base_url, which can't be had here).
 * Plain JDK HTTP server with Gson, all state in memory, seeded from stubs/server/seed.json.
 * It listens on 127.0.0.1 on a free port and points the app at itself through the system
 * property hsteam.base_url. The endpoints and their rules are in Api.java.
 */
package com.xp.hsteam.standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StandInServer {

    /** The setting that app/Config.base_url reads. */
    public static final String BASE_URL_PROPERTY = "hsteam.base_url";
    /** Where the seed is read from; default stubs/server/seed.json under the working directory. */
    public static final String SEED_PROPERTY = "hsteam.seed";

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static StandInServer shared;

    private final Api api;
    private final List<Route> routes = new ArrayList<>();
    private HttpServer http;
    private ExecutorService executor;
    private int port;

    private StandInServer(JsonObject seed) {
        api = new Api(this, seed);
        api.routes(this);
    }

    /**
     * Starts the shared server of this class loader (or starts it again on its old port after
     * stop(), keeping its data), sets hsteam.base_url to it and returns it. Call it before the app's
     * network classes are first used: app/Config reads the property once.
     */
    public static synchronized StandInServer start() {
        try {
            if (shared == null) {
                String path = System.getProperty(SEED_PROPERTY, "stubs/server/seed.json");
                String text = new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
                shared = new StandInServer(JsonParser.parseString(text).getAsJsonObject());
            }
            shared.listen();
            System.setProperty(BASE_URL_PROPERTY, shared.baseUrl());
            return shared;
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server failed to start", e);
        }
    }

    /** Closes the listening socket; the data stays for a later start(). */
    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            executor.shutdownNow();
            http = null;
        }
    }

    public int port() {
        return port;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port;
    }

    /** The only way a user's VIP level (level_id) changes; 0 takes it away. */
    public void setVipLevel(String phone, int levelId) {
        api.setVipLevel(phone, levelId);
    }

    /** The last code "mailed" to this address by api/email/code, or null. */
    public String emailCode(String email) {
        return api.emailCode(email);
    }

    /** Registers a user directly (as api/user/register would) and returns its id. */
    public int addUser(String phone, String password) {
        return api.addUser(phone, password);
    }

    /** Runs the stand-in on its own until the process is stopped. */
    public static void main(String[] args) {
        System.out.println(start().baseUrl());
    }

    private synchronized void listen() throws IOException {
        if (http != null) return;
        // The test build reserves a port and sets hsteam.base_url to it before any class loads.
        String preset = System.getProperty(BASE_URL_PROPERTY, "");
        if (port == 0 && preset.startsWith("http://127.0.0.1:")) {
            port = Integer.parseInt(preset.substring("http://127.0.0.1:".length()));
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 50);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
        port = http.getAddress().getPort();
    }

    // ---- routing ----

    interface Handler {
        Out handle(Req req) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final boolean auth;
        final Handler handler;

        Route(String method, String regex, boolean auth, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile(regex);
            this.auth = auth;
            this.handler = handler;
        }
    }

    /** A public endpoint. */
    void open(String method, String regex, Handler handler) {
        routes.add(new Route(method, regex, false, handler));
    }

    /** An endpoint that needs the token issued at login or register. */
    void user(String method, String regex, Handler handler) {
        routes.add(new Route(method, regex, true, handler));
    }

    private void handle(HttpExchange exchange) throws IOException {
        Out out;
        try {
            out = dispatch(exchange);
        } catch (NumberFormatException e) {
            out = Out.fail(422, "参数格式错误");
        } catch (Exception e) {
            out = Out.json(500, Out.body(500, "服务器错误：" + e));
        }
        exchange.getResponseHeaders().set("Content-Type", out.contentType);
        out.headers.forEach((k, v) -> exchange.getResponseHeaders().set(k, v));
        if ("HEAD".equals(exchange.getRequestMethod())) {
            exchange.getResponseHeaders().set("Content-Length", String.valueOf(out.bytes.length));
            exchange.sendResponseHeaders(out.status, -1);
        } else {
            exchange.sendResponseHeaders(out.status, out.bytes.length == 0 ? -1 : out.bytes.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out.bytes);
            }
        }
        exchange.close();
    }

    private Out dispatch(HttpExchange exchange) throws Exception {
        String path = exchange.getRequestURI().getPath().replaceAll("/{2,}", "/");
        String method = exchange.getRequestMethod();
        String lookup = "HEAD".equals(method) ? "GET" : method;
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(lookup)) continue;
            Req req = new Req(exchange, m);
            synchronized (api) {
                req.user = api.userByToken(req.token());
                if (route.auth && req.user == null) {
                    return Out.json(401, Out.body(401, "请先登录"));
                }
                return route.handler.handle(req);
            }
        }
        return pathKnown ? Out.json(405, Out.body(405, "请求方式错误")) : Out.json(404, Out.body(404, "接口不存在"));
    }

    // ---- request and reply ----

    static final class Req {
        final String method;
        final String contentType;
        final Map<String, String> params = new HashMap<>();
        final byte[] body;
        final Matcher match;
        final HttpExchange exchange;
        Api.User user;

        Req(HttpExchange exchange, Matcher match) throws IOException {
            this.exchange = exchange;
            this.match = match;
            this.method = exchange.getRequestMethod();
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            this.contentType = type == null ? "" : type;
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[8192];
                int n;
                while ((n = in.read(chunk)) != -1) buffer.write(chunk, 0, n);
                this.body = buffer.toByteArray();
            }
            decode(exchange.getRequestURI().getRawQuery());
            if (contentType.startsWith("application/x-www-form-urlencoded")) {
                decode(new String(body, StandardCharsets.UTF_8));
            }
        }

        private void decode(String raw) throws IOException {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                params.put(key, value);
            }
        }

        /** A query or form parameter, trimmed; "" when absent. */
        String p(String name) {
            String v = params.get(name);
            return v == null ? "" : v.trim();
        }

        int intParam(String name, int fallback) {
            String v = p(name);
            return v.isEmpty() ? fallback : Integer.parseInt(v);
        }

        String group(int i) {
            return match.group(i);
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        String token() {
            String auth = header("Authorization");
            if (auth == null || !auth.startsWith("Bearer ")) return null;
            return auth.substring("Bearer ".length()).trim();
        }

        /** The uploaded file: the first file part of a multipart body, else the raw body. */
        byte[] file() {
            int at = contentType.indexOf("boundary=");
            if (!contentType.startsWith("multipart/") || at < 0) return body;
            String boundary = "--" + contentType.substring(at + "boundary=".length()).replace("\"", "").trim();
            String text = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : text.split(Pattern.quote(boundary))) {
                int headEnd = part.indexOf("\r\n\r\n");
                if (headEnd < 0 || !part.substring(0, headEnd).contains("filename=")) continue;
                String content = part.substring(headEnd + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                return content.getBytes(StandardCharsets.ISO_8859_1);
            }
            return new byte[0];
        }
    }

    static final class Out {
        final int status;
        final String contentType;
        final byte[] bytes;
        final Map<String, String> headers = new HashMap<>();

        Out(int status, String contentType, byte[] bytes) {
            this.status = status;
            this.contentType = contentType;
            this.bytes = bytes;
        }

        static Map<String, Object> body(int code, String msg) {
            Map<String, Object> map = new LinkedHashMap<>();
            map.put("code", code);
            map.put("msg", msg);
            return map;
        }

        static Out json(int status, Object value) {
            return new Out(status, "application/json; charset=utf-8", GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
        }

        /** {code:200,msg,data}. */
        static Out ok(String msg, Object data) {
            Map<String, Object> map = body(200, msg);
            if (data != null) map.put("data", data);
            return json(200, map);
        }

        /** A refusal by the rules: HTTP 200 with the server's code, as BaseObserver reads it. */
        static Out fail(int code, String msg) {
            return json(200, body(code, msg));
        }

        static Out file(String contentType, byte[] bytes, Req req) {
            String range = req.header("Range");
            Matcher m = range == null ? null : Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(range);
            if (m == null || !m.matches()) return new Out(200, contentType, bytes);
            int from = Integer.parseInt(m.group(1));
            int to = m.group(2).isEmpty() ? bytes.length - 1 : Math.min(Integer.parseInt(m.group(2)), bytes.length - 1);
            if (from > to) {
                Out out = new Out(416, contentType, new byte[0]);
                out.headers.put("Content-Range", "bytes */" + bytes.length);
                return out;
            }
            byte[] part = new byte[to - from + 1];
            System.arraycopy(bytes, from, part, 0, part.length);
            Out out = new Out(206, contentType, part);
            out.headers.put("Content-Range", "bytes " + from + "-" + to + "/" + bytes.length);
            return out;
        }
    }
}
