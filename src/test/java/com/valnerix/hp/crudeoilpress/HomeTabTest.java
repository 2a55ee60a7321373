/*
 * Drives the app under Robolectric to check the home tab: bottom-tab switching, the shortcut
 * buttons and the intents they fire, the lists each opened screen fills, extends and refreshes,
 * and two adapters bound by hand. The private helpers at the top find fragments by their tags,
 * wait through the shared Ui helper until child fragments or pager pages exist, read the next
 * started intent, and bind one adapter row into a throwaway parent. Tests that open several
 * screens read each started intent before the next click, because intents are taken from a queue
 * in the order they were started.
 */
package com.valnerix.hp.crudeoilpress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.valnerix.hp.crudeoilpress.activity.ContentActivity;
import com.valnerix.hp.crudeoilpress.activity.FlashActivity;
import com.valnerix.hp.crudeoilpress.activity.ForumActivity;
import com.valnerix.hp.crudeoilpress.activity.HomeActivity;
import com.valnerix.hp.crudeoilpress.activity.ImageActivity;
import com.valnerix.hp.crudeoilpress.activity.MainActivity;
import com.valnerix.hp.crudeoilpress.activity.MarketActivity;
import com.valnerix.hp.crudeoilpress.activity.SearchActivity;
import com.valnerix.hp.crudeoilpress.activity.TtxhActivity;
import com.valnerix.hp.crudeoilpress.activity.VideoActivity;
import com.valnerix.hp.crudeoilpress.activity.WebContentActivity;
import com.valnerix.hp.crudeoilpress.adapter.FlashAdapter;
import com.valnerix.hp.crudeoilpress.adapter.MarketAdapter;
import com.valnerix.hp.crudeoilpress.bean.FlashBean;
import com.valnerix.hp.crudeoilpress.bean.MarketBean;
import com.valnerix.hp.crudeoilpress.fragment.HomePageFragment;
import com.valnerix.hp.crudeoilpress.fragment.VideoFragment;
import com.wenhs.hp.crudeoilpress.R;

