package com.galnovel.carchain.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

/**
 * Stand-in for the app's API server (https://api.autoservice.example/v2/), which cannot be had.
 * Small Java on the JDK's com.sun.net.httpserver and Gson, listening on 127.0.0.1. It keeps its
 * state in memory ({@link Store}, started from the seed files in seed/ beside this class),
 * computes every answer from that state and the request, and wraps it in the envelope the app
 * reads ({@link Reply}). The app is pointed at it with the system property carchain.api.url
 * (set it to {@link #baseUrl()}).
 *
 * Use: {@code ApiServer server = ApiServer.start(0); server.baseUrl(); server.lastSmsCode(phone);
 * server.stop();} or run {@link #main} (optional argument: the port; default 0 = a free one).
 *
 * Route registry: endpoints come in groups, one class per area, each a {@link Routes.Group}
 * whose register(routes, store) calls routes.get(pattern, handler) / routes.post(pattern,
 * handler) for each endpoint it serves (patterns as in the app's Retrofit interfaces, e.g.
 * "user/{user_id}/car/list"; handlers are short lambdas or methods taking a {@link Request} and
 * returning a {@link Reply}). To add a group: write its class in this package and add one line
 * "NewRoutes::new," to GROUPS below. State that several groups share lives in {@link Store}
 * (typed lists, one id counter per kind, add a list there for a new kind of thing), and JSON
 * shapes that several groups answer with in {@link Shapes}; state only one group uses may stay
 * in that group's instance (one instance per server).
 */
public class ApiServer {

    private static final List<Supplier<Routes.Group>> GROUPS = Arrays.asList(
            AccountRoutes::new,
            SearchRoutes::new,
            CatalogRoutes::new,
            HomeRoutes::new,
            ArticleRoutes::new,
            LikeRoutes::new,
            RecallRoutes::new,
            RecallCarRoutes::new,
            PraiseRoutes::new,
            GarageRoutes::new,
            SeriesScoreRoutes::new,
            CarCostRoutes::new,
            ComplaintRoutes::new,
            ComplaintFormRoutes::new,
            OwnerRoutes::new,
            QaRoutes::new,
            RingRoutes::new,
            SocialRoutes::new,
            UploadRoutes::new
    );

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final Store store = new Store();
    private final Routes routes = new Routes();
    private final HttpServer http;
    private final ExecutorService executor;

    private ApiServer(int port) throws IOException {
        for (Supplier<Routes.Group> group : GROUPS) {
            group.get().register(routes, store);
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "api-server");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts a server on 127.0.0.1 at the given port (0 = a free one). */
    public static ApiServer start(int port) throws IOException {
        return new ApiServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL the app's clients take, with its "/v2/" prefix. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + Routes.PREFIX;
    }

    /** The last SMS code issued to the phone, or null if none was. */
    public String lastSmsCode(String phone) {
        synchronized (store) {
            return store.smsCodes.get(phone);
        }
    }

    /** The server's state, for tests that want to look at it. */
    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (exchange.getRequestMethod().equals("GET") && path.startsWith(UploadRoutes.FILES)) {
                UploadRoutes.sendFile(store, exchange);
                return;
            }
            Map<String, String> pathParams = new HashMap<>();
            Routes.Handler handler = routes.find(exchange.getRequestMethod(), path, pathParams);
            if (handler == null) {
                send(exchange, 404, Reply.refuse(Reply.NOT_FOUND, "接口不存在: " + path));
                return;
            }
            Request request = new Request(exchange, pathParams);
            Reply reply;
            synchronized (store) {
                boolean failing = path.startsWith(Routes.PREFIX) && store.failing.contains(path.substring(Routes.PREFIX.length()));
                reply = failing ? Reply.refuse(500, "服务器错误") : handler.handle(request);
            }
            send(exchange, 200, reply);
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, Reply.refuse(500, "服务器错误"));
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int code, Reply reply) throws IOException {
        byte[] bytes = GSON.toJson(reply.envelope()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("API server at " + server.baseUrl());
        System.out.println("Run the app with -Dcarchain.api.url=" + server.baseUrl());
    }
}
