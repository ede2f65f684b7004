// Stand-in for the app's backend: the servers behind HttpConstants.BASE_URL and SHOP_BASE_URL, which can't be had here.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * A small working backend on the JDK's HTTP server. The app's two base URLs are /app/ and /shop/ on one port; the last
 * path segment names the endpoint. Every answer is the envelope {"status_code", "message", "data"}: 1000 for success,
 * 10005 when the call needs a session and the token names none. State lives in memory (State), seeded from
 * stubs/backend/seed/*.json; each area's class registers its endpoints here.
 */
public class StubBackend {

    public static final int SUCCESS = 1000;
    public static final int LOGIN_FIRST = 10005;

    public final State state;
    private final HttpServer server;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final Gson gson = new Gson();

    /** What an endpoint does with a call: returns the envelope's data, or throws ApiError. */
    public interface Endpoint {
        Object handle(Call call);
    }

    private StubBackend(int port) throws IOException {
        state = new State();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        // Stands for the payment provider's notice to the backend: only a test calls it, and then the order is paid.
        on("payNotify", call -> {
            State.Order order = call.state.order(call.required("order_no"));
            if (order == null) {
                throw new ApiError("订单不存在");
            }
            if (!order.paid) {
                order.paid = true;
                order.onPaid.run();
            }
            return null;
        });
        AccountApi.register(this);
        HomeApi.register(this);
        ChannelApi.register(this);
        DiscoverApi.register(this);
        BoxApi.register(this);
        CellarApi.register(this);
        MemberApi.register(this);
        ClockApi.register(this);
        server.start();
    }

    /** Starts a backend on 127.0.0.1 (port 0: a free one). */
    public static StubBackend start(int port) {
        try {
            return new StubBackend(port);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/app/";
    }

    public String shopBaseUrl() {
        return "http://127.0.0.1:" + port() + "/shop/";
    }

    public void stop() {
        server.stop(0);
    }

    public void on(String name, Endpoint endpoint) {
        endpoints.put(name, endpoint);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Endpoint endpoint = endpoints.get(path.substring(path.lastIndexOf('/') + 1));
        if (endpoint == null) {
            reply(exchange, 404, "{}");
            return;
        }
        Map<String, String> params = new HashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
        JsonObject envelope = new JsonObject();
        try {
            Object data;
            synchronized (state) {
                data = endpoint.handle(new Call(state, params));
            }
            envelope.addProperty("status_code", SUCCESS);
            envelope.addProperty("message", "success");
            envelope.add("data", gson.toJsonTree(data));
        } catch (ApiError e) {
            envelope.addProperty("status_code", e.status);
            envelope.addProperty("message", e.getMessage());
        }
        reply(exchange, 200, gson.toJson(envelope));
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static void reply(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs the backend alone: java stubs.backend.StubBackend [port]. */
    public static void main(String[] args) {
        StubBackend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stub backend: " + backend.baseUrl() + " and " + backend.shopBaseUrl());
    }
}
