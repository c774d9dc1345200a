package com.galnovel.carchain.server;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.galnovel.carchain.server.Reply.obj;

/**
 * Part of the stand-in for the app's API server, which cannot be had (see ApiServer).
 *
 * What users do with each other: private letters (conversation list, one conversation, send), the
 * black list, reports on a user, follows and fans lists (from the store's follows), a user's
 * dynamics (articles, questions, answers), the message centre (system notices, and the notices
 * others' follows, likes, answers and replies make for a user) and help &amp; feedback.
 */
public class SocialRoutes implements Routes.Group {

    static class SysNotice {
        String content;
        long created_at;
    }

    private Store store;
    private final List<SysNotice> sysNotices = Store.load("sys_notices.json", new TypeToken<List<SysNotice>>() {}.getType());

    @Override
    public void register(Routes routes, Store store) {
        this.store = store;
        sysNotices.sort(Comparator.comparingLong((SysNotice notice) -> notice.created_at).reversed());
        routes.get("user/private_msg/list/{user_id}", this::conversations);
        routes.get("user/private_msg/info", this::conversation);
        routes.post("user/private_msg/send", this::send);
        routes.get("user/black_user/list", this::blackList);
        routes.post("user/black_user/add", this::addBlack);
        routes.post("user/black_user/delete", this::deleteBlack);
        routes.post("user/report", this::report);
        routes.get("user/follows/{user_id}/{page}/{pageSize}", this::follows);
        routes.get("user/fans/{user_id}/{page}/{pageSize}", this::fans);
        routes.get("user/{user_id}/dynamics/list", this::dynamics);
        routes.get("sys_notice/list", request -> Reply.ok(Shapes.page(sysNotices, request)));
        // the app asks for it without the "user/" prefix
        routes.get("{user_id}/notice/list", this::notices);
        routes.post("feedback", this::feedback);
    }

    // ---- private letters ----

    /** One row per person the user has letters with: the latest letter, newest conversation first. */
    private Reply conversations(Request request) {
        int userId = request.integer("user_id", -1);
        if (store.user(userId) == null) {
            return Reply.refuse(Reply.NO_USER, "用户不存在");
        }
        Map<Integer, Store.PrivateMessage> latest = new LinkedHashMap<>();
        for (int i = store.letters.size() - 1; i >= 0; i--) {
            Store.PrivateMessage letter = store.letters.get(i);
            if (letter.user_id == userId || letter.to_user_id == userId) {
                latest.putIfAbsent(letter.user_id == userId ? letter.to_user_id : letter.user_id, letter);
            }
        }
        List<Object> rows = new ArrayList<>();
        for (Map.Entry<Integer, Store.PrivateMessage> entry : latest.entrySet()) {
            Store.User friend = store.user(entry.getKey());
            rows.add(obj("friend_id", entry.getKey(), "message_content", entry.getValue().msg,
                    "send_time", entry.getValue().created_at,
                    "send_user_nick", friend == null ? "" : friend.nick_name,
                    "send_user_avatar", friend == null ? "" : friend.img));
        }
        return Reply.ok(Shapes.page(rows, request));
    }

    /**
     * Letters between user_id and friend_id, newest first, at most pageSize: without from_id the
     * latest ones; with from_id, those after it (from_type "new") or before it ("old").
     */
    private Reply conversation(Request request) {
        int userId = request.integer("user_id", -1);
        int friendId = request.integer("friend_id", -1);
        if (store.user(userId) == null || store.user(friendId) == null) {
            return Reply.refuse(Reply.NO_USER, "用户不存在");
        }
        int size = Math.max(1, request.integer("pageSize", 10));
        int fromId = request.integer("from_id", -1);
        boolean newer = !"old".equals(request.str("from_type"));
        List<Store.PrivateMessage> between = new ArrayList<>();
        for (Store.PrivateMessage letter : store.letters) {
            boolean ours = letter.user_id == userId && letter.to_user_id == friendId
                    || letter.user_id == friendId && letter.to_user_id == userId;
            if (ours && (fromId == -1 || (newer ? letter.id > fromId : letter.id < fromId))) {
                between.add(letter);
            }
        }
        // after a "new" cursor the oldest ones, so none is skipped; else the latest ones
        List<Store.PrivateMessage> chosen = fromId != -1 && newer
                ? between.subList(0, Math.min(size, between.size()))
                : between.subList(Math.max(0, between.size() - size), between.size());
        List<Object> rows = new ArrayList<>();
        for (int i = chosen.size() - 1; i >= 0; i--) {
            Store.PrivateMessage letter = chosen.get(i);
            Store.User sender = store.user(letter.user_id);
            Store.User receiver = store.user(letter.to_user_id);
            rows.add(obj("id", letter.id, "sender_id", letter.user_id, "message_content", letter.msg,
                    "send_time", letter.created_at, "send_user_nick", sender.nick_name,
                    "send_user_avatar", sender.img, "receive_user_avatar", receiver.img));
        }
        return Reply.ok(rows);
    }

