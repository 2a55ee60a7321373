/*
 * Shows a paged list of items for the channel named in the launching intent. onCreate reads the
 * title and channel extras, starts the first loadData request, and sets up the list and its
 * pull-to-refresh layout. loadData posts the current page, a page size of 5 and the channel to the
 * API service. On success it appends the parsed items to the adapter, and on success or error it
 * stops the layout's refresh and load-more indicators. The refresh listener resets the shared page
 * field to 1 and the load-more listener increments it, so each request fetches the page those
 * listeners last chose.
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
import com.valnerix.hp.crudeoilpress.adapter.TzlcAdapter;
import com.valnerix.hp.crudeoilpress.bean.TZLCBean;
import com.valnerix.hp.crudeoilpress.util.AppUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wenhs.hp.crudeoilpress.R;

import java.util.List;

public class TZLCActivity extends AppCompatActivity {

    @BindView(R.id.all_title)
    TextView allTitle;
    @BindView(R.id.all_recycler)
    RecyclerView allRecycler;
    @BindView(R.id.all_SmartRefreshLayout)
    SmartRefreshLayout allSmartRefreshLayout;
    @BindView(R.id.all_ProgressBar)
    ProgressBar allProgressBar;

    private String title;
    private TzlcAdapter adapter;
    private String channel;
    /**
     * Page number sent with the next request. It starts at 1, so the first call asks for the first
     * 5 items; after two load-mores it is 3.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all);
        ButterKnife.bind(this);
        // The callbacks get their toast context from AppUtils.getInstance().getContext(), so this
        // init must happen before any response comes back.
        AppUtils.getInstance().init(this);

        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        channel = intent.getStringExtra("channel");
        allTitle.setText(title);
        // The request starts before the adapter is created a few lines below, and onSuccess calls
        // adapter.addData, so the adapter has to be assigned before a response is delivered.
        loadData();
        allRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()
                , LinearLayoutManager.VERTICAL, false));
        setupRefresh();
        adapter = new TzlcAdapter(this);
        allRecycler.setAdapter(adapter);
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // Each call sends whatever value page holds at that moment, so callers set page before
        // calling.
        OkGo.<String>post("http://oilpress-api.example/api/public/")
                .params("service", "App.Reptilian_Cnoil.Get_list")
                .params("page", page)
                .params("perpage", "5")
                .params("channel",channel)
                .execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Stopping the indicators before parsing means they stop even when the code is not
                // 200 or the list is null.
                finishRefresh();
                AppUtils.ApiResponse body = new AppUtils.ApiResponse(response.body());
                // Only a code of 200 is parsed; any other code shows a toast and leaves the
                // current list untouched.
                if (body.getCode() == 200) {
                    TZLCBean data = body.parse(TZLCBean.class);
                    List<TZLCBean.DataBean> list = data.getData();
                    // A null list adds nothing and leaves the progress bar showing.
                    if (list != null) {
                        // The progress bar is hidden by the first non-null page and stays hidden
                        // on later pages.
                        if (allProgressBar != null) allProgressBar.setVisibility(View.INVISIBLE);
                        adapter.addData(list);
                    }
                } else {
                    AppUtils.showToast(AppUtils.getInstance().getContext(),"请求数据失败,Code != 200");
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                finishRefresh();
                // The toast is skipped when no application context is returned.
                if (getApplicationContext() == null) return;
                AppUtils.showToast(AppUtils.getInstance().getContext(),"请求数据失败");
            }
        });
    }

    /**
     * 设置下拉刷新
     */
    private void setupRefresh() {
        // The first listener restarts from page 1 in an empty list and the second moves to the
        // next page; both reload through loadData.
        allSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // A new, empty adapter is installed instead of appending to the old one, so the
                // first page is not added after the items already on screen.
                adapter = new TzlcAdapter(TZLCActivity.this);
                allRecycler.setAdapter(adapter);
                loadData();
            }
        });
        allSmartRefreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page has no upper bound; a page that returns a null list simply adds nothing.
                page++;
                loadData();
            }
        });
    }

    /**
     * 结束刷新
     */
    private void finishRefresh() {
        // The null check lets this run from the request callbacks without dereferencing a null
        // layout field.
        if (allSmartRefreshLayout != null) {
            // Both are called because the same method ends whichever gesture, refresh or
            // load-more, started the request.
            allSmartRefreshLayout.finishRefresh();
            allSmartRefreshLayout.finishLoadMore();
        }
    }

    @OnClick(R.id.all_return)
    public void onViewClicked() {
        finish();
    }
}
