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

public class CollectActivity_ViewBinding implements Unbinder {
  private CollectActivity target;

  private View viewCollectCompile;

  private View viewCollectToHome;

  private View viewAcReturn;

  @UiThread
  public CollectActivity_ViewBinding(final CollectActivity target, View source) {
    this.target = target;

    View view;
    target.collectTitle = Utils.findRequiredViewAsType(source, R.id.collect_title, "field 'collectTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.collect_compile, "field 'collectCompile' and method 'onViewClicked'");
    target.collectCompile = Utils.castView(view, R.id.collect_compile, "field 'collectCompile'", TextView.class);
    viewCollectCompile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.grScRecycler = Utils.findRequiredViewAsType(source, R.id.gr_sc_recycler, "field 'grScRecycler'", RecyclerView.class);
    target.grScSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.gr_sc_SmartRefreshLayout, "field 'grScSmartRefreshLayout'", SmartRefreshLayout.class);
    target.favoriteProgressBar = Utils.findRequiredViewAsType(source, R.id.favorite_progressBar, "field 'favoriteProgressBar'", ProgressBar.class);
    target.collectNull = Utils.findRequiredViewAsType(source, R.id.collect_null, "field 'collectNull'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.collect_toHome, "method 'onViewClicked'");
    viewCollectToHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_return, "method 'onViewClicked'");
    viewAcReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.collectTitle = null;
    target.collectCompile = null;
    target.grScRecycler = null;
    target.grScSmartRefreshLayout = null;
    target.favoriteProgressBar = null;
    target.collectNull = null;

    viewCollectCompile.setOnClickListener(null);
    viewCollectCompile = null;
    viewCollectToHome.setOnClickListener(null);
    viewCollectToHome = null;
    viewAcReturn.setOnClickListener(null);
    viewAcReturn = null;
  }
}
