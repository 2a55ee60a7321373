/*
 * Attaches click handling for the like and reply icons to an adapter, and removes it again. Each
 * icon is found by id and gets a debouncing listener that passes the clicked view to the adapter's
 * onViewClicked. unbind detaches both listeners, drops the references, and may run only once.
 */
package com.valnerix.hp.crudeoilpress.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wenhs.hp.crudeoilpress.R;

public class ForumAdapter_ViewBinding implements Unbinder {
  private ForumAdapter target;

  private View likeView;

  private View replyView;

  @UiThread
  public ForumAdapter_ViewBinding(final ForumAdapter target, View source) {
    this.target = target;

    // This lookup fails at construction if the id is missing from source.
    likeView = Utils.findRequiredView(source, R.id.forum_img_dz, "method 'onViewClicked'");
    likeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    replyView = Utils.findRequiredView(source, R.id.forum_img_pl, "method 'onViewClicked'");
    replyView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    likeView.setOnClickListener(null);
    likeView = null;
    replyView.setOnClickListener(null);
    replyView = null;
  }
}
