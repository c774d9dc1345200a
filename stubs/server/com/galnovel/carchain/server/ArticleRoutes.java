package com.galnovel.carchain.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.galnovel.carchain.server.Reply.obj;

/**
 * Articles (a user's list, detail, writing and editing, deleting, likes, reports), their comments
 * and the replies under a comment; favourites (articles, questions, car series) and following
 * users.
 */
public class ArticleRoutes implements Routes.Group {
    /** The app shows "请勿重复操作" for this status. */
    static final int REPEATED = 20000;
    private static final Pattern IMAGE = Pattern.compile("<img[^>]*\\ssrc=\"([^\"]*)\"");

    private Store store;

    @Override
    public void register(Routes routes, Store store) {
        this.store = store;
        routes.get("article/list", this::list);
        routes.get("article/info", this::info);
        routes.post("article/create", this::create);
        routes.post("article/del", this::delete);
        routes.post("article/zan", request -> like(request, "article"));
        routes.post("article/report", request -> report(request, "article"));
        routes.post("article/add_comment", this::addComment);
        routes.get("article/comment/list_by_aid", this::comments);
        routes.post("article/comment/zan", request -> like(request, "article_comment"));
        routes.post("article/comment/reply", this::addReply);
        routes.get("article/reply/list_by_cid", this::replies);
        routes.post("article/reply/zan", request -> like(request, "article_reply"));
        routes.post("article/reply/report", request -> report(request, "article_reply"));
        routes.post("user/collection", this::collect);
        routes.post("user/uncollection", this::uncollect);
        routes.get("user/{user_id}/favorite/list", this::favorites);
        routes.post("user/{user_id}/follow/{follow_id}", this::follow);
        routes.post("user/{user_id}/unfollow/{follow_id}", this::unfollow);
    }

    // ---- articles ----

    /** A user's articles (all states, the app labels them), newest first; is_original=1 keeps originals. */
    private Reply list(Request request) {
        int userId = request.integer("user_id", -1);
        int original = request.integer("is_original", -1);
        List<Store.Article> found = new ArrayList<>();
        for (Store.Article article : store.articles) {
            if (article.user_id == userId && (original == -1 || article.is_original == original)) {
                found.add(article);
            }
        }
        found.sort(Comparator.comparingLong((Store.Article a) -> a.created_at).thenComparingInt(a -> a.id).reversed());
        List<Object> rows = new ArrayList<>();
        for (Store.Article article : Shapes.page(found, request)) {
            Map<String, Object> row = author(article.user_id, userId);
            row.putAll(obj("id", article.id, "status", article.status, "title", article.title,
                    "created_at", article.created_at, "read_count", article.read_count,
                    "zan_count", article.zan_count, "comment_count", article.comment_count,
                    "cover_type", article.cover_type, "image", article.image));
            rows.add(row);
        }
        return Reply.ok(rows);
    }

    /** One article, read once more; with user_id also whether that user follows the author and keeps it. */
    private Reply info(Request request) {
        Store.Article article = article(request.integer("article_id", -1));
        if (article == null) {
            return Reply.refuse(Reply.NOT_FOUND, "文章不存在");
        }
        int viewer = request.integer("user_id", -1);
        article.read_count++;
        Map<String, Object> data = author(article.user_id, viewer);
        data.putAll(obj("id", article.id, "title", article.title, "content", article.content,
                "image", article.image, "created_at", article.created_at,
                "read_count", article.read_count, "zan_count", article.zan_count,
                "comment_count", article.comment_count, "cover_type", article.cover_type,
                "user_has_zan", store.liked("article", article.id, viewer) ? 1 : 0,
                "user_has_favorite", store.hasFavorite(viewer, article.id, 1) ? 1 : 0));
        return Reply.ok(data);
    }

