/*
 * Binds a VideoActivity to its layout. The constructor stores the title, back icon, list and
 * refresh layout in the activity's fields. It routes back-icon clicks through a debouncing
 * listener to onViewClicked. unbind nulls those four fields, removes the listener, and throws if
 * the bindings were already cleared.
 */
package com.valnerix.hp.crudeoilpress.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wenhs.hp.crudeoilpress.R;

public class VideoActivity_ViewBinding implements Unbinder {
  private VideoActivity target;

  /**
   * Kept only so unbind can detach the back icon's listener.
   */
  private View acBackView;

  @UiThread
  public VideoActivity_ViewBinding(final VideoActivity target, View source) {
    this.target = target;

    View view;
    target.acTitle = Utils.findRequiredViewAsType(source, R.id.ac_title, "field 'acTitle'", TextView.class);
    // One lookup serves both the field and the click handler, which is why the error text names
    // both.
    view = Utils.findRequiredView(source, R.id.ac_back, "field 'acBack' and method 'onViewClicked'");
    target.acBack = Utils.castView(view, R.id.ac_back, "field 'acBack'", ImageView.class);
    acBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler takes no argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.discoverRecycler = Utils.findRequiredViewAsType(source, R.id.discover_recycler, "field 'discoverRecycler'", RecyclerView.class);
    target.discoverSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.discover_SmartRefreshLayout, "field 'discoverSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoActivity target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acTitle = null;
    target.acBack = null;
    target.discoverRecycler = null;
    target.discoverSmartRefreshLayout = null;

    // Clearing the listener drops the anonymous class's reference to the activity.
    acBackView.setOnClickListener(null);
    acBackView = null;
  }
}
