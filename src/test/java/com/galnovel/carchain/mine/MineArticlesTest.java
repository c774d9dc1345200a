package com.galnovel.carchain.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;

import com.galnovel.carchain.AppTest;
import com.galnovel.carchain.R;
import com.galnovel.carchain.fragment.recommend.ArticleSeeds;
import com.galnovel.carchain.fragment.recommend.HomeRecommend_CarQuizAll_Activity;
import com.galnovel.carchain.mine.user1.collect2.Mine_Collect_Activity;
import com.galnovel.carchain.mine.user2.myarticle1.Mine_Myarticle_Activity;
import com.galnovel.carchain.mine.user2.myarticleeditthepost2.Mine_MyarticleEditthepost_Activity;
import com.galnovel.carchain.mine.user2.myarticleeditthepost2.Mine_MyarticleEditthepost_Activity1;
import com.galnovel.carchain.server.Store;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MineArticlesTest extends AppTest {
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==";

    private static Store store() {
        return server.store();
    }

    private static List<Store.Article> articlesOf(Store.User user) {
        synchronized (store()) {
            List<Store.Article> found = new ArrayList<>();
            for (Store.Article article : store().articles) {
                if (article.user_id == user.id) found.add(article);
            }
            return found;
        }
    }

    /** The row at the position once the list has laid it out (scrolling to it), or null. */
    private static View row(RecyclerView list, int position) {
        if (list == null || list.getAdapter() == null || list.getAdapter().getItemCount() <= position) return null;
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) list.scrollToPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    /** The screens drop a second tap within a second of the last one. */
    private static void tap(Activity activity, int id) {
        try {
            Thread.sleep(1050);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        activity.findViewById(id).performClick();
    }

    /** Picks the first car tag in the editor's tag sheet once the tags have loaded. */
    private static void pickFirstTag(Activity editor) {
        tap(editor, R.id.mine_myarticleEditthepost_label);
        ViewGroup tags = ShadowDialog.getLatestDialog().findViewById(R.id.taglayout_flowFragment);
        waitUntil(() -> tags.getChildCount() > 0);
        tags.getChildAt(0).performClick();
    }

    @Test
    public void aNewPostWithTagCoverAndPictureIsPublishedAndListedAsMine() throws IOException {
        Store.User writer = ArticleSeeds.user(store(), "写手");
        loginAs(writer.id);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cover.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(Base64.decode(PNG, Base64.DEFAULT));
        }

        Mine_MyarticleEditthepost_Activity editor = start(Mine_MyarticleEditthepost_Activity.class);
        pickFirstTag(editor);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.tv_tag0).getVisibility());
        type(editor, R.id.mine_myarticleEditthepost_titleedit, "我的第一篇用车笔记");
        type(editor, R.id.mine_myarticleEditthepost_richeditor, "提车一个月的感受");
        tap(editor, R.id.mine_myarticleEditthepost_picture);
        Intent gallery = shadowOf(editor).getNextStartedActivityForResult().intent;
        shadowOf(editor).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        waitUntil(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        tap(editor, R.id.mine_myarticleEditthepost_cover);
        ((RadioButton) editor.findViewById(R.id.mine_myarticleeditthepost_close_title12)).setChecked(true);
        tap(editor, R.id.mine_myarticleEditthepost_issue);
        waitUntil(editor::isFinishing);

        List<Store.Article> mine = articlesOf(writer);
        assertEquals(1, mine.size());
        Store.Article article = mine.get(0);
        assertEquals("我的第一篇用车笔记", article.title);
        assertEquals(1, article.cover_type);
        assertEquals(1, article.image.size());
        assertTrue(article.content.contains("提车一个月的感受"));
        assertTrue(article.content.contains("<img src=\"" + article.image.get(0) + "\">"));
        assertFalse(article.tag_ids.isEmpty());

        Mine_Myarticle_Activity list = start(Mine_Myarticle_Activity.class);
        waitUntil(() -> row(list.findViewById(R.id.mine_myarticle_recyclerview), 0) != null);
        View row = row(list.findViewById(R.id.mine_myarticle_recyclerview), 0);
        assertEquals("我的第一篇用车笔记", text(row, R.id.mine_myquiz_recyclerview_text_textleft));
        assertEquals("审核通过", text(row, R.id.mine_myquiz_recyclerview_delete));
    }

    @Test
    public void publishingAsksForATagAContentAndATitleFirst() {
        Store.User writer = ArticleSeeds.user(store(), "粗心写手");
        loginAs(writer.id);
        Mine_MyarticleEditthepost_Activity editor = start(Mine_MyarticleEditthepost_Activity.class);
        tap(editor, R.id.mine_myarticleEditthepost_issue);
        assertEquals("请选择标签", ShadowToast.getTextOfLatestToast());
        pickFirstTag(editor);
        tap(editor, R.id.mine_myarticleEditthepost_issue);
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        type(editor, R.id.mine_myarticleEditthepost_richeditor, "正文");
        tap(editor, R.id.mine_myarticleEditthepost_issue);
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        settle();
        assertFalse(editor.isFinishing());
        assertTrue(articlesOf(writer).isEmpty());
    }

    @Test
    public void myArticleIsEditedInPlaceAndThenDeleted() {
        Store.User writer = ArticleSeeds.user(store(), "老写手");
        Store.Article article = ArticleSeeds.article(store(), writer, "旧标题", 600);
        loginAs(writer.id);

        Mine_Myarticle_Activity list = start(Mine_Myarticle_Activity.class);
        RecyclerView rows = list.findViewById(R.id.mine_myarticle_recyclerview);
        waitUntil(() -> row(rows, 0) != null);
        row(rows, 0).findViewById(R.id.mine_myquiz_recyclerview_more).performClick();
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        menu.findViewById(R.id.open_album1).performClick();
        Intent edit = shadowOf(list).getNextStartedActivity();
        Mine_MyarticleEditthepost_Activity1 editor = start(Mine_MyarticleEditthepost_Activity1.class, edit);
        EditText title = editor.findViewById(R.id.mine_myarticleEditthepost_titleedit);
        waitUntil(() -> "旧标题".equals(title.getText().toString()));
        title.setText("新标题");
        tap(editor, R.id.mine_myarticleEditthepost_issue);
        waitUntil(editor::isFinishing);
        assertEquals(1, articlesOf(writer).size());
        synchronized (store()) {
            assertEquals("新标题", article.title);
        }

        row(rows, 0).findViewById(R.id.mine_myquiz_recyclerview_more).performClick();
        menu.findViewById(R.id.open_from_camera).performClick();
        waitUntil(() -> "已删除".equals(text(row(rows, 0), R.id.mine_myquiz_recyclerview_delete)));
        synchronized (store()) {
            assertEquals(3, article.status);
        }
    }

    @Test
    public void collectionListsKeptArticlesAndQuestionsInTheirTabs() {
        Store.User author = ArticleSeeds.user(store(), "被收藏的作者");
        Store.User reader = ArticleSeeds.user(store(), "收藏者");
        Store.Article article = ArticleSeeds.article(store(), author, "值得收藏的保养清单", 60);
        Store.Question question;
        synchronized (store()) {
            question = new Store.Question();
            question.id = store().nextId("question");
            question.user_id = author.id;
            question.title = "发动机故障灯亮了能开吗";
            question.created_at = Store.now();
            store().questions.add(question);
            Store.Favorite favorite = new Store.Favorite();
            favorite.user_id = reader.id;
            favorite.content_id = question.id;
            favorite.content_type = 2;
            store().favorites.add(favorite);
        }
        loginAs(reader.id);
        HomeRecommend_CarQuizAll_Activity detail = start(HomeRecommend_CarQuizAll_Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeRecommend_CarQuizAll_Activity.class)
                        .putExtra("article", String.valueOf(article.id)));
        detail.findViewById(R.id.recommend_carquizall_titlebar).performClick();
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        waitUntil(() -> "收藏".equals(text(menu, R.id.open_from_camera)));
        menu.findViewById(R.id.open_from_camera).performClick();
        waitUntil(() -> "取消收藏".equals(text(menu, R.id.open_from_camera)));

        Mine_Collect_Activity collection = start(Mine_Collect_Activity.class);
        RecyclerView articles = collection.findViewById(R.id.mine_collect_ar_recyclerview);
        waitUntil(() -> row(articles, 0) != null);
        assertEquals("值得收藏的保养清单", text(row(articles, 0), R.id.mine_myquiz_recyclerview_text_title_ar1));
        assertEquals(1, articles.getAdapter().getItemCount());
        row(articles, 0).findViewById(R.id.mine_top1).performClick();
        assertEquals(String.valueOf(article.id), shadowOf(collection).getNextStartedActivity().getStringExtra("article"));

        ((TabLayout) collection.findViewById(R.id.mine_collect_tablayout)).getTabAt(1).select();
        waitUntil(() -> row(collection.findViewById(R.id.mine_collect_question_recyclerview), 0) != null);
        assertEquals("发动机故障灯亮了能开吗",
                text(row(collection.findViewById(R.id.mine_collect_question_recyclerview), 0), R.id.mine_myquiz_recyclerview_text_title));
    }
}
