package com.galnovel.carchain.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static com.galnovel.carchain.server.Reply.obj;

/**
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
        List<Object[]> items = new ArrayList<>();
        for (Store.Article article : store.articles) {
            if (article.status == 1 && article.sys_top == 0 && article.created_at < lastTime) {
                items.add(new Object[]{article.created_at, article});
            }
        }
        for (Store.Question question : store.questions) {
            if (question.created_at < lastTime) {
                items.add(new Object[]{question.created_at, question});
            }
        }
        items.sort(Comparator.comparingLong((Object[] item) -> (Long) item[0]).reversed());
        List<Object> news = new ArrayList<>();
        for (Object[] item : items.subList(0, Math.min(PAGE_SIZE, items.size()))) {
            news.add(item[1] instanceof Store.Article
                    ? obj("_type", "article", "article", articleItem((Store.Article) item[1], viewer))
                    : questionItem((Store.Question) item[1], viewer));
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

    Map<String, Object> articleItem(Store.Article article, int viewer) {
        Map<String, Object> item = author(article.user_id, viewer);
        item.putAll(obj("id", article.id, "source", article.source, "title", article.title,
                "created_at", article.created_at, "read_count", article.read_count,
                "zan_count", article.zan_count, "comment_count", article.comment_count,
                "cover_type", article.cover_type, "image", article.image,
                "user_has_zan", store.liked("article", article.id, viewer) ? 1 : 0,
                "tags", tagNames(article.tag_ids)));
        return item;
    }

    private Map<String, Object> topItem(Store.Article article, int viewer) {
        Map<String, Object> item = articleItem(article, viewer);
        item.putAll(obj("article_id", String.valueOf(article.id), "content", article.content,
                "updated_at", article.updated_at, "share_count", article.share_count,
                "is_original", article.is_original, "sys_top", article.sys_top, "user_top", 0,
                "status", article.status, "article_status", article.status, "report", 0,
                "user_has_favorite", store.hasFavorite(viewer, article.id, 1) ? 1 : 0));
        return item;
    }

    Map<String, Object> questionItem(Store.Question question, int viewer) {
        List<Store.Answer> answers = new ArrayList<>();
        for (Store.Answer answer : store.answers) {
            if (answer.question_id == question.id) answers.add(answer);
        }
        answers.sort(Comparator.comparingLong((Store.Answer answer) -> answer.created_at).reversed());
        List<Object> answerList = new ArrayList<>();
        for (Store.Answer answer : answers.subList(0, Math.min(2, answers.size()))) {
            Map<String, Object> row = author(answer.user_id, viewer);
            row.remove("certified_info");
            row.remove("user_has_follow");
            row.putAll(obj("id", answer.id, "content", answer.content, "created_at", answer.created_at,
                    "zan_count", answer.zan_count, "user_has_zan", store.liked("answer", answer.id, viewer) ? 1 : 0));
            answerList.add(row);
        }
        Map<String, Object> item = author(question.user_id, viewer);
        item.putAll(obj("id", question.id, "title", question.title, "created_at", question.created_at,
                "read_count", question.read_count, "zan_count", question.zan_count,
                "comment_count", answers.size(), "cover_type", question.cover_type, "image", question.image,
                "user_has_zan", store.liked("question", question.id, viewer) ? 1 : 0,
                "tags", tagNames(question.tag_ids)));
        return obj("_type", "question", "question", item, "answerList", answerList);
    }

    /** The author fields every feed row carries, as seen by the viewer. */
    private Map<String, Object> author(int userId, int viewer) {
        Store.User user = store.user(userId);
        return obj("user_id", userId,
                "user_name", user != null ? user.nick_name : "",
                "user_pic", user != null ? user.img : "",
                "role", user != null ? user.role : 0,
                "certified_info", user != null ? user.certified_info : "",
                "user_has_follow", store.follows(viewer, userId) ? 1 : 0);
    }

    private List<Object> tagNames(List<Integer> tagIds) {
        List<Object> tags = new ArrayList<>();
        for (int id : tagIds) {
            Store.Tag tag = store.tag(id);
            if (tag != null) tags.add(obj("id", tag.id, "name", tag.name));
        }
        return tags;
    }
}
