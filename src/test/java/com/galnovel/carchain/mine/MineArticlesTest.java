/*
 * Tests publishing, editing, deleting and collecting articles. Publishing requires a car tag
 * picked from a dialog, a title and rich content, with an optional uploaded picture and cover
 * choice. Results are read back from the store's articles, filtered by author. Other tests check
 * the order of the editor's checks, that a new editor starts with no tag, and that the row menus
 * on the article list and the homepage act on the tapped row. Further tests check that the
 * collection screen splits favorites into article and question tabs.
 */
package com.galnovel.carchain.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;

import com.galnovel.carchain.AppTest;
import com.galnovel.carchain.R;
import com.galnovel.carchain.mine.user1.collect2.Mine_Collect_Activity;
import com.galnovel.carchain.mine.user2.myarticle1.Mine_Myarticle_Activity;
import com.galnovel.carchain.mine.user2.myarticleeditthepost2.Mine_MyarticleEditthepost_Activity;
import com.galnovel.carchain.mine.user2.myarticleeditthepost2.Mine_MyarticleEditthepost_Activity1;
import com.galnovel.carchain.mine.user2.myprivateletter3.Mine_MyprivateLetter_Activity;
import com.galnovel.carchain.server.Store;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class MineArticlesTest extends AppTest {
    /**
     * Copies the matches while holding the lock, so callers work on their own list. The order
     * follows store.articles.
     */
    private static List<Store.Article> articlesOf(Store.User user) {
        synchronized (store) {
            List<Store.Article> found = new ArrayList<>();
            for (Store.Article article : store.articles) {
                if (article.user_id == user.id) found.add(article);
            }
            return found;
        }
    }

    /** Picks the first car tag in the editor's tag sheet once the tags have loaded. */
    private static void pickFirstTag(Activity editor) {
        click(editor, R.id.mine_myarticleEditthepost_label);
        ViewGroup tags = ShadowDialog.getLatestDialog().findViewById(R.id.taglayout_flowFragment);
        // The tags fill in after the dialog opens, so the first child only exists once they have
        // loaded.
        waitUntil(() -> tags.getChildCount() > 0);
        tags.getChildAt(0).performClick();
    }

    @Test
    public void aNewPostWithTagCoverAndPictureIsPublishedAndListedAsMine() throws IOException {
        Store.User writer = user("写手");
        loginAs(writer.id);
        // Permissions are granted first so the picture pick can go through.
        allowCameraAndStorage();

        Mine_MyarticleEditthepost_Activity editor = start(Mine_MyarticleEditthepost_Activity.class);
        pickFirstTag(editor);
        // A picked tag shows in tv_tag0.
        assertEquals(View.VISIBLE, editor.findViewById(R.id.tv_tag0).getVisibility());
        type(editor, R.id.mine_myarticleEditthepost_titleedit, "我的第一篇用车笔记");
        type(editor, R.id.mine_myarticleEditthepost_richeditor, "提车一个月的感受");
        click(editor, R.id.mine_myarticleEditthepost_picture);
        pickPhoto(editor);
        // The upload must finish before the cover choice, because the cover can then use the
        // picture.
        waitUntil(() -> "上传成功".equals(toast()));
        click(editor, R.id.mine_myarticleEditthepost_cover);
        ((RadioButton) editor.findViewById(R.id.mine_myarticleeditthepost_close_title12)).setChecked(true);
        click(editor, R.id.mine_myarticleEditthepost_issue);
        // The editor finishing marks a successful publish.
        waitUntil(editor::isFinishing);

        List<Store.Article> mine = articlesOf(writer);
        assertEquals(1, mine.size());
        Store.Article article = mine.get(0);
        assertEquals("我的第一篇用车笔记", article.title);
        assertEquals(1, article.cover_type);
        assertEquals(1, article.image.size());
        assertTrue(article.content.contains("提车一个月的感受"));
        // The body embeds the uploaded image's stored path as an img tag after the typed text.
        assertTrue(article.content.contains("<img src=\"" + article.image.get(0) + "\">"));
        assertFalse(article.tag_ids.isEmpty());

        View list = start(Mine_Myarticle_Activity.class).findViewById(R.id.mine_myarticle_recyclerview);
        waitUntil(() -> shown(list, "我的第一篇用车笔记") != null);
        // The new article's row shows the status text "审核通过".
        assertEquals("审核通过", text(rowOf(shown(list, "我的第一篇用车笔记")), R.id.mine_myquiz_recyclerview_delete));
    }

    @Test
    public void publishingAsksForATagAContentAndATitleFirst() {
        Store.User writer = user("粗心写手");
        loginAs(writer.id);
        Mine_MyarticleEditthepost_Activity editor = start(Mine_MyarticleEditthepost_Activity.class);
        click(editor, R.id.mine_myarticleEditthepost_issue);
        // The checks run in order: tag, then content, then title. Each fix moves on to the next
        // toast.
        assertEquals("请选择标签", toast());
        pickFirstTag(editor);
        click(editor, R.id.mine_myarticleEditthepost_issue);
        assertEquals("请输入内容", toast());
        type(editor, R.id.mine_myarticleEditthepost_richeditor, "正文");
        click(editor, R.id.mine_myarticleEditthepost_issue);
        assertEquals("请输入标题", toast());
        settle();
        // After all three refusals, the editor is still open and nothing has been stored.
        assertFalse(editor.isFinishing());
        assertTrue(articlesOf(writer).isEmpty());
    }

    @Test
    public void myArticleIsEditedInPlaceAndThenDeleted() {
        Store.User writer = user("老写手");
        Store.Article article = article(writer, "旧标题", 600);
        synchronized (store) {
            // The stored body starts with a heading so the test can check that the editor keeps
            // it.
            article.content = "<h1>机油</h1>五千公里一换";
        }
        loginAs(writer.id);

        Mine_Myarticle_Activity list = start(Mine_Myarticle_Activity.class);
        RecyclerView rows = list.findViewById(R.id.mine_myarticle_recyclerview);
        waitUntil(() -> shown(rows, "旧标题") != null);
        click(rowOf(shown(rows, "旧标题")), R.id.mine_myquiz_recyclerview_more);
        View menu = popup();
        click(menu, R.id.open_album1);
        // The menu's open_album1 item starts the editor for that article.
        Intent edit = shadowOf(list).getNextStartedActivity();
        Mine_MyarticleEditthepost_Activity1 editor = start(Mine_MyarticleEditthepost_Activity1.class, edit);
        EditText title = editor.findViewById(R.id.mine_myarticleEditthepost_titleedit);
        // The editor loads the article's title after it starts, so the test waits before replacing
        // it.
        waitUntil(() -> "旧标题".equals(title.getText().toString()));
        title.setText("新标题");
        click(editor, R.id.mine_myarticleEditthepost_issue);
        waitUntil(editor::isFinishing);
        // Still one article, so the edit updated the existing one rather than adding a new one.
        assertEquals(1, articlesOf(writer).size());
        synchronized (store) {
            assertEquals("新标题", article.title);
            // the heading survives the editor
            assertTrue(article.content, article.content.startsWith("<h1>机油</h1>"));
        }

        row(rows, 0).findViewById(R.id.mine_myquiz_recyclerview_more).performClick();
        // The popup captured earlier is used again. Its open_from_camera item deletes the article.
        click(menu, R.id.open_from_camera);
        waitUntil(() -> "已删除".equals(text(row(rows, 0), R.id.mine_myquiz_recyclerview_delete)));
        synchronized (store) {
            // Deleting is a status change to 3: the article stays in the store and its row shows
            // the deleted label.
            assertEquals(3, article.status);
        }
    }

    @Test
    public void aNewPostDoesNotTakeTheTagsOfTheLastOne() {
        Store.User writer = user("连更写手");
        loginAs(writer.id);
        Mine_MyarticleEditthepost_Activity first = start(Mine_MyarticleEditthepost_Activity.class);
        pickFirstTag(first);
        type(first, R.id.mine_myarticleEditthepost_richeditor, "第一篇正文");
        type(first, R.id.mine_myarticleEditthepost_titleedit, "第一篇");
        click(first, R.id.mine_myarticleEditthepost_issue);
        waitUntil(first::isFinishing);

        Mine_MyarticleEditthepost_Activity second = start(Mine_MyarticleEditthepost_Activity.class);
        type(second, R.id.mine_myarticleEditthepost_richeditor, "第二篇正文");
        type(second, R.id.mine_myarticleEditthepost_titleedit, "第二篇");
        click(second, R.id.mine_myarticleEditthepost_issue);
        assertEquals("请选择标签", toast());
        settle();
        assertEquals(1, articlesOf(writer).size());
    }

    @Test
    public void theArticleMenuOnMyHomepageActsOnItsOwnRow() {
        Store.User writer = user("主页写手");
        Store.Article newer = article(writer, "新写的文章", 60);
        Store.Article older = article(writer, "早先的文章", 120);
        loginAs(writer.id);
        Mine_MyprivateLetter_Activity page = start(Mine_MyprivateLetter_Activity.class);
        RecyclerView rows = page.findViewById(R.id.mine_article_recylerview);
        waitUntil(() -> shown(rows, "早先的文章") != null);
        View olderRow = rowOf(shown(rows, "早先的文章"));

        click(olderRow, R.id.mine_myquiz_recyclerview_more);
        click(popup(), R.id.open_album1);
        Intent edit = shadowOf(page).getNextStartedActivity();
        // The edit intent carries the older article's id as a String "article" extra, not the id
        // of the first row.
        assertEquals(String.valueOf(older.id), edit.getStringExtra("article"));

        click(olderRow, R.id.mine_myquiz_recyclerview_more);
        click(popup(), R.id.open_from_camera);
        waitUntil(() -> "删除成功".equals(toast()));
        // Only the tapped article gets status 3; the other keeps status 1.
        assertEquals(3, older.status);
        assertEquals(1, newer.status);
    }

    /**
     * Adds a favorite straight to the store. Content type 1 is used for an article and 2 for a
     * question.
     */
    private static void keep(Store.User user, int contentId, int contentType) {
        synchronized (store) {
            Store.Favorite favorite = new Store.Favorite();
            favorite.user_id = user.id;
            favorite.content_id = contentId;
            favorite.content_type = contentType;
            store.favorites.add(favorite);
        }
    }

    @Test
    public void collectionListsKeptArticlesAndQuestionsInTheirTabs() {
        Store.User author = user("被收藏的作者");
        Store.User reader = user("收藏者");
        Store.Article article = article(author, "值得收藏的保养清单", 60);
        Store.Question question = question(author, "发动机故障灯亮了能开吗", 0);
        keep(reader, article.id, 1);
        keep(reader, question.id, 2);
        loginAs(reader.id);

        Mine_Collect_Activity collection = start(Mine_Collect_Activity.class);
        RecyclerView articles = collection.findViewById(R.id.mine_collect_ar_recyclerview);
        waitUntil(() -> shown(articles, "值得收藏的保养清单") != null);
        assertEquals(1, rows(articles));
        // Tapping mine_top1 on a kept article starts a screen with that article's id.
        click(rowOf(shown(articles, "值得收藏的保养清单")), R.id.mine_top1);
        assertEquals(String.valueOf(article.id), shadowOf(collection).getNextStartedActivity().getStringExtra("article"));

        ((TabLayout) collection.findViewById(R.id.mine_collect_tablayout)).getTabAt(1).select();
        View questions = collection.findViewById(R.id.mine_collect_question_recyclerview);
        waitUntil(() -> shown(questions, "发动机故障灯亮了能开吗") != null);
    }

    @Test
    public void aKeptArticleWithAThreePictureCoverButNoPictureIsListed() {
        Store.User author = user("没配图的作者");
        Store.User reader = user("收藏无图文章的");
        Store.Article article = article(author, "选了三图封面却没配图", 60);
        synchronized (store) {
            // Cover type 2 with no images stored is the case this test needs. The article still
            // lists as one row.
            article.cover_type = 2;
        }
        keep(reader, article.id, 1);
        loginAs(reader.id);

        Mine_Collect_Activity collection = start(Mine_Collect_Activity.class);
        RecyclerView articles = collection.findViewById(R.id.mine_collect_ar_recyclerview);
        waitUntil(() -> shown(articles, "选了三图封面却没配图") != null);
        assertEquals(1, rows(articles));
    }
}
