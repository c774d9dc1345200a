package com.galnovel.carchain.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static com.galnovel.carchain.server.Reply.obj;

/**
 * Part of the stand-in for the app's API server, which cannot be had (see ApiServer).
 *
 * The home topic feed: approved articles and questions, newest first, older than last_time,
 * PAGE_SIZE at a time; page 1 also carries the pinned articles ("top").
 */
public class HomeRoutes implements Routes.Group {
    static final int PAGE_SIZE = 15;
    private Store store;

    @Override
    public void register(Routes routes, Store store) {
        this.store = store;
        routes.get("home", this::home);
    }

    private Reply home(Request request) {
        int viewer = request.integer("user_id", -1);
        long lastTime = request.number("last_time", 0);
        if (lastTime <= 0) {
            lastTime = Store.now() + 1;
        } else if (request.integer("page", 1) <= 1) {
            // the first page also shows what was made in the second the app asks at
            lastTime++;
        }
        List<Store.Post> items = new ArrayList<>();
        for (Store.Article article : store.articles) {
            if (article.status == 1 && article.sys_top == 0 && article.created_at < lastTime) {
                items.add(article);
            }
        }
        for (Store.Question question : store.questions) {
            if (question.created_at < lastTime) {
                items.add(question);
            }
        }
        items.sort(Comparator.comparingLong((Store.Post post) -> post.created_at).reversed());
        List<Object> news = new ArrayList<>();
        for (Store.Post post : items.subList(0, Math.min(PAGE_SIZE, items.size()))) {
            news.add(post instanceof Store.Article
                    ? articleRow(store, (Store.Article) post, viewer)
                    : questionRow(store, (Store.Question) post, viewer));
        }
        List<Object> top = new ArrayList<>();
        if (request.integer("page", 1) <= 1) {
            for (Store.Article article : store.articles) {
                if (article.status == 1 && article.sys_top == 1) {
                    top.add(obj("_type", "article", "article", topItem(article, viewer)));
                }
            }
        }
        return Reply.ok(obj("news", news, "top", top));
    }

    /** An article row of the feed (and of search): {_type "article", article}. */
    static Map<String, Object> articleRow(Store store, Store.Article article, int viewer) {
        return obj("_type", "article", "article", articleItem(store, article, viewer));
    }

    /** A question row of the feed (and of search): {_type "question", question, answerList}. */
    static Map<String, Object> questionRow(Store store, Store.Question question, int viewer) {
        Map<String, Object> row = Shapes.questionRow(store, question, viewer);
        row.put("_type", "question");
        return row;
    }

    private static Map<String, Object> articleItem(Store store, Store.Article article, int viewer) {
        Map<String, Object> item = Shapes.article(store, article, viewer);
        item.putAll(obj("source", article.source,
                "user_has_zan", store.liked("article", article.id, viewer) ? 1 : 0,
                "tags", Shapes.tags(store, article.tag_ids)));
        return item;
    }

    private Map<String, Object> topItem(Store.Article article, int viewer) {
        Map<String, Object> item = articleItem(store, article, viewer);
        item.putAll(obj("article_id", String.valueOf(article.id), "content", article.content,
                "updated_at", article.updated_at, "share_count", article.share_count,
                "is_original", article.is_original, "sys_top", article.sys_top, "user_top", 0,
                "status", article.status, "article_status", article.status,
                "user_has_favorite", store.hasFavorite(viewer, article.id, 1) ? 1 : 0));
        return item;
    }
}
