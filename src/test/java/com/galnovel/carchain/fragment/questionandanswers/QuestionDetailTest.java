/*
 * Robolectric tests for the question screen and for questions shown on a user's homepage. Each
 * test seeds users, questions and answers in the store, opens the screen through the QaScreens
 * helpers or with an explicit intent, and compares rows, icons, colours, toasts and launched
 * intents with the store. The cases cover the two answer orders, liking once, following authors,
 * sharing, posting an answer with a picture, the refusals for logged-out users and empty text, and
 * the question menu's report and favourite.
 */
package com.galnovel.carchain.fragment.questionandanswers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnovel.carchain.Mine_AnswerandAnswer_Activity;
import com.galnovel.carchain.R;
import com.galnovel.carchain.mine.user2.myprivateletter3.useronclick.Mine_MyprivateLetter_Activity1;
import com.galnovel.carchain.server.Store;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.galnovel.carchain.utils.richeditor.RichEditor;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class QuestionDetailTest extends QaScreens {

    @Test
    public void questionShowsItsAnswersNewestOrHottestFirstAndAnAnswerIsLikedOnce() {
        Store.User asker = user("提问人");
        Store.User early = user("老回答");
        Store.User late = user("新回答");
        Store.User viewer = user("读者");
        Store.Question question = question(asker, "刹车异响怎么办？", 0);
        // The fourth argument is the starting like count. The answer with 60 as its last argument
        // shows first in time order, ahead of the one with 600.
        Store.Answer old = answer(question, early, "检查刹车片", 3, 600);
        Store.Answer fresh = answer(question, late, "换刹车盘", 0, 60);
        loginAs(viewer.id);

        Recommend_CarQuizAll_Activity screen = openQuestion(question.id);
        waitUntil(() -> "换刹车盘".equals(answerText(screen, 0)));
        // The title and the header both count the two answers.
        assertEquals("2个回答", text(screen, R.id.recommend_carquizall_title));
        View questionRow = row(screen.findViewById(R.id.recyclerview_carquizall), 0);
        assertEquals("刹车异响怎么办？", text(questionRow, R.id.carquizall_title));
        assertEquals("全部回答(2)", text(questionRow, R.id.all_anwer));
        assertEquals("检查刹车片", answerText(screen, 1));

        // The toggle's first tap names and reloads the order shown (by time), the second sorts by likes.
        RecyclerView.Adapter<?> byTime = answers(screen).getAdapter();
        click(questionRow, R.id.carquizall_hot);
        // Waits for the list to get a new adapter, which marks the first tap's reload as done.
        waitUntil(() -> answers(screen).getAdapter() != byTime);
        click(questionRow, R.id.carquizall_hot);
        // In like order the answer with 3 likes comes ahead of the one with none.
        waitUntil(() -> "检查刹车片".equals(answerText(screen, 0)));

        // After sorting by likes, the fresh answer sits at position 1.
        View freshRow = row(answers(screen), 1);
        click(freshRow, R.id.recommend_recyclerview_praiseall);
        waitUntil(() -> " 1".equals(text(freshRow, R.id.recommend_recyclerview_praiseall)));
        assertEquals(1, fresh.zan_count);
        // A second like on the same answer is refused, and neither answer's count changes.
        click(freshRow, R.id.recommend_recyclerview_praiseall);
        waitUntil(() -> "请勿重复操作".equals(toast()));
        assertEquals(1, fresh.zan_count);
        assertEquals(3, old.zan_count);

        // Tapping the answer passes its id as a string. The detail page shows the count without
        // the list's leading space.
        click(freshRow, R.id.recommend_line);
        Intent detail = next(screen, Recomment_Answerthedetails_Activity.class);
        assertEquals(String.valueOf(fresh.id), detail.getStringExtra("answer_id"));
        // the answer's page counts the like just given
        assertEquals("1", text(start(Recomment_Answerthedetails_Activity.class, detail), R.id.recommend_carquizall_recyclerview_praiseall1));

        // Sharing the question uses its title as the subject.
        assertEquals("刹车异响怎么办？", share(screen, questionRow));
    }

    @Test
    public void aReaderFollowsAndUnfollowsTheAuthorOfOneAnswer() {
        Store.User asker = user("问者");
        Store.User followed = user("被关注的");
        Store.User other = user("另一位");
        Store.User reader = user("关注者");
        Store.Question question = question(asker, "电瓶亏电怎么办？", 0);
        answer(question, other, "搭电启动", 0, 600);
        // Shown by time, this later answer (60) comes first, so the icon at row 0 belongs to the
        // followed author.
        answer(question, followed, "换新电瓶", 0, 60);
        loginAs(reader.id);
        Recommend_CarQuizAll_Activity screen = openQuestion(question.id);
        waitUntil(() -> row(answers(screen), 1) != null);
        ImageView first = row(answers(screen), 0).findViewById(R.id.recommend_recyclerview5_attention);
        ImageView second = row(answers(screen), 1).findViewById(R.id.recommend_recyclerview5_attention);

        first.performClick();
        waitUntil(() -> store.follows(reader.id, followed.id));
        waitUntil(() -> icon(first) == R.mipmap.followed);
        // Only the tapped row switches icon; the other author's row keeps the follow icon.
        assertEquals(R.mipmap.attention1, icon(second));
        first.performClick();
        waitUntil(() -> !store.follows(reader.id, followed.id));
        waitUntil(() -> icon(first) == R.mipmap.attention1);
        // Following one author must leave the other answer's author unfollowed.
        assertFalse(store.follows(reader.id, other.id));
    }

    @Test
    public void aUsersHomepageShowsThreePictureQuestionsWithFewerPicturesAndItsQuestionsTabFollowsAndUnfollowsTheAsker() {
        Store.User asker = user("三图提问者");
        Store.User reader = user("翻主页的");
        Store.Question question = question(asker, "三张图的封面没有图", 60);
        Store.Question onePicture = question(asker, "三张图的封面只有一张", 0);
        synchronized (store) {
            // Both questions use cover type 2. One has no picture and the other has one; the
            // homepage must still show both.
            question.cover_type = 2;
            onePicture.cover_type = 2;
            onePicture.image.add(server.baseUrl() + "files/one.png");
        }
        loginAs(reader.id);
        // Tells the homepage which user's page to show.
        SpUtils.putInt(RuntimeEnvironment.getApplication(), "usertype_id", asker.id);
        Mine_MyprivateLetter_Activity1 page = start(Mine_MyprivateLetter_Activity1.class);
        View root = page.getWindow().getDecorView();
        // Waits until the one-picture question is on screen before switching to the questions tab,
        // where both must be listed.
        waitUntil(() -> shown(root, "三张图的封面只有一张") != null);
        ((TabLayout) page.findViewById(R.id.mine_myprivateletter_tablayout)).getTabAt(2).select();
        RecyclerView questions = page.findViewById(R.id.mine_question_recyclerview);
        waitUntil(() -> rows(questions) >= 2);
        View noPicture = rowWith(questions, "三张图的封面没有图");
        View follow = noPicture.findViewById(R.id.recommend_recyclerview5_attention);

        // Following from a homepage question row follows the asker, and a second tap undoes it.
        click(follow);
        waitUntil(() -> "关注成功".equals(toast()));
        assertTrue(follows(reader, asker));
        click(follow);
        waitUntil(() -> !follows(reader, asker));

        assertEquals("三张图的封面没有图", share(page, noPicture));
    }

    @Test
    public void aHomepageQuestionRowShowsTheLikeOfTheQuestionItIsBoundToAfterScrolling() {
        Store.User asker = user("点过赞的车主");
        Store.Question liked = question(asker, "点过赞的问题", 0);
        // Twelve more questions push the list past one screen, so rows get reused while the test
        // walks all thirteen.
        for (int i = 1; i <= 12; i++) {
            question(asker, "没点赞的问题" + i, i);
        }
        synchronized (store) {
            store.like("question", liked.id, asker.id);
        }
        loginAs(asker.id);
        SpUtils.putInt(RuntimeEnvironment.getApplication(), "usertype_id", asker.id);
        Mine_MyprivateLetter_Activity1 page = start(Mine_MyprivateLetter_Activity1.class);
        ((TabLayout) page.findViewById(R.id.mine_myprivateletter_tablayout)).getTabAt(2).select();
        RecyclerView questions = page.findViewById(R.id.mine_question_recyclerview);
        waitUntil(() -> rows(questions) >= 13);

        for (int position = 0; position < 13; position++) {
            View row = row(questions, position);
            boolean isLiked = "点过赞的问题".equals(text(row, R.id.mine_myquiz_recyclerview_text_title));
            TextView likes = row.findViewById(R.id.recommend_recyclerview_praiseall);
            // Only the row bound to the liked question may be red; every other row must be grey,
            // even if it reuses a view that was red.
            assertEquals(isLiked ? Color.RED : Color.parseColor("#ADADAD"), likes.getCurrentTextColor());
        }
    }

    /** Taps the row's share button and checks that the share chooser opens; the title it shares. */
    private static String share(Activity screen, View row) {
        click(row, R.id.recommend_recyclerview_transpond);
        Intent share = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The chooser wraps the share intent in EXTRA_INTENT, and its subject is what gets shared.
        return share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_SUBJECT);
    }

    private static int icon(ImageView view) {
        // The resource id the image's drawable was made from, used to tell the follow icon from
        // the followed one.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void aLoggedInReaderAnswersWithTextAndAPicture() throws Exception {
        Store.User asker = user("问路人");
        Store.User writer = user("热心车友");
        Store.Question question = question(asker, "冬天胎压多少合适？", 0);
        loginAs(writer.id);
        Recommend_CarQuizAll_Activity screen = openQuestion(question.id);
        waitUntil(() -> "0个回答".equals(text(screen, R.id.recommend_carquizall_title)));
        click(screen, R.id.recommend_carquizall_button);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(String.valueOf(question.id), next.getStringExtra("questioninfo"));

        Mine_AnswerandAnswer_Activity editor = start(Mine_AnswerandAnswer_Activity.class, next);
        RichEditor rich = editor.findViewById(R.id.mine_quiz_richeditor);
        rich.setText("冬天比标准高0.2bar");
        rich.setSelection(rich.length());
        // Permissions are granted first so that the photo button goes straight to picking a
        // picture.
        allowCameraAndStorage();
        click(editor, R.id.mine_answerandanswer_photo);
        pickPhoto(editor);
        // The picked picture is uploaded and inserted as an img tag. The HTML is captured before
        // sending because it must be stored exactly as shown.
        waitUntil(() -> rich.getHtml().contains("<img src=\""));
        String html = rich.getHtml();
        click(editor, R.id.mine_answerandanswer_issue);
        waitUntil(editor::isFinishing);
        assertEquals("回答成功", toast());

        Store.Answer answer = store.answers.get(store.answers.size() - 1);
        assertEquals(question.id, answer.question_id);
        assertEquals(writer.id, answer.user_id);
        assertEquals(html, answer.content);
        // Takes the text after "/files/" up to the last double quote; for example, '<img
        // src=".../files/x.png">' gives x.png. The store must hold an uploaded file by that name.
        String name = html.substring(html.indexOf("/files/") + "/files/".length(), html.lastIndexOf('"'));
        assertTrue(store.files.containsKey(name));
    }

    @Test
    public void answeringNeedsALoginAndSomeText() {
        Store.User asker = user("新手");
        Store.Question question = question(asker, "机油多久换一次？", 0);
        Recommend_CarQuizAll_Activity loggedOut = openQuestion(question.id);
        waitUntil(() -> "0个回答".equals(text(loggedOut, R.id.recommend_carquizall_title)));
        // Logged out, the answer button only shows a toast and starts nothing.
        click(loggedOut, R.id.recommend_carquizall_button);
        assertEquals("请先登录", toast());
        assertNull(shadowOf(loggedOut).getNextStartedActivity());

        loginAs(asker.id);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Mine_AnswerandAnswer_Activity.class);
        intent.putExtra("questioninfo", String.valueOf(question.id));
        Mine_AnswerandAnswer_Activity editor = start(Mine_AnswerandAnswer_Activity.class, intent);
        // Sending with an empty editor is refused. settle gives any late finish time to show
        // before the checks, and no answer may be stored.
        click(editor, R.id.mine_answerandanswer_issue);
        assertEquals("请输入内容", toast());
        settle();
        assertFalse(editor.isFinishing());
        assertEquals(0, answersOf(question));
    }

    @Test
    public void theQuestionMenuReportsTheQuestionAndTogglesTheFavourite() {
        Store.User asker = user("车主甲");
        Store.User reader = user("车主乙");
        Store.Question question = question(asker, "雨刮器异响怎么处理？", 0);
        loginAs(reader.id);
        Recommend_CarQuizAll_Activity screen = openQuestion(question.id);
        waitUntil(() -> "0个回答".equals(text(screen, R.id.recommend_carquizall_title)));

        click(screen, R.id.recommend_carquizall_titlebar);
        View menu = popup();
        Button favourite = menu.findViewById(R.id.open_from_camera);
        // The menu's open_album1 opens the report dialog, where cancel1 files reason 3 against the
        // question.
        click(menu, R.id.open_album1);
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel1).performClick();
        waitUntil(() -> "举报成功".equals(toast()));
        Store.Report report = store.reports.get(store.reports.size() - 1);
        assertEquals("question", report.kind);
        assertEquals(question.id, report.content_id);
        assertEquals(reader.id, report.user_id);
        assertEquals(3, report.reason_id);

        // The favourite button's label follows the store: "收藏" while not saved and "取消收藏" once
        // saved as kind 2.
        assertEquals("收藏", favourite.getText().toString());
        favourite.performClick();
        waitUntil(() -> "取消收藏".equals(favourite.getText().toString()));
        assertTrue(store.hasFavorite(reader.id, question.id, 2));
        favourite.performClick();
        waitUntil(() -> "收藏".equals(favourite.getText().toString()));
        assertFalse(store.hasFavorite(reader.id, question.id, 2));
    }

    /**
     * Counts the stored answers whose question_id matches, used to check that nothing was posted.
     */
    private static int answersOf(Store.Question question) {
        int count = 0;
        for (Store.Answer answer : store.answers) {
            if (answer.question_id == question.id) count++;
        }
        return count;
    }
}
