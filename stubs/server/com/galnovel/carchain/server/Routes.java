package com.galnovel.carchain.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's API server, which cannot be had (see ApiServer).
 *
 * The route registry of the replacement API server. Each endpoint group (one class per area) is
 * a {@link Group} that registers its handlers here with {@link #get} and {@link #post}; see
 * {@link ApiServer} for how a group is added.
 *
 * A pattern is written as the app's Retrofit annotation writes it: relative paths
 * ("user/{user_id}/car/list") are served under the base URL's "/v2/", a path with a leading
 * slash ("/version/info") is taken from the host root. "{name}" matches one path segment and is
 * read with {@link Request#str(String)} like any other parameter. A method and path served twice
 * is a mistake: the first registration wins.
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

    /**
     * Finds the handler for a method and a decoded path, filling pathParams; null if none. Where
     * several patterns match ("recall/notice/list" and "{user_id}/notice/list"), the one with the
     * most literal segments wins.
     */
    Handler find(String method, String path, Map<String, String> pathParams) {
        String[] given = split(path);
        Route best = null;
        for (Route route : routes) {
            if (route.method.equals(method) && matches(route.segments, given)
                    && (best == null || literals(route.segments) > literals(best.segments))) {
                best = route;
            }
        }
        if (best == null) {
            return null;
        }
        for (int i = 0; i < given.length; i++) {
            if (isVariable(best.segments[i])) {
                pathParams.put(best.segments[i].substring(1, best.segments[i].length() - 1), given[i]);
            }
        }
        return best.handler;
    }

    private static boolean matches(String[] pattern, String[] given) {
        if (pattern.length != given.length) {
            return false;
        }
        for (int i = 0; i < pattern.length; i++) {
            if (!isVariable(pattern[i]) && !pattern[i].equals(given[i])) {
                return false;
            }
        }
        return true;
    }

    private static int literals(String[] pattern) {
        int count = 0;
        for (String segment : pattern) {
            if (!isVariable(segment)) count++;
        }
        return count;
    }

    private static boolean isVariable(String segment) {
        return segment.startsWith("{") && segment.endsWith("}");
    }

    private static String[] split(String path) {
        String trimmed = path.replaceAll("^/+|/+$", "");
        return trimmed.isEmpty() ? new String[0] : trimmed.split("/+");
    }
}