    private Reply send(Request request) {
        Store.User user = store.user(request.integer("user_id", -1));
        if (user == null) {
            return Reply.refuse(Reply.NO_USER, "请先登录");
        }
        Store.User to = store.user(request.integer("to_user_id", -1));
        if (to == null) {
            return Reply.refuse(Reply.NO_USER, "用户不存在");
        }
        if (to.id == user.id) {
            return Reply.refuse(Reply.BAD_PARAM, "不能给自己发私信");
        }
        String msg = request.str("msg");
        if (msg == null || msg.trim().isEmpty()) {
            return Reply.refuse(Reply.BAD_PARAM, "请输入内容");
        }
        if (blocked(to.id, user.id)) {
            return Reply.refuse(Reply.BAD_PARAM, "对方已将你拉黑");
        }
        Store.PrivateMessage letter = new Store.PrivateMessage();
        letter.id = store.nextId("private_msg");
        letter.user_id = user.id;
        letter.to_user_id = to.id;
        letter.msg = msg;
        letter.created_at = Store.now();
        store.letters.add(letter);
        return Reply.ok("发送成功", new ArrayList<>());
    }

    // ---- black list and reports ----

    private boolean blocked(int userId, int blackUserId) {
        for (Store.Black black : store.blacks) {
            if (black.user_id == userId && black.black_user_id == blackUserId) return true;
        }
        return false;
    }

    /** The users user_id has blocked, latest first. */
    private Reply blackList(Request request) {
        int userId = request.integer("user_id", -1);
        if (store.user(userId) == null) {
            return Reply.refuse(Reply.NO_USER, "请先登录");
        }
        List<Object> rows = new ArrayList<>();
        for (int i = store.blacks.size() - 1; i >= 0; i--) {
            Store.Black black = store.blacks.get(i);
            Store.User blocked = store.user(black.black_user_id);
            if (black.user_id == userId && blocked != null) {
                rows.add(obj("black_user_id", blocked.id, "nick_name", blocked.nick_name, "img", blocked.img));
            }
        }
        return Reply.ok(rows);
    }

    private Reply addBlack(Request request) {
        Store.User user = store.user(request.integer("user_id", -1));
        if (user == null) {
            return Reply.refuse(Reply.NO_USER, "请先登录");
        }
        Store.User target = store.user(request.integer("black_user_id", -1));
        if (target == null) {
            return Reply.refuse(Reply.NO_USER, "用户不存在");
        }
        if (target.id == user.id) {
            return Reply.refuse(Reply.BAD_PARAM, "不能拉黑自己");
        }
        if (blocked(user.id, target.id)) {
            return Reply.refuse(Reply.REPEATED, "已在黑名单中");
        }
        Store.Black black = new Store.Black();
        black.user_id = user.id;
        black.black_user_id = target.id;
        store.blacks.add(black);
        return Reply.ok("拉黑成功", new ArrayList<>());
    }

    private Reply deleteBlack(Request request) {
        int userId = request.integer("user_id", -1);
        int blackUserId = request.integer("black_user_id", -1);
        if (!store.blacks.removeIf(black -> black.user_id == userId && black.black_user_id == blackUserId)) {
            return Reply.refuse(Reply.NOT_FOUND, "该用户不在黑名单中");
        }
        return Reply.ok("已移出黑名单", new ArrayList<>());
    }

