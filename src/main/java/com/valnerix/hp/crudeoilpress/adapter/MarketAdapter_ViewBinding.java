/*
 * Hooks MarketAdapter.onViewClicked to the market_cattention view found under a given source, and
 * removes that hook on unbind. The click goes through ButterKnife's DebouncingOnClickListener. The
 * view is kept in a field so that unbind can clear its listener.
 */
package com.valnerix.hp.crudeoilpress.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wenhs.hp.crudeoilpress.R;

public class MarketAdapter_ViewBinding implements Unbinder {
  private MarketAdapter target;

  private View viewMarketCattention;

  @UiThread
  public MarketAdapter_ViewBinding(final MarketAdapter target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.market_cattention, "method 'onViewClicked'");
    viewMarketCattention = view;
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
    MarketAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listener drops the view's reference to this binding and its target.
    viewMarketCattention.setOnClickListener(null);
    viewMarketCattention = null;
  }
}
