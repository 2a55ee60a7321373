/*
 * Shows four tabs over a ViewPager, each page a MarketPageItemFragment built with its own tab
 * argument and given this fragment's type in its tabName field. The type comes through the
 * constructor instead of an arguments Bundle. Tabs are built in onStart, so every start replaces
 * the pager's adapter with new child fragments.
 */
package com.valnerix.hp.crudeoilpress.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.valnerix.hp.crudeoilpress.adapter.MyViewpagerAdapter;
import com.wenhs.hp.crudeoilpress.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The lint check is suppressed because this fragment takes a constructor argument.
 */
@SuppressLint("ValidFragment")
public class MarketPageFragment extends Fragment {


    Unbinder unbinder;
    @BindView(R.id.market_page_TabLayout)
    TabLayout marketPageTabLayout;
    @BindView(R.id.market_page_ViewPager)
    ViewPager marketPageViewPager;
    private Activity activity;
    private MyViewpagerAdapter adapter;
    /**
     * Copied into every child page as tabName.
     */
    private String type;

    public MarketPageFragment(String type) {
        this.type = type;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_market_page, container, false);
        activity = getActivity();
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        setupTabs();
    }

    private void setupTabs() {
        String[] tabTitles = {"上海期货交易所", "郑州期货交易所", "大连期货交易所", "纽约期货交易所"};
        // Parallel to tabTitles: index i gives page i both its title and its constructor argument.
        String[] tabArgs = {"shqh", "zzqh", "dlqh", "nyqh"};
        List<Fragment> fragmentsList = new ArrayList<>(tabTitles.length);
        for (int i = 0; i < tabTitles.length; i++) {
            MarketPageItemFragment fragment = new MarketPageItemFragment(tabArgs[i]);
            fragment.tabName = type;
            fragmentsList.add(fragment);
        }
        adapter = new MyViewpagerAdapter(getChildFragmentManager(), fragmentsList, tabTitles);
        marketPageViewPager.setAdapter(adapter);
        marketPageViewPager.setCurrentItem(0);
        // setupWithViewPager takes the tab labels from the adapter's titles, so it must follow
        // setAdapter.
        marketPageTabLayout.setupWithViewPager(marketPageViewPager);
        marketPageTabLayout.setTabRippleColor(ColorStateList.valueOf(getContext().getResources().getColor(R.color.color_lucency)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