    /** user_id reports the user content_id for reason 1-4, once per reporter and user. */
    private Reply report(Request request) {
        Store.User user = store.user(request.integer("user_id", -1));
        if (user == null) {
            return Reply.refuse(Reply.NO_USER, "请先登录");
        }
        Store.User target = store.user(request.integer("content_id", -1));
        if (target == null) {
            return Reply.refuse(Reply.NO_USER, "用户不存在");
        }
        int reason = request.integer("reason_id", -1);
        if (reason < 1 || reason > 4) {
            return Reply.refuse(Reply.BAD_PARAM, "请选择举报原因");
        }
        if (target.id == user.id) {
            return Reply.refuse(Reply.BAD_PARAM, "不能举报自己");
        }
        if (!store.report("user", target.id, user.id, reason)) {
            return Reply.refuse(Reply.REPEATED, "您已举报过该用户");
        }
        return Reply.ok("举报成功", new ArrayList<>());
    }

    // ---- follows and fans ----

    /** Whom user_id follows, latest first; mutual_attention 1 when that user follows back. */
    private Reply follows(Request request) {
        int userId = request.integer("user_id", -1);
        if (store.user(userId) == null) {
            return Reply.refuse(Reply.NO_USER, "用户不存在");
        }
        List<Object> rows = new ArrayList<>();
        for (int i = store.follows.size() - 1; i >= 0; i--) {
            Store.Follow follow = store.follows.get(i);
            Store.User followed = store.user(follow.follow_id);
            if (follow.user_id == userId && followed != null) {
                rows.add(obj("follow_id", followed.id, "follow_nick", followed.nick_name, "follow_pic", followed.img,
                        "follow_certified_info", followed.certified_info, "user_role", followed.role,
                        "mutual_attention", store.follows(followed.id, userId) ? 1 : 0));
            }
        }
        return Reply.ok(Shapes.page(rows, request));
    }

    /** Who follows user_id, latest first; mutual_attention 1 when user_id follows that fan back. */
    private Reply fans(Request request) {
        int userId = request.integer("user_id", -1);
        if (store.user(userId) == null) {
            return Reply.refuse(Reply.NO_USER, "用户不存在");
        }
        List<Object> rows = new ArrayList<>();
        for (int i = store.follows.size() - 1; i >= 0; i--) {
            Store.Follow follow = store.follows.get(i);
            Store.User fan = store.user(follow.user_id);
            if (follow.follow_id == userId && fan != null) {
                rows.add(obj("user_id", fan.id, "user_nick", fan.nick_name, "user_pic", fan.img,
                        "user_role", fan.role, "fans_certified_info", fan.certified_info,
                        "mutual_attention", store.follows(userId, fan.id) ? 1 : 0));
            }
        }
        return Reply.ok(Shapes.page(rows, request));
    }

    // ---- dynamics ----

    /**
     * A user's approved articles (type 1), comments on articles (2), questions (3) and answers (4),
     * newest first.
     */
    private Reply dynamics(Request request) {
        Store.User user = store.user(request.integer("user_id", -1));
        if (user == null) {
            return Reply.refuse(Reply.NO_USER, "用户不存在");
        }
        List<Store.Post> posts = new ArrayList<>();
        for (Store.Article article : store.articles) {
            if (article.user_id == user.id && article.status == 1) posts.add(article);
        }
        for (Store.ArticleComment comment : store.articleComments) {
            Store.Article article = store.article(comment.article_id);
            if (comment.user_id == user.id && article != null && article.status == 1 && store.user(article.user_id) != null) {
                posts.add(comment);
            }
        }
        for (Store.Question question : store.questions) {
            if (question.user_id == user.id) posts.add(question);
        }
        for (Store.Answer answer : store.answers) {
            if (answer.user_id == user.id && store.question(answer.question_id) != null) posts.add(answer);
        }
        posts.sort(Comparator.comparingLong((Store.Post post) -> post.created_at).reversed());
        List<Object> rows = new ArrayList<>();
        for (Store.Post post : Shapes.page(posts, request)) {
            rows.add(dynamic(user, post));
        }
        return Reply.ok(rows);
    }

