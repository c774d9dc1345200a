/*
 * Exercises the screens for my questions, my answers and questions still waiting for an answer,
 * using the QaScreens helpers. Tests seed questions and answers in the shared store or create them
 * through the quiz screen, log in, and start a screen. They then wait for a first data row through
 * firstRow before reading its views. Clicks are checked through the intents each screen starts.
 * The paging tests bring the list footer into view and advance the main looper clock, and the
 * failure test turns an endpoint off through store.failing, restoring it in a finally block.
 */
package com.galnovel.carchain.mine.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.galnovel.carchain.R;
import com.galnovel.carchain.fragment.questionandanswers.QaScreens;
import com.galnovel.carchain.fragment.questionandanswers.Recommend_CarQuizAll_Activity;
import com.galnovel.carchain.mine.user.answer4.Mine_Answer_Activity;
import com.galnovel.carchain.mine.user.answer4.Mine_SoSoAnswer_Activity;
import com.galnovel.carchain.mine.user.quiz3.Mine_MyQuiz_Activity;
import com.galnovel.carchain.mine.user.quiz3.Mine_Quiz_Activity;
import com.galnovel.carchain.server.Store;
import com.galnovel.carchain.utils.library.FlowTagLayout;
import com.galnovel.carchain.utils.richeditor.RichEditor;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowView;
import org.robolectric.shadows.ShadowDialog;

public class MyQuestionsAndAnswersTest extends QaScreens {

    /** The list's first row once it shows data (not the empty view), or null. */
    private static View firstRow(Activity screen, int listId, int viewId) {
        // Position 0 is fetched, and a row lacking viewId is treated as the empty view, so callers
        // can poll this until real data has arrived.
        View row = row(screen.findViewById(listId), 0);
        return row == null || row.findViewById(viewId) == null ? null : row;
    }

    @Test
    public void askingAQuestionWithATagACoverAndAPictureListsItUnderMyQuestions() throws Exception {
        Store.User asker = user("提问的车主");
        loginAs(asker.id);
        Mine_MyQuiz_Activity mine = start(Mine_MyQuiz_Activity.class);
        click(mine, R.id.mine_myquiz_issue);
        ActivityController<Mine_Quiz_Activity> screen =
                Robolectric.buildActivity(Mine_Quiz_Activity.class, shadowOf(mine).getNextStartedActivity()).setup();
        Mine_Quiz_Activity quiz = screen.get();

        click(quiz, R.id.mine_quiz_highlight);
        FlowTagLayout tags = ShadowDialog.getLatestDialog().findViewById(R.id.taglayout_flowFragment);
        waitUntil(() -> tags.getChildCount() > 0);
        // The chosen tag's label is kept to compare with the header and later with the stored
        // question's tag.
        String tagName = ((TextView) tags.getChildAt(0)).getText().toString();
        tags.getChildAt(0).performClick();
        assertEquals(tagName, text(quiz, R.id.tv_tag0));

        ((EditText) quiz.findViewById(R.id.mine_myarticleEditthepost_titleedit)).setText("高速上方向盘抖动？");
        RichEditor rich = quiz.findViewById(R.id.mine_quiz_richeditor);
        rich.setText("车速过百就抖");
        // The cursor is moved to the end so the picture is inserted after the typed text.
        rich.setSelection(rich.length());
        allowCameraAndStorage();
        click(quiz, R.id.mine_quiz_picture);
        // Stopping the screen before the pick is answered and restarting it afterwards mirrors
        // leaving the app for the gallery and coming back.
        screen.pause().stop();
        pickPhoto(quiz);
        screen.restart().resume();
        // The image tag shows up only once the picture has been inserted, so the HTML compared
        // with the stored content is read after this wait.
        waitUntil(() -> rich.getHtml().contains("<img src=\""));
        String html = rich.getHtml();
        ((RadioButton) quiz.findViewById(R.id.mine_myarticleeditthepost_close_title12)).setChecked(true);
        click(quiz, R.id.mine_quiz_issue);
        waitUntil(quiz::isFinishing);
        assertEquals("发布成功", toast());

        // The new question is the last one appended to the store's list.
        Store.Question question = store.questions.get(store.questions.size() - 1);
        assertEquals(asker.id, question.user_id);
        assertEquals("高速上方向盘抖动？", question.title);
        assertEquals(html, question.content);
        assertEquals(1, question.cover_type);
        assertEquals(1, question.tag_ids.size());
        assertEquals(tagName, store.tag(question.tag_ids.get(0)).name);
        assertEquals(1, question.image.size());
        // The stored image URL must be the one embedded in the saved HTML.
        assertTrue(html.contains(question.image.get(0)));

        Mine_MyQuiz_Activity again = start(Mine_MyQuiz_Activity.class);
        waitUntil(() -> firstRow(again, R.id.mine_myquiz_recyclerview, R.id.myquiz_linelayout) != null);
        View row = firstRow(again, R.id.mine_myquiz_recyclerview, R.id.myquiz_linelayout);
        assertEquals("高速上方向盘抖动？", text(row, R.id.mine_myquiz_recyclerview_text_textleft));
        // lin2 is the row section expected for a question with cover_type 1.
        assertEquals(View.VISIBLE, row.findViewById(R.id.mine_myquiz_lin2).getVisibility());
        row.performClick();
        Intent open = next(again, Recommend_CarQuizAll_Activity.class);
        // The question id travels as a string extra, not an int.
        assertEquals(String.valueOf(question.id), open.getStringExtra("questioninfo"));

        click(row, R.id.mine_myquiz_recyclerview_more);
        // The popup item with id open_from_camera is the one that saves the question as a
        // favourite, as both the toast and the store confirm.
        popup().findViewById(R.id.open_from_camera).performClick();
        waitUntil(() -> "已收藏".equals(toast()));
        assertTrue(store.hasFavorite(asker.id, question.id, 2));
    }

