/*
 * Builds a screen with three parts: a two-page pager with dot tabs, two horizontal market strips
 * filled from the same backend service using different channel values, and three items that open
 * articles in a web content screen. The views are injected after inflation and released in
 * onDestroyView, so every call that touches a view has to fall between those two points.
 * onViewCreated sets the order: the pager first, then each strip. Each strip gets its adapter
 * before its request is sent, so a response always has an adapter to append to.
 */
package com.valnerix.hp.crudeoilpress.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.valnerix.hp.crudeoilpress.activity.WebContentActivity;
import com.valnerix.hp.crudeoilpress.adapter.MarketPageAdapter;
import com.valnerix.hp.crudeoilpress.adapter.MyViewpagerAdapter;
import com.valnerix.hp.crudeoilpress.bean.MarketBean2;
import com.valnerix.hp.crudeoilpress.util.AppUtils;
import com.wenhs.hp.crudeoilpress.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StockOperationFragment extends Fragment {
    @BindView(R.id.so_viewPager)
    ViewPager soViewPager;
    @BindView(R.id.so_tabLayout)
    TabLayout soTabLayout;
    @BindView(R.id.so_recycler)
    RecyclerView soRecycler;
    @BindView(R.id.so_recycler2)
    RecyclerView soRecycler2;
    /**
     * Handle returned by ButterKnife.bind. onDestroyView calls unbind on it, and after that the
     * four view fields are null.
     */
    Unbinder unbinder;
    /**
     * Host activity captured at inflation. It is the Context for the layout managers, the adapters
     * and the article Intents.
     */
    private Activity activity;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stock_operation, container, false);
        activity = getActivity();
        // Binding has to come after inflation because it looks up the views and the three
        // clickable items inside the view that was just inflated.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupTabs();
        loadQhMarket();
        loadGzMarket();
    }

    /**
     * Fills the lower strip with the "gz" channel. The empty adapter is attached first, then a GET
     * is sent with the service and channel parameters, and on a 200 code the parsed list is
     * appended. A non-200 code or null data leaves the strip empty and shows no message; only
     * onError shows the failure toast.
     */
    private void loadGzMarket() {
        soRecycler2.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        MarketPageAdapter adapter = new MarketPageAdapter(activity);
        soRecycler2.setAdapter(adapter);
        Map<String, String> map = new HashMap<>();
        map.put("service", "App.Mixed_Fx168.Hq");
        map.put("channel", "gz");
        new AppUtils.StringGetRequest("http://backend.example/api/public/", map).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                AppUtils.ApiResponse apiResponse = new AppUtils.ApiResponse(response.body());
                if (apiResponse.getCode() == 200) {
                    List<MarketBean2.DataBean> data = apiResponse.parse(MarketBean2.class).getData();
                    if (data != null) {
                        // The callback appends through the local adapter captured above, not
                        // through the view field, so this line does not read soRecycler2.
                        adapter.addData(data);
                    }
                }
            }
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                AppUtils.showToast(AppUtils.getInstance().getContext(),"请求数据失败");
            }
        });
    }

    /**
     * Same flow as loadGzMarket, but for the upper strip and channel "qh". The two requests run
     * independently, so either strip may fill first, or one may stay empty while the other fills.
     */
    private void loadQhMarket() {
        soRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        MarketPageAdapter adapter = new MarketPageAdapter(activity);
        soRecycler.setAdapter(adapter);
        Map<String, String> map = new HashMap<>();
        map.put("service", "App.Mixed_Fx168.Hq");
        map.put("channel", "qh");
        new AppUtils.StringGetRequest("http://backend.example/api/public/", map).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                AppUtils.ApiResponse apiResponse = new AppUtils.ApiResponse(response.body());
                if (apiResponse.getCode() == 200) {
                    List<MarketBean2.DataBean> data = apiResponse.parse(MarketBean2.class).getData();
                    if (data != null) {
                        adapter.addData(data);
                    }
                }
            }
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                AppUtils.showToast(AppUtils.getInstance().getContext(),"请求数据失败");
            }
        });
    }

    /**
     * Both tab titles are the dot "●", so the tab row works as a page indicator. The first page
     * gets an empty channel argument and the second gets "qh". The child fragment manager is used
     * because the pages are nested inside this fragment.
     */
    private void setupTabs() {
        String titles[] = {"●", "●"};
        ArrayList<Fragment> fragments = new ArrayList<>(titles.length);
        fragments.add(SOPageFragment.newInstance(""));
        fragments.add(SOPageFragment.newInstance("qh"));
        MyViewpagerAdapter pagerAdapter = new MyViewpagerAdapter(getChildFragmentManager(), fragments, titles);
        soViewPager.setAdapter(pagerAdapter);
        soViewPager.setCurrentItem(0);
        // This runs after setAdapter so the tab row is built from a pager that already has its two
        // pages.
        soTabLayout.setupWithViewPager(soViewPager);
        soTabLayout.setTabRippleColor(ColorStateList.valueOf(getContext().getResources().getColor(R.color.color_lucency)));
    }

    /**
     * Each of the three ids opens the web content screen with its own "url" and "title" extras.
     * Only these three ids are wired to this method, so the switch has no default branch.
     */
    @OnClick({R.id.so_daxy_1, R.id.so_daxy_2, R.id.so_daxy_3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.so_daxy_1:
                startActivity(new Intent(activity, WebContentActivity.class)
                        .putExtra("url", "http://m.trademaster168.com/m/newpages/college-detail-6.html")
                        .putExtra("title", "正确的投资心态"));
                break;
            case R.id.so_daxy_2:
                startActivity(new Intent(activity, WebContentActivity.class)
                        .putExtra("url", "http://m.trademaster168.com/m/newpages/college-detail-5.html")
                        .putExtra("title", "短线交易法则"));
                break;
            case R.id.so_daxy_3:
                startActivity(new Intent(activity, WebContentActivity.class)
                        .putExtra("url", "http://m.trademaster168.com/m/newpages/college-detail-4.html")
                        .putExtra("title", "明白交易利润和成本"));
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields and clears the click listeners. Market callbacks that
        // finish later still hold their own adapter references.
        unbinder.unbind();
    }
}
