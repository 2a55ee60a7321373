/*
 * Shows a web page whose address and heading arrive as the "url" and "title" intent extras.
 * onCreate sets the heading and passes the address to loadContent. loadContent sets a plain
 * WebViewClient and turns on zoom controls, automatic image loading, UTF-8 default encoding,
 * JavaScript, wide viewport, overview mode, DOM storage and no caching, then loads the page. The
 * return icon closes the activity.
 */
package com.valnerix.hp.crudeoilpress.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wenhs.hp.crudeoilpress.R;

public class WebContentActivity extends AppCompatActivity {

    @BindView(R.id.content_web_title)
    TextView contentWebTitle;
    @BindView(R.id.content_web_return)
    ImageView contentWebReturn;
    @BindView(R.id.content_webView)
    WebView contentWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_content);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        String title = intent.getStringExtra("title");
        contentWebTitle.setText(title);
        loadContent(url);
    }

    private void loadContent(String url) {
        // With a WebViewClient set, links clicked inside the page load in this WebView instead of
        // being handed to another app.
        contentWebView.setWebViewClient(new WebViewClient());
        WebSettings ws = contentWebView.getSettings();
        //设置字体缩放等按钮
        ws.setSupportZoom(true);
        ws.setBuiltInZoomControls(true);
        ws.setDisplayZoomControls(true);
        //设置默认字体编码
        ws.setBlockNetworkImage(false);
        ws.setLoadsImagesAutomatically(true);
        ws.setDefaultTextEncodingName("utf-8");
        //设置允许执行脚本
        ws.setJavaScriptEnabled(true);
        // Used together with setLoadWithOverviewMode, this lays the page out at its own viewport
        // width and zooms it out to fit the screen.
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);
        // LOAD_NO_CACHE fetches every resource from the network on each load.
        ws.setCacheMode(WebSettings.LOAD_NO_CACHE);
        ws.setDomStorageEnabled(true);
        contentWebView.loadUrl(url);
    }

    @OnClick(R.id.content_web_return)
    public void onViewClicked(View view) {
        // The binding attaches this handler only to the return icon, so the check passes on every
        // call made through it.
        int id = view.getId();
        if (id == R.id.content_web_return) {
            finish();
        }
    }
}