    @Test
    public void aQuestionWithAThreePictureCoverButOnePictureIsListedUnderMyQuestions() {
        Store.User asker = user("只配一张图的");
        Store.Question question = question(asker, "三图封面只传了一张", 0);
        // A cover_type of 2 with a single image must still render: the row is expected to show
        // lin4 and put the title in a different view from the cover_type 1 row above.
        synchronized (store) {
            question.cover_type = 2;
            question.image.add(server.baseUrl().replace("/v2/", "/files/") + "one.png");
        }
        loginAs(asker.id);
        Mine_MyQuiz_Activity mine = start(Mine_MyQuiz_Activity.class);
        waitUntil(() -> firstRow(mine, R.id.mine_myquiz_recyclerview, R.id.myquiz_linelayout) != null);
        View row = firstRow(mine, R.id.mine_myquiz_recyclerview, R.id.myquiz_linelayout);
        assertEquals("三图封面只传了一张", text(row, R.id.mine_myquiz_recyclerview_text_title));
        assertEquals(View.VISIBLE, row.findViewById(R.id.mine_myquiz_lin4).getVisibility());
    }

    @Test
    public void aQuestionNeedsATagThenTextThenATitle() {
        Store.User asker = user("粗心的车主");
        loginAs(asker.id);
        // The count is taken first so the end can prove that none of the rejected submits saved a
        // question.
        int before = store.questions.size();
        Mine_Quiz_Activity quiz = start(Mine_Quiz_Activity.class);
        // With nothing filled in, the tag is checked first; each later step supplies one more
        // field and expects the next message, in the order tag, content, title.
        click(quiz, R.id.mine_quiz_issue);
        assertEquals("请选择标签", toast());

        click(quiz, R.id.mine_quiz_highlight);
        FlowTagLayout tags = ShadowDialog.getLatestDialog().findViewById(R.id.taglayout_flowFragment);
        waitUntil(() -> tags.getChildCount() > 0);
        tags.getChildAt(0).performClick();
        click(quiz, R.id.mine_quiz_issue);
        assertEquals("请输入内容", toast());

        ((RichEditor) quiz.findViewById(R.id.mine_quiz_richeditor)).setText("内容");
        click(quiz, R.id.mine_quiz_issue);
        assertEquals("请输入标题", toast());
        settle();
        assertFalse(quiz.isFinishing());
        assertEquals(before, store.questions.size());
    }

