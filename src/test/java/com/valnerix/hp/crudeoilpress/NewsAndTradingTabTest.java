/*
 * Drives MainActivity's news and trading tabs under Robolectric. openTab picks a bottom tab and
 * returns the visible fragment's view. The tests then read rows from recycler lists, often the one
 * shown by a ViewPager. They switch tabs through clickTab, and follow the clicks into
 * HomeActivity, TZLCActivity, ContentActivity and WebContentActivity, checking their titles,
 * extras, bodies and loaded URLs. The last test checks that quote texts are coloured by the sign
 * of their change.
 */
package com.valnerix.hp.crudeoilpress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.valnerix.hp.crudeoilpress.activity.ContentActivity;
import com.valnerix.hp.crudeoilpress.activity.HomeActivity;
import com.valnerix.hp.crudeoilpress.activity.MainActivity;
import com.valnerix.hp.crudeoilpress.activity.TZLCActivity;
import com.valnerix.hp.crudeoilpress.activity.WebContentActivity;
import com.wenhs.hp.crudeoilpress.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The news tab (资讯: expert and futures strips, 更多, strategy lists) and the trading tab (操盘: quote
 * strips, quotes pager, article links).
 */
@RunWith(RobolectricTestRunner.class)
public class NewsAndTradingTabTest {

    /**
     * Opaque ARGB colours. The asserts expect RED on rising quotes and GREEN on falling ones.
     */
    private static final int RED = Color.parseColor("#FFE94C4B");
    private static final int GREEN = Color.parseColor("#FF2DB070");

    /** Opens the main screen on the given bottom tab and returns that tab's view. */
    private static View openTab(int item) {
        MainActivity main = Ui.openMain();
        BottomNavigationView navigation = main.findViewById(R.id.navigation);
        Ui.click(navigation.findViewById(item));
        // Returns the first visible fragment, which is the selected tab's, or fails if none is
        // visible.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no tab shows");
    }

    private static void clickTab(TabLayout tabs, int index) {
        // A TabLayout's first child is the strip holding one view per tab. Clicking the view at
        // the index selects that tab.
        Ui.click(((ViewGroup) tabs.getChildAt(0)).getChildAt(index));
    }

    /** A view of the row at the position, scrolled into sight once the rows have come. */
    private static TextView cell(RecyclerView list, int position, int id) {
        return Ui.row(list, position).findViewById(id);
    }

    @Test
    public void newsTabStripsSwitchChannelsAndOpenMoreAndExpertArticles() {
        View news = openTab(R.id.main_information);
        TabLayout top = news.findViewById(R.id.information_SlidingTabLayout);
        TabLayout bottom = news.findViewById(R.id.information_SlidingTabLayout2);
        ViewPager experts = news.findViewById(R.id.information_viewPager);
        ViewPager futures = news.findViewById(R.id.information_viewPager2);
        // Joining the tab titles with spaces checks all of them and their order in one assert.
        assertEquals("原油名家 贵金属名家 外汇名家", top.getTabAt(0).getText() + " " + top.getTabAt(1).getText() + " " + top.getTabAt(2).getText());
        assertEquals("期货原油 国际原油", bottom.getTabAt(0).getText() + " " + bottom.getTabAt(1).getText());
        assertEquals("王立：油价回调是布局良机", Ui.rowText(Ui.shownPage(experts), 0, R.id.logicians_title));
        assertEquals("陈默：库存数据决定短期方向", Ui.rowText(Ui.shownPage(experts), 1, R.id.logicians_title));
        assertEquals(View.VISIBLE, Ui.reuse(Ui.shownPage(experts), 1, 0).findViewById(R.id.logicians_head).getVisibility());
        assertEquals("上海原油期货主力合约收涨", Ui.rowText(Ui.shownPage(futures), 0, R.id.tj_title));
        assertEquals("原油期货跨期价差走扩", Ui.rowText(Ui.shownPage(futures), 1, R.id.tj_title));

        // Switches the top strip to its third tab (外汇名家) and the bottom strip to its second
        // (国际原油). Each pager then shows that channel's page.
        clickTab(top, 2);
        clickTab(bottom, 1);
        assertEquals("孙蕾：美元指数或将见顶", Ui.rowText(Ui.shownPage(experts), 0, R.id.logicians_title));
        assertEquals("布伦特原油站上关键价位", Ui.rowText(Ui.shownPage(futures), 0, R.id.tj_title));

        // Both 更多 links open HomeActivity, and each one's list shows its own first title.
        Ui.click(news.findViewById(R.id.information_all1));
        HomeActivity more = Ui.next(HomeActivity.class);
        assertEquals("查看更多", Ui.text(more, R.id.all_title));
        assertEquals("名家观点：警惕需求端季节性回落", Ui.rowText(more.findViewById(R.id.all_recycler), 0, R.id.item_home_title));
        Ui.click(news.findViewById(R.id.information_all2));
        more = Ui.next(HomeActivity.class);
        assertEquals("期货市场周度回顾：能化板块分化", Ui.rowText(more.findViewById(R.id.all_recycler), 0, R.id.item_home_title));

        // The expert page now showing is the 外汇名家 one, so its first row opens that article. The
        // article is loaded through the "service" extra, and its body is the joined HTML
        // paragraphs.
        Ui.click(Ui.shownPage(experts).findViewHolderForAdapterPosition(0).itemView);
        ContentActivity article = Ui.next(ContentActivity.class);
        assertEquals("App.Reptilian_Cnoil.Get_article", article.getIntent().getStringExtra("service"));
        assertEquals("孙蕾：美元指数或将见顶", Ui.text(article, R.id.content_title));
        assertEquals("<p>利差收窄预期下，美元上行动能减弱。</p><p>市场有风险，投资需谨慎。</p>", Ui.articleBody(article));
    }

