/*
 * Shows a paged article list for the channel and title passed in the starting intent. loadNews
 * posts the channel and current page to the list endpoint. On a 200 code it appends the returned
 * items to the adapter; failures show a toast. Pull-to-refresh resets page to 1 and swaps in a
 * fresh adapter, while load-more advances page by one, so page is state shared between the
 * listeners and the request callbacks. Success and failure both end any running refresh or
 * load-more animation first.
 */
package com.valnerix.hp.crudeoilpress.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.valnerix.hp.crudeoilpress.adapter.ImportantNewsAdapter;
import com.valnerix.hp.crudeoilpress.bean.ImportantNewsBean;
import com.valnerix.hp.crudeoilpress.util.AppUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wenhs.hp.crudeoilpress.R;

import java.util.List;

/**
 * 内容:全部文章页面
 */
public class HomeActivity extends AppCompatActivity {

    @BindView(R.id.all_title)
    TextView allTitle;
    @BindView(R.id.all_recycler)
    RecyclerView allRecycler;
    @BindView(R.id.all_SmartRefreshLayout)
    SmartRefreshLayout allSmartRefreshLayout;
    @BindView(R.id.all_ProgressBar)
    ProgressBar allProgressBar;

    private ImportantNewsAdapter adapter;
    /**
     * 1-based page sent with each request. Refresh resets it, load-more increments it, and a
     * failed request steps it back.
     */
    int page = 1;
    private String title;
    private String          channel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all);
        ButterKnife.bind(this);

        // Initialised before loadNews, which uses AppUtils in both of its callbacks.
        AppUtils.getInstance().init(this);

        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        // A missing extra leaves the value null, and it is passed on unchanged to the title view
        // and the channel parameter.
        channel = intent.getStringExtra("channel");
        allTitle.setText(title);

        // The request starts before the adapter exists. The success callback uses adapter, which
        // is assigned further down in onCreate, before the main thread is free to deliver the
        // response.
        loadNews();

        allRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
        initRefreshListeners();

        adapter = new ImportantNewsAdapter(this);
        allRecycler.setAdapter(adapter);

    }

    /**
     *  加载文章
     */
    private void loadNews() {
        // 网络请求
        // OkGo delivers onSuccess and onError on the main thread, so views are touched directly.
        OkGo.<String>post("http://news.example/api/mixed/getList")
                .params("by", "demo")
                .params("channel", channel)
                .params("page", page)
                .execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Ends the spinner before parsing, so it stops even when the code is not 200 or
                // the data is null.
                finishRefreshing();

                AppUtils.ApiResponse apiResponse = new AppUtils.ApiResponse(response.body());
                // Example: a body with code 200 and three items makes the list grow by three. Any
                // other code shows a toast and leaves the list as it is.
                if (apiResponse.getCode() == 200) {
                    ImportantNewsBean bean = apiResponse.parse(ImportantNewsBean.class);
                    List<ImportantNewsBean.DataBean> data = bean.getData();
                    // A null data list returns early and leaves the progress bar visible.
                    if (data == null) {
                        return;
                    }
                    if (allProgressBar != null) {
                        allProgressBar.setVisibility(View.INVISIBLE);
                    }
                    // addItems appends, so load-more pages accumulate; refresh relies on a new
                    // adapter to start from an empty list.
                    adapter.addItems(data);
                } else {
                    AppUtils.showToast("首页面 资讯 请求数据失败,Code != 200");
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                finishRefreshing();
                page = Math.max(1, page - 1);// the next load-more asks for the failed page again
                if (getApplicationContext() == null) {
                    return;
                }
                AppUtils.showToast("首页面 资讯 请求数据失败");
            }
        });
    }

    /**
     * 初始化刷新监听
     */
    private void initRefreshListeners() {
        // The first listener restarts from page 1 in an empty list. The second advances page by one
        // before loading.
        allSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // A new adapter replaces the old one rather than clearing it, so rows from earlier
                // pages disappear at once, before the reload returns.
                adapter = new ImportantNewsAdapter(HomeActivity.this);
                allRecycler.setAdapter(adapter);
                loadNews();
            }
        });
        allSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after pages 1 and 2 are shown, load-more asks for page 3; if that
                // request fails, onError sets page back to 2.
                page++;
                loadNews();
            }
        });
    }

    /**
     *  完成刷新
     */
    private void finishRefreshing() {
        // The null check covers a call made when the refresh layout field is not bound.
        if (allSmartRefreshLayout != null) {
            allSmartRefreshLayout.finishRefresh();
            allSmartRefreshLayout.finishLoadMore();
        }
    }

    /* ---------------------------------------- 返回按钮 -------------------------------------- */

    @OnClick(R.id.all_return)
    public void onViewClicked() {
        finish();
    }
}
