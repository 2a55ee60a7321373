/*
 * Connects a HistoriesActivity to its layout views and click handlers, and undoes that in
 * unbind(). The constructor fills seven view fields on the activity and registers three debounced
 * listeners. collect_compile and collect_toHome call onViewClicked(View), while ac_return calls
 * the no-argument onViewClicked(). The three clickable views are also held here so their listeners
 * can be removed later.
 */
package com.valnerix.hp.crudeoilpress.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wenhs.hp.crudeoilpress.R;

public class HistoriesActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); a null value marks the binding as already released.
   */
  private HistoriesActivity target;

  private View viewCollectCompile;

  private View viewCollectToHome;

  private View viewAcReturn;

  @UiThread
  public HistoriesActivity_ViewBinding(final HistoriesActivity target, View source) {
    this.target = target;

    View view;
    target.collectTitle = Utils.findRequiredViewAsType(source, R.id.collect_title, "field 'collectTitle'", TextView.class);
    // A view that is both a field and a click target is looked up once, then cast for the field
    // and reused for the listener.
    view = Utils.findRequiredView(source, R.id.collect_compile, "field 'collectCompile' and method 'onViewClicked'");
    target.collectCompile = Utils.castView(view, R.id.collect_compile, "field 'collectCompile'", TextView.class);
    viewCollectCompile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on so that onViewClicked(View) can branch on its id.
        target.onViewClicked(v);
      }
    });
    target.grScRecycler = Utils.findRequiredViewAsType(source, R.id.gr_sc_recycler, "field 'grScRecycler'", RecyclerView.class);
    target.grScSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.gr_sc_SmartRefreshLayout, "field 'grScSmartRefreshLayout'", SmartRefreshLayout.class);
    target.favoriteProgressBar = Utils.findRequiredViewAsType(source, R.id.favorite_progressBar, "field 'favoriteProgressBar'", ProgressBar.class);
    // collect_toHome follows the same single-lookup pattern and shares the onViewClicked(View)
    // handler.
    view = Utils.findRequiredView(source, R.id.collect_toHome, "field 'collectToHome' and method 'onViewClicked'");
    target.collectToHome = Utils.castView(view, R.id.collect_toHome, "field 'collectToHome'", LinearLayout.class);
    viewCollectToHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.collectNull = Utils.findRequiredViewAsType(source, R.id.collect_null, "field 'collectNull'", LinearLayout.class);
    // ac_return has no field on the activity. Only its listener is bound, and it calls the
    // overload without a parameter, which finishes the activity.
    view = Utils.findRequiredView(source, R.id.ac_return, "method 'onViewClicked'");
    viewAcReturn = view;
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
    HistoriesActivity target = this.target;
    // Calling unbind() a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.collectTitle = null;
    target.collectCompile = null;
    target.grScRecycler = null;
    target.grScSmartRefreshLayout = null;
    target.favoriteProgressBar = null;
    target.collectToHome = null;
    target.collectNull = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    viewCollectCompile.setOnClickListener(null);
    viewCollectCompile = null;
    viewCollectToHome.setOnClickListener(null);
    viewCollectToHome = null;
    viewAcReturn.setOnClickListener(null);
    viewAcReturn = null;
  }
}
