/*
 * Shows today's date and a scrolling feed of short news items fetched page by page from the API.
 * onCreate binds the views, fills the date header and starts the first request. The refresh
 * layout's pull-down and pull-up listeners reset or advance the shared page counter and call
 * loadData again. Each successful reply appends its items to the one FlashAdapter, and every
 * reply, success or error, stops whichever spinner the refresh layout is showing.
 */
package com.valnerix.hp.crudeoilpress.activity;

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
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.valnerix.hp.crudeoilpress.adapter.FlashAdapter;
import com.valnerix.hp.crudeoilpress.bean.FlashBean;
import com.valnerix.hp.crudeoilpress.util.AppUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wenhs.hp.crudeoilpress.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FlashActivity extends AppCompatActivity {
    @BindView(R.id.time_month)
    TextView timeMonth;
    @BindView(R.id.time_day)
    TextView timeDay;
    @BindView(R.id.time_week)
    TextView timeWeek;
    @BindView(R.id.flash_recycler)
    RecyclerView flashRecycler;
    @BindView(R.id.flash_martRefreshLayout)
    SmartRefreshLayout flashMartRefreshLayout;
    @BindView(R.id.flash_progressBar)
    ProgressBar flashProgressBar;
    /**
     * Kept so onDestroy can release the Butter Knife bindings; after that, every bound view field
     * is null.
     */
    Unbinder unbinder;
    FlashAdapter adapter;
    /**
     * Page number sent as the "id" parameter; it starts at 1, is reset to 1 on pull-down and goes
     * up by one on each pull-up.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flash);
        unbinder = ButterKnife.bind(this, this);
        showDate();
        // The request is asynchronous and its callback is delivered later on the main thread, so
        // the adapter created below exists by the time items are added.
        loadData();
        flashRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        initRefresh();
        adapter = new FlashAdapter(this);
        flashRecycler.setAdapter(adapter);

    }


    /**
     * Posts the current page number and appends the lives of the first list entry in the reply to
     * the adapter; a non-200 code leaves the feed unchanged.
     */
    private void loadData() {

        Map<String, String> params = new HashMap<>();
        params.put("service", "App.Mixed_Jinse.Kx");
        params.put("id", "" + page);
        OkGo.<String>post("https://api.example/api/public/").params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Runs before parsing, so the spinner stops whatever the body turns out to hold.
                finishRefresh();
                String body = response.body();
                AppUtils.ApiResponse apiResponse = new AppUtils.ApiResponse(body);
                if (apiResponse.getCode() == 200) {
                    FlashBean flashBean = apiResponse.parse(FlashBean.class);
                    // Only the first element of data.list is read, and its lives are the items
                    // shown.
                    FlashBean.DataBean.ListBean listBean = flashBean.getData().getList().get(0);
                    List<FlashBean.DataBean.ListBean.LivesBean> lives = listBean.getLives();
                    // The field can already be null here if the reply arrives after onDestroy has
                    // unbound the views.
                    if (flashProgressBar!=null) {
                        flashProgressBar.setVisibility(View.INVISIBLE);
                    }
                    adapter.addLives(lives);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                finishRefresh();
                AppUtils.log("快讯请求数据失败！再次进行请求数据.");
            }
        });


    }

    /**
     * Pull-down starts over from page 1 after emptying the adapter's list in place; pull-up asks
     * for the next page, so items pile up in request order.
     */
    private void initRefresh() {
        flashMartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //数据清空
                page = 1;
                if (adapter != null) {
                    List<FlashBean.DataBean.ListBean.LivesBean> lives = adapter.getLives();
                    if (lives != null) {
                        lives.clear();
                    }
                    loadData();
                }
            }
        });

        flashMartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                loadData();
            }
        });


    }

    /**
     * Ends both the refresh and the load-more animation because loadData serves both gestures and
     * does not know which one started it; the null check covers replies that arrive after
     * unbinding.
     */
    private void finishRefresh() {
        if (flashMartRefreshLayout != null) {
            flashMartRefreshLayout.finishRefresh();
            flashMartRefreshLayout.finishLoadMore();

        }
    }

    /**
     * Fills the three header views from one TimeFormatter instance.
     */
    private void showDate() {
        AppUtils.TimeFormatter formatter = new AppUtils.TimeFormatter();
        timeMonth.setText(formatter.getMonth());
        timeDay.setText(formatter.getDay());
        timeWeek.setText(formatter.getWeek());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulls every bound field; a second call to unbind would throw, so this must run only
        // once.
        unbinder.unbind();
    }

    @OnClick(R.id.all_return)
    public void onViewClicked() {
        finish();
    }
}
