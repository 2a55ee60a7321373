/*
 * Binds SOPageFragment's list, refresh layout and progress bar from the inflated view. The
 * fragment creates this binder through ButterKnife.bind in onCreateView and releases it in
 * onDestroyView.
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

public class SOPageFragment_ViewBinding implements Unbinder {
    private SOPageFragment target;

    @UiThread
    public SOPageFragment_ViewBinding(SOPageFragment target, View source) {
        this.target = target;

        // Each required lookup throws, naming the quoted field, when the id is absent or the view
        // has another type.
        target.pageAllRecycler = Utils.findRequiredViewAsType(source, R.id.pageAll_recycler, "field 'pageAllRecycler'", RecyclerView.class);
        target.pageAllSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pageAll_SmartRefreshLayout, "field 'pageAllSmartRefreshLayout'", SmartRefreshLayout.class);
        target.pageAllProgressBar = Utils.findRequiredViewAsType(source, R.id.pageAll_ProgressBar, "field 'pageAllProgressBar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SOPageFragment target = this.target;
        // Unbinding twice throws, because the first call cleared the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pageAllRecycler = null;
        target.pageAllSmartRefreshLayout = null;
        target.pageAllProgressBar = null;
    }
}