    /**
     * Writes a new article, or with article_id rewrites that article of the same user (keeping its
     * tags when none are sent). The pictures are those the content shows.
     */
    private Reply create(Request request) {
        Store.User user = store.user(request.integer("user_id", -1));
        if (user == null) {
            return Reply.refuse(Reply.NO_USER, "请先登录");
        }
        String title = request.str("title");
        String content = request.str("content");
        if (title == null || title.trim().isEmpty()) {
            return Reply.refuse(Reply.BAD_PARAM, "请输入标题");
        }
        if (content == null || content.trim().isEmpty()) {
            return Reply.refuse(Reply.BAD_PARAM, "请输入内容");
        }
        int articleId = request.integer("article_id", 0);
        List<Integer> tagIds = request.ids("tag_ids");
        if (tagIds.isEmpty() && articleId <= 0) {
            return Reply.refuse(Reply.BAD_PARAM, "请选择标签");
        }
        Store.Article article;
        if (articleId > 0) {
            article = article(articleId);
            if (article == null) {
                return Reply.refuse(Reply.NOT_FOUND, "文章不存在");
            }
            if (article.user_id != user.id) {
                return Reply.refuse(Reply.BAD_PARAM, "只能修改自己的文章");
            }
        } else {
            article = new Store.Article();
            article.id = store.nextId("article");
            article.user_id = user.id;
            article.created_at = Store.now();
            store.articles.add(article);
        }
        article.title = title;
        article.content = content;
        article.is_original = request.integer("is_original", 1);
        article.cover_type = request.integer("cover_type", 0);
        if (!tagIds.isEmpty()) {
            article.tag_ids = tagIds;
        }
        article.image = new ArrayList<>();
        Matcher images = IMAGE.matcher(content);
        while (images.find()) {
            article.image.add(images.group(1));
        }
        article.updated_at = Store.now();
        return Reply.ok(articleId > 0 ? "修改成功" : "发布成功", obj("id", article.id));
    }

    /** Marks the user's own article deleted (status 3): it leaves the feed, the list labels it. */
    private Reply delete(Request request) {
        Store.User user = store.user(request.integer("user_id", -1));
        if (user == null) {
            return Reply.refuse(Reply.NO_USER, "请先登录");
        }
        Store.Article article = article(request.integer("article_id", -1));
        if (article == null) {
            return Reply.refuse(Reply.NOT_FOUND, "文章不存在");
        }
        if (article.user_id != user.id) {
            return Reply.refuse(Reply.BAD_PARAM, "只能删除自己的文章");
        }
        article.status = 3;
        article.updated_at = Store.now();
        return Reply.ok("删除成功", null);
    }

    // ---- comments and replies ----

    private Reply addComment(Request request) {
        Store.User user = store.user(request.integer("user_id", -1));
        if (user == null) {
            return Reply.refuse(Reply.NO_USER, "请先登录");
        }
        Store.Article article = article(request.integer("article_id", -1));
        if (article == null) {
            return Reply.refuse(Reply.NOT_FOUND, "文章不存在");
        }
        String content = request.str("content");
        if (content == null || content.trim().isEmpty()) {
            return Reply.refuse(Reply.BAD_PARAM, "请输入评论内容");
        }
        Store.ArticleComment comment = new Store.ArticleComment();
        comment.id = store.nextId("article_comment");
        comment.article_id = article.id;
        comment.user_id = user.id;
        comment.content = content;
        comment.created_at = Store.now();
        store.articleComments.add(comment);
        article.comment_count++;
        return Reply.ok("评论成功", obj("id", comment.id));
    }

    /** An article's comments, newest first, or by likes with order_by=hot. */
    private Reply comments(Request request) {
        int articleId = request.integer("article_id", -1);
        if (article(articleId) == null) {
            return Reply.refuse(Reply.NOT_FOUND, "文章不存在");
        }
        int viewer = request.integer("user_id", -1);
        List<Store.ArticleComment> found = new ArrayList<>();
        for (Store.ArticleComment comment : store.articleComments) {
            if (comment.article_id == articleId) found.add(comment);
        }
        Comparator<Store.ArticleComment> newest =
                Comparator.comparingLong((Store.ArticleComment c) -> c.created_at).thenComparingInt(c -> c.id).reversed();
        found.sort("hot".equals(request.str("order_by"))
                ? Comparator.comparingInt((Store.ArticleComment c) -> c.zan_count).reversed().thenComparing(newest)
                : newest);
        List<Object> rows = new ArrayList<>();
        for (Store.ArticleComment comment : found) {
            Map<String, Object> row = author(comment.user_id, viewer);
            row.remove("user_has_follow");
            row.putAll(obj("id", comment.id, "content", comment.content, "created_at", comment.created_at,
                    "zan_count", comment.zan_count, "reply_count", comment.reply_count,
                    "user_has_zan", store.liked("article_comment", comment.id, viewer) ? 1 : 0));
            rows.add(row);
        }
        return Reply.ok(rows);
    }

