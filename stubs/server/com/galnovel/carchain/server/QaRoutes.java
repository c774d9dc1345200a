/*
 * Serves the question-and-answer endpoints over the shared Store. register binds each path to a
 * handler and sets the store they all read, so it must run before any request is handled. Each
 * list handler gathers the matching questions, answers or comments and sorts them, newest first
 * for questions and answers, oldest first for comments. It then pages them, through Shapes.page or
 * by hand for comments, and builds one map per row. Each writing handler checks the user, then the
 * parent item, then that the text is not blank, and stops at the first failure with Reply.refuse.
 * Only after all checks pass does it add a new record whose id comes from store.nextId.
 */
package com.galnovel.carchain.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static com.galnovel.carchain.server.Reply.obj;

/**
 * Part of the stand-in for the app's API server, which cannot be had (see ApiServer).
 *
 * Questions and answers (问答): question lists (everyone's or one user's, newest or most answered
 * first), a question and its answers (newest or most liked first), a user's answers, the comments
 * on an answer; asking, answering and commenting. The questions and answers are the store's, which
 * the home feed shows too; likes and reports are LikeRoutes'.
 */
public class QaRoutes implements Routes.Group {
    private Store store;

    @Override
    public void register(Routes routes, Store store) {
        this.store = store;
        routes.get("qa/question/list", this::questionList);
        routes.get("qa/question/info", this::questionInfo);
        routes.get("qa/answer/list_by_qid", this::answerList);
        routes.get("qa/my_answer/list", this::myAnswers);
        routes.get("qa/reply/list_by_anwerid", this::replyList);
        routes.post("qa/question/create", this::createQuestion);
        routes.post("qa/answer/create", this::createAnswer);
        routes.post("qa/answer/reply", this::createReply);
    }

    // ---- lists ----

    /** Questions, newest first (order_type=comment_count: most answered first); only_user_question=1: the user's own. */
    private Reply questionList(Request request) {
        int viewer = request.integer("user_id", -1);
        boolean onlyUser = request.integer("only_user_question", 0) == 1;
        List<Store.Question> found = new ArrayList<>();
        for (Store.Question question : store.questions) {
            if (!onlyUser || question.user_id == viewer) found.add(question);
        }
        found.sort(Comparator.comparingLong((Store.Question question) -> question.created_at).thenComparingInt(question -> question.id).reversed());
        if ("comment_count".equals(request.str("order_type"))) {
            found.sort(Comparator.comparingInt((Store.Question question) -> store.answersTo(question.id).size()).reversed());
        }
        List<Object> list = new ArrayList<>();
        for (Store.Question question : Shapes.page(found, request)) {
            list.add(Shapes.questionRow(store, question, viewer));
        }
        return Reply.ok(list);
    }

    /** One question as its detail screen shows it; each look counts as a read. */
    private Reply questionInfo(Request request) {
        Store.Question question = store.question(request.integer("question_id", -1));
        if (question == null) {
            return Reply.refuse(Reply.NOT_FOUND, "问题不存在");
        }
        question.read_count++;
        int viewer = request.integer("user_id", -1);
        Map<String, Object> item = Shapes.question(store, question, viewer);
        item.put("content", question.content);
        item.put("user_has_favorite", store.hasFavorite(viewer, question.id, 2) ? 1 : 0);
        return Reply.ok(item);
    }

    /** A question's answers, newest first (order_by=hot: most liked first). */
    private Reply answerList(Request request) {
        Store.Question question = store.question(request.integer("question_id", -1));
        if (question == null) {
            return Reply.refuse(Reply.NOT_FOUND, "问题不存在");
        }
        int viewer = request.integer("user_id", -1);
        List<Store.Answer> answers = store.answersTo(question.id);
        if ("hot".equals(request.str("order_by"))) {
            answers.sort(Comparator.comparingInt((Store.Answer answer) -> answer.zan_count).reversed());
        }
        List<Object> list = new ArrayList<>();
        for (Store.Answer answer : answers) {
            Map<String, Object> item = Shapes.answer(store, answer, viewer);
            item.put("reply_count", repliesOf(answer.id).size());
            list.add(item);
        }
        return Reply.ok(list);
    }

    /** The user's answers, newest first, each with its question. */
    private Reply myAnswers(Request request) {
        int userId = request.integer("user_id", -1);
        List<Store.Answer> mine = new ArrayList<>();
        for (Store.Answer answer : store.answers) {
            if (answer.user_id == userId) mine.add(answer);
        }
        mine.sort(Comparator.comparingLong((Store.Answer answer) -> answer.created_at).thenComparingInt(answer -> answer.id).reversed());
        List<Object> list = new ArrayList<>();
        for (Store.Answer answer : Shapes.page(mine, request)) {
            Store.Question question = store.question(answer.question_id);
            list.add(obj("id", answer.id, "question_id", answer.question_id, "content", answer.content,
                    "created_at", answer.created_at, "zan_count", answer.zan_count,
                    "question", obj("id", question.id, "title", question.title,
                            "read_count", question.read_count, "comment_count", store.answersTo(question.id).size(),
                            "zan_count", question.zan_count, "cover_type", question.cover_type,
                            "image", question.image.isEmpty() ? "" : question.image.get(0))));
        }
        return Reply.ok(list);
    }

