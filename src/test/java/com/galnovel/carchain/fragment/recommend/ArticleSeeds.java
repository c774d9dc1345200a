package com.galnovel.carchain.fragment.recommend;

import com.galnovel.carchain.server.Store;

/** Fresh users, articles, comments and replies put straight into the server's state, for the article tests. */
public final class ArticleSeeds {
    private ArticleSeeds() {
    }

    public static Store.User user(Store store, String name) {
        synchronized (store) {
            Store.User user = new Store.User();
            user.id = store.nextId("user");
            user.mobile = "ar" + user.id;
            user.pwd = "123456";
            user.nick_name = name;
            user.created_at = Store.now();
            store.users.add(user);
            return user;
        }
    }

    /** An approved original article of the author, written age seconds ago. */
    public static Store.Article article(Store store, Store.User author, String title, long age) {
        synchronized (store) {
            Store.Article article = new Store.Article();
            article.id = store.nextId("article");
            article.user_id = author.id;
            article.title = title;
            article.content = "<p>" + title + "的正文</p>";
            article.is_original = 1;
            article.created_at = Store.now() - age;
            article.updated_at = article.created_at;
            store.articles.add(article);
            return article;
        }
    }

    public static Store.ArticleComment comment(Store store, Store.Article article, Store.User user, String text) {
        synchronized (store) {
            Store.ArticleComment comment = new Store.ArticleComment();
            comment.id = store.nextId("article_comment");
            comment.article_id = article.id;
            comment.user_id = user.id;
            comment.content = text;
            comment.created_at = Store.now() - 60;
            store.articleComments.add(comment);
            article.comment_count++;
            return comment;
        }
    }

    public static Store.ArticleReply reply(Store store, Store.ArticleComment comment, Store.User user, String text) {
        synchronized (store) {
            Store.ArticleReply reply = new Store.ArticleReply();
            reply.id = store.nextId("article_reply");
            reply.comment_id = comment.id;
            reply.user_id = user.id;
            reply.to_reply_id = comment.user_id;
            reply.content = text;
            reply.created_at = Store.now() - 30;
            store.articleReplies.add(reply);
            comment.reply_count++;
            return reply;
        }
    }
}