    /** One of the user's dynamics: {type, info}. */
    private Map<String, Object> dynamic(Store.User user, Store.Post post) {
        if (post instanceof Store.Article) {
            return obj("type", 1, "info", Shapes.article(store, (Store.Article) post, -1));
        }
        if (post instanceof Store.ArticleComment) {
            Store.Article article = store.article(((Store.ArticleComment) post).article_id);
            Store.User writer = store.user(article.user_id);
            Map<String, Object> shown = obj("id", article.id, "title", article.title,
                    "user_name", writer.nick_name, "user_pic", writer.img, "created_at", article.created_at,
                    "read_count", article.read_count, "zan_count", article.zan_count,
                    "comment_count", article.comment_count, "cover_type", article.cover_type,
                    "image", article.image.isEmpty() ? "" : article.image.get(0));
            return obj("type", 2, "info", obj("article", shown,
                    "comment", obj("role", user.role, "certified_info", user.certified_info, "content", post.content)));
        }
        if (post instanceof Store.Question) {
            return obj("type", 3, "info", Shapes.question(store, (Store.Question) post, -1));
        }
        Store.Answer answer = (Store.Answer) post;
        return obj("type", 4, "info", obj("answer", Shapes.answer(store, answer, -1),
                "question", Shapes.question(store, store.question(answer.question_id), -1)));
    }

    // ---- the message centre ----

    /**
     * What others did to the user and the user's things, newest first: followed them
     * (content_type 0); commented on an article (2, opt_type 0) or replied to them under one (3,
     * opt_type 0); answered a question (5, opt_type 0), commented on an answer or replied to them
     * under one (6, opt_type 0); liked (opt_type 1) an article (1), a comment (2), an article reply
     * (3), a question (4), an answer (5), an answer reply (6) or a series score (8).
     */
    private Reply notices(Request request) {
        int userId = request.integer("user_id", -1);
        if (store.user(userId) == null) {
            return Reply.refuse(Reply.NO_USER, "用户不存在");
        }
        List<Map<String, Object>> items = new ArrayList<>();
        for (Store.Follow follow : store.follows) {
            Store.User fan = store.user(follow.user_id);
            if (follow.follow_id == userId && fan != null) {
                items.add(notice(0, 0, follow.created_at, "attention",
                        obj("nick_name", fan.nick_name, "img", fan.img, "created_at", follow.created_at)));
            }
        }
        for (Store.Like like : store.likes) {
            Store.User liker = store.user(like.user_id);
            Map<String, Object> item = likeNotice(like.kind, like.content_id, userId);
            if (item != null && liker != null && liker.id != userId) {
                item.putAll(obj("opt_type", 1, "created_at", like.created_at,
                        "zan_info", obj("user_nick", liker.nick_name, "user_pic", liker.img, "created_at", like.created_at)));
                items.add(item);
            }
        }
        for (Store.Answer answer : store.answers) {
            Store.Question question = store.question(answer.question_id);
            Store.User by = store.user(answer.user_id);
            if (question != null && question.user_id == userId && by != null && by.id != userId) {
                items.add(written(5, "answer", answer, by, obj("question", obj("title", question.title))));
            }
        }
        for (Store.AnswerReply reply : store.answerReplies) {
            Store.Answer answer = store.answer(reply.answer_id);
            Store.Question question = answer == null ? null : store.question(answer.question_id);
            Store.User by = store.user(reply.user_id);
            boolean toUser = reply.to_user_id == 0 ? answer != null && answer.user_id == userId : reply.to_user_id == userId;
            if (toUser && question != null && by != null && by.id != userId) {
                items.add(written(6, "reply", reply, by,
                        obj("answer", obj("content", answer.content), "question", obj("title", question.title))));
            }
        }
        for (Store.ArticleComment comment : store.articleComments) {
            Store.Article article = Store.find(store.articles, comment.article_id);
            Store.User by = store.user(comment.user_id);
            if (article != null && article.user_id == userId && by != null && by.id != userId) {
                items.add(written(2, "comment", comment, by, obj("article", obj("title", article.title))));
            }
        }
        for (Store.ArticleReply reply : store.articleReplies) {
            Store.ArticleComment comment = store.articleComment(reply.comment_id);
            Store.Article article = comment == null ? null : Store.find(store.articles, comment.article_id);
            Store.User by = store.user(reply.user_id);
            boolean toUser = reply.to_user_id == 0 ? comment != null && comment.user_id == userId : reply.to_user_id == userId;
            if (toUser && article != null && by != null && by.id != userId) {
                items.add(written(3, "reply", reply, by,
                        obj("comment", obj("content", comment.content), "article", obj("title", article.title))));
            }
        }
        items.sort(Comparator.comparingLong((Map<String, Object> item) -> (Long) item.get("created_at")).reversed());
        return Reply.ok(Shapes.page(items, request));
    }