    @Test
    public void strategyListsLoadMoreOpenArticlesAndRefresh() {
        View news = openTab(R.id.main_information);
        // Both strategy links open TZLCActivity, told apart by the title 投资技巧 or 理财攻略.
        Ui.click(news.findViewById(R.id.information_tzlc));
        TZLCActivity skills = Ui.next(TZLCActivity.class);
        assertEquals("投资技巧", Ui.text(skills, R.id.all_title));
        assertEquals("投资技巧：如何设置止损", Ui.rowText(skills.findViewById(R.id.all_recycler), 0, R.id.item_home_title));
        Ui.click(Ui.reuse(skills.findViewById(R.id.all_recycler), 0, 1));
        // A row of the skills list starts its next screen without an "img" extra.
        assertNull(shadowOf(skills).getNextStartedActivity().getStringExtra("img"));

        Ui.click(news.findViewById(R.id.information_lcgl));
        TZLCActivity guide = Ui.next(TZLCActivity.class);
        assertEquals("理财攻略", Ui.text(guide, R.id.all_title));
        RecyclerView list = guide.findViewById(R.id.all_recycler);
        assertEquals("理财攻略：家庭资产如何配置", Ui.rowText(list, 0, R.id.item_home_title));
        assertEquals("理财攻略：定投的正确姿势", Ui.rowText(list, 1, R.id.item_home_title));
        View layout = guide.findViewById(R.id.all_SmartRefreshLayout);
        // Loading more grows the list to at least 6 rows, and row 5, the sixth, is a later item.
        Ui.loadMore(layout, list);
        Ui.waitForRows(list, 6);
        assertEquals("理财攻略：商品基金入门", Ui.rowText(list, 5, R.id.item_home_title));

        Ui.click(list.findViewHolderForAdapterPosition(5).itemView);
        ContentActivity article = Ui.next(ContentActivity.class);
        // The clicked row's article id is passed as the "id" extra.
        assertEquals("2021", article.getIntent().getStringExtra("id"));
        assertEquals("<p>商品基金是普通投资者参与大宗商品的途径之一。</p><p>市场有风险，投资需谨慎。</p>", Ui.articleBody(article));
        // A refresh brings the list back to its first page, whose first title is checked again.
        Ui.refresh(layout, list);
        Ui.waitForRows(list, 5);
        assertEquals("理财攻略：家庭资产如何配置", Ui.rowText(list, 0, R.id.item_home_title));
    }

