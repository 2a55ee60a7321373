/*
 * Builds a home screen made of a two-tab pager and a set of shortcut buttons that each open
 * another activity. onCreateView inflates the layout, keeps the host activity and binds views,
 * onViewCreated then fills the pager, and onViewClicked picks the destination by the clicked
 * view's id. The binding taken in onCreateView is released in onDestroyView, so the bound fields
 * are only usable between those two calls.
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
import com.valnerix.hp.crudeoilpress.activity.FlashActivity;
import com.valnerix.hp.crudeoilpress.activity.ForumActivity;
import com.valnerix.hp.crudeoilpress.activity.HomeActivity;
import com.valnerix.hp.crudeoilpress.activity.ImageActivity;
import com.valnerix.hp.crudeoilpress.activity.MarketActivity;
import com.valnerix.hp.crudeoilpress.activity.SearchActivity;
import com.valnerix.hp.crudeoilpress.activity.TtxhActivity;
import com.valnerix.hp.crudeoilpress.activity.VideoActivity;
import com.valnerix.hp.crudeoilpress.activity.WebContentActivity;
import com.valnerix.hp.crudeoilpress.adapter.MyViewpagerAdapter;
import com.wenhs.hp.crudeoilpress.R;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends Fragment {

    @BindView(R.id.home_SlidingTabLayout)
    SlidingTabLayout homeSlidingTabLayout;
    @BindView(R.id.home_viewPager)
    ViewPager homeViewPager;
    /**
     * Captured in onCreateView and used as the Intent context for every launch in onViewClicked.
     */
    private Activity activity;
    private MyViewpagerAdapter pagerAdapter;
    /**
     * Returned by ButterKnife.bind and kept only so onDestroyView can release the binding.
     */
    Unbinder unbinder;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        activity = getActivity();
        // Binding here, before onViewCreated runs, is what makes homeViewPager and
        // homeSlidingTabLayout non-null by the time initViewPager uses them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewPager();

    }

    private void initViewPager() {
        // Titles pair with fragments by position: tab 0 shows the first title over
        // HomePageFragment, and tab 1 shows the second over VideoFragment.
        String mTitles[] = {"精选推荐", "精选视频"};
        List<Fragment> fragments = new ArrayList<>(mTitles.length);
        fragments.add(HomePageFragment.newInstance("tj"));
        fragments.add(new VideoFragment());
        // The child fragment manager ties both page fragments to this fragment's lifecycle rather
        // than the activity's.
        pagerAdapter = new MyViewpagerAdapter(getChildFragmentManager(), fragments, mTitles);
        homeViewPager.setAdapter(pagerAdapter);
        homeViewPager.setCurrentItem(0);
        // With two pages, a limit of 2 already covers the other page from either position, so
        // neither page is torn down when swiping.
        homeViewPager.setOffscreenPageLimit(2);//设置左右预加载数量
        // The tab strip reads its tabs from the pager's adapter, so this call must follow
        // setAdapter.
        homeSlidingTabLayout.setViewPager(homeViewPager);
    }


    /**
     * Thirteen ids share one handler, and HomeFragment_ViewBinding attaches a listener to each
     * that passes the clicked view in.
     */
    @OnClick({R.id.home_search, R.id.home_yw, R.id.home_sz, R.id.home_ytt, R.id.home_syd, R.id.home_kx, R.id.home_lt, R.id.home_sp, R.id.home_xy, R.id.home_jrhq, R.id.home_tstx, R.id.home_ttxh, R.id.home_all})
    public void onViewClicked(View view) {
        // Five ids open HomeActivity with a title and a channel extra. For example, home_sz sends
        // title 时政 with channel 164. An id with no case does nothing.
        switch (view.getId()) {
            case R.id.home_yw:
                startActivity(new Intent(activity, HomeActivity.class).putExtra("title", "要闻").putExtra("channel", "yaowen"));
                break;
            case R.id.home_sz:
                startActivity(new Intent(activity, HomeActivity.class).putExtra("title", "时政").putExtra("channel", "164"));
                break;
            case R.id.home_ytt:
                startActivity(new Intent(activity, HomeActivity.class).putExtra("title", "粤头条").putExtra("channel", "191"));
                break;
            case R.id.home_syd:
                startActivity(new Intent(activity, HomeActivity.class).putExtra("title", "深阅读").putExtra("channel", "168"));
                break;
            case R.id.home_kx:
                startActivity(new Intent(activity, FlashActivity.class));
                break;
            case R.id.home_lt:
                // The forum screen receives a service name instead of a channel.
                startActivity(new Intent(activity, ForumActivity.class).putExtra("title", "论坛").putExtra("service", "App.Comment_CURD.Get_list"));
                break;
            case R.id.home_sp:
                startActivity(new Intent(activity, VideoActivity.class));
                break;
            case R.id.home_xy:
                // The page address and its title go as extras to WebContentActivity.
                startActivity(new Intent(activity, WebContentActivity.class).putExtra("url", "http://m.academy.example/m/newpages/college.html").putExtra("title", "学院"));
                break;
            case R.id.home_jrhq:
                startActivity(new Intent(activity, MarketActivity.class));
                break;
            case R.id.home_tstx:
                startActivity(new Intent(activity, ImageActivity.class));
                break;
            case R.id.home_ttxh:
                startActivity(new Intent(activity, TtxhActivity.class));
                break;
            case R.id.home_search:
                startActivity(new Intent(activity, SearchActivity.class));
                break;
            case R.id.home_all:
                startActivity(new Intent(activity, HomeActivity.class).putExtra("title", "查看更多").putExtra("channel", "179"));
                break;

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields and click listeners. Unbinding twice would throw, so this must
        // run once per onCreateView.
        unbinder.unbind();
    }


}
