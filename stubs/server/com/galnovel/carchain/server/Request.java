package com.galnovel.carchain.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's API server, which cannot be had (see ApiServer).
 *
 * One request's parameters as the app sends them: path segments, the query string (which also
 * carries the common ParamsBuilder map), a form body (@FormUrlEncoded) or multipart parts. A name
 * is looked up in the path, then the body, then the query; the first value given wins.
 */
public class Request {

    /** An uploaded file part. */
    public static class Upload {
        public final String fileName;
        public final String contentType;
        public final byte[] bytes;

        Upload(String fileName, String contentType, byte[] bytes) {
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    private final Map<String, String> path;
    private final Map<String, String> body = new HashMap<>();
    private final Map<String, String> query = new HashMap<>();
    private final Map<String, Upload> files = new HashMap<>();
    private final String origin;

    Request(HttpExchange exchange, Map<String, String> pathParams) throws IOException {
        this.path = pathParams;
        String host = exchange.getRequestHeaders().getFirst("Host");
        this.origin = "http://" + (host != null ? host : "127.0.0.1:" + exchange.getLocalAddress().getPort());
        parseForm(exchange.getRequestURI().getRawQuery(), query);
        byte[] bytes = exchange.getRequestBody().readAllBytes();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(bytes, StandardCharsets.UTF_8), body);
        } else if (type != null && type.startsWith("multipart/")) {
            parseMultipart(bytes, type);
        }
    }

    /** The parameter's value, or null when the request does not carry it. */
    public String str(String name) {
        if (path.containsKey(name)) {
            return path.get(name);
        }
        return body.containsKey(name) ? body.get(name) : query.get(name);
    }

    /** The parameter as an int, or fallback when absent or not a number. */
    public int integer(String name, int fallback) {
        try {
            return Integer.parseInt(str(name).trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    /** The parameter as a long, or fallback when absent or not a number. */
    public long number(String name, long fallback) {
        try {
            return Long.parseLong(str(name).trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    /** A comma-separated list of ids ("3,7,,4"), empty entries and non-numbers skipped. */
    public List<Integer> ids(String name) {
        List<Integer> ids = new ArrayList<>();
        String value = str(name);
        if (value != null) {
            for (String part : value.split(",")) {
                try {
                    ids.add(Integer.parseInt(part.trim()));
                } catch (NumberFormatException e) {
                    // skipped
                }
            }
        }
        return ids;
    }

    /** The uploaded file in the named part, or null. */
    public Upload file(String name) {
        return files.get(name);
    }

    /** The first uploaded file of the request, or null. */
    public Upload anyFile() {
        return files.isEmpty() ? null : files.values().iterator().next();
    }

    /** Scheme, host and port the client used, for URLs handed back to it. */
    public String origin() {
        return origin;
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            into.putIfAbsent(key, value);
        }
    }

    private static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }

    private void parseMultipart(byte[] bytes, String type) {
        int at = type.indexOf("boundary=");
        if (at < 0) {
            return;
        }
        String boundaryText = type.substring(at + "boundary=".length()).replace("\"", "");
        if (boundaryText.contains(";")) {
            boundaryText = boundaryText.substring(0, boundaryText.indexOf(';'));
        }
        byte[] boundary = ("--" + boundaryText).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(bytes, boundary, 0);
        while (start >= 0) {
            int partStart = start + boundary.length + 2;
            int next = indexOf(bytes, boundary, partStart);
            if (next < 0 || partStart > bytes.length) {
                break;
            }
            readPart(Arrays.copyOfRange(bytes, partStart, next - 2));
            start = next;
        }
    }

    private void readPart(byte[] part) {
        int split = indexOf(part, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), 0);
        if (split < 0) {
            return;
        }
        String headers = new String(part, 0, split, StandardCharsets.UTF_8);
        byte[] content = Arrays.copyOfRange(part, split + 4, part.length);
        String name = headerParam(headers, "name");
        String fileName = headerParam(headers, "filename");
        String contentType = "application/octet-stream";
        for (String line : headers.split("\r\n")) {
            if (line.toLowerCase().startsWith("content-type:")) {
                contentType = line.substring("content-type:".length()).trim();
            }
        }
        if (name == null) {
            return;
        }
        if (fileName != null) {
            files.putIfAbsent(name, new Upload(fileName, contentType, content));
        } else {
            body.putIfAbsent(name, new String(content, StandardCharsets.UTF_8));
        }
    }

    private static String headerParam(String headers, String key) {
        for (String piece : headers.split(";|\r\n")) {
            String trimmed = piece.trim();
            if (trimmed.startsWith(key + "=")) {
                return trimmed.substring(key.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
