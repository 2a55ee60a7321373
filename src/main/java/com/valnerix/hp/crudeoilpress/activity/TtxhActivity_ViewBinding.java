/*
 * Binds a TtxhActivity to its layout. The constructor looks up six required views by id, casts
 * each to its widget type and stores it in the matching activity field. It then makes the return
 * view call onViewClicked through a debouncing listener. unbind nulls the six fields and detaches
 * the listener. A second call throws IllegalStateException because the target reference is already
 * gone.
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

public class TtxhActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the bindings were already
   * released.
   */
  private TtxhActivity target;

  /**
   * The return view has no activity field, so this is the reference unbind uses to detach its
   * listener.
   */
  private View allReturnView;

  @UiThread
  public TtxhActivity_ViewBinding(final TtxhActivity target, View source) {
    this.target = target;

    View view;
    target.allTitle = Utils.findRequiredViewAsType(source, R.id.all_title, "field 'allTitle'", TextView.class);
    target.bbsText = Utils.findRequiredViewAsType(source, R.id.bbs_text, "field 'bbsText'", TextView.class);
    target.allRecycler = Utils.findRequiredViewAsType(source, R.id.all_recycler, "field 'allRecycler'", RecyclerView.class);
    target.allSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.all_SmartRefreshLayout, "field 'allSmartRefreshLayout'", SmartRefreshLayout.class);
    target.allProgressBar = Utils.findRequiredViewAsType(source, R.id.all_ProgressBar, "field 'allProgressBar'", ProgressBar.class);
    target.myFb = Utils.findRequiredViewAsType(source, R.id.my_fb, "field 'myFb'", TextView.class);
    // This view is looked up only for its click handler, so the error text names just the method.
    view = Utils.findRequiredView(source, R.id.all_return, "method 'onViewClicked'");
    allReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The call carries no view, because the activity's handler takes no parameter.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TtxhActivity target = this.target;
    // Stops a second unbind before it reaches the already-null fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allTitle = null;
    target.bbsText = null;
    target.allRecycler = null;
    target.allSmartRefreshLayout = null;
    target.allProgressBar = null;
    target.myFb = null;

    // Clearing the listener drops the anonymous class's reference to the activity.
    allReturnView.setOnClickListener(null);
    allReturnView = null;
  }
}
