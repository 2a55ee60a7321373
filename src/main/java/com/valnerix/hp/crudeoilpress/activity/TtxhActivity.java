/*
 * Shows a single, unpaged list of jokes under a fixed title. onCreate hides the bbs text and
 * starts loadJokes. It then sets up the list with both pull-to-refresh and load-more turned off,
 * so the request made at startup is the only load. loadJokes fetches the feed with a GET request,
 * parses it into a TtxhBean and appends its data list to the adapter; a failure shows a toast.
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

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.valnerix.hp.crudeoilpress.adapter.TtxhAdapter;
import com.valnerix.hp.crudeoilpress.bean.TtxhBean;
import com.valnerix.hp.crudeoilpress.util.AppUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wenhs.hp.crudeoilpress.R;

import java.util.List;

public class TtxhActivity extends AppCompatActivity {

    @BindView(R.id.all_title)
    TextView allTitle;
    @BindView(R.id.bbs_text)
    TextView bbsText;
    @BindView(R.id.all_recycler)
    RecyclerView allRecycler;
    @BindView(R.id.all_SmartRefreshLayout)
    SmartRefreshLayout allSmartRefreshLayout;
    @BindView(R.id.all_ProgressBar)
    ProgressBar allProgressBar;
    @BindView(R.id.my_fb)
    TextView myFb;

    private TtxhAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all);
        ButterKnife.bind(this);

        // INVISIBLE hides the text but keeps its space in the shared layout.
        bbsText.setVisibility(View.INVISIBLE);
        allTitle.setText("天天笑话");
        // loadJokes starts before the adapter is assigned below, and onSuccess calls
        // adapter.addData, so the adapter must be set before a response is delivered.
        loadJokes();
        allRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // This screen makes only one request, so both gestures are turned off and nothing here has
        // to stop refresh indicators.
        allSmartRefreshLayout.setEnableRefresh(false);
        allSmartRefreshLayout.setEnableLoadMore(false);
        adapter = new TtxhAdapter(this);
        allRecycler.setAdapter(adapter);
    }

    private void loadJokes() {
        new AppUtils.StringGetRequest("http://joke-feed.example/app/joke/haha?channel=bg").execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The body is parsed without checking a response code.
                AppUtils.ApiResponse body = new AppUtils.ApiResponse(response.body());
                TtxhBean entity = body.parse(TtxhBean.class);
                List<TtxhBean.DataBean> list = entity.getData();
                // A null list adds nothing and leaves the progress bar visible.
                if (list != null) {
                    if (allProgressBar != null) allProgressBar.setVisibility(View.INVISIBLE);
                    adapter.addData(list);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                AppUtils.showToast("请求笑话数据失败");
            }
        });
    }

    @OnClick(R.id.all_return)
    public void onViewClicked() {
        finish();
    }
}