    @Test
    public void myAnswersListTheirQuestionsAndTheAnswerPageListsQuestionsToAnswer() {
        Store.User asker = user("问问题的");
        Store.User writer = user("常回答的");
        Store.Question question = question(asker, "新车磨合期注意什么？", 0);
        answer(question, writer, "别急加速", 0, 60);
        loginAs(writer.id);

        Mine_Answer_Activity answers = start(Mine_Answer_Activity.class);
        waitUntil(() -> firstRow(answers, R.id.mine_answer_recyclerview, R.id.mine_answer_linerlayout) != null);
        View row = firstRow(answers, R.id.mine_answer_recyclerview, R.id.mine_answer_linerlayout);
        assertEquals("新车磨合期注意什么？", text(row, R.id.mine_answer_recyclerview_quiz));
        assertEquals("别急加速", text(row, R.id.mine_answer_recyclerview_answer).trim());
        assertEquals("评论 1", text(row, R.id.mine_answer_recyclerview_comments));
        row.performClick();
        // Opening a row of my answers leads to the question it answers, identified by id.
        assertEquals(String.valueOf(question.id), shadowOf(answers).getNextStartedActivity().getStringExtra("questioninfo"));

        click(answers, R.id.mine_answer_myanswer);
        // The screen is started from the intent the answers list fired, so it gets whatever extras
        // that list passes.
        Mine_SoSoAnswer_Activity toAnswer = start(Mine_SoSoAnswer_Activity.class, shadowOf(answers).getNextStartedActivity());
        // Advancing the main looper clock by 1.1 s runs anything the screen posted with a shorter
        // delay before the wait for rows begins.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        waitUntil(() -> firstRow(toAnswer, R.id.sosoanwer_recyclerview, R.id.mine_answer_linerlayout) != null);
        View first = firstRow(toAnswer, R.id.sosoanwer_recyclerview, R.id.mine_answer_linerlayout);
        // This list uses the shared row ids the other way round: the view named for the answer
        // holds the question title, and the one named for the quiz holds the answer preview.
        assertEquals("新车磨合期注意什么？", text(first, R.id.mine_answer_recyclerview_answer));
        // its one answer is previewed
        assertEquals(View.VISIBLE, first.findViewById(R.id.mine_answer_recyclerview_quiz).getVisibility());
        assertEquals("别急加速", text(first, R.id.mine_answer_recyclerview_quiz).trim());
        // Clicking the title view opens the question, again passed by id.
        click(first, R.id.mine_answer_recyclerview_answer);
        assertEquals(String.valueOf(question.id), shadowOf(toAnswer).getNextStartedActivity().getStringExtra("questioninfo"));
    }

    @Test
    public void scrollingThroughTheQuestionsToAnswerEndsAfterTheLastPage() {
        loginAs(user("翻到底的").id);
        Mine_SoSoAnswer_Activity screen = start(Mine_SoSoAnswer_Activity.class);
        RecyclerView list = screen.findViewById(R.id.sosoanwer_recyclerview);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        waitUntil(() -> rows(list) > 1);
        // the footer in view asks for the next page, until the server has none
        waitUntil(() -> {
            // Asking for the last row brings it into view, and idling 2.1 s gives any delayed load
            // time to run and its page time to arrive before the last row is checked again.
            row(list, rows(list) - 1);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
            // a page arriving meanwhile puts a question, not the footer, at the old last place
            View last = row(list, rows(list) - 1);
            return last instanceof TextView && "没有更多数据了".equals(((TextView) last).getText().toString());
        });
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aRefusedPageOfQuestionsToAnswerStopsTheLoadingAndARetryAsksForTheSamePage() {
        Store.User asker = user("问题很多的");
        // Eleven questions are expected to fill rows 0 to 9 of the first page, newest first, with
        // the footer at position 10, which is why the wait below expects 11 rows.
        for (int i = 1; i <= 11; i++) {
            question(asker, "待回答第" + i + "个", 0);
        }
        loginAs(asker.id);
        // Real draw passes are switched on for this test only and switched back off in the finally
        // block, so later tests keep the default.
        ShadowView.setUseRealDrawTraversals(true);
        Mine_SoSoAnswer_Activity screen = start(Mine_SoSoAnswer_Activity.class);
        RecyclerView list = screen.findViewById(R.id.sosoanwer_recyclerview);
        SwipeRefreshLayout swipe = screen.findViewById(R.id.swipeLayout);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        waitUntil(() -> rows(list) == 11);
        try {
            synchronized (store) {
                // Listing the path in store.failing makes the server refuse that request, so the
                // next page load fails.
                store.failing.add("qa/question/list");
            }
            // the footer comes into view and asks for page 2, which the server refuses
            row(list, 10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
            waitUntil(() -> "加载失败，点击重试".equals(((TextView) row(list, 10)).getText().toString()));

            // a retry asks for page 2 again
            synchronized (store) {
                store.failing.remove("qa/question/list");
            }
            // Tapping the failed footer retries; once the page arrives, position 10 holds the
            // oldest question, which shows that page 2 was requested and not page 1 again.
            click(row(list, 10));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
            waitUntil(() -> rows(list) > 11);
            assertEquals("待回答第1个", text(row(list, 10), R.id.mine_answer_recyclerview_answer));
            // The row count is kept to prove that a refused refresh leaves the list as it was.
            int shown = rows(list);

            // a refused refresh keeps the list and stops the spinner
            synchronized (store) {
                store.failing.add("qa/question/list");
            }
            // The list is scrolled to the top first, because SwipeRefreshLayout starts a refresh
            // only when its child cannot scroll further up.
            row(list, 0);
            pullDown(swipe);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            waitUntil(() -> !swipe.isRefreshing());
            assertEquals(shown, rows(list));
        } finally {
            synchronized (store) {
                store.failing.remove("qa/question/list");
            }
            ShadowView.setUseRealDrawTraversals(false);
        }
    }
}
