/*
 * Connects a StockOperationFragment to its inflated layout. The constructor looks up four views by
 * id and stores them in the fragment's fields, and it hooks three clickable items to
 * onViewClicked. It keeps references to those items so that unbind can detach their listeners.
 * unbind reverses all of this once and refuses a second call.
 */
package com.valnerix.hp.crudeoilpress.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wenhs.hp.crudeoilpress.R;

public class StockOperationFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes this field the flag that makes any later unbind throw.
   */
  private StockOperationFragment target;

  /**
   * Kept only so unbind can remove the listener, since the fragment has no field for these items.
   */
  private View daxy1View;

  private View daxy2View;

  private View daxy3View;

  @UiThread
  public StockOperationFragment_ViewBinding(final StockOperationFragment target, View source) {
    this.target = target;

    View view;
    target.soViewPager = Utils.findRequiredViewAsType(source, R.id.so_viewPager, "field 'soViewPager'", ViewPager.class);
    target.soTabLayout = Utils.findRequiredViewAsType(source, R.id.so_tabLayout, "field 'soTabLayout'", TabLayout.class);
    target.soRecycler = Utils.findRequiredViewAsType(source, R.id.so_recycler, "field 'soRecycler'", RecyclerView.class);
    target.soRecycler2 = Utils.findRequiredViewAsType(source, R.id.so_recycler2, "field 'soRecycler2'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.so_daxy_1, "method 'onViewClicked'");
    daxy1View = view;
    // The clicked view is passed through, so onViewClicked can tell the three items apart by their
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.so_daxy_2, "method 'onViewClicked'");
    daxy2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.so_daxy_3, "method 'onViewClicked'");
    daxy3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the target to a local lets the field be cleared first. Any later call then hits the
    // guard, while this call can still null the fragment's fields.
    StockOperationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.soViewPager = null;
    target.soTabLayout = null;
    target.soRecycler = null;
    target.soRecycler2 = null;

    // Removing the listeners stops the items from holding the fragment through the anonymous
    // listeners once the view is released.
    daxy1View.setOnClickListener(null);
    daxy1View = null;
    daxy2View.setOnClickListener(null);
    daxy2View = null;
    daxy3View.setOnClickListener(null);
    daxy3View = null;
  }
}
