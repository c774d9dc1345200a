package com.galnovel.carchain.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The route registry of the replacement API server. Each endpoint group (one class per area) is
 * a {@link Group} that registers its handlers here with {@link #get} and {@link #post}; see
 * {@link ApiServer} for how a group is added.
 *
 * A pattern is written as the app's Retrofit annotation writes it: relative paths
 * ("user/{user_id}/car/list") are served under the base URL's "/v2/", a path with a leading
 * slash ("/version/info") is taken from the host root. "{name}" matches one path segment and is
 * read with {@link Request#str(String)} like any other parameter.
 */
public class Routes {

    /** One endpoint's job: reads the request, works on the store, answers with a reply. */
    public interface Handler {
        Reply handle(Request request) throws Exception;
    }

    /** An endpoint group: registers its handlers, keeping the store for them to use. */
    public interface Group {
        void register(Routes routes, Store store);
    }

    static final String PREFIX = "/v2/";

    private static class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String[] segments, Handler handler) {
            this.method = method;
            this.segments = segments;
            this.handler = handler;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    public void get(String pattern, Handler handler) {
        add("GET", pattern, handler);
    }

    public void post(String pattern, Handler handler) {
        add("POST", pattern, handler);
    }

    private void add(String method, String pattern, Handler handler) {
        String path = pattern.startsWith("/") ? pattern : PREFIX + pattern;
        routes.add(new Route(method, split(path), handler));
    }

    /** Finds the handler for a method and a decoded path, filling pathParams; null if none. */
    Handler find(String method, String path, Map<String, String> pathParams) {
        String[] given = split(path);
        for (Route route : routes) {
            if (route.method.equals(method) && matches(route.segments, given, pathParams)) {
                return route.handler;
            }
        }
        return null;
    }

    private static boolean matches(String[] pattern, String[] given, Map<String, String> pathParams) {
        if (pattern.length != given.length) {
            return false;
        }
        for (int i = 0; i < pattern.length; i++) {
            boolean variable = pattern[i].startsWith("{") && pattern[i].endsWith("}");
            if (!variable && !pattern[i].equals(given[i])) {
                return false;
            }
        }
        for (int i = 0; i < pattern.length; i++) {
            if (pattern[i].startsWith("{") && pattern[i].endsWith("}")) {
                pathParams.put(pattern[i].substring(1, pattern[i].length() - 1), given[i]);
            }
        }
        return true;
    }

    private static String[] split(String path) {
        String trimmed = path.replaceAll("^/+|/+$", "");
        return trimmed.isEmpty() ? new String[0] : trimmed.split("/+");
    }
}
