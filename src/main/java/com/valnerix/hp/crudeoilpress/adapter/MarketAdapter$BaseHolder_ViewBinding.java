/*
 * Assigns the sixteen views of a market quote row to a holder's fields and clears them again on
 * unbind. The constructor resolves each id under the row view and fails at once when a view is
 * missing or of another type. This runs inside BaseHolder's constructor through ButterKnife.bind,
 * before the holder attaches its own listener to the follow icon, so that icon field is already
 * set when the listener is added.
 */
package com.valnerix.hp.crudeoilpress.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wenhs.hp.crudeoilpress.R;

public class MarketAdapter$BaseHolder_ViewBinding implements Unbinder {
  private MarketAdapter.BaseHolder target;

  @UiThread
  public MarketAdapter$BaseHolder_ViewBinding(MarketAdapter.BaseHolder target, View source) {
    // Kept so unbind can reach the holder and so a second unbind can be detected.
    this.target = target;

    // The quoted string only names the field in the error raised when the id is missing or the
    // view has the wrong type.
    target.marketName = Utils.findRequiredViewAsType(source, R.id.market_name, "field 'marketName'", TextView.class);
    target.marketArrow1 = Utils.findRequiredViewAsType(source, R.id.market_arrow1, "field 'marketArrow1'", TextView.class);
    target.marketZxj = Utils.findRequiredViewAsType(source, R.id.market_zxj, "field 'marketZxj'", TextView.class);
    target.marketArrow2 = Utils.findRequiredViewAsType(source, R.id.market_arrow2, "field 'marketArrow2'", TextView.class);
    target.marketZd = Utils.findRequiredViewAsType(source, R.id.market_zd, "field 'marketZd'", TextView.class);
    target.marketArrow3 = Utils.findRequiredViewAsType(source, R.id.market_arrow3, "field 'marketArrow3'", TextView.class);
    target.marketZdf = Utils.findRequiredViewAsType(source, R.id.market_zdf, "field 'marketZdf'", TextView.class);
    target.marketMaxPrice = Utils.findRequiredViewAsType(source, R.id.market_maxPrice, "field 'marketMaxPrice'", TextView.class);
    target.marketMinPrice = Utils.findRequiredViewAsType(source, R.id.market_minPrice, "field 'marketMinPrice'", TextView.class);
    target.marketTodayMakePrice = Utils.findRequiredViewAsType(source, R.id.market_todayMakePrice, "field 'marketTodayMakePrice'", TextView.class);
    target.marketYesterdayClosingPrice = Utils.findRequiredViewAsType(source, R.id.market_yesterdayClosingPrice, "field 'marketYesterdayClosingPrice'", TextView.class);
    target.marketZgj = Utils.findRequiredViewAsType(source, R.id.market_zgj, "field 'marketZgj'", TextView.class);
    target.marketZdj = Utils.findRequiredViewAsType(source, R.id.market_zdj, "field 'marketZdj'", TextView.class);
    target.marketJkj = Utils.findRequiredViewAsType(source, R.id.market_jkj, "field 'marketJkj'", TextView.class);
    target.marketZsj = Utils.findRequiredViewAsType(source, R.id.market_zsj, "field 'marketZsj'", TextView.class);
    // The follow icon is the only ImageView; all the others are requested as TextView, so a layout
    // that turns any of them into a non-TextView fails here.
    target.marketCattention = Utils.findRequiredViewAsType(source, R.id.market_cattention, "field 'marketCattention'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketAdapter.BaseHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated call throws instead of nulling an already
    // cleared holder again.
    this.target = null;

    target.marketName = null;
    target.marketArrow1 = null;
    target.marketZxj = null;
    target.marketArrow2 = null;
    target.marketZd = null;
    target.marketArrow3 = null;
    target.marketZdf = null;
    target.marketMaxPrice = null;
    target.marketMinPrice = null;
    target.marketTodayMakePrice = null;
    target.marketYesterdayClosingPrice = null;
    target.marketZgj = null;
    target.marketZdj = null;
    target.marketJkj = null;
    target.marketZsj = null;
    target.marketCattention = null;
  }
}
