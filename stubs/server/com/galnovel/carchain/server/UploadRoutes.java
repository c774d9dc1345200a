package com.galnovel.carchain.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in for the app's API server, which cannot be had (see ApiServer).
 *
 * Image uploads (multipart, part "pic") to upload/image/ + one of the kinds the app uploads: the
 * file is kept in the store and its URL, served by GET FILES + name, is handed back.
 */
public class UploadRoutes implements Routes.Group {
    static final String FILES = "/files/";

    private Store store;

    @Override
    public void register(Routes routes, Store store) {
        this.store = store;
        for (String kind : new String[] {"avatar", "group_chat", "article", "qa", "complaint"}) {
            routes.post("upload/image/" + kind, this::upload);
        }
    }

    private Reply upload(Request request) {
        Request.Upload upload = request.file("pic") != null ? request.file("pic") : request.anyFile();
        if (upload == null || upload.bytes.length == 0) {
            return Reply.refuse(Reply.BAD_PARAM, "请选择图片");
        }
        List<String> urls = new ArrayList<>();
        urls.add(request.origin() + FILES + keep(store, upload));
        return Reply.ok("上传成功", urls);
    }

    /** Stores an uploaded file and returns the name it is served under. */
    private static String keep(Store store, Request.Upload upload) {
        String name = store.nextId("file") + extension(upload.fileName);
        store.files.put(name, new Store.StoredFile(upload.contentType, upload.bytes));
        return name;
    }

    private static String extension(String fileName) {
        int dot = fileName == null ? -1 : fileName.lastIndexOf('.');
        return dot < 0 ? "" : fileName.substring(dot).replaceAll("[^.A-Za-z0-9]", "");
    }

    /** Answers GET FILES + name with the stored bytes, or 404. */
    static void sendFile(Store store, HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(FILES.length());
        Store.StoredFile file;
        synchronized (store) {
            file = store.files.get(name);
        }
        if (file == null) {
            exchange.sendResponseHeaders(404, -1);
            return;
        }
        String type = file.contentType.startsWith("image/") ? file.contentType : guessType(name);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, file.bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(file.bytes);
        }
    }

    private static String guessType(String name) {
        String lower = name.toLowerCase();
        if (lower.endsWith(".png")) return "image/png";
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) return "image/jpeg";
        if (lower.endsWith(".gif")) return "image/gif";
        return "application/octet-stream";
    }
}
