package com.valnerix.hp.crudeoilpress.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wenhs.hp.crudeoilpress.R;

/**
 * StartActivity's web mode: the configured site full screen, with the customer service text and a
 * share control. Extras: url, share, kfqq.
 */
public class MyWebview extends AppCompatActivity {

    @BindView(R.id.my_webview)
    WebView myWebview;
    @BindView(R.id.my_webview_kfqq)
    TextView myWebviewKfqq;
    private String share;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_my_webview);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        share = intent.getStringExtra("share");
        myWebviewKfqq.setText(intent.getStringExtra("kfqq"));
        // Links stay in this WebView; scripts and DOM storage on, as a web app needs them.
        myWebview.setWebViewClient(new WebViewClient());
        WebSettings ws = myWebview.getSettings();
        ws.setJavaScriptEnabled(true);
        ws.setDomStorageEnabled(true);
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);
        myWebview.loadUrl(intent.getStringExtra("url"));
    }

    //分享
    @OnClick(R.id.my_webview_share)
    public void onViewClicked() {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, share);
        startActivity(Intent.createChooser(send, "分享"));
    }
}
