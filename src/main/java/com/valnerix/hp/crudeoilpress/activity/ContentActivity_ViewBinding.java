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

public class ContentActivity_ViewBinding implements Unbinder {
  private ContentActivity target;

  private View viewContentCollect;

  private View viewContentReturn;

  @UiThread
  public ContentActivity_ViewBinding(final ContentActivity target, View source) {
    this.target = target;

    View view;
    target.contentTitle = Utils.findRequiredViewAsType(source, R.id.content_title, "field 'contentTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.content_collect, "field 'contentCollect' and method 'onViewClicked'");
    target.contentCollect = Utils.castView(view, R.id.content_collect, "field 'contentCollect'", TextView.class);
    viewContentCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.contentWebView = Utils.findRequiredViewAsType(source, R.id.content_webView, "field 'contentWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.content_return, "method 'onViewClicked'");
    viewContentReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTitle = null;
    target.contentCollect = null;
    target.contentWebView = null;

    viewContentCollect.setOnClickListener(null);
    viewContentCollect = null;
    viewContentReturn.setOnClickListener(null);
    viewContentReturn = null;
  }
}
