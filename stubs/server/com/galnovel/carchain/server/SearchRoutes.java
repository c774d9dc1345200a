package com.galnovel.carchain.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static com.galnovel.carchain.server.Reply.obj;

/**
 * Part of the stand-in for the app's API server, which cannot be had (see ApiServer).
 *
 * The search screen's three tabs: everything (articles, questions with their answers, recall
 * news) whose title or text holds the keyword, users whose nickname holds it, and the circles
 * (one group chat per car series) whose series or brand name holds it.
 */
public class SearchRoutes implements Routes.Group {
    static final int ALL_PAGE_SIZE = 15;
    static final int USER_PAGE_SIZE = 10;
    static final int CIRCLE_PAGE_SIZE = 15;

    private Store store;

    @Override
    public void register(Routes routes, Store store) {
        this.store = store;
        routes.get("search/all", this::all);
        routes.get("search/groupchat", this::circles);
        routes.get("user/search", this::users);
    }

    /**
     * Newest first, older than last_time (any value above now, e.g. in ms, means from the newest);
     * articles and questions in the home feed's rows.
     */
    private Reply all(Request request) {
        String keyword = keyword(request);
        if (keyword == null) {
            return Reply.refuse(Reply.BAD_PARAM, "请输入搜索内容");
        }
        int viewer = request.integer("user_id", -1);
        long lastTime = request.number("last_time", 0);
        if (lastTime <= 0) {
            lastTime = Long.MAX_VALUE;
        }
        List<Object[]> found = new ArrayList<>();
        for (Store.Article article : store.articles) {
            if (article.status == 1 && article.created_at < lastTime && holds(keyword, article.title, article.content)) {
                found.add(new Object[]{article.created_at, HomeRoutes.articleRow(store, article, viewer)});
            }
        }
        for (Store.Question question : store.questions) {
            if (question.created_at < lastTime && holds(keyword, question.title, question.content)) {
                found.add(new Object[]{question.created_at, HomeRoutes.questionRow(store, question, viewer)});
            }
        }
        for (Store.RecallNews news : store.recallNews) {
            if (news.created_at < lastTime && holds(keyword, news.title, news.content)) {
                Store.Recall recall = store.recall(news.recall_code);
                String producer = recall != null ? recall.car_producer : "";
                found.add(new Object[]{news.created_at, obj("_type", "recall",
                        "info", obj("recall_code", news.recall_code, "car_producer", producer),
                        "recall", obj("title", news.title, "source", producer, "content", news.content,
                                "created_at", news.created_at))});
            }
        }
        found.sort(Comparator.comparingLong((Object[] item) -> (Long) item[0]).reversed());
        List<Object> page = new ArrayList<>();
        for (Object[] item : found.subList(0, Math.min(ALL_PAGE_SIZE, found.size()))) {
            page.add(item[1]);
        }
        return Reply.ok(page);
    }

    /**
     * Users whose nickname holds key_word, newest first. The paging form gives the last shown
     * user's created_at (last_time) and id (last_id): the page starts after that user.
     */
    private Reply users(Request request) {
        String keyword = keyword(request);
        if (keyword == null) {
            return Reply.refuse(Reply.BAD_PARAM, "请输入搜索内容");
        }
        int viewer = request.integer("user_id", -1);
        long lastTime = request.number("last_time", 0);
        int lastId = request.integer("last_id", Integer.MAX_VALUE);
        List<Store.User> found = new ArrayList<>();
        for (Store.User user : store.users) {
            boolean after = lastTime <= 0 || user.created_at < lastTime
                    || (user.created_at == lastTime && user.id < lastId);
            if (after && holds(keyword, user.nick_name)) {
                found.add(user);
            }
        }
        found.sort(Comparator.comparingLong((Store.User user) -> user.created_at)
                .thenComparingInt(user -> user.id).reversed());
        List<Object> page = new ArrayList<>();
        for (Store.User user : found.subList(0, Math.min(USER_PAGE_SIZE, found.size()))) {
            page.add(obj("id", user.id, "nick_name", user.nick_name, "img", user.img,
                    "role", user.role == 1, "certified_info", user.certified_info,
                    "is_certified", user.certified_info != null && !user.certified_info.isEmpty(),
                    "created_at", user.created_at,
                    "user_has_follow", store.follows(viewer, user.id) ? 1 : 0));
        }
        return Reply.ok(page);
    }

    /** The series' circles in id order, after last_id when it is given. */
    private Reply circles(Request request) {
        String keyword = keyword(request);
        if (keyword == null) {
            return Reply.refuse(Reply.BAD_PARAM, "请输入搜索内容");
        }
        int lastId = request.integer("last_id", 0);
        List<Store.Series> found = new ArrayList<>();
        for (Store.Series series : store.allSeries()) {
            if (series.id > lastId && holds(keyword, series.name, series.brand_name)) {
                found.add(series);
            }
        }
        found.sort(Comparator.comparingInt(series -> series.id));
        List<Map<String, Object>> page = new ArrayList<>();
        for (Store.Series series : found.subList(0, Math.min(CIRCLE_PAGE_SIZE, found.size()))) {
            page.add(obj("id", series.id, "source_id", series.id, "name", series.name, "img", series.img));
        }
        return Reply.ok(page);
    }

    private static String keyword(Request request) {
        String keyword = request.str("key_word");
        return keyword == null || keyword.trim().isEmpty() ? null : keyword.trim().toLowerCase();
    }

    private static boolean holds(String keyword, String... texts) {
        for (String text : texts) {
            if (text != null && text.toLowerCase().contains(keyword)) {
                return true;
            }
        }
        return false;
    }
}
