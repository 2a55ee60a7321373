/*
 * Shows a paged list of videos from a fixed channel under a fixed title. onCreate wires up the
 * list, the refresh listeners and a new adapter, then calls loadVideos. loadVideos posts a form of
 * string parameters, including the current page and a page size of 5. The response arrives on the
 * HTTP client's background thread. When its code is 200, the list inside the first data entry is
 * posted to the main thread and appended to the adapter. Refresh resets page to 1 with a fresh
 * adapter, and load-more increments page; each then calls loadVideos again.
 */
package com.valnerix.hp.crudeoilpress.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

import com.valnerix.hp.crudeoilpress.adapter.VideoAdapter;
import com.valnerix.hp.crudeoilpress.bean.VideoBean;
import com.valnerix.hp.crudeoilpress.util.AppUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wenhs.hp.crudeoilpress.R;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoActivity extends AppCompatActivity {

    @BindView(R.id.ac_title)
    TextView acTitle;
    @BindView(R.id.ac_back)
    ImageView acBack;
    @BindView(R.id.discover_recycler)
    RecyclerView discoverRecycler;
    @BindView(R.id.discover_SmartRefreshLayout)
    SmartRefreshLayout discoverSmartRefreshLayout;

    private VideoAdapter adapter;
    /**
     * Page number for the next request; after a refresh and two load-mores it is 3.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discover);
        ButterKnife.bind(this);

        acTitle.setText("视频");
        discoverRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        setupRefresh();
        adapter = new VideoAdapter(this);
        discoverRecycler.setAdapter(adapter);
        // Here the adapter is already assigned before the first request starts.
        loadVideos();
    }

    private void loadVideos() {
        // Every value in the map is a string.
        Map<String, String> params = new HashMap<>();
        params.put("service", "App.Mixed_Fx678.Get_list");
        params.put("channel", "231");
        // String concatenation turns the int page into text, so page 2 is sent as "2".
        params.put("page", "" + page);
        params.put("perpage", "5");
        params.put("token", "");
        params.put("userid", "");
        params.put("type", "");

        // enqueue returns at once, and the Callback methods run later on an OkHttp worker thread,
        // not on the main thread.
        new AppUtils.MapPostRequest("http://oilpress-api.example/api/public/", params).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                AppUtils.showToast("视频 加载失败:" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole response body into one string before it is parsed.
                AppUtils.ApiResponse body = new AppUtils.ApiResponse(response.body().string());
                if (body.getCode() == 200) {
                    VideoBean bean = body.parse(VideoBean.class);
                    // Only the first element of the data list is read; its inner list holds this
                    // page's videos.
                    VideoBean.DataBean dataBean = bean.getData().get(0);
                    final List<VideoBean.DataBean.ListBean> list = dataBean.getList();
                    // A null or empty page adds nothing and posts nothing to the main thread.
                    if (list != null && !list.isEmpty()) {
                        // The adapter is changed on the main thread, so the append is posted there
                        // instead of running in this callback; list is final so the Runnable can
                        // capture it.
                        AppUtils.MainThread.post(new Runnable() {
                            @Override
                            public void run() {
                                adapter.addData(list);
                            }
                        });
                    }
                }
            }
        });
        // This runs right after the request is queued, not when the response arrives, so the
        // indicators stop before any new items are added.
        finishRefresh();
    }

    private void setupRefresh() {
        // The first listener restarts from page 1 in an empty list and the second moves to the
        // next page.
        discoverSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                page = 1;
                // A new, empty adapter replaces the old one, so the first page is not appended
                // after the items already shown.
                adapter = new VideoAdapter(VideoActivity.this);
                discoverRecycler.setAdapter(adapter);
                loadVideos();
            }
        });
        discoverSmartRefreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page has no upper bound; a page whose list is null or empty adds nothing.
                page++;
                loadVideos();
            }
        });
    }

    /**
     * 结束刷新
     */
    private void finishRefresh() {
        // The null check avoids dereferencing the layout field when it is null.
        if (discoverSmartRefreshLayout != null) {
            discoverSmartRefreshLayout.finishRefresh();
            discoverSmartRefreshLayout.finishLoadMore();
        }
    }

    @OnClick(R.id.ac_back)
    public void onViewClicked() {
        finish();
    }
}
