package com.galnovel.carchain.fragment.questionandanswers;

import com.galnovel.carchain.server.Store;

/** Fresh users, questions, answers and comments put straight into the server's state, for Q&A tests. */
public final class QaSeeds {
    private QaSeeds() {
    }

    public static Store.User user(Store store, String name) {
        synchronized (store) {
            Store.User user = new Store.User();
            user.id = store.nextId("user");
            user.mobile = "qa" + user.id;
            user.pwd = "123456";
            user.nick_name = name;
            user.role = 1;
            user.created_at = Store.now();
            store.users.add(user);
            return user;
        }
    }

    public static Store.Question question(Store store, Store.User asker, String title) {
        synchronized (store) {
            Store.Question question = new Store.Question();
            question.id = store.nextId("question");
            question.user_id = asker.id;
            question.title = title;
            question.content = "<p>" + title + "</p>";
            question.created_at = Store.now();
            store.questions.add(question);
            return question;
        }
    }

    public static Store.Answer answer(Store store, Store.Question question, Store.User author, String text, int likes, long age) {
        synchronized (store) {
            Store.Answer answer = new Store.Answer();
            answer.id = store.nextId("answer");
            answer.question_id = question.id;
            answer.user_id = author.id;
            answer.content = "<p>" + text + "</p>";
            answer.zan_count = likes;
            answer.created_at = Store.now() - age;
            store.answers.add(answer);
            return answer;
        }
    }

    public static Store.AnswerReply comment(Store store, Store.Answer answer, Store.User author, String text) {
        synchronized (store) {
            Store.AnswerReply reply = new Store.AnswerReply();
            reply.id = store.nextId("answer_reply");
            reply.answer_id = answer.id;
            reply.user_id = author.id;
            reply.content = text;
            reply.created_at = Store.now() - 60;
            store.answerReplies.add(reply);
            return reply;
        }
    }
}