    /** A reply under a comment; to_user_id names the user answered in it (a reply's author). */
    private Reply addReply(Request request) {
        Store.User user = store.user(request.integer("user_id", -1));
        if (user == null) {
            return Reply.refuse(Reply.NO_USER, "请先登录");
        }
        Store.ArticleComment comment = comment(request.integer("comment_id", -1));
        if (comment == null) {
            return Reply.refuse(Reply.NOT_FOUND, "评论不存在");
        }
        String content = request.str("content");
        if (content == null || content.trim().isEmpty()) {
            return Reply.refuse(Reply.BAD_PARAM, "请输入回复内容");
        }
        int toUserId = request.integer("to_user_id", 0);
        if (toUserId != 0 && store.user(toUserId) == null) {
            return Reply.refuse(Reply.NO_USER, "用户不存在");
        }
        Store.ArticleReply reply = new Store.ArticleReply();
        reply.id = store.nextId("article_reply");
        reply.comment_id = comment.id;
        reply.user_id = user.id;
        reply.to_user_id = toUserId;
        reply.to_reply_id = request.integer("to_reply_id", 0);
        reply.content = content;
        reply.created_at = Store.now();
        store.articleReplies.add(reply);
        comment.reply_count++;
        return Reply.ok("回复成功", obj("id", reply.id));
    }

    /** A comment's replies, oldest first, paged; report=0 leaves out those the viewer reported. */
    private Reply replies(Request request) {
        int commentId = request.integer("comment_id", -1);
        if (comment(commentId) == null) {
            return Reply.refuse(Reply.NOT_FOUND, "评论不存在");
        }
        int viewer = request.integer("user_id", -1);
        boolean hideReported = request.integer("report", 1) == 0;
        List<Store.ArticleReply> found = new ArrayList<>();
        for (Store.ArticleReply reply : store.articleReplies) {
            if (reply.comment_id == commentId && !(hideReported && reported("article_reply", reply.id, viewer))) {
                found.add(reply);
            }
        }
        List<Object> rows = new ArrayList<>();
        for (Store.ArticleReply reply : Shapes.page(found, request)) {
            Store.User author = store.user(reply.user_id);
            Store.User to = store.user(reply.to_user_id);
            rows.add(obj("id", reply.id, "user_id", reply.user_id,
                    "user_name", author != null ? author.nick_name : "",
                    "certified_info", author != null ? author.certified_info : "",
                    "to_user_id", reply.to_user_id, "to_user_name", to != null ? to.nick_name : "",
                    "content", reply.content, "created_at", reply.created_at, "zan_count", reply.zan_count,
                    "user_has_zan", store.liked("article_reply", reply.id, viewer) ? 1 : 0));
        }
        return Reply.ok(rows);
    }

    // ---- likes and reports ----

    private Reply like(Request request, String kind) {
        Store.User user = store.user(request.integer("user_id", -1));
        if (user == null) {
            return Reply.refuse(Reply.NO_USER, "请先登录");
        }
        int id = request.integer("content_id", -1);
        if (!exists(kind, id)) {
            return Reply.refuse(Reply.NOT_FOUND, "内容不存在");
        }
        if (!store.like(kind, id, user.id)) {
            return Reply.refuse(REPEATED, "已点过赞");
        }
        if (kind.equals("article")) article(id).zan_count++;
        else if (kind.equals("article_comment")) comment(id).zan_count++;
        else reply(id).zan_count++;
        return Reply.ok("点赞成功", null);
    }

