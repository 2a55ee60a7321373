/*
 * Looks up the list, the refresh layout and the progress bar of a VideoFragment by id and stores
 * them in its fields. unbind sets all three back to null once and throws IllegalStateException if
 * it is called again. No click listeners are attached here, so there is nothing else to undo.
 */
package com.valnerix.hp.crudeoilpress.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wenhs.hp.crudeoilpress.R;

public class VideoFragment_ViewBinding implements Unbinder {
  private VideoFragment target;

  @UiThread
  public VideoFragment_ViewBinding(VideoFragment target, View source) {
    this.target = target;

    target.pageAllRecycler = Utils.findRequiredViewAsType(source, R.id.pageAll_recycler, "field 'pageAllRecycler'", RecyclerView.class);
    target.pageAllSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pageAll_SmartRefreshLayout, "field 'pageAllSmartRefreshLayout'", SmartRefreshLayout.class);
    target.pageAllProgressBar = Utils.findRequiredViewAsType(source, R.id.pageAll_ProgressBar, "field 'pageAllProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields means any later unbind call hits the guard above.
    this.target = null;

    target.pageAllRecycler = null;
    target.pageAllSmartRefreshLayout = null;
    target.pageAllProgressBar = null;
  }
}
