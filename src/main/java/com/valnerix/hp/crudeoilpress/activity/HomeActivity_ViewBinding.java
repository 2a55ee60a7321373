/*
 * Attaches a HomeActivity to its layout. Four view fields are filled from source, and all_return
 * gets a debounced listener that calls onViewClicked(). unbind() clears those fields and the
 * listener, and it may run only once.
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

public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), which lets a repeated call be detected.
   */
  private HomeActivity target;

  private View viewAllReturn;

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    target.allTitle = Utils.findRequiredViewAsType(source, R.id.all_title, "field 'allTitle'", TextView.class);
    target.allRecycler = Utils.findRequiredViewAsType(source, R.id.all_recycler, "field 'allRecycler'", RecyclerView.class);
    target.allSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.all_SmartRefreshLayout, "field 'allSmartRefreshLayout'", SmartRefreshLayout.class);
    target.allProgressBar = Utils.findRequiredViewAsType(source, R.id.all_ProgressBar, "field 'allProgressBar'", ProgressBar.class);
    // all_return is only a click target; the activity holds no field for it.
    view = Utils.findRequiredView(source, R.id.all_return, "method 'onViewClicked'");
    viewAllReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // A second unbind() throws instead of returning.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allTitle = null;
    target.allRecycler = null;
    target.allSmartRefreshLayout = null;
    target.allProgressBar = null;

    // Detaching the listener releases the view's reference to the activity.
    viewAllReturn.setOnClickListener(null);
    viewAllReturn = null;
  }
}