    private Reply report(Request request, String kind) {
        Store.User user = store.user(request.integer("user_id", -1));
        if (user == null) {
            return Reply.refuse(Reply.NO_USER, "请先登录");
        }
        int id = request.integer("content_id", -1);
        if (!exists(kind, id)) {
            return Reply.refuse(Reply.NOT_FOUND, "内容不存在");
        }
        int reason = request.integer("reason_id", 0);
        if (reason < 1 || reason > 4) {
            return Reply.refuse(Reply.BAD_PARAM, "请选择举报原因");
        }
        if (reported(kind, id, user.id)) {
            return Reply.refuse(REPEATED, "您已举报过");
        }
        Store.Report report = new Store.Report();
        report.kind = kind;
        report.content_id = id;
        report.user_id = user.id;
        report.reason_id = reason;
        report.created_at = Store.now();
        store.reports.add(report);
        return Reply.ok("举报成功", null);
    }

    // ---- favourites ----

    private Reply collect(Request request) {
        Store.User user = store.user(request.integer("user_id", -1));
        if (user == null) {
            return Reply.refuse(Reply.NO_USER, "请先登录");
        }
        int id = request.integer("content_id", -1);
        int type = request.integer("content_type", 0);
        if (!favoriteExists(id, type)) {
            return Reply.refuse(Reply.NOT_FOUND, "内容不存在");
        }
        if (store.hasFavorite(user.id, id, type)) {
            return Reply.refuse(REPEATED, "已收藏");
        }
        Store.Favorite favorite = new Store.Favorite();
        favorite.user_id = user.id;
        favorite.content_id = id;
        favorite.content_type = type;
        favorite.created_at = Store.now();
        store.favorites.add(favorite);
        return Reply.ok("收藏成功", null);
    }

    private Reply uncollect(Request request) {
        Store.User user = store.user(request.integer("user_id", -1));
        if (user == null) {
            return Reply.refuse(Reply.NO_USER, "请先登录");
        }
        int id = request.integer("content_id", -1);
        int type = request.integer("content_type", 0);
        for (Iterator<Store.Favorite> it = store.favorites.iterator(); it.hasNext(); ) {
            Store.Favorite favorite = it.next();
            if (favorite.user_id == user.id && favorite.content_id == id && favorite.content_type == type) {
                it.remove();
                return Reply.ok("取消收藏成功", null);
            }
        }
        return Reply.refuse(Reply.NOT_FOUND, "未收藏");
    }

    /** A user's favourites of one type, newest first: articles (1), questions (2), car series (3). */
    private Reply favorites(Request request) {
        int userId = request.integer("user_id", -1);
        int type = request.integer("content_type", 0);
        List<Store.Favorite> found = new ArrayList<>();
        for (Store.Favorite favorite : store.favorites) {
            if (favorite.user_id == userId && favorite.content_type == type && favoriteExists(favorite.content_id, type)) {
                found.add(0, favorite);
            }
        }
        List<Object> rows = new ArrayList<>();
        for (Store.Favorite favorite : type == 3 ? found : Shapes.page(found, request)) {
            if (type == 1) {
                Store.Article article = article(favorite.content_id);
                Map<String, Object> item = author(article.user_id, userId);
                item.putAll(obj("id", article.id, "title", article.title, "created_at", article.created_at,
                        "read_count", article.read_count, "zan_count", article.zan_count,
                        "comment_count", article.comment_count, "cover_type", article.cover_type,
                        "image", article.image));
                rows.add(obj("article", item));
            } else if (type == 2) {
                rows.add(questionRow(question(favorite.content_id), userId));
            } else {
                Store.Series series = store.series(favorite.content_id);
                rows.add(obj("content_id", series.id, "content_title", series.brand_name + series.name,
                        "content_image", series.img));
            }
        }
        return Reply.ok(rows);
    }

