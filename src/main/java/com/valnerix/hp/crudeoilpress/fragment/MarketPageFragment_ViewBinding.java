/*
 * Connects a MarketPageFragment to its tab layout and pager by id when constructed. unbind clears
 * both fields and refuses a second call once target is null.
 */
package com.valnerix.hp.crudeoilpress.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wenhs.hp.crudeoilpress.R;

public class MarketPageFragment_ViewBinding implements Unbinder {
    private MarketPageFragment target;

    @UiThread
    public MarketPageFragment_ViewBinding(MarketPageFragment target, View source) {
        this.target = target;

        // The lookups fail at bind time if the layout lacks either id or holds another view type
        // there.
        target.marketPageTabLayout = Utils.findRequiredViewAsType(source, R.id.market_page_TabLayout, "field 'marketPageTabLayout'", TabLayout.class);
        target.marketPageViewPager = Utils.findRequiredViewAsType(source, R.id.market_page_ViewPager, "field 'marketPageViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MarketPageFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first marks this binding as used.
        this.target = null;

        target.marketPageTabLayout = null;
        target.marketPageViewPager = null;
    }
}
