package com.valnerix.hp.crudeoilpress.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.valnerix.hp.crudeoilpress.bean.ArticleBean;
import com.valnerix.hp.crudeoilpress.bean.HistoriesBean;
import com.valnerix.hp.crudeoilpress.bean.UserBean;
import com.valnerix.hp.crudeoilpress.fragment.MyFragment;
import com.valnerix.hp.crudeoilpress.util.AppUtils;
import com.wenhs.hp.crudeoilpress.R;

import okhttp3.HttpUrl;

import java.util.ArrayList;
import java.util.List;

/**
 * 文章详情: shows the article named by the extras, records it in the history and lets a logged-in
 * user collect it. The lists set the statics before starting it.
 */
public class ContentActivity extends AppCompatActivity {

    public static boolean recordHistory = true;
    public static boolean showCollect = true;
    public static boolean isNewsArticle = false;
    public static boolean hasArticleUrl = true;

    @BindView(R.id.content_title)
    TextView contentTitle;
    @BindView(R.id.content_collect)
    TextView contentCollect;
    @BindView(R.id.content_webView)
    WebView contentWebView;
    private String service, url, id, title, img, wzType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);
        ButterKnife.bind(this);
        // Read all four once, then back to the defaults, for a list that sets none of them.
        boolean news = isNewsArticle, byUrl = hasArticleUrl, record = recordHistory, collectable = showCollect;
        isNewsArticle = false;
        hasArticleUrl = true;
        recordHistory = showCollect = true;

        Intent intent = getIntent();
        service = intent.getStringExtra("service");
        url = intent.getStringExtra("url");
        id = intent.getStringExtra("id");
        title = intent.getStringExtra("title");
        img = intent.getStringExtra("img");
        wzType = intent.getStringExtra("wzType");
        String wzUrl = intent.getStringExtra("wzUrl");
        if (wzUrl == null && !"web".equals(wzType)) {
            // History and collections reopen web entries (by url from the API host) and banner
            // entries alone, so this is kept as a banner entry whose url asks as its list did.
            url = wzUrl = HttpUrl.parse(news ? "http://news.example/api/public/" : "http://api.example/api/public/")
                    .newBuilder().addQueryParameter("service", service)
                    .addQueryParameter(byUrl ? "url" : "id", byUrl ? url : id).build().toString();
            wzType = "banner";
            service = null;
        }
        contentTitle.setText(title);
        contentCollect.setVisibility(collectable ? View.VISIBLE : View.GONE);
        if (record) {
            addHistory();
        }

        StringCallback callback = new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                AppUtils.ApiResponse apiResponse = new AppUtils.ApiResponse(response.body());
                if (apiResponse.getCode() == 200) {
                    String html = apiResponse.parse(ArticleBean.class).getData().getContent();
                    contentWebView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                } else {
                    AppUtils.showToast(ContentActivity.this, apiResponse.getMessage());
                }
            }
        };
        if (wzUrl != null) {
            new AppUtils.StringGetRequest(wzUrl).execute(callback);
        } else {
            OkGo.<String>post("http://api.example/api/public/").params("service", service).params("url", url).execute(callback);
        }
    }

    //历史记录: newest first
    private void addHistory() {
        Object stored = MainActivity.sessionStore.getObject("histories", new TypeToken<List<HistoriesBean>>() {}.getType());
        List<HistoriesBean> list = stored instanceof ArrayList ? (List<HistoriesBean>) stored : new ArrayList<HistoriesBean>();
        String time = new AppUtils.TimeFormatter().format(String.valueOf(System.currentTimeMillis() / 1000));
        list.add(0, new HistoriesBean(title, time, img, wzType, url, service, id));
        MainActivity.sessionStore.putObject("histories", list);
    }

    @OnClick({R.id.content_return, R.id.content_collect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_return:
                finish();
                break;
            case R.id.content_collect:
                collect();
                break;
        }
    }

    //收藏
    private void collect() {
        Object user = MainActivity.sessionStore.get("user");
        if (!MyFragment.loggedIn || !(user instanceof UserBean.DataBean)) {
            AppUtils.showToast(this, "请先登录");
            return;
        }
        UserBean.DataBean dataBean = (UserBean.DataBean) user;
        OkGo.<String>post("http://api.example/api/public/")
                .params("service", "App.Collect_CURD.Add")
                .params("userid", dataBean.getUser_id())
                .params("token", dataBean.getToken())
                .params("type", "hp0023")
                .params("title", title)
                .params("url", url)
                .params("img", img)
                .params("wzType", wzType)
                .params("wzService", service)
                .params("id", id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        AppUtils.ApiResponse apiResponse = new AppUtils.ApiResponse(response.body());
                        AppUtils.showToast(ContentActivity.this, apiResponse.getCode() == 200 ? "收藏成功" : apiResponse.getMessage());
                    }
                });
    }
}