    /** A question with its author and its two newest answers, as the favourites' question tab reads it. */
    private Map<String, Object> questionRow(Store.Question question, int viewer) {
        List<Store.Answer> answers = new ArrayList<>();
        for (Store.Answer answer : store.answers) {
            if (answer.question_id == question.id) answers.add(answer);
        }
        answers.sort(Comparator.comparingLong((Store.Answer a) -> a.created_at).thenComparingInt(a -> a.id).reversed());
        List<Object> answerList = new ArrayList<>();
        for (Store.Answer answer : answers.subList(0, Math.min(2, answers.size()))) {
            Map<String, Object> row = author(answer.user_id, viewer);
            row.remove("certified_info");
            row.remove("user_has_follow");
            row.putAll(obj("id", answer.id, "question_id", question.id, "content", answer.content,
                    "created_at", answer.created_at, "zan_count", answer.zan_count,
                    "user_has_zan", store.liked("answer", answer.id, viewer) ? 1 : 0));
            answerList.add(row);
        }
        List<Object> tags = new ArrayList<>();
        for (int id : question.tag_ids) {
            Store.Tag tag = store.tag(id);
            if (tag != null) tags.add(obj("id", tag.id, "name", tag.name));
        }
        Map<String, Object> item = author(question.user_id, viewer);
        item.putAll(obj("id", question.id, "title", question.title, "created_at", question.created_at,
                "read_count", question.read_count, "zan_count", question.zan_count,
                "comment_count", answers.size(), "cover_type", question.cover_type, "image", question.image,
                "user_has_zan", store.liked("question", question.id, viewer) ? 1 : 0, "tags", tags));
        return obj("question", item, "answerList", answerList);
    }

    // ---- following ----

    private Reply follow(Request request) {
        Store.User user = store.user(request.integer("user_id", -1));
        if (user == null) {
            return Reply.refuse(Reply.NO_USER, "请先登录");
        }
        Store.User followed = store.user(request.integer("follow_id", -1));
        if (followed == null) {
            return Reply.refuse(Reply.NO_USER, "用户不存在");
        }
        if (followed.id == user.id) {
            return Reply.refuse(Reply.BAD_PARAM, "不能关注自己");
        }
        if (store.follows(user.id, followed.id)) {
            return Reply.refuse(REPEATED, "已关注");
        }
        Store.Follow follow = new Store.Follow();
        follow.user_id = user.id;
        follow.follow_id = followed.id;
        follow.created_at = Store.now();
        store.follows.add(follow);
        return Reply.ok("关注成功", null);
    }

    private Reply unfollow(Request request) {
        int userId = request.integer("user_id", -1);
        if (store.user(userId) == null) {
            return Reply.refuse(Reply.NO_USER, "请先登录");
        }
        int followId = request.integer("follow_id", -1);
        for (Iterator<Store.Follow> it = store.follows.iterator(); it.hasNext(); ) {
            Store.Follow follow = it.next();
            if (follow.user_id == userId && follow.follow_id == followId) {
                it.remove();
                return Reply.ok("取消关注成功", null);
            }
        }
        return Reply.refuse(Reply.NOT_FOUND, "未关注该用户");
    }

    // ---- shapes and look-ups ----

    /** The author fields every row carries, as seen by the viewer. */
    private Map<String, Object> author(int userId, int viewer) {
        Store.User user = store.user(userId);
        return obj("user_id", userId,
                "user_name", user != null ? user.nick_name : "",
                "user_pic", user != null ? user.img : "",
                "role", user != null ? user.role : 0,
                "certified_info", user != null ? user.certified_info : "",
                "user_has_follow", store.follows(viewer, userId) ? 1 : 0);
    }

    /** An article that is not deleted, or null. */
    private Store.Article article(int id) {
        for (Store.Article article : store.articles) {
            if (article.id == id && article.status != 3) return article;
        }
        return null;
    }

    private Store.ArticleComment comment(int id) {
        for (Store.ArticleComment comment : store.articleComments) {
            if (comment.id == id) return comment;
        }
        return null;
    }

    private Store.ArticleReply reply(int id) {
        for (Store.ArticleReply reply : store.articleReplies) {
            if (reply.id == id) return reply;
        }
        return null;
    }

    private Store.Question question(int id) {
        for (Store.Question question : store.questions) {
            if (question.id == id) return question;
        }
        return null;
    }

    private boolean exists(String kind, int id) {
        if (kind.equals("article")) return article(id) != null;
        if (kind.equals("article_comment")) return comment(id) != null;
        return reply(id) != null;
    }

    private boolean favoriteExists(int id, int type) {
        if (type == 1) return article(id) != null;
        if (type == 2) return question(id) != null;
        return type == 3 && store.series(id) != null;
    }

    private boolean reported(String kind, int id, int userId) {
        for (Store.Report report : store.reports) {
            if (report.kind.equals(kind) && report.content_id == id && report.user_id == userId) return true;
        }
        return false;
    }
}
