/*
 * Shows web search results for a keyword inside a WebView. A keyword passed as an intent extra is
 * searched at once in onCreate; after that, tapping the search image searches whatever is in the
 * text box. Each search percent-encodes the keyword between a fixed URL prefix and suffix and
 * hands the result to loadPage, which reapplies the WebView settings before loading.
 */
package com.valnerix.hp.crudeoilpress.activity;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valnerix.hp.crudeoilpress.util.AppUtils;
import com.wenhs.hp.crudeoilpress.R;

public class SearchActivity extends AppCompatActivity {

    @BindView(R.id.search_web)
    WebView searchWeb;
    @BindView(R.id.search_return)
    ImageView searchReturn;
    @BindView(R.id.search_hint)
    ImageView searchHint;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.search_image)
    ImageView searchImage;

    private String baiduUrlPrefix = "https://www.baidu.com/from=844b/s?word=";
    /**
     * Appended unchanged after the encoded keyword; only the part between prefix and suffix varies
     * per search.
     */
    private String urlSuffix = "&ts=9809222&t_kt=0&ie=utf-8&fm_kl=021394be2f&rsv_iqid=3402898855&rsv_t=8ecdZjQco9Xak6Wc2f%252Fi0BJ1YstG9huHll9SLQ75f12ts41uxJ7z4ZzKzQ&sa=ib&ms=1&rsv_pq=3402898855&rsv_sug4=4526&ss=010000000001&inputT=280&tj=1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        // Pans the window rather than resizing it when the keyboard opens, so the WebView keeps
        // its size while the focused search box stays visible.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        AppUtils.getInstance().init(this);
        String stringExtra = getIntent().getStringExtra("keyword");
        if (stringExtra != null){
            searchHint.setVisibility(View.INVISIBLE);
            searchEdit.setText(stringExtra);
            // Uri.encode turns characters unsafe in a query into percent escapes, so "a b" becomes
            // "a%20b" and the keyword cannot break the URL.
            loadPage(baiduUrlPrefix + Uri.encode(stringExtra) + urlSuffix);
        }
        // This is set after ButterKnife.bind, so it replaces the listener the binding attached to
        // the same view.
        searchImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String keyword = searchEdit.getText().toString();
                // An empty box does nothing; the hint is hidden only when a search actually
                // starts.
                if (keyword != null && keyword.length() > 0){
                    searchHint.setVisibility(View.INVISIBLE);
                    loadPage(baiduUrlPrefix + Uri.encode(keyword) + urlSuffix);
                }
            }
        });
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void loadPage(String httpUrl) {
        // A WebViewClient keeps links clicked in the results loading inside this WebView rather
        // than opening another app.
        searchWeb.setWebViewClient(new WebViewClient());
        WebSettings settings = searchWeb.getSettings();
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(true);
        settings.setBlockNetworkImage(false);
        settings.setLoadsImagesAutomatically(true); /* 支持自动加载图片 */
        settings.setDefaultTextEncodingName("utf-8");/* 设置编码格式 */

        searchWeb.getSettings().setJavaScriptEnabled(true);// 支持js
        searchWeb.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        searchWeb.getSettings().setUseWideViewPort(true);
        searchWeb.getSettings().setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        // Every page is fetched from the network without the cache, so repeated searches show
        // fresh results.
        searchWeb.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        searchWeb.getSettings().setDomStorageEnabled(true);
        searchWeb.loadUrl(httpUrl);

    }

    @OnClick({R.id.search_return, R.id.search_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_return:
                finish();
                break;
            case R.id.search_image:
                break;
        }
    }
}
