/*
 * Shows a two-page market screen. It builds one MarketPageFragment per title, gives the fragments
 * and titles to a pager adapter, and links the tab strip to the pager so tabs and swipes stay in
 * step. The return button closes the screen.
 */
package com.valnerix.hp.crudeoilpress.activity;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valnerix.hp.crudeoilpress.adapter.MyViewpagerAdapter;
import com.valnerix.hp.crudeoilpress.fragment.MarketPageFragment;
import com.wenhs.hp.crudeoilpress.R;

import java.util.ArrayList;
import java.util.List;

public class MarketActivity extends AppCompatActivity {
    @BindView(R.id.market_TabLayout)
    TabLayout marketTabLayout;
    @BindView(R.id.market_ViewPager)
    ViewPager marketViewPager;
    private MyViewpagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_market);
        ButterKnife.bind(this);
        setupTabs();
        // Gives the tab ripple a single color taken from resources.
        marketTabLayout.setTabRippleColor(ColorStateList.valueOf(getResources().getColor(R.color.color_lucency)));
    }


    private void setupTabs() {
        String[] titles = {"行情", "自选"};

        // Fragments are added in title order, so position i pairs titles[i] with its fragment, and
        // the list and the array must keep the same length.
        List<Fragment> fragments = new ArrayList<>(titles.length);
        for (int i = 0; i < titles.length; i++) {
            fragments.add(new MarketPageFragment(titles[i]));
        }
        pagerAdapter = new MyViewpagerAdapter(getSupportFragmentManager(), fragments, titles);
        marketViewPager.setAdapter(pagerAdapter);
        marketViewPager.setCurrentItem(0);
        // This call comes after setAdapter because setupWithViewPager builds its tabs from the
        // adapter already set on the pager.
        marketTabLayout.setupWithViewPager(marketViewPager);
    }


    @OnClick(R.id.all_return)
    public void onViewClicked() {
        finish();
    }
}
