/*
 * Binds a WebContentActivity to its layout. The constructor stores the title, return icon and web
 * view in the activity's fields. It sends return-icon clicks, together with the clicked view,
 * through a debouncing listener to onViewClicked. unbind clears the three fields and the listener,
 * and throws if it is called a second time.
 */
package com.valnerix.hp.crudeoilpress.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wenhs.hp.crudeoilpress.R;

public class WebContentActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the bindings were already
   * released.
   */
  private WebContentActivity target;

  /**
   * Kept only so unbind can detach the return icon's listener.
   */
  private View contentWebReturnView;

  @UiThread
  public WebContentActivity_ViewBinding(final WebContentActivity target, View source) {
    this.target = target;

    View view;
    target.contentWebTitle = Utils.findRequiredViewAsType(source, R.id.content_web_title, "field 'contentWebTitle'", TextView.class);
    // One lookup serves both the field and the click handler, which is why the error text names
    // both.
    view = Utils.findRequiredView(source, R.id.content_web_return, "field 'contentWebReturn' and method 'onViewClicked'");
    target.contentWebReturn = Utils.castView(view, R.id.content_web_return, "field 'contentWebReturn'", ImageView.class);
    contentWebReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing v lets the handler compare the clicked view's id.
        target.onViewClicked(v);
      }
    });
    target.contentWebView = Utils.findRequiredViewAsType(source, R.id.content_webView, "field 'contentWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebContentActivity target = this.target;
    // Stops a second unbind before it reaches the already-null fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentWebTitle = null;
    target.contentWebReturn = null;
    target.contentWebView = null;

    // Clearing the listener drops the anonymous class's reference to the activity.
    contentWebReturnView.setOnClickListener(null);
    contentWebReturnView = null;
  }
}
