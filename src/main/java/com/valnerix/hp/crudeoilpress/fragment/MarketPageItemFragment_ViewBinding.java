/*
 * Connects MarketPageItemFragment's three view fields to its inflated layout. ButterKnife.bind in
 * the fragment builds this binder, and the fragment's onDestroyView calls unbind to null the
 * fields again.
 */
package com.valnerix.hp.crudeoilpress.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wenhs.hp.crudeoilpress.R;

public class MarketPageItemFragment_ViewBinding implements Unbinder {
    private MarketPageItemFragment target;

    @UiThread
    public MarketPageItemFragment_ViewBinding(MarketPageItemFragment target, View source) {
        this.target = target;

        // Each lookup throws, naming the quoted field, when the id is missing or the view has
        // another type.
        target.marketPageRecycler = Utils.findRequiredViewAsType(source, R.id.market_page_recycler, "field 'marketPageRecycler'", RecyclerView.class);
        target.marketProgressBar = Utils.findRequiredViewAsType(source, R.id.market_progressBar, "field 'marketProgressBar'", ProgressBar.class);
        target.marketNull = Utils.findRequiredViewAsType(source, R.id.market_null, "field 'marketNull'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MarketPageItemFragment target = this.target;
        // A second unbind throws, so the fragment must bind once for each view it creates.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.marketPageRecycler = null;
        target.marketProgressBar = null;
        target.marketNull = null;
    }
}
