/*
 * Stand-in for the outside web APIs the app calls (route.showapi.com, m.qmcai.com, buyinball,
 * douban, juhe, tianapi, jisuapi, ...), which cannot be reached from this machine. A local HTTP
 * server on 127.0.0.1: the OkGo stand-in sends every request here when the system property
 * "api.host" is set, naming the host it was meant for in the header "X-Original-Host"; requests
 * through the JVM's HTTP proxy setting (Glide's) name it in "Host". Each request is dispatched by
 * that host and its path to a Handler; answers are built from the data files in stubs/data/api/.
 *
 * Each service lives in its own file with a static register(ApiServer) that calls route(...) once
 * per endpoint; start() calls every register.
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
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
import java.util.concurrent.ThreadFactory;

public class ApiServer {

    /** Answers one endpoint with a JSON (or JSONP) text. */
    public interface Handler {
        String handle(Request req) throws Exception;
    }

    /** Answers one endpoint with the bytes of a data file (a picture): handle gives its path in stubs/data/api/. */
    public interface FileHandler extends Handler {
    }

    /** One incoming request: the host the app meant, the path and the decoded query parameters. */
    public static final class Request {
        private final String host;
        private final String path;
        private final Map<String, List<String>> params;

        Request(String host, String path, Map<String, List<String>> params) {
            this.host = host;
            this.path = path;
            this.params = params;
        }

        public String host() {
            return host;
        }

        public String path() {
            return path;
        }

        /** The first value of the parameter, or null when it is absent. */
        public String param(String name) {
            List<String> values = params.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        /** The parameter as a number, or def when it is absent, blank or not a number. */
        public int intParam(String name, int def) {
            String value = param(name);
            if (value == null) {
                return def;
            }
            try {
                return Integer.parseInt(value.trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer server;
    private final ExecutorService executor;
    private final Map<String, Handler> routes = new HashMap<>();

    private ApiServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newCachedThreadPool(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r, "ApiServer");
                thread.setDaemon(true);
                return thread;
            }
        });
        server.setExecutor(executor);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                dispatch(exchange);
            }
        });
    }

    /** Starts a server on the given port of 127.0.0.1; 0 picks a free port. */
    public static ApiServer start(int port) {
        ApiServer api;
        try {
            api = new ApiServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot bind 127.0.0.1:" + port, e);
        }
        // one line per service
        ShowapiLottery.register(api);
        JisuapiCaipiao.register(api);
        ZjtcpArticle.register(api);
        QmcaiArticle.register(api);
        QmcaiNews.register(api);
        JuheCook.register(api);
        Buyinball.register(api);
        Jianzhibag.register(api);
        Meiyuanbang.register(api);
        ShowapiStudy.register(api);
        Douban.register(api);
        Tianapi.register(api);
        Pictures.register(api);
        api.server.start();
        return api;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String getUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Registers the handler of one endpoint: the host the app calls and the path. */
    public void route(String host, String path, Handler handler) {
        routes.put(key(host, path), handler);
    }

    private static String key(String host, String path) {
        String p = path.length() > 1 && path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
        return host.toLowerCase() + p;
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        String host = exchange.getRequestHeaders().getFirst("X-Original-Host");
        if (host == null) {
            host = exchange.getRequestHeaders().getFirst("Host");
            if (host != null && host.indexOf(':') >= 0) {
                host = host.substring(0, host.indexOf(':'));
            }
        }
        String path = exchange.getRequestURI().getPath();
        Request req = new Request(host, path, parseQuery(exchange.getRequestURI().getRawQuery()));
        Handler handler = host == null ? null : routes.get(key(host, path));
        int status;
        String body;
        if (handler == null) {
            status = 404;
            body = "{\"error\":\"no route for " + host + path + "\"}";
        } else {
            try {
                body = handler.handle(req);
                status = 200;
            } catch (Exception e) {
                e.printStackTrace();
                status = 500;
                body = "{\"error\":" + GSON.toJson(String.valueOf(e)) + "}";
            }
        }
        boolean file = status == 200 && handler instanceof FileHandler;
        byte[] bytes = file ? Files.readAllBytes(dataFile(body).toPath()) : body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type",
                file ? java.net.URLConnection.guessContentTypeFromName(body) : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private static Map<String, List<String>> parseQuery(String rawQuery) throws UnsupportedEncodingException {
        Map<String, List<String>> params = new LinkedHashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) {
            return params;
        }
        for (String pair : rawQuery.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            List<String> values = params.get(name);
            if (values == null) {
                values = new ArrayList<>();
                params.put(name, values);
            }
            values.add(value);
        }
        return params;
    }

    // ---- helpers for the services ----

    /**
     * The folder stubs/data/api/, looked up from the working directory (user.dir) and its parents.
     */
    public static File dataDir() {
        File dir = new File(System.getProperty("user.dir")).getAbsoluteFile();
        for (File d = dir; d != null; d = d.getParentFile()) {
            File candidate = new File(d, "stubs/data/api");
            if (candidate.isDirectory()) {
                return candidate;
            }
            candidate = new File(d, "main/stubs/data/api");
            if (candidate.isDirectory()) {
                return candidate;
            }
        }
        return new File(dir, "stubs/data/api");
    }

    /** The data file at a path relative to stubs/data/api/, e.g. "showapi/lottery_types.json". */
    public static File dataFile(String relativePath) {
        return new File(dataDir(), relativePath);
    }

    /** Parses a JSON data file relative to stubs/data/api/. */
    public static JsonElement readJson(String relativePath) throws IOException {
        byte[] bytes = Files.readAllBytes(dataFile(relativePath).toPath());
        return JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8));
    }

    /** The items from offset (0-based), at most size of them; empty past the end. */
    public static JsonArray slice(JsonArray list, int offset, int size) {
        JsonArray out = new JsonArray();
        for (int i = Math.max(offset, 0); i < list.size() && out.size() < size; i++) {
            out.add(list.get(i));
        }
        return out;
    }

    /** Page number page (1-based) of num items each. */
    public static JsonArray page(JsonArray list, int page, int num) {
        return slice(list, (Math.max(page, 1) - 1) * num, num);
    }

    /** The JSON text, wrapped as callback(json) when the request has a callback parameter. */
    public static String jsonp(Request req, String json) {
        String callback = req.param("callback");
        return callback == null || callback.isEmpty() ? json : callback + "(" + json + ")";
    }
}
