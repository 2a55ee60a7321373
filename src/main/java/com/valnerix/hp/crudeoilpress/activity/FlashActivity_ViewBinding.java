/*
 * Butter Knife binding for FlashActivity. The constructor looks up each annotated view in the
 * inflated layout, assigns it to the activity's field and attaches the back-button click handler,
 * and unbind reverses all of it. ButterKnife.bind creates this object, and FlashActivity keeps it
 * as its Unbinder.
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

public class FlashActivity_ViewBinding implements Unbinder {
  private FlashActivity target;

  /**
   * Held only so unbind can detach the click listener from the back view.
   */
  private View allReturnView;

  @UiThread
  public FlashActivity_ViewBinding(final FlashActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.timeMonth = Utils.findRequiredViewAsType(source, R.id.time_month, "field 'timeMonth'", TextView.class);
    target.timeDay = Utils.findRequiredViewAsType(source, R.id.time_day, "field 'timeDay'", TextView.class);
    target.timeWeek = Utils.findRequiredViewAsType(source, R.id.time_week, "field 'timeWeek'", TextView.class);
    target.flashRecycler = Utils.findRequiredViewAsType(source, R.id.flash_recycler, "field 'flashRecycler'", RecyclerView.class);
    target.flashMartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.flash_martRefreshLayout, "field 'flashMartRefreshLayout'", SmartRefreshLayout.class);
    target.flashProgressBar = Utils.findRequiredViewAsType(source, R.id.flash_progressBar, "field 'flashProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.all_return, "method 'onViewClicked'");
    allReturnView = view;
    // The debouncing listener ignores clicks that follow too closely on one already handled, so a
    // double tap does not call finish twice.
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
    FlashActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeMonth = null;
    target.timeDay = null;
    target.timeWeek = null;
    target.flashRecycler = null;
    target.flashMartRefreshLayout = null;
    target.flashProgressBar = null;

    // Removing the listener drops its reference to the activity along with the field.
    allReturnView.setOnClickListener(null);
    allReturnView = null;
  }
}