    @Test
    public void tradingTabShowsQuoteStripsAndPagerAndOpensArticleLinks() {
        View trading = openTab(R.id.main_stock_operation);
        RecyclerView qh = trading.findViewById(R.id.so_recycler);
        RecyclerView gz = trading.findViewById(R.id.so_recycler2);
        // Each strip row joins three cells: the name, the price padded with trailing spaces, and
        // an arrow with the percent.
        assertEquals("美原油 79.26    ↑ 0.84%", Ui.rowText(qh, 0, R.id.market2_tv1) + " " + Ui.rowText(qh, 0, R.id.market2_tv2) + " " + Ui.rowText(qh, 0, R.id.market2_tv3));
        assertEquals("布伦特 83.41    ↓ -0.68%", Ui.rowText(qh, 1, R.id.market2_tv1) + " " + Ui.rowText(qh, 1, R.id.market2_tv2) + " " + Ui.rowText(qh, 1, R.id.market2_tv3));
        assertEquals("道琼斯 39806.8    ↓ -0.16%", Ui.rowText(gz, 0, R.id.market2_tv1) + " " + Ui.rowText(gz, 0, R.id.market2_tv2) + " " + Ui.rowText(gz, 0, R.id.market2_tv3));
        assertEquals("纳斯达克", Ui.rowText(gz, 1, R.id.market2_tv1));

        ViewPager pager = trading.findViewById(R.id.so_viewPager);
        assertEquals("美原油 79.26 0.66", Ui.rowText(Ui.shownPage(pager), 0, R.id.item_YuanYou_title) + " "
                + Ui.rowText(Ui.shownPage(pager), 0, R.id.item_YuanYou_newest) + " " + Ui.rowText(Ui.shownPage(pager), 0, R.id.item_YuanYou_zd));
        assertEquals("布伦特原油", Ui.rowText(Ui.shownPage(pager), 1, R.id.item_YuanYou_title));
        // The pager's second tab holds the domestic contracts.
        clickTab(trading.findViewById(R.id.so_tabLayout), 1);
        assertEquals("上海原油", Ui.rowText(Ui.shownPage(pager), 0, R.id.item_YuanYou_title));
        assertEquals("燃料油", Ui.rowText(Ui.shownPage(pager), 1, R.id.item_YuanYou_title));

        int[] links = {R.id.so_daxy_1, R.id.so_daxy_2, R.id.so_daxy_3};
        String[] titles = {"正确的投资心态", "短线交易法则", "明白交易利润和成本"};
        // Each link opens a web page whose URL number counts down: i=0 gives 6, i=1 gives 5 and
        // i=2 gives 4.
        for (int i = 0; i < 3; i++) {
            Ui.click(trading.findViewById(links[i]));
            WebContentActivity page = Ui.next(WebContentActivity.class);
            assertEquals(titles[i], Ui.text(page, R.id.content_web_title));
            assertEquals("http://m.trademaster168.com/m/newpages/college-detail-" + (6 - i) + ".html",
                    shadowOf((WebView) page.findViewById(R.id.content_webView)).getLastLoadedUrl());
        }
    }

    /** A leading "-" in the strips' percent, and zd <= 0 in the pager, colour a quote green; else red. */
    @Test
    public void quoteColoursFollowTheSignOfTheChange() {
        View trading = openTab(R.id.main_stock_operation);
        RecyclerView qh = trading.findViewById(R.id.so_recycler);
        // Row 0 rises and row 1 falls, so both price and change cells are red then green. The
        // pager's rows follow the same rule.
        assertEquals(RED, cell(qh, 0, R.id.market2_tv2).getCurrentTextColor());
        assertEquals(RED, cell(qh, 0, R.id.market2_tv3).getCurrentTextColor());
        assertEquals(GREEN, cell(qh, 1, R.id.market2_tv2).getCurrentTextColor());
        assertEquals(GREEN, cell(qh, 1, R.id.market2_tv3).getCurrentTextColor());

        RecyclerView all = Ui.shownPage(trading.findViewById(R.id.so_viewPager));
        assertEquals(RED, cell(all, 0, R.id.item_YuanYou_newest).getCurrentTextColor());
        assertEquals(RED, cell(all, 0, R.id.item_YuanYou_zd).getCurrentTextColor());
        assertEquals(GREEN, cell(all, 1, R.id.item_YuanYou_newest).getCurrentTextColor());
        assertEquals(GREEN, cell(all, 1, R.id.item_YuanYou_zd).getCurrentTextColor());
    }
}