    /** The comments on an answer, oldest first, PageSize (or pageSize) at a time; report=0 leaves out those the viewer reported. */
    private Reply replyList(Request request) {
        Store.Answer answer = store.answer(request.integer("answer_id", -1));
        if (answer == null) {
            return Reply.refuse(Reply.NOT_FOUND, "回答不存在");
        }
        int viewer = request.integer("user_id", -1);
        int size = Math.max(1, request.integer("PageSize", request.integer("pageSize", 10)));
        int from = Math.max(0, (request.integer("page", 1) - 1) * size);
        List<Store.AnswerReply> replies = repliesOf(answer.id);
        if (request.integer("report", 1) == 0) {
            replies.removeIf(reply -> store.reported("answer_reply", reply.id, viewer));
        }
        List<Object> list = new ArrayList<>();
        for (Store.AnswerReply reply : replies.subList(Math.min(from, replies.size()), Math.min(from + size, replies.size()))) {
            Map<String, Object> item = Shapes.author(store, reply.user_id, viewer);
            Store.User to = store.user(reply.to_user_id);
            item.putAll(obj("id", reply.id, "answer_id", reply.answer_id, "content", reply.content,
                    "to_user_id", reply.to_user_id, "to_user_name", to != null ? to.nick_name : "",
                    "to_reply_id", reply.to_reply_id, "created_at", reply.created_at,
                    "zan_count", reply.zan_count,
                    "user_has_zan", store.liked("answer_reply", reply.id, viewer) ? 1 : 0));
            list.add(item);
        }
        return Reply.ok(list);
    }

    // ---- what users write ----

    private Reply createQuestion(Request request) {
        Store.User user = store.user(request.integer("user_id", -1));
        if (user == null) {
            return Reply.refuse(Reply.NO_USER, "请先登录");
        }
        if (blank(request.str("title"))) {
            return Reply.refuse(Reply.BAD_PARAM, "请输入标题");
        }
        if (blank(request.str("content"))) {
            return Reply.refuse(Reply.BAD_PARAM, "请输入内容");
        }
        Store.Question question = new Store.Question();
        question.id = store.nextId("question");
        question.user_id = user.id;
        question.title = request.str("title").trim();
        question.content = request.str("content");
        question.cover_type = request.integer("cover_type", 0);
        question.image = Shapes.images(question.content);
        for (int tagId : request.ids("tag_ids")) {
            if (store.tag(tagId) != null) question.tag_ids.add(tagId);
        }
        question.created_at = Store.now();
        store.questions.add(question);
        return Reply.ok("发布成功", obj("id", question.id));
    }

    private Reply createAnswer(Request request) {
        Store.User user = store.user(request.integer("user_id", -1));
        if (user == null) {
            return Reply.refuse(Reply.NO_USER, "请先登录");
        }
        Store.Question question = store.question(request.integer("question_id", -1));
        if (question == null) {
            return Reply.refuse(Reply.NOT_FOUND, "问题不存在");
        }
        if (blank(request.str("content"))) {
            return Reply.refuse(Reply.BAD_PARAM, "请输入内容");
        }
        Store.Answer answer = new Store.Answer();
        answer.id = store.nextId("answer");
        answer.question_id = question.id;
        answer.user_id = user.id;
        answer.content = request.str("content");
        answer.created_at = Store.now();
        store.answers.add(answer);
        return Reply.ok("回答成功", obj("id", answer.id));
    }

    /** A comment on an answer, or (with to_user_id) a reply to another commenter. */
    private Reply createReply(Request request) {
        Store.User user = store.user(request.integer("user_id", -1));
        if (user == null) {
            return Reply.refuse(Reply.NO_USER, "请先登录");
        }
        Store.Answer answer = store.answer(request.integer("answer_id", -1));
        if (answer == null) {
            return Reply.refuse(Reply.NOT_FOUND, "回答不存在");
        }
        if (blank(request.str("content"))) {
            return Reply.refuse(Reply.BAD_PARAM, "请输入内容");
        }
        Store.AnswerReply reply = new Store.AnswerReply();
        reply.id = store.nextId("answer_reply");
        reply.answer_id = answer.id;
        reply.user_id = user.id;
        reply.content = request.str("content");
        reply.to_user_id = request.integer("to_user_id", 0);
        reply.to_reply_id = request.integer("to_reply_id", 0);
        reply.created_at = Store.now();
        store.answerReplies.add(reply);
        return Reply.ok("评论成功", obj("id", reply.id));
    }

    // ---- look-ups ----

    /** The answer's comments, oldest first. */
    private List<Store.AnswerReply> repliesOf(int answerId) {
        List<Store.AnswerReply> replies = new ArrayList<>();
        for (Store.AnswerReply reply : store.answerReplies) {
            if (reply.answer_id == answerId) replies.add(reply);
        }
        replies.sort(Comparator.comparingLong((Store.AnswerReply reply) -> reply.created_at).thenComparingInt(reply -> reply.id));
        return replies;
    }

    private static boolean blank(String text) {
        return text == null || text.trim().isEmpty();
    }
}
