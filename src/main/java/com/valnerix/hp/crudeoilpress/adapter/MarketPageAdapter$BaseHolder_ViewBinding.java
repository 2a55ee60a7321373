/*
 * Connects a market row holder to its three text views. The constructor finds each required view
 * by id under the row's root and stores it in the matching holder field, and unbind clears those
 * fields again. ButterKnife.bind in the holder's constructor creates this object, so the fields
 * are usable once that call returns.
 */
package com.valnerix.hp.crudeoilpress.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wenhs.hp.crudeoilpress.R;

public class MarketPageAdapter$BaseHolder_ViewBinding implements Unbinder {
  private MarketPageAdapter.BaseHolder target;

  @UiThread
  public MarketPageAdapter$BaseHolder_ViewBinding(MarketPageAdapter.BaseHolder target,
      View source) {
    this.target = target;

    target.market2Tv1 = Utils.findRequiredViewAsType(source, R.id.market2_tv1, "field 'market2Tv1'", TextView.class);
    target.market2Tv2 = Utils.findRequiredViewAsType(source, R.id.market2_tv2, "field 'market2Tv2'", TextView.class);
    target.market2Tv3 = Utils.findRequiredViewAsType(source, R.id.market2_tv3, "field 'market2Tv3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketPageAdapter.BaseHolder target = this.target;
    // Target is nulled on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.market2Tv1 = null;
    target.market2Tv2 = null;
    target.market2Tv3 = null;
  }
}
