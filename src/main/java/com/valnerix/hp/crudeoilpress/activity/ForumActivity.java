/*
 * Shows a paged list of forum posts, with a button to publish a new one; both the API service name
 * and the screen title come from the launching intent. loadPosts sends the current page with five
 * posts per page, adds the stored token and user id when MyFragment.loggedIn is set, and appends
 * the result to the adapter. Pull-down swaps in an empty adapter and starts again from page 1,
 * pull-up asks for the next page, and a failed request is repeated on the same page a limited
 * number of times.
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
import com.valnerix.hp.crudeoilpress.adapter.ForumAdapter;
import com.valnerix.hp.crudeoilpress.bean.ForumBean;
import com.valnerix.hp.crudeoilpress.bean.UserBean;
import com.valnerix.hp.crudeoilpress.fragment.MyFragment;
import com.valnerix.hp.crudeoilpress.util.AppUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wenhs.hp.crudeoilpress.R;

import java.util.List;

public class ForumActivity extends AppCompatActivity {

    @BindView(R.id.all_title)
    TextView allTitle;
    @BindView(R.id.all_SmartRefreshLayout)
    SmartRefreshLayout allSmartRefreshLayout;
    @BindView(R.id.all_recycler)
    RecyclerView allRecycler;
    @BindView(R.id.all_ProgressBar)
    ProgressBar allProgressBar;
    @BindView(R.id.bbs_text)
    TextView bbsText;
    @BindView(R.id.my_fb)
    TextView myFb;
    /**
     * Page number sent to the API, starting at 1; only the refresh and load-more listeners change
     * it.
     */
    private int page = 1;
    private ForumAdapter adapter;
    private String title;
    /**
     * Service name from the intent, sent unchanged as the "service" parameter, so one screen can
     * show several lists.
     */
    private String service;
    /**
     * Cleared by any reply that arrives, so the limit applies to each run of failures.
     */
    private int retries;// failed requests in a row

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forum);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        service = intent.getStringExtra("service");
        bbsText.setVisibility(View.VISIBLE);
        allTitle.setText(title);
        allRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        initRefresh();
        adapter = new ForumAdapter(this);
        allRecycler.setAdapter(adapter);
        loadPosts();
    }

    /**
     * When nobody is logged in, token and userid are sent as empty strings rather than left out.
     */
    private void loadPosts() {
        String token = "";
        String u_id = "";
        if (MyFragment.loggedIn) {
            // The session store holds the logged-in user under "user"; the cast expects that entry
            // to be a UserBean.DataBean whenever loggedIn is true.
            UserBean.DataBean dataBean = (UserBean.DataBean) MainActivity.sessionStore.get("user");
            token = dataBean.getToken();
            u_id = dataBean.getUser_id();
        }

        OkGo.<String>post("https://api.example/api/public/").params("service", service)
                .params("page", page)
                .params("perpage", "5")
                .params("type", "hp0023")
                .params("token", token)
                .params("userid", u_id)
                .execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                finishRefresh();

                AppUtils.ApiResponse apiResponse = new AppUtils.ApiResponse(response.body());
                // Reset before the code is checked, so even a non-200 answer ends the run of
                // failures.
                retries = 0;
                if (apiResponse.getCode() == 200) {
                    ForumBean forumBean = apiResponse.parse(ForumBean.class);
                     // The spinner is hidden on the first 200 reply, whether or not it carried
                     // posts.
                     allProgressBar.setVisibility(View.INVISIBLE);
                    List<ForumBean.DataBean> data = forumBean.getData();
                    if (data == null || data.isEmpty()) {
                        AppUtils.log("我的发布为 空");
                    } else {
                        // The myFb view is hidden as soon as any posts arrive; an empty page only
                        // logs and leaves the view as it is.
                        myFb.setVisibility(View.INVISIBLE);
                        adapter.addItems(data);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                AppUtils.log("加载论坛失败,请求再次加载");
                // A failed request retries the same page right away, three times at most.
                if (retries++ < 3) {
                    loadPosts();
                }
                // Runs on every failure, including those that start a retry, so the spinner can
                // stop while the retry is still pending.
                finishRefresh();
            }
        });


    }


    private void initRefresh() {
        allSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 again, into an empty list.
                page = 1;
                // Swapping in a new adapter removes every loaded post before the reply arrives; a
                // reply still in flight lands in the new adapter, because the callback reads the
                // field.
                adapter = new ForumAdapter(ForumActivity.this);
                allRecycler.setAdapter(adapter);
                loadPosts();
            }
        });

        allSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The next page is requested, and its posts are appended after the ones already
                // shown.
                page++;
                loadPosts();

            }
        });


    }

    /**
     * Stops both animations, because loadPosts serves the first load, refresh and load-more alike.
     */
    private void finishRefresh() {
        if (allSmartRefreshLayout != null) {
            allSmartRefreshLayout.finishRefresh();
            allSmartRefreshLayout.finishLoadMore();

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        bbsText.setVisibility(View.INVISIBLE);
        myFb.setVisibility(View.INVISIBLE);
    }

    @OnClick({R.id.all_return, R.id.bbs_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.all_return:
                finish();
                break;
            case R.id.bbs_text:
                //登录之后才可以发表讨论
                if (MyFragment.loggedIn) {
                    // The publish screen receives its heading through the "title" extra.
                    startActivity(new Intent(this, BBS_PublishedActivity.class).putExtra("title","发布论坛"));


                } else {
                    AppUtils.showToast(this, "请先登录");
                }
                break;
        }
    }
}
