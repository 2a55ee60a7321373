/*
 * Shows a vertical, paged list of videos with pull-to-refresh and load-more. One page counter and
 * the current adapter are shared by the first load and both gesture handlers. Refresh resets the
 * counter and swaps in an empty adapter, load-more advances the counter, and each then posts a
 * request for that page of five items. Responses arrive off the main thread, so results are handed
 * to the main thread before the adapter or the progress bar is touched.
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

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

import com.valnerix.hp.crudeoilpress.adapter.VideoAdapter;
import com.valnerix.hp.crudeoilpress.bean.VideoBean;
import com.valnerix.hp.crudeoilpress.util.AppUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wenhs.hp.crudeoilpress.R;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoFragment extends Fragment {
    @BindView(R.id.pageAll_recycler)
    RecyclerView pageAllRecycler;
    @BindView(R.id.pageAll_SmartRefreshLayout)
    SmartRefreshLayout pageAllSmartRefreshLayout;
    @BindView(R.id.pageAll_ProgressBar)
    ProgressBar pageAllProgressBar;
    Unbinder unbinder;
    /**
     * Page number sent with each request, starting at 1. Each load-more adds one, and refresh sets
     * it back to 1.
     */
    private int page = 1;
    /**
     * Replaced on every refresh. The posted runnable reads this field when it runs, so items go to
     * whichever adapter is current at that moment.
     */
    private VideoAdapter adapter;
    private Activity activity;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all, container, false);
        activity = getActivity();
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The request is sent before the adapter below is created. Results reach the adapter only
        // through the field, which is read later inside the posted runnable.
        loadVideoList();
        pageAllRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        setupRefresh();
        adapter = new VideoAdapter(activity);
        pageAllRecycler.setAdapter(adapter);
    }

    private void loadVideoList() {
        final Map<String, String> map = new HashMap<>();
        map.put("service", "App.Mixed_Fx678.Get_list");
        map.put("channel", "226");
        // Example: after two load-more gestures the map carries page "3" with perpage "5".
        map.put("page", String.valueOf(page));
        map.put("perpage", "5");
        map.put("token", "");
        map.put("userid", "");
        map.put("type", "");
        new AppUtils.MapPostRequest("http://backend.example/api/public/", map).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                AppUtils.logError("request error !");
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Runs on an OkHttp worker thread, and body().string() reads the whole response as
                // text.
                AppUtils.ApiResponse apiResponse = new AppUtils.ApiResponse(response.body().string());
                if (apiResponse.getCode() == 200) {
                    // Only the list inside the first data entry is used. A null or empty list
                    // leaves the screen unchanged and the progress bar visible.
                    final List<VideoBean.DataBean.ListBean> list = apiResponse.parse(VideoBean.class).getData().get(0).getList();
                    if (list != null && list.size() >= 1) {
                        AppUtils.MainThread.post(new Runnable() {
                            @Override
                            public void run() {
                                adapter.addData(list);
                                // This guards against a view destroyed before the runnable runs,
                                // because unbind sets the bar field to null.
                                if (pageAllProgressBar != null) {
                                    pageAllProgressBar.setVisibility(View.INVISIBLE);
                                }
                            }
                        });
                    }
                }
            }
        });
        stopRefreshing();
    }

    private void setupRefresh() {
        // Refresh: back to page 1 in an empty list, then reload.
        pageAllSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            adapter = new VideoAdapter(activity);
            pageAllRecycler.setAdapter(adapter);
            loadVideoList();
        });
        // Load-more keeps the current adapter, so the next page is appended below what is already
        // shown.
        pageAllSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            loadVideoList();
        });
    }

    private void stopRefreshing() {
        // The check matters after unbind, which clears this field.
        if (pageAllSmartRefreshLayout != null) {
            pageAllSmartRefreshLayout.finishRefresh();
            pageAllSmartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