import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The home tab, its lists and the screens its shortcuts open.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    /**
     * A single Gson turns the inline JSON arrays into bean arrays; because fromJson on a string
     * parses leniently, the unquoted keys and single-quoted strings in those literals are
     * accepted.
     */
    private static final Gson GSON = new Gson();

    /**
     * Looks up a main fragment by its tag, the tab's own label, and reports whether its view is on
     * screen; a tag that was never added gives a null fragment, so the call throws instead of
     * returning false.
     */
    private static boolean shown(MainActivity main, String tab) {
        return main.getSupportFragmentManager().findFragmentByTag(tab).getView().isShown();
    }

    /**
     * The home tab's pages live in the 首页 fragment's child manager and only appear once its pager
     * creates them, so this waits until one of the requested type exists and then casts the first
     * match.
     */
    private static <T extends Fragment> T homePage(MainActivity main, Class<T> type) {
        Fragment home = main.getSupportFragmentManager().findFragmentByTag("首页");
        Ui.waitFor(() -> home.getChildFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return type.cast(home.getChildFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    /**
     * The market screen nests two pagers, and their page fragments are tagged
     * "android:switcher:<pager id>:<position>", so the outer tag picks the tab (0 is quotes, 1 is
     * the watch list in these tests) and the inner tag picks the exchange page. The one-slot array
     * lets the lambda hand back what it found, since a captured local must stay effectively final.
     */
    private static RecyclerView quotes(MarketActivity market, int tab, int exchange) {
        Fragment[] item = new Fragment[1];
        Ui.waitFor(() -> {
            Fragment page = market.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.market_ViewPager + ":" + tab);
            item[0] = page == null ? null : page.getChildFragmentManager()
                    .findFragmentByTag("android:switcher:" + R.id.market_page_ViewPager + ":" + exchange);
            // The wait also needs a view, because a fragment can be registered before its view is
            // created.
            return item[0] != null && item[0].getView() != null;
        });
        return item[0].getView().findViewById(R.id.market_page_recycler);
    }

    /**
     * Under Robolectric the started activity is only recorded, not launched, so the caller stays
     * on the main screen and can press the next shortcut; the intent's target class is checked by
     * name.
     */
    private static Intent open(MainActivity main, int shortcut, Class<?> screen) {
        Ui.click(main, shortcut);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Builds a holder with view type 0 under a bare FrameLayout and binds one position without any
     * RecyclerView or layout pass, so every position is bound through the view-type-0 holder.
     */
    private static View bind(RecyclerView.Adapter adapter, int position) {
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(holder, position);
        return holder.itemView;
    }

    private static int drawable(ImageView view) {
        // Gives the resource id Robolectric recorded for the drawable, so tests compare it
        // directly with R.drawable ids.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** What the picture an image view shows was made from, as Glide leaves it: its resource's name. */
    private static String icon(ImageView view) {
        return view.getDrawable() instanceof BitmapDrawable
                ? shadowOf(((BitmapDrawable) view.getDrawable()).getBitmap()).getDescription() : "";
    }

    @Test
    public void bottomTabsSwitchTheShownFragment() {
        // The fragments are found by the tags 首页, 资讯, 操盘 and 我的; each click must show the chosen
        // tab and hide the one shown before it.
        MainActivity main = Ui.openMain();
        View navigation = main.findViewById(R.id.navigation);
        assertTrue(shown(main, "首页"));
        Ui.click(navigation.findViewById(R.id.main_information));
        assertTrue(shown(main, "资讯"));
        assertFalse(shown(main, "首页"));
        Ui.click(navigation.findViewById(R.id.main_stock_operation));
        assertTrue(shown(main, "操盘"));
        assertFalse(shown(main, "资讯"));
        Ui.click(navigation.findViewById(R.id.main_my));
        assertTrue(shown(main, "我的"));
        Ui.click(navigation.findViewById(R.id.main_home));
        assertTrue(shown(main, "首页"));
        assertFalse(shown(main, "我的"));
    }

    @Test
    public void homeShortcutsOpenTheirScreensWithTheirExtras() {
        MainActivity main = Ui.openMain();
        // Each open call takes one intent from the queue, so these calls must stay in click order.
        Intent news = open(main, R.id.home_yw, HomeActivity.class);
        assertEquals("要闻", news.getStringExtra("title"));
        assertEquals("yaowen", news.getStringExtra("channel"));
        Intent more = open(main, R.id.home_all, HomeActivity.class);
        // The 更多 shortcut is checked only for its channel extra; its title is not asserted.
        assertEquals("179", more.getStringExtra("channel"));
        open(main, R.id.home_kx, FlashActivity.class);
        Intent forum = open(main, R.id.home_lt, ForumActivity.class);
        assertEquals("App.Comment_CURD.Get_list", forum.getStringExtra("service"));
        Intent academy = open(main, R.id.home_xy, WebContentActivity.class);
        assertEquals("http://m.academy.example/m/newpages/college.html", academy.getStringExtra("url"));
        assertEquals("学院", academy.getStringExtra("title"));
        open(main, R.id.home_search, SearchActivity.class);
    }

    @Test
    public void recommendedListShowsCnfolRowsAndLoadsMoreAtTheEnd() {
        HomePageFragment tj = homePage(Ui.openMain(), HomePageFragment.class);
        RecyclerView list = tj.getView().findViewById(R.id.pageAll_recycler);
        // The first page holds five rows, so waiting for five means page one has been bound.
        Ui.waitForRows(list, 5);
        assertEquals("原油：供需再平衡下的价格区间", Ui.rowText(list, 0, R.id.tj_title));
        assertEquals("金油比处于历史较高位置，或预示商品估值修复。", Ui.rowText(list, 1, R.id.tj_content));
        assertEquals("2024-05-19 11:14", Ui.rowText(list, 1, R.id.tj_time));
        assertEquals(View.VISIBLE, Ui.reuse(list, 2, 0).findViewById(R.id.tj_roundedImageView).getVisibility());
        Ui.click(Ui.reuse(list, 1, 2));
        // The article intent started from that row must carry no img extra at all, not even an
        // empty one.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("img"));
        // Loading more appends one row to the five, so index 5 is the first row of the second
        // page.
        Ui.loadMore(tj.getView().findViewById(R.id.pageAll_SmartRefreshLayout), list);
        Ui.waitForRows(list, 6);
        assertEquals("夏季出行高峰对汽油的影响", Ui.rowText(list, 5, R.id.tj_title));
    }

    /** Offline, the recommended list, 图说天下 and the forum try again a few times, then stop. */
    @Test
    public void offlineListsStopTryingAgain() {
        Ui.dropping(null, () -> {
            MainActivity main = Ui.openMain();
            homePage(main, HomePageFragment.class);
            // Each wait sits after its own screen opens, so the next screen's requests start only
            // once the previous screen has stopped retrying.
            Ui.waitForNoRequests();
            Ui.click(main, R.id.home_tstx);
            Ui.next(ImageActivity.class);
            Ui.waitForNoRequests();
            Ui.click(main, R.id.home_lt);
            Ui.next(ForumActivity.class);
            Ui.waitForNoRequests();
        });
    }

    @Test
    public void videoTabShowsVideoTitlesLoadsMoreAndRefreshes() {
        MainActivity main = Ui.openMain();
        // The tab strip is the layout's first child, and its child 1 is the second tab; the
        // pager's current item is checked before the video page is fetched.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.home_SlidingTabLayout)).getChildAt(0);
        Ui.click(tabs.getChildAt(1));
        assertEquals(1, ((ViewPager) main.findViewById(R.id.home_viewPager)).getCurrentItem());
        VideoFragment videos = homePage(main, VideoFragment.class);
        RecyclerView list = videos.getView().findViewById(R.id.pageAll_recycler);
        Ui.waitForRows(list, 5);
        assertEquals("三分钟看懂原油期货", Ui.rowText(list, 0, R.id.video_title));
        assertEquals("止损的艺术", Ui.rowText(list, 1, R.id.video_title));
        View layout = videos.getView().findViewById(R.id.pageAll_SmartRefreshLayout);
        Ui.loadMore(layout, list);
        Ui.waitForRows(list, 6);
        assertEquals("交易心态修炼", Ui.rowText(list, 5, R.id.video_title));
        // Refreshing drops back to the first page, so the count falls from 6 to 5 and row 0 is
        // again the first page's first title.
        Ui.refresh(layout, list);
        Ui.waitForRows(list, 5);
        assertEquals("三分钟看懂原油期货", Ui.rowText(list, 0, R.id.video_title));
    }

    @Test
    public void newsChannelShowsRowsLoadsMoreAndRefreshes() {
        Ui.click(Ui.openMain(), R.id.home_yw);
        HomeActivity news = Ui.next(HomeActivity.class);
        assertEquals("要闻", Ui.text(news, R.id.all_title));
        RecyclerView list = news.findViewById(R.id.all_recycler);
        View layout = news.findViewById(R.id.all_SmartRefreshLayout);
        Ui.waitForRows(list, 5);
        assertEquals("国际油价连续三日上涨 市场关注库存数据", Ui.rowText(list, 0, R.id.item_home_title));
        // The expected text is formatted the same way as the row, in the default time zone, from a
        // seconds value with three zeros appended to make milliseconds, so the test holds on any
        // machine's zone.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(1716155400_000L)),
                Ui.rowText(list, 1, R.id.item_home_time));
        Ui.loadMore(layout, list);
        Ui.waitForRows(list, 6);
        assertEquals("炼化行业加快绿色低碳转型", Ui.rowText(list, 5, R.id.item_home_title));
        Ui.refresh(layout, list);
        Ui.waitForRows(list, 5);
        assertEquals("国际油价连续三日上涨 市场关注库存数据", Ui.rowText(list, 0, R.id.item_home_title));
    }

    /** A row tapped as soon as the next page has come, before the list is laid out again, opens its article. */
    @Test
    public void newsRowTappedAsTheNextPageComesOpensItsArticle() throws InterruptedException {
        Ui.click(Ui.openMain(), R.id.home_yw);
        HomeActivity news = Ui.next(HomeActivity.class);
        RecyclerView list = news.findViewById(R.id.all_recycler);
        // The row view is taken before loading more so that the same view object, bound at
        // position 4, is the one clicked afterwards.
        View last = Ui.row(list, 4);
        Ui.loadMore(news.findViewById(R.id.all_SmartRefreshLayout), list);
        // The main looper runs one task at a time and stops as soon as the count reaches 6, so the
        // click lands before a later layout pass rebinds the held view; the sleep gives the
        // background response time to arrive, and the deadline bounds the loop at ten seconds.
        long end = System.currentTimeMillis() + 10_000;
        while (list.getAdapter().getItemCount() < 6) {
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            Thread.sleep(10);
            if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
        }
        Ui.click(last);
        // The expected id is that of the item at position 4, so the click must still reach the
        // item the view was showing.
        assertEquals("1005", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("id"));
    }

    @Test
    public void flashNewsShowsTodayAndTimedRowsAndLoadsMore() {
        Ui.click(Ui.openMain(), R.id.home_kx);
        FlashActivity flash = Ui.next(FlashActivity.class);
        Calendar today = Calendar.getInstance();
        // Calendar months count from zero, hence the +1; the header shows today's date rather than
        // a date from the data.
        assertEquals((today.get(Calendar.MONTH) + 1) + "月", Ui.text(flash, R.id.time_month));
        assertEquals(String.valueOf(today.get(Calendar.DAY_OF_MONTH)), Ui.text(flash, R.id.time_day));
        RecyclerView list = flash.findViewById(R.id.flash_recycler);
        Ui.waitForRows(list, 5);
        View first = Ui.row(list, 0);
        // HH:mm is formatted with the default locale and zone, matching how the row shows the
        // seconds value multiplied by 1000.
        assertEquals(new SimpleDateFormat("HH:mm").format(new Date(1716174000_000L)), Ui.text(first, R.id.flash_time_hm));
        assertEquals("美国原油库存意外下降", Ui.text(first, R.id.flash_item_title));
        assertEquals("上周美国商业原油库存减少二百三十万桶，市场此前预期为增加。", Ui.text(first, R.id.flash_item_content));
        // The two counters are shown as plain numbers from the data.
        assertEquals("35", Ui.text(first, R.id.flash_u_data));
        assertEquals("12", Ui.text(first, R.id.flash_d_data));
        Ui.loadMore(flash.findViewById(R.id.flash_martRefreshLayout), list);
        // This second page adds two rows, taking the count from 5 to 7, so index 6 is its last
        // row.
        Ui.waitForRows(list, 7);
        assertEquals("上海原油期货夜盘高开", Ui.rowText(list, 6, R.id.flash_item_title));
    }

    @Test
    public void videoScreenShowsVideosLoadsMoreAndRefreshes() {
        Ui.click(Ui.openMain(), R.id.home_sp);
        VideoActivity videos = Ui.next(VideoActivity.class);
        RecyclerView list = videos.findViewById(R.id.discover_recycler);
        Ui.waitForRows(list, 5);
        assertEquals("原油早盘解读", Ui.rowText(list, 0, R.id.video_title));
        assertEquals("黄金午间速评", Ui.rowText(list, 1, R.id.video_title));
        ImageView favourite = Ui.row(list, 0).findViewById(R.id.video_img_sc);
        Ui.click(favourite);
        // The icon is read from the same ImageView after each Ui.reuse call, expecting ic_sc_u for
        // position 1 and ic_sc_s again for position 0, so the favourite mark must follow the bound
        // item rather than stay on the view; each check waits because the picture arrives
        // asynchronously.
        Ui.waitFor(() -> icon(favourite).contains("ic_sc_s"));
        Ui.reuse(list, 0, 1);
        Ui.waitFor(() -> icon(favourite).contains("ic_sc_u"));
        Ui.reuse(list, 0, 0);
        Ui.waitFor(() -> icon(favourite).contains("ic_sc_s"));
        Ui.loadMore(videos.findViewById(R.id.discover_SmartRefreshLayout), list);
        Ui.waitForRows(list, 6);
        assertEquals("产油国会议解读", Ui.rowText(list, 5, R.id.video_title));
        Ui.refresh(videos.findViewById(R.id.discover_SmartRefreshLayout), list);
        Ui.waitForRows(list, 5);
        assertEquals("原油早盘解读", Ui.rowText(list, 0, R.id.video_title));
    }

    @Test
    public void academyShortcutLoadsItsPageUnderItsTitle() {
        Ui.click(Ui.openMain(), R.id.home_xy);
        WebContentActivity web = Ui.next(WebContentActivity.class);
        assertEquals("学院", Ui.text(web, R.id.content_web_title));
        // The WebView shadow records the last URL passed to loadUrl, which must be the same URL
        // the shortcut put in its extras.
        assertEquals("http://m.academy.example/m/newpages/college.html",
                shadowOf((WebView) web.findViewById(R.id.content_webView)).getLastLoadedUrl());
    }

    @Test
    public void picturesShowTheirPagesAndEachOpensItsArticle() {
        Ui.click(Ui.openMain(), R.id.home_tstx);
        ImageActivity pictures = Ui.next(ImageActivity.class);
        ViewPager banner = pictures.findViewById(R.id.home_banner);
        // The banner is ready once four page views exist, and it starts on page index 1, not 0.
        Ui.waitFor(() -> banner.getChildCount() == 4);
        assertEquals(1, banner.getCurrentItem());
        Map<String, String> articles = new HashMap<>();
        for (int i = 0; i < 4; i++) {
            Ui.click(banner.getChildAt(i));
            // These intents come from the activity's own shadow, not the application's, because
            // the picture screen starts them.
            Intent article = shadowOf(pictures).getNextStartedActivity();
            assertEquals(ContentActivity.class.getName(), article.getComponent().getClassName());
            // Keying by title makes the check independent of the order of the banner's child
            // views.
            articles.put(article.getStringExtra("title"), article.getStringExtra("wzUrl"));
        }
        assertEquals("http://articles.example/api/mixed/getarticle?id=1043", articles.get("海上钻井平台的清晨"));
        assertEquals("http://articles.example/api/mixed/getarticle?id=1046", articles.get("夜色中的炼化装置"));
    }

    @Test
    public void jokesShowTitleAndContentRows() {
        Ui.click(Ui.openMain(), R.id.home_ttxh);
        TtxhActivity jokes = Ui.next(TtxhActivity.class);
        assertEquals("天天笑话", Ui.text(jokes, R.id.all_title));
        RecyclerView list = jokes.findViewById(R.id.all_recycler);
        // The joke screen fills four rows, each with a title and a content field.
        Ui.waitForRows(list, 4);
        assertEquals("看盘", Ui.rowText(list, 0, R.id.item_ttxh_title));
        assertEquals("我在半山腰抄了个底，一抬头发现山顶还有人在抄底。", Ui.rowText(list, 3, R.id.item_ttxh_content));
    }

    @Test
    public void searchLoadsTheKeywordsPageAndNothingForAnEmptyKeyword() {
        Ui.click(Ui.openMain(), R.id.home_search);
        SearchActivity search = Ui.next(SearchActivity.class);
        WebView web = search.findViewById(R.id.search_web);
        Ui.click(search, R.id.search_image);
        // With the edit field empty, pressing search loads no URL and leaves the hint visible.
        assertNull(shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, search.findViewById(R.id.search_hint).getVisibility());
        Ui.type(search, R.id.search_edit, "原油");
        Ui.click(search, R.id.search_image);
        // Only the prefix is checked: the search page address with the typed keyword in encoded
        // form, followed by further parameters.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("https://www.baidu.com/from=844b/s?word=%E5%8E%9F%E6%B2%B9&"));
        // After a search the hint is INVISIBLE, not GONE, so it still takes up its space.
        assertEquals(View.INVISIBLE, search.findViewById(R.id.search_hint).getVisibility());
    }

    @Test
    public void marketsFollowAQuoteThatTheWatchTabThenShows() {
        MainActivity main = Ui.openMain();
        Ui.click(main, R.id.home_jrhq);
        MarketActivity market = Ui.next(MarketActivity.class);
        RecyclerView quotes = quotes(market, 0, 0);
        Ui.waitForRows(quotes, 3);
        assertEquals("原油2407", Ui.rowText(quotes, 0, R.id.market_name));
        assertEquals("燃料油2409", Ui.rowText(quotes, 1, R.id.market_name));
        ImageView follow = Ui.row(quotes, 1).findViewById(R.id.market_cattention);
        // Following a quote shows a toast and switches the icon to its filled drawable.
        Ui.click(follow);
        assertEquals("添加关注", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_cattention_s, drawable(follow));
        // Going back closes this market screen, so the next shortcut click opens a new one, and
        // the followed quote has to survive that to show up in the watch tab.
        Ui.click(market, R.id.all_return);
        Ui.click(main, R.id.home_jrhq);
        market = Ui.next(MarketActivity.class);
        ViewGroup tabs = (ViewGroup) ((ViewGroup) market.findViewById(R.id.market_TabLayout)).getChildAt(0);
        Ui.click(tabs.getChildAt(1));
        RecyclerView watched = quotes(market, 1, 0);
        Ui.waitForRows(watched, 1);
        assertEquals("燃料油2409", Ui.rowText(watched, 0, R.id.market_name));
        ImageView unfollow = Ui.row(watched, 0).findViewById(R.id.market_cattention);
        // Unfollowing from the watch tab shows the opposite toast and switches to the hollow
        // drawable.
        Ui.click(unfollow);
        assertEquals("取消关注", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_cattention_u, drawable(unfollow));
    }

    /** FlashAdapter: the title is inside 【】, the body after it (at most 160 chars), the time is HH:mm. */
    @Test
    public void flashRowsTakeTitleAndBodyAroundTheBracketsAndTheHourAndMinute() {
        // The time is built in the system zone, so the adapter's local HH:mm gives 09:05, with the
        // 7 seconds dropped, on any machine.
        long nineOFive = LocalDateTime.of(2024, 5, 20, 9, 5, 7).atZone(ZoneId.systemDefault()).toEpochSecond();
        // A 200-char array starts out all '\0', so replacing that character gives 200 copies of
        // one character, longer than the 160-char limit.
        String longBody = new String(new char[200]).replace('\0', '油');
        // Three lives cover the cases: text before 【 is dropped from both title and body, an
        // over-long body after 】 is cut to 160 chars, and content with no brackets gives an empty
        // title and the whole text as body.
        FlashBean.DataBean.ListBean.LivesBean[] lives = GSON.fromJson("[{created_at:" + nineOFive
                + ",content:'快讯【油价上涨】布伦特涨1%'},{created_at:" + nineOFive + ",content:'【长文】" + longBody + "'},{created_at:"
                + nineOFive + ",content:'油价收涨'}]",
                FlashBean.DataBean.ListBean.LivesBean[].class);
        FlashAdapter adapter = new FlashAdapter(RuntimeEnvironment.getApplication());
        adapter.addLives(new ArrayList<>(Arrays.asList(lives)));
        View first = bind(adapter, 0);
        assertEquals("09:05", Ui.text(first, R.id.flash_time_hm));
        assertEquals("油价上涨", Ui.text(first, R.id.flash_item_title));
        assertEquals("布伦特涨1%", Ui.text(first, R.id.flash_item_content));
        View second = bind(adapter, 1);
        assertEquals("长文", Ui.text(second, R.id.flash_item_title));
        assertEquals(longBody.substring(0, 160), Ui.text(second, R.id.flash_item_content));
        View untitled = bind(adapter, 2);
        assertEquals("", Ui.text(untitled, R.id.flash_item_title));
        assertEquals("油价收涨", Ui.text(untitled, R.id.flash_item_content));
    }

    /** MarketAdapter: class1 "green" colours the prices colorRed and "red" colours them colorGreen. */
    @Test
    public void quoteColoursFollowClass1AsTheCodeMapsThem() {
        MainActivity main = Ui.openMain();
        // Only class1 matters here; the names just label the rows, and the other fields are left
        // absent.
        MarketBean.DataBean[] data = GSON.fromJson("[{name:'跌',class1:'green'},{name:'涨',class1:'red'}]", MarketBean.DataBean[].class);
        MarketAdapter adapter = new MarketAdapter(main, "行情");
        adapter.addItems(new ArrayList<>(Arrays.asList(data)));
        // The colours are resolved from the same resources the adapter uses, so they are compared
        // as int values.
        int red = main.getResources().getColor(R.color.colorRed);
        int green = main.getResources().getColor(R.color.colorGreen);
        View fall = bind(adapter, 0);
        View rise = bind(adapter, 1);
        // All four text views on a row share one colour, chosen by class1.
        for (int id : new int[]{R.id.market_arrow1, R.id.market_zxj, R.id.market_zd, R.id.market_zdf}) {
            assertEquals(red, ((TextView) fall.findViewById(id)).getCurrentTextColor());
            assertEquals(green, ((TextView) rise.findViewById(id)).getCurrentTextColor());
        }
    }

    /** 自选: each exchange's page keeps only the followed names, and one with none shows the hint. */
    @Test
    public void watchTabKeepsOnlyFollowedNames() {
        MainActivity main = Ui.openMain();
        // The followed names go into the session store before the market screen opens, so the
        // watch tab reads them when its pages are created.
        MainActivity.sessionStore.putObject("market", new ArrayList<>(Arrays.asList("原油2407", "沥青2409")));
        Ui.click(main, R.id.home_jrhq);
        MarketActivity market = Ui.next(MarketActivity.class);
        // Tab 1 is the watch list; exchange pages 0 and 1 are filtered by the same followed names.
        RecyclerView shanghai = quotes(market, 1, 0);
        RecyclerView zhengzhou = quotes(market, 1, 1);
        Ui.waitForRows(shanghai, 2);
        assertEquals("原油2407", Ui.rowText(shanghai, 0, R.id.market_name));
        assertEquals("沥青2409", Ui.rowText(shanghai, 1, R.id.market_name));
        // The empty-list hint sits beside the list in the same parent, not inside the list.
        TextView hint = ((View) zhengzhou.getParent()).findViewById(R.id.market_null);
        // The page that matches none of the followed names shows the hint and has no rows.
        Ui.waitFor(() -> "前去行情进行关注吧。".contentEquals(hint.getText()));
        assertEquals(0, zhengzhou.getAdapter().getItemCount());
        // A page that has rows leaves the hint text empty.
        assertEquals("", Ui.text((View) shanghai.getParent(), R.id.market_null));
    }
}
