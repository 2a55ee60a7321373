/*
 * Assigns MarketActivity's tab strip and pager from the given root view and sends clicks on the
 * return view to onViewClicked. unbind undoes this only once: it clears both fields, detaches the
 * listener, and throws if it is called again.
 */
package com.valnerix.hp.crudeoilpress.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wenhs.hp.crudeoilpress.R;

public class MarketActivity_ViewBinding implements Unbinder {
  private MarketActivity target;

  private View allReturnView;

  @UiThread
  public MarketActivity_ViewBinding(final MarketActivity target, View source) {
    this.target = target;

    View view;
    target.marketTabLayout = Utils.findRequiredViewAsType(source, R.id.market_TabLayout, "field 'marketTabLayout'", TabLayout.class);
    target.marketViewPager = Utils.findRequiredViewAsType(source, R.id.market_ViewPager, "field 'marketViewPager'", ViewPager.class);
    // The listener ignores the clicked view because the target method takes no parameter.
    view = Utils.findRequiredView(source, R.id.all_return, "method 'onViewClicked'");
    allReturnView = view;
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
    MarketActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.marketTabLayout = null;
    target.marketViewPager = null;

    // Removing the listener drops the anonymous object that holds the activity before the view
    // reference itself is cleared.
    allReturnView.setOnClickListener(null);
    allReturnView = null;
  }
}
