/*
 * Binds a TZLCActivity to its layout. The constructor fills the activity's title, list,
 * refresh-layout and progress-bar fields from required views by id, and makes the return view call
 * onViewClicked through a debouncing listener. unbind clears those four fields and the listener,
 * and a second call throws IllegalStateException because the target is already null.
 */
package com.valnerix.hp.crudeoilpress.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wenhs.hp.crudeoilpress.R;

public class TZLCActivity_ViewBinding implements Unbinder {
  private TZLCActivity target;

  /**
   * The return view has no field in the activity, so this reference is the only way unbind can
   * reach it to detach its listener.
   */
  private View allReturnView;

  @UiThread
  public TZLCActivity_ViewBinding(final TZLCActivity target, View source) {
    this.target = target;

    View view;
    target.allTitle = Utils.findRequiredViewAsType(source, R.id.all_title, "field 'allTitle'", TextView.class);
    target.allRecycler = Utils.findRequiredViewAsType(source, R.id.all_recycler, "field 'allRecycler'", RecyclerView.class);
    target.allSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.all_SmartRefreshLayout, "field 'allSmartRefreshLayout'", SmartRefreshLayout.class);
    target.allProgressBar = Utils.findRequiredViewAsType(source, R.id.all_ProgressBar, "field 'allProgressBar'", ProgressBar.class);
    // This view is looked up only for its click handler, so the error text names just the method.
    view = Utils.findRequiredView(source, R.id.all_return, "method 'onViewClicked'");
    allReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onViewClicked takes no argument here, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TZLCActivity target = this.target;
    // A null target means unbind already ran and the fields are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allTitle = null;
    target.allRecycler = null;
    target.allSmartRefreshLayout = null;
    target.allProgressBar = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    allReturnView.setOnClickListener(null);
    allReturnView = null;
  }
}
