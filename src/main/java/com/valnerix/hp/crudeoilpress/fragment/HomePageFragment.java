/*
 * Shows a vertical, paged list of items for one channel, fetched from a backend with a POST
 * request and appended to a HomePageAdapter. The channel arrives through the arguments Bundle that
 * newInstance sets, and onCreateView reads it back. loadData builds its form fields from the
 * shared channel and page fields. Its OkHttp callbacks run off the main thread, so every UI change
 * is posted back through AppUtils.MainThread. The load-more listener advances page before each
 * call, and a failed request retries itself through the retries counter.
 */
package com.valnerix.hp.crudeoilpress.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import com.valnerix.hp.crudeoilpress.adapter.HomePageAdapter;
import com.valnerix.hp.crudeoilpress.bean.TJBean;
import com.valnerix.hp.crudeoilpress.util.AppUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wenhs.hp.crudeoilpress.R;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomePageFragment extends Fragment {


    Unbinder unbinder;
    @BindView(R.id.pageAll_recycler)
    RecyclerView pageAllRecycler;
    @BindView(R.id.pageAll_SmartRefreshLayout)
    SmartRefreshLayout pageAllSmartRefreshLayout;
    @BindView(R.id.pageAll_ProgressBar)
    ProgressBar pageAllProgressBar;
    private Activity activity;
    private HomePageAdapter adapter;
    /**
     * Read from the arguments in onCreateView and null until then; sent as the channel form field
     * on every request.
     */
    private String channel = null;
    /**
     * One-based page number sent with each request; reset to 1 on refresh and incremented before
     * each load-more.
     */
    private int page = 1;
    private int retries;// failed requests in a row

    /**
     * The channel is stored under the key "HomePageFragment", the same key onCreateView reads. A
     * fragment built any other way has no arguments, so onCreateView fails on getArguments().
     */
    public static HomePageFragment newInstance(String channel) {
        Bundle args = new Bundle();
        args.putString("HomePageFragment", channel);
        HomePageFragment fragment = new HomePageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_all, container, false);
        activity = getActivity();
        unbinder = ButterKnife.bind(this, v);
        channel = getArguments().getString("HomePageFragment");
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The request starts before the adapter exists. Its results are posted to the main thread,
        // so they run only after this method has returned and set the adapter.
        loadData();
        pageAllRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        setRefreshListeners();
        adapter = new HomePageAdapter(activity);
        pageAllRecycler.setAdapter(adapter);
        pageAllSmartRefreshLayout.setEnableRefresh(false);
    }

    /**
     * Posts the service, channel and page fields and returns at once; the response is handled on
     * an OkHttp worker thread.
     */
    private void loadData() {
        Map<String, String> map = new HashMap<>();
        map.put("service", "App.Mixed_Cnfol.Hjzx");
        map.put("channel", channel);
        map.put("page", String.valueOf(page));

        new AppUtils.MapPostRequest("http://backend.example/api/public/", map).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                AppUtils.log("request error !");
                // Tried again on the main thread, three times at most.
                if (retries++ < 3) {
                    AppUtils.MainThread.post(() -> loadData());
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Any response clears the failure count, even one whose code turns out not to be
                // 200.
                retries = 0;
                AppUtils.ApiResponse apiResponse = new AppUtils.ApiResponse(response.body().string());
                // Bodies whose parsed code is not 200 are dropped without touching the list.
                if (apiResponse.getCode() == 200) {
                    AppUtils.log("home code:" + apiResponse.getCode());
                    TJBean tjBean = apiResponse.parse(TJBean.class);
                    List<TJBean.DataBean> items = tjBean.getData();
                    // A missing or empty data list leaves both the list and the progress bar as
                    // they are.
                    if (items != null && items.size() >= 1) {
                        AppUtils.MainThread.post(new Runnable() {
                            @Override
                            public void run() {
                                adapter.addData(items);
                                // The view may have been unbound before this runnable runs, and
                                // unbinding sets the bar to null.
                                if (pageAllProgressBar != null)
                                    pageAllProgressBar.setVisibility(View.INVISIBLE);
                            }
                        });
                    }
                }
            }
        });
        finishRefreshing();
    }

    /**
     * A refresh resets page to 1 and starts an empty list before loading. The second listener increments first, so its
     * first load asks for page 2.
     */
    private void setRefreshListeners() {
        pageAllSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            adapter = new HomePageAdapter(activity);
            pageAllRecycler.setAdapter(adapter);
            loadData();
        });
        pageAllSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            ++page;
            loadData();
        });
    }

    /**
     * The layout field is null once the view is unbound, so this does nothing then.
     */
    private void finishRefreshing() {
        if (pageAllSmartRefreshLayout != null) {
            pageAllSmartRefreshLayout.finishRefresh();
            pageAllSmartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields, so callbacks that arrive later see null views.
        unbinder.unbind();
    }
}
