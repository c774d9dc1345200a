package com.galnovel.carchain.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static com.galnovel.carchain.server.Reply.obj;

/**
 * Part of the stand-in for the app's API server, which cannot be had (see ApiServer).
 *
 * Articles (a user's list, detail, writing and editing, deleting), their comments and the replies
 * under a comment; favourites (articles, questions, car series) and following users. Likes and
 * reports are LikeRoutes'.
 */
public class ArticleRoutes implements Routes.Group {
    private Store store;

    @Override
    public void register(Routes routes, Store store) {
        this.store = store;
        routes.get("article/list", this::list);
        routes.get("article/info", this::info);
        routes.post("article/create", this::create);
        routes.post("article/del", this::delete);
        routes.post("article/add_comment", this::addComment);
        routes.get("article/comment/list_by_aid", this::comments);
        routes.post("article/comment/reply", this::addReply);
        routes.get("article/reply/list_by_cid", this::replies);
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
            Map<String, Object> row = Shapes.article(store, article, userId);
            row.put("status", article.status);
            rows.add(row);
        }
        return Reply.ok(rows);
    }

    /** One article, read once more; with user_id also whether that user follows the author and keeps it. */
    private Reply info(Request request) {
        Store.Article article = store.article(request.integer("article_id", -1));
        if (article == null) {
            return Reply.refuse(Reply.NOT_FOUND, "文章不存在");
        }
        int viewer = request.integer("user_id", -1);
        article.read_count++;
        Map<String, Object> data = Shapes.article(store, article, viewer);
        data.putAll(obj("content", article.content,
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
            article = store.article(articleId);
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
        article.image = Shapes.images(content);
        article.updated_at = Store.now();
        return Reply.ok(articleId > 0 ? "修改成功" : "发布成功", obj("id", article.id));
    }

    /** Marks the user's own article deleted (status 3): it leaves the feed, the list labels it. */
    private Reply delete(Request request) {
        Store.User user = store.user(request.integer("user_id", -1));
        if (user == null) {
            return Reply.refuse(Reply.NO_USER, "请先登录");
        }
        Store.Article article = store.article(request.integer("article_id", -1));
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
        Store.Article article = store.article(request.integer("article_id", -1));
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
        if (store.article(articleId) == null) {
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
            Map<String, Object> row = Shapes.author(store, comment.user_id, viewer);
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
        Store.ArticleComment comment = store.articleComment(request.integer("comment_id", -1));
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
        if (store.articleComment(commentId) == null) {
            return Reply.refuse(Reply.NOT_FOUND, "评论不存在");
        }
        int viewer = request.integer("user_id", -1);
        boolean hideReported = request.integer("report", 1) == 0;
        List<Store.ArticleReply> found = new ArrayList<>();
        for (Store.ArticleReply reply : store.articleReplies) {
            if (reply.comment_id == commentId && !(hideReported && store.reported("article_reply", reply.id, viewer))) {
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
            return Reply.refuse(Reply.REPEATED, "已收藏");
        }
        Store.Favorite favorite = new Store.Favorite();
        favorite.user_id = user.id;
        favorite.content_id = id;
        favorite.content_type = type;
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
        if (!store.favorites.removeIf(favorite -> favorite.user_id == user.id && favorite.content_id == id
                && favorite.content_type == type)) {
            return Reply.refuse(Reply.NOT_FOUND, "未收藏");
        }
        return Reply.ok("取消收藏成功", null);
    }

    /** A user's favourites of one type, newest first: articles (1) and questions (2) paged, car series (3) all. */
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
                rows.add(obj("article", Shapes.article(store, store.article(favorite.content_id), userId)));
            } else if (type == 2) {
                rows.add(Shapes.questionRow(store, store.question(favorite.content_id), userId));
            } else {
                Store.Series series = store.series(favorite.content_id);
                rows.add(obj("content_id", series.id, "content_title", series.brand_name + series.name,
                        "content_image", series.img));
            }
        }
        return Reply.ok(rows);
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
            return Reply.refuse(Reply.REPEATED, "已关注");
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
        if (!store.follows.removeIf(follow -> follow.user_id == userId && follow.follow_id == followId)) {
            return Reply.refuse(Reply.NOT_FOUND, "未关注该用户");
        }
        return Reply.ok("取消关注成功", null);
    }

    private boolean favoriteExists(int id, int type) {
        if (type == 1) return store.article(id) != null;
        if (type == 2) return store.question(id) != null;
        return type == 3 && store.series(id) != null;
    }
}
