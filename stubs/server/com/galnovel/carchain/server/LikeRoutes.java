package com.galnovel.carchain.server;

/**
 * Part of the stand-in for the app's API server, which cannot be had (see ApiServer).
 *
 * Likes and reports of what users write (the store's posts): articles, their comments and the
 * replies under those, questions, answers and the comments on answers. A user likes a post once
 * and reports it once, for reason 1 to 4.
 */
public class LikeRoutes implements Routes.Group {
    private Store store;

    @Override
    public void register(Routes routes, Store store) {
        this.store = store;
        routes.post("article/zan", request -> like(request, "article"));
        routes.post("article/comment/zan", request -> like(request, "article_comment"));
        routes.post("article/reply/zan", request -> like(request, "article_reply"));
        routes.post("qa/question/zan", request -> like(request, "question"));
        routes.post("qa/answer/zan", request -> like(request, "answer"));
        routes.post("qa/reply/zan", request -> like(request, "answer_reply"));
        routes.post("article/report", request -> report(request, "article"));
        // the app's comment-replies screen reports through it the comment it shows
        routes.post("article/reply/report", request -> report(request, "article_comment"));
        routes.post("qa/question/report", request -> report(request, "question"));
        routes.post("qa/answer/report", request -> report(request, "answer"));
        routes.post("qa/reply/report", request -> report(request, "answer_reply"));
    }

    private Reply like(Request request, String kind) {
        Store.User user = store.user(request.integer("user_id", -1));
        if (user == null) {
            return Reply.refuse(Reply.NO_USER, "请先登录");
        }
        Store.Post post = store.post(kind, request.integer("content_id", -1));
        if (post == null) {
            return Reply.refuse(Reply.NOT_FOUND, "内容不存在");
        }
        if (!store.like(kind, post.id, user.id)) {
            return Reply.refuse(Reply.REPEATED, "已点过赞");
        }
        post.zan_count++;
        return Reply.ok("点赞成功", null);
    }

    private Reply report(Request request, String kind) {
        Store.User user = store.user(request.integer("user_id", -1));
        if (user == null) {
            return Reply.refuse(Reply.NO_USER, "请先登录");
        }
        Store.Post post = store.post(kind, request.integer("content_id", -1));
        if (post == null) {
            return Reply.refuse(Reply.NOT_FOUND, "内容不存在");
        }
        int reason = request.integer("reason_id", 0);
        if (reason < 1 || reason > 4) {
            return Reply.refuse(Reply.BAD_PARAM, "请选择举报原因");
        }
        if (!store.report(kind, post.id, user.id, reason)) {
            return Reply.refuse(Reply.REPEATED, "您已举报过");
        }
        return Reply.ok("举报成功", null);
    }
}
