/*
 * Drives the forum, article, reading-history and collection screens under Robolectric against
 * fixed reply data. The tests check what rows and views show rather than calling the screens'
 * code. Each test opens the main screen logged out or logged in, then reaches the screen under
 * test through the same shortcuts, tabs and rows a user taps, and the private helpers chain those
 * taps. Expected titles, texts and counts come from that fixed data. Tests that change server
 * state, such as likes, replies and publishing, compare against values read just before the
 * change, not against fixed numbers.
 */
package com.valnerix.hp.crudeoilpress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.lzy.okgo.OkGo;
import com.valnerix.hp.crudeoilpress.activity.BBS_PublishedActivity;
import com.valnerix.hp.crudeoilpress.activity.CollectActivity;
import com.valnerix.hp.crudeoilpress.activity.ContentActivity;
import com.valnerix.hp.crudeoilpress.activity.ForumActivity;
import com.valnerix.hp.crudeoilpress.activity.HistoriesActivity;
import com.valnerix.hp.crudeoilpress.activity.HomeActivity;
import com.valnerix.hp.crudeoilpress.activity.ImageActivity;
import com.valnerix.hp.crudeoilpress.activity.MainActivity;
import com.valnerix.hp.crudeoilpress.activity.ReplyBBSActivity;
import com.valnerix.hp.crudeoilpress.activity.TZLCActivity;
import com.valnerix.hp.crudeoilpress.adapter.HomePageAdapter;
import com.valnerix.hp.crudeoilpress.bean.HistoriesBean;
import com.wenhs.hp.crudeoilpress.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The forum (list, like, reply, publish), the article page, the reading history and the collections.
 */
@RunWith(RobolectricTestRunner.class)
public class ForumAndArticleTest {

    /**
     * Target of the like and reply tests. It must be on the first page, and its counts are read
     * before each change, so its starting values don't matter.
     */
    private static final String NEWEST_POST = "早盘高开，注意回调风险。";
    /**
     * Expected at a like count of 0 on the first page, which likeCountNeverGoesNegative relies on.
     */
    private static final String UNLIKED_POST = "新手请教：夜盘一般几点开始？";
    /**
     * Liked by the redraw test, so it must be on the first page before the next page loads.
     */
    private static final String FUEL_POST = "有没有人做燃料油的？最近波动有点大。";
    /**
     * Titles in the home tab's recommended list. The first one's body is checked word for word,
     * and the history order is checked with the first two.
     */
    private static final String[] ARTICLES = {"原油：供需再平衡下的价格区间", "黄金与原油比价的投资含义", "新手如何看懂原油库存报告"};

    /** Opens the forum from the home shortcut 论坛 and waits for its first page. */
    private static ForumActivity openForum(MainActivity main) {
        Ui.click(main, R.id.home_lt);
        ForumActivity forum = Ui.next(ForumActivity.class);
        // Five is the size of a first page, as the list test asserts. Reading the list before then
        // could find it empty.
        Ui.waitFor(() -> posts(forum).getAdapter().getItemCount() >= 5);
        return forum;
    }

    private static RecyclerView posts(ForumActivity forum) {
        return forum.findViewById(R.id.all_recycler);
    }

    /** Opens the article of that title from the home tab's recommended list. */
    private static ContentActivity openArticle(MainActivity main, String title) {
        // The home tab is selected first, because callers such as the history test leave the main
        // screen on the My tab before opening an article.
        Ui.click(main.findViewById(R.id.navigation).findViewById(R.id.main_home));
        ViewPager pager = main.findViewById(R.id.home_viewPager);
        RecyclerView list = null;
        // The pager's children include pages whose lists use other adapters. The loop goes through
        // children until it finds a list backed by HomePageAdapter, so that page must already be
        // laid out.
        for (int i = 0; list == null || !(list.getAdapter() instanceof HomePageAdapter); i++) {
            list = pager.getChildAt(i).findViewById(R.id.pageAll_recycler);
        }
        // Copied to an effectively final variable so the lambda below may read it, since list is
        // reassigned in the loop.
        RecyclerView home = list;
        Ui.waitFor(() -> home.getAdapter().getItemCount() > 0);
        // Matched by title, not position, so the list's order doesn't matter.
        Ui.click(row(home, R.id.tj_title, title));
        return Ui.next(ContentActivity.class);
    }