    /**
     * The notice of a like of one of the user's posts or series scores ("article", 3): its
     * content_type and what was liked; null if it is not theirs. A deleted article still counts.
     */
    private Map<String, Object> likeNotice(String kind, int id, int userId) {
        if (kind.equals("series_score")) {
            Store.SeriesScore score = store.seriesScore(id);
            return score == null || score.user_id != userId ? null
                    : obj("content_type", 8, "info", null, "scoreInfo", obj("comment", score.comment));
        }
        Store.Post post = kind.equals("article") ? Store.find(store.articles, id) : store.post(kind, id);
        if (post == null || post.user_id != userId) {
            return null;
        }
        switch (kind) {
            case "article":
                return obj("content_type", 1, "info", obj("article", obj("title", ((Store.Article) post).title)));
            case "question":
                return obj("content_type", 4, "info", obj("question", obj("title", ((Store.Question) post).title)));
            case "answer": {
                Store.Question question = store.question(((Store.Answer) post).question_id);
                return question == null ? null : obj("content_type", 5,
                        "info", obj("answer", obj("content", post.content), "question", obj("title", question.title)));
            }
            case "article_comment": {
                Store.Article article = Store.find(store.articles, ((Store.ArticleComment) post).article_id);
                return article == null ? null : obj("content_type", 2,
                        "info", obj("comment", obj("content", post.content), "article", obj("title", article.title)));
            }
            case "article_reply": {
                Store.ArticleComment comment = store.articleComment(((Store.ArticleReply) post).comment_id);
                Store.Article article = comment == null ? null : Store.find(store.articles, comment.article_id);
                return article == null ? null : obj("content_type", 3,
                        "info", obj("reply", obj("content", post.content), "article", obj("title", article.title)));
            }
            default: {
                Store.Answer answer = store.answer(((Store.AnswerReply) post).answer_id);
                Store.Question question = answer == null ? null : store.question(answer.question_id);
                return question == null ? null : obj("content_type", 6,
                        "info", obj("reply", obj("content", post.content), "question", obj("title", question.title)));
            }
        }
    }

    /** The notice that someone wrote a post to the user (opt_type 0): who and what, and what it stands under. */
    private static Map<String, Object> written(int type, String key, Store.Post post, Store.User by, Map<String, Object> under) {
        Map<String, Object> info = obj(key, obj("user_name", by.nick_name, "user_pic", by.img, "content", post.content,
                "created_at", post.created_at));
        info.putAll(under);
        return notice(type, 0, post.created_at, "info", info);
    }

    private static Map<String, Object> notice(int type, int optType, long createdAt, String key, Object value) {
        return obj("content_type", type, "opt_type", optType, "created_at", createdAt, key, value);
    }

    // ---- help & feedback ----

    /** The text (at most 200 characters), the uploaded photos' URLs and a contact; logged out is user_id -1. */
    private Reply feedback(Request request) {
        int userId = request.integer("user_id", -1);
        if (userId != -1 && store.user(userId) == null) {
            return Reply.refuse(Reply.NO_USER, "用户不存在");
        }
        String content = request.str("content");
        if (content == null || content.trim().isEmpty()) {
            return Reply.refuse(Reply.BAD_PARAM, "请输入反馈内容");
        }
        if (content.length() > 200) {
            return Reply.refuse(Reply.BAD_PARAM, "反馈内容不能超过200字");
        }
        String contact = request.str("contact");
        if (contact == null || contact.trim().isEmpty()) {
            return Reply.refuse(Reply.BAD_PARAM, "请输入联系方式");
        }
        Store.Feedback feedback = new Store.Feedback();
        feedback.user_id = userId;
        feedback.content = content;
        feedback.pic = request.str("pic") == null ? "" : request.str("pic");
        feedback.contact = contact;
        store.feedbacks.add(feedback);
        return Reply.ok("反馈成功", new ArrayList<>());
    }
}
