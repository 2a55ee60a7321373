/*
 * Lays out two tab strips, each over its own ViewPager, and opens other screens from four buttons.
 * The upper pager holds one InformationPageFragment per channel and the lower one holds one
 * HomePageFragment per channel. Each page is built through newInstance, so its channel travels in
 * its arguments. Both pagers use the child fragment manager, so their pages belong to this
 * fragment. The click handler maps each button id to an activity plus title and channel extras.
 */
package com.valnerix.hp.crudeoilpress.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.valnerix.hp.crudeoilpress.activity.HomeActivity;
import com.valnerix.hp.crudeoilpress.activity.TZLCActivity;
import com.valnerix.hp.crudeoilpress.adapter.MyViewpagerAdapter;
import com.wenhs.hp.crudeoilpress.R;

import java.util.ArrayList;
import java.util.List;

public class InformationFragment extends Fragment {


    Unbinder unbinder;
    @BindView(R.id.information_SlidingTabLayout)
    SlidingTabLayout informationSlidingTabLayout;
    @BindView(R.id.information_viewPager)
    ViewPager informationViewPager;
    @BindView(R.id.information_SlidingTabLayout2)
    SlidingTabLayout informationSlidingTabLayout2;
    @BindView(R.id.information_viewPager2)
    ViewPager informationViewPager2;
    private Activity activity;
    /**
     * Reassigned by each setup method, so after onViewCreated it holds the lower pager's adapter;
     * each pager still keeps its own reference.
     */
    private MyViewpagerAdapter adapter;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_information, container, false);
        activity = getActivity();
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupTopTabs();
        setupBottomTabs();
    }

    private void setupTopTabs() {
        // tabTitles and channels are parallel arrays: index i supplies both the title and the
        // channel of page i, so they must stay the same length.
        String[] tabTitles = {"原油名家", "贵金属名家", "外汇名家"};
        String[] channels = {"20", "21", "22"};
        List<Fragment> fragmentsList = new ArrayList<>(tabTitles.length);
        for (int i = 0; i < tabTitles.length; i++) {
            fragmentsList.add(InformationPageFragment.newInstance(channels[i]));
        }
        adapter = new MyViewpagerAdapter(getChildFragmentManager(), fragmentsList, tabTitles);
        informationViewPager.setAdapter(adapter);
        informationViewPager.setCurrentItem(0);
        // With three pages, a limit of 2 keeps every page's view alive whichever tab is selected.
        informationViewPager.setOffscreenPageLimit(2);
        // Must come after setAdapter, because the tab strip reads its titles from the pager's
        // adapter.
        informationSlidingTabLayout.setViewPager(informationViewPager);
    }

    private void setupBottomTabs() {
        String[] tabTitles = {"期货原油", "国际原油"};
        String[] channels = {"1816", "3576"};
        List<Fragment> fragmentsList = new ArrayList<>(tabTitles.length);
        for (int i = 0; i < tabTitles.length; i++) {
            fragmentsList.add(HomePageFragment.newInstance(channels[i]));
        }
        adapter = new MyViewpagerAdapter(getChildFragmentManager(), fragmentsList, tabTitles);
        informationViewPager2.setAdapter(adapter);
        informationViewPager2.setCurrentItem(0);
        // Two pages here, so a limit of 2 covers both.
        informationViewPager2.setOffscreenPageLimit(2);
        informationSlidingTabLayout2.setViewPager(informationViewPager2);
    }

    @OnClick({R.id.information_all1, R.id.information_all2, R.id.information_lcgl, R.id.information_tzlc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.information_all1:
                startActivity(new Intent(activity, HomeActivity.class).putExtra("title", "查看更多").putExtra("channel", "314"));
                break;
            case R.id.information_all2:
                startActivity(new Intent(activity, HomeActivity.class).putExtra("title", "查看更多").putExtra("channel", "167"));
                break;
            case R.id.information_lcgl:
                startActivity(new Intent(activity, TZLCActivity.class).putExtra("title", "理财攻略").putExtra("channel", "18"));
                break;
            case R.id.information_tzlc:
                startActivity(new Intent(activity, TZLCActivity.class).putExtra("title", "投资技巧").putExtra("channel", "17"));
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views and detaches the four click listeners.
        unbinder.unbind();
    }
}