    /** Opens the first article of the list that the home shortcut 要闻 shows. */
    private static ContentActivity openImportantNews(MainActivity main) {
        Ui.click(main, R.id.home_yw);
        // Always takes the first row, so callers learn which article it was from the title on the
        // opened page.
        Ui.click(Ui.row(Ui.next(HomeActivity.class).findViewById(R.id.all_recycler), 0));
        return Ui.next(ContentActivity.class);
    }

    private static void myTab(MainActivity main) {
        Ui.click(main.findViewById(R.id.navigation).findViewById(R.id.main_my));
    }

    /** The list's row whose view textId shows the text. */
    private static View row(RecyclerView list, int textId, String text) {
        // Scans every adapter position. A missing title fails the test with a clear message
        // instead of returning null.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (text.equals(Ui.text(Ui.row(list, i), textId))) {
                return Ui.row(list, i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    private static String hint(Activity activity) {
        // The reply and publish screens share this edit id. A refused send puts its complaint in
        // the hint, not in a toast, so the hint is what tests read.
        return ((EditText) activity.findViewById(R.id.bbs_edit_fblt)).getHint().toString();
    }

    @Test
    public void forumListsPostsLoadsTheNextPageAndRefreshes() {
        RecyclerView list = posts(openForum(Ui.openMain()));
        assertEquals(5, list.getAdapter().getItemCount());
        // Kept to show that refreshing brings back the same first page instead of appending to the
        // list.
        String first = Ui.rowText(list, 0, R.id.forum_content);
        View post = row(list, R.id.forum_content, "周末看了产油国的新闻，下周可能有行情。");
        assertEquals("油市老王", Ui.text(post, R.id.forun_user));
        assertEquals("2", Ui.text(post, R.id.forum_text_dz));
        assertEquals("0", Ui.text(post, R.id.forum_text_pl));
        assertEquals("13900000000", Ui.text(row(list, R.id.forum_content, UNLIKED_POST), R.id.forun_user));
        Ui.loadMore((View) list.getParent(), list);
        Ui.waitFor(() -> list.getAdapter().getItemCount() > 5);
        // Next-page rows are appended, so the last row belongs to page two and carries its fixed
        // post and counts.
        View last = Ui.row(list, list.getAdapter().getItemCount() - 1);
        assertEquals("今天原油走得很稳，大家怎么看后市？", Ui.text(last, R.id.forum_content));
        assertEquals("3", Ui.text(last, R.id.forum_text_dz));
        assertEquals("2", Ui.text(last, R.id.forum_text_pl));
        Ui.refresh((View) list.getParent(), list);
        Ui.waitForRows(list, 5);
        // After refresh the list has five rows and starts with the same post, so refresh replaced
        // the rows instead of adding to them.
        assertEquals(first, Ui.rowText(list, 0, R.id.forum_content));
    }

    @Test
    public void likeNeedsLoginThenTogglesTheCount() {
        Ui.click(row(posts(openForum(Ui.openMain())), R.id.forum_content, NEWEST_POST).findViewById(R.id.forum_img_dz));
        // Logged out, tapping like gives only the login toast.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        // A new main screen opened logged in, and a forum opened from it, so the list's like taps
        // carry the session.
        View post = row(posts(openForum(Ui.openMainLoggedIn())), R.id.forum_content, NEWEST_POST);
        String before = Ui.text(post, R.id.forum_text_dz);
        Ui.click(post.findViewById(R.id.forum_img_dz));
        // The count text plus one: "2" becomes "3". The like counts as done once the row shows
        // that value.
        Ui.waitFor(() -> String.valueOf(Integer.parseInt(before) + 1).equals(Ui.text(post, R.id.forum_text_dz)));
        // A second tap removes the like, so the count must return to the value read before the
        // first tap.
        Ui.click(post.findViewById(R.id.forum_img_dz));
        Ui.waitFor(() -> before.equals(Ui.text(post, R.id.forum_text_dz)));
    }

    /** The list draws its rows again when the next page comes; a liked post keeps its new count. */
    @Test
    public void likeStaysWhenTheListRedrawsThePost() {
        RecyclerView list = posts(openForum(Ui.openMainLoggedIn()));
        View post = row(list, R.id.forum_content, FUEL_POST);
        // Worked out before the tap, so the check after the next page loads compares with this,
        // not with a later server value.
        String liked = String.valueOf(Integer.parseInt(Ui.text(post, R.id.forum_text_dz)) + 1);
        Ui.click(post.findViewById(R.id.forum_img_dz));
        Ui.waitFor(() -> liked.equals(Ui.text(post, R.id.forum_text_dz)));
        Ui.loadMore((View) list.getParent(), list);
        Ui.waitFor(() -> list.getAdapter().getItemCount() > 5);
        // The row is searched again because the next page makes the list draw its rows anew. The
        // view held earlier may now show another post.
        assertEquals(liked, Ui.text(row(list, R.id.forum_content, FUEL_POST), R.id.forum_text_dz));
    }

    @Test
    public void replyNeedsTextThenRaisesTheReplyCount() {
        MainActivity main = Ui.openMainLoggedIn();
        View post = row(posts(openForum(main)), R.id.forum_content, NEWEST_POST);
        // Read before replying, so the later check works for any starting count.
        int replies = Integer.parseInt(Ui.text(post, R.id.forum_text_pl));
        Ui.click(post.findViewById(R.id.forum_img_pl));
        ReplyBBSActivity reply = Ui.next(ReplyBBSActivity.class);
        // Two spaces are refused like empty text, and the complaint shows in the hint.
        Ui.type(reply, R.id.bbs_edit_fblt, "  ");
        Ui.click(reply, R.id.bbs_btn);
        assertEquals("回复的也太少了些吧...", hint(reply));
        Ui.type(reply, R.id.bbs_edit_fblt, "同意，注意风险");
        Ui.click(reply, R.id.bbs_btn);
        Ui.waitForToast("回复成功！");
        // A freshly opened forum reads the post's counts again, so the new reply count shows
        // there.
        post = row(posts(openForum(main)), R.id.forum_content, NEWEST_POST);
        assertEquals(String.valueOf(replies + 1), Ui.text(post, R.id.forum_text_pl));
    }

    @Test
    public void publishNeedsLoginAndTextThenPutsThePostFirst() {
        // Logged out, the publish button gives the login toast and the publish screen is not used.
        Ui.click(openForum(Ui.openMain()), R.id.bbs_text);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        MainActivity main = Ui.openMainLoggedIn();
        Ui.click(openForum(main), R.id.bbs_text);
        BBS_PublishedActivity publish = Ui.next(BBS_PublishedActivity.class);
        assertEquals("发布论坛", Ui.text(publish, R.id.bbs_title));
        // Sending with nothing typed keeps the screen open and shows the complaint in its hint.
        Ui.click(publish, R.id.bbs_btn);
        assertEquals("发布的也太少了些吧...", hint(publish));
        // nanoTime makes the text unique, so finding it in the first row proves this post is new
        // and not left from another run.
        String content = "新帖" + System.nanoTime();
        Ui.type(publish, R.id.bbs_edit_fblt, content);
        Ui.click(publish, R.id.bbs_btn);
        Ui.waitForToast("发布成功");
        // A successful publish closes the publish screen.
        assertTrue(publish.isFinishing());
        View first = Ui.row(posts(openForum(main)), 0);
        assertEquals(content, Ui.text(first, R.id.forum_content));
        assertEquals("油市老王", Ui.text(first, R.id.forun_user));
    }

    @Test
    public void articleShowsRecordsHistoryAndCollectsWhenLoggedIn() {
        ContentActivity article = openArticle(Ui.openMain(), ARTICLES[0]);
        assertEquals(ARTICLES[0], Ui.text(article, R.id.content_title));
        assertEquals("<p>本周油价在区间内反复，供需两端均无明显突破。</p><p>以上内容仅供参考，不构成投资建议。</p>",
                Ui.articleBody(article));
        // Collecting needs a login, but reading does not.
        Ui.click(article, R.id.content_collect);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        MainActivity main = Ui.openMainLoggedIn();
        // The history count on the new main screen is 1, so the logged-out visit was recorded and
        // survives the new main screen.
        assertEquals("1", Ui.text(main, R.id.my_history_length));
        Ui.click(openArticle(main, ARTICLES[0]), R.id.content_collect);
        Ui.waitForToast("收藏成功");
    }

    @Test
    public void historyListsNewestFirstAndDeletesTheCheckedRow() {
        // editMode is static and outlives a test, so it is reset first. Without the reset, the
        // history could open already in edit mode.
        HistoriesActivity.editMode = false;
        MainActivity main = Ui.openMain();
        myTab(main);
        Ui.click(main, R.id.my_history);
        HistoriesActivity empty = Ui.next(HistoriesActivity.class);
        // An empty history shows the empty view and hides the edit button.
        assertEquals(View.VISIBLE, empty.findViewById(R.id.collect_null).getVisibility());
        assertEquals(View.INVISIBLE, empty.findViewById(R.id.collect_compile).getVisibility());
        openArticle(main, ARTICLES[0]);
        openArticle(main, ARTICLES[1]);
        myTab(main);
        Ui.click(main, R.id.my_history);
        HistoriesActivity histories = Ui.next(HistoriesActivity.class);
        RecyclerView list = histories.findViewById(R.id.gr_sc_recycler);
        assertEquals(2, list.getAdapter().getItemCount());
        // Newest first: the second article opened is row 0.
        assertEquals(ARTICLES[1], Ui.text(Ui.row(list, 0), R.id.blogs_title));
        assertEquals(ARTICLES[0], Ui.text(Ui.row(list, 1), R.id.blogs_title));
        Ui.click(histories, R.id.collect_compile);
        // In edit mode the edit button becomes the delete button, and a second tap on the same
        // view deletes the checked rows.
        assertEquals("删除", Ui.text(histories, R.id.collect_compile));
        View checkBox = Ui.row(list, 0).findViewById(R.id.blogs_delete);
        assertEquals(View.VISIBLE, checkBox.getVisibility());
        Ui.click(checkBox);
        Ui.click(histories, R.id.collect_compile);
        Ui.waitForRows(list, 1);
        assertEquals(ARTICLES[0], Ui.text(Ui.row(list, 0), R.id.blogs_title));
    }

    /** A row checked for deletion stays checked, and is the one deleted, after the list is scrolled. */
    @Test
    public void historyDeletesTheCheckedRowAfterScrolling() {
        HistoriesActivity.editMode = false;
        MainActivity main = Ui.openMain();
        List<HistoriesBean> stored = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            // Twelve entries with distinct times, 09:00:10 to 09:00:21, because time is the key an
            // entry is removed by. Null img and service suit a web entry.
            stored.add(new HistoriesBean("文章" + i, "2024-05-20 09:00:" + (10 + i), null, "web", "http://web.example/" + i, null, null));
        }
        // Written straight into the session store under the key the history screen reads. The rows
        // follow this order, so row 0 is 文章0 and row 11 is 文章11.
        MainActivity.sessionStore.putObject("histories", stored);
        myTab(main);
        Ui.click(main, R.id.my_history);
        HistoriesActivity histories = Ui.next(HistoriesActivity.class);
        RecyclerView list = histories.findViewById(R.id.gr_sc_recycler);
        Ui.click(histories, R.id.collect_compile);
        Ui.click(Ui.row(list, 0).findViewById(R.id.blogs_delete));
        // This is the scroll the test name refers to: row 0 is off screen before the delete, and
        // its check must survive.
        Ui.row(list, 11);
        Ui.click(histories, R.id.collect_compile);
        Ui.waitForRows(list, 11);
        // Only 文章0 was deleted. The other eleven keep their order, 文章1 first and 文章11 at index 10.
        assertEquals("文章1", Ui.rowText(list, 0, R.id.blogs_title));
        assertEquals("文章11", Ui.rowText(list, 10, R.id.blogs_title));
    }

    /** Articles of the 要闻, 名家 and 投资技巧 lists are recorded, after a picture too, and reopen from the history. */
    @Test
    public void historyReopensTheArticlesOfEachList() {
        HistoriesActivity.editMode = false;
        MainActivity main = Ui.openMain();
        Ui.click(main, R.id.home_tstx);
        ViewPager pictures = Ui.next(ImageActivity.class).findViewById(R.id.home_banner);
        Ui.waitFor(() -> pictures.getChildCount() == 4);
        // The picture's article is opened first but is not one of the three expected history rows.
        // Articles opened from the lists after it must still be recorded.
        Ui.click(pictures.getChildAt(1));
        Ui.next(ContentActivity.class);
        // Keyed by title, because history rows are reopened by position and the opened page's
        // title says which article came back.
        Map<String, String> bodies = new HashMap<>();
        ContentActivity important = openImportantNews(main);
        bodies.put(Ui.text(important, R.id.content_title), Ui.articleBody(important));
        Ui.click(main.findViewById(R.id.navigation).findViewById(R.id.main_information));
        // The first row of whichever information page is showing.
        Ui.click(Ui.row(Ui.shownPage(main.findViewById(R.id.information_viewPager)), 0));
        ContentActivity expert = Ui.next(ContentActivity.class);
        bodies.put(Ui.text(expert, R.id.content_title), Ui.articleBody(expert));
        Ui.click(main, R.id.information_tzlc);
        Ui.click(Ui.row(Ui.next(TZLCActivity.class).findViewById(R.id.all_recycler), 0));
        ContentActivity skill = Ui.next(ContentActivity.class);
        bodies.put(Ui.text(skill, R.id.content_title), Ui.articleBody(skill));
        myTab(main);
        Ui.click(main, R.id.my_history);
        RecyclerView list = Ui.next(HistoriesActivity.class).findViewById(R.id.gr_sc_recycler);
        assertEquals(3, list.getAdapter().getItemCount());
        for (int i = 0; i < 3; i++) {
            Ui.click(Ui.row(list, i));
            ContentActivity article = Ui.next(ContentActivity.class);
            // A reopened article must show the same body as when first read, whichever list it
            // came from.
            assertEquals(bodies.get(Ui.text(article, R.id.content_title)), Ui.articleBody(article));
        }
    }

    @Test
    public void collectionsNeedLoginThenListAndReopenTheCollectedArticles() {
        MainActivity main = Ui.openMain();
        myTab(main);
        Ui.click(main, R.id.my_collect);
        // Logged out, the collections entry gives only the login toast.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        main = Ui.openMainLoggedIn();
        Map<String, String> bodies = new HashMap<>();
        for (ContentActivity article : new ContentActivity[] {openArticle(main, ARTICLES[1]), openImportantNews(main)}) {
            bodies.put(Ui.text(article, R.id.content_title), Ui.articleBody(article));
            // Cleared so that this round waits for its own 收藏成功, not the toast the previous round
            // left behind.
            ShadowToast.reset();
            Ui.click(article, R.id.content_collect);
            Ui.waitForToast("收藏成功");
        }
        myTab(main);
        Ui.click(main, R.id.my_collect);
        CollectActivity collect = Ui.next(CollectActivity.class);
        RecyclerView list = collect.findViewById(R.id.gr_sc_recycler);
        // At least two, because the account may already hold other collections. Rows are found by
        // title below.
        Ui.waitFor(() -> list.getAdapter().getItemCount() >= 2);
        for (String title : bodies.keySet()) {
            Ui.click(row(list, R.id.blogs_title, title));
            assertEquals(bodies.get(title), Ui.articleBody(Ui.next(ContentActivity.class)));
        }
        Ui.click(collect, R.id.collect_compile);
        assertEquals(View.VISIBLE, Ui.row(list, 0).findViewById(R.id.blogs_delete).getVisibility());
        Ui.click(Ui.row(list, 0).findViewById(R.id.blogs_delete));
        // The view that showed the checked row 0, once it shows row 1, must be unchecked. The
        // checked state follows items, not reused views.
        assertFalse(((CheckBox) Ui.reuse(list, 0, 1).findViewById(R.id.blogs_delete)).isChecked());
    }

    /** Unliking a post whose count shows 0 (liked meanwhile on another forum screen) keeps it at 0. */
    @Test
    public void likeCountNeverGoesNegative() {
        MainActivity main = Ui.openMainLoggedIn();
        // Two forum screens on one login. This one keeps the counts it loaded while the second
        // screen likes the post.
        RecyclerView shown = posts(openForum(main));
        View elsewhere = row(posts(openForum(main)), R.id.forum_content, UNLIKED_POST);
        Ui.click(elsewhere.findViewById(R.id.forum_img_dz));
        Ui.waitFor(() -> "1".equals(Ui.text(elsewhere, R.id.forum_text_dz)));
        View post = row(shown, R.id.forum_content, UNLIKED_POST);
        // This screen still shows 0, the count it loaded, though the server now has 1.
        assertEquals("0", Ui.text(post, R.id.forum_text_dz));
        Ui.click(post.findViewById(R.id.forum_img_dz));
        // Waits until no call is running on OkGo's client, then runs the main looper's queued
        // tasks, so any count change posted from the unlike reply is applied before the check.
        Ui.waitFor(() -> OkGo.getOkHttpClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        // Subtracting from 0 would give -1, so the shown count must stay at 0.
        assertEquals("0", Ui.text(post, R.id.forum_text_dz));
    }
}
