/*
 * Connects a HomePageFragment to its inflated layout. The constructor looks up the recycler,
 * refresh layout and progress bar by id and stores them in the fragment's fields, and unbind later
 * sets those fields back to null.
 */
package com.valnerix.hp.crudeoilpress.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wenhs.hp.crudeoilpress.R;

public class HomePageFragment_ViewBinding implements Unbinder {
    private HomePageFragment target;

    @UiThread
    public HomePageFragment_ViewBinding(HomePageFragment target, View source) {
        this.target = target;

        // Each lookup fails if the layout lacks the id or holds a view of another type there.
        target.pageAllRecycler = Utils.findRequiredViewAsType(source, R.id.pageAll_recycler, "field 'pageAllRecycler'", RecyclerView.class);
        target.pageAllSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pageAll_SmartRefreshLayout, "field 'pageAllSmartRefreshLayout'", SmartRefreshLayout.class);
        target.pageAllProgressBar = Utils.findRequiredViewAsType(source, R.id.pageAll_ProgressBar, "field 'pageAllProgressBar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomePageFragment target = this.target;
        // A second unbind fails here, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pageAllRecycler = null;
        target.pageAllSmartRefreshLayout = null;
        target.pageAllProgressBar = null;
    }
}
