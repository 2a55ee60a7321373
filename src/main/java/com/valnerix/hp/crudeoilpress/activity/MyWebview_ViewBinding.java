package com.valnerix.hp.crudeoilpress.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wenhs.hp.crudeoilpress.R;

public class MyWebview_ViewBinding implements Unbinder {
  private MyWebview target;

  private View viewMyWebviewShare;

  @UiThread
  public MyWebview_ViewBinding(final MyWebview target, View source) {
    this.target = target;

    View view;
    target.myWebview = Utils.findRequiredViewAsType(source, R.id.my_webview, "field 'myWebview'", WebView.class);
    target.myWebviewKfqq = Utils.findRequiredViewAsType(source, R.id.my_webview_kfqq, "field 'myWebviewKfqq'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_webview_share, "method 'onViewClicked'");
    viewMyWebviewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWebview target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myWebview = null;
    target.myWebviewKfqq = null;

    viewMyWebviewShare.setOnClickListener(null);
    viewMyWebviewShare = null;
  }
}
