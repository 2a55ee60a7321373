/*
 * Wires a ForumActivity to its layout. The constructor looks up each required view in source,
 * stores it into the activity's fields, and attaches debounced click listeners that both route to
 * onViewClicked(View). The two clickable views are also kept here so that unbind() can detach
 * their listeners. unbind() may run once, and after it the activity's view fields are null.
 */
package com.valnerix.hp.crudeoilpress.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wenhs.hp.crudeoilpress.R;

/**
 * Binds ForumActivity's six view fields and two click targets to the inflated layout. unbind()
 * undoes all of it.
 */
public class ForumActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind(), so it also serves as the already-unbound
   * flag.
   */
  private ForumActivity target;

  /**
   * Held only so unbind() can clear this view's listener. The activity keeps bbs_text as bbsText,
   * but it has no field for all_return.
   */
  private View viewBbsText;

  private View viewAllReturn;

  @UiThread
  public ForumActivity_ViewBinding(final ForumActivity target, View source) {
    this.target = target;

    View view;
    target.allTitle = Utils.findRequiredViewAsType(source, R.id.all_title, "field 'allTitle'", TextView.class);
    target.allRecycler = Utils.findRequiredViewAsType(source, R.id.all_recycler, "field 'allRecycler'", RecyclerView.class);
    target.allSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.all_SmartRefreshLayout, "field 'allSmartRefreshLayout'", SmartRefreshLayout.class);
    target.allProgressBar = Utils.findRequiredViewAsType(source, R.id.all_ProgressBar, "field 'allProgressBar'", ProgressBar.class);
    // bbs_text is both a field and a click target. It is fetched once as a plain View, cast for
    // the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.bbs_text, "field 'bbsText' and method 'onViewClicked'");
    target.bbsText = Utils.castView(view, R.id.bbs_text, "field 'bbsText'", TextView.class);
    viewBbsText = view;
    // Both listeners call the same onViewClicked(View), so the activity must tell them apart by
    // v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.myFb = Utils.findRequiredViewAsType(source, R.id.my_fb, "field 'myFb'", TextView.class);
    // all_return has no field on the activity; only its listener is bound.
    view = Utils.findRequiredView(source, R.id.all_return, "method 'onViewClicked'");
    viewAllReturn = view;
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
    ForumActivity target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allTitle = null;
    target.allRecycler = null;
    target.allSmartRefreshLayout = null;
    target.allProgressBar = null;
    target.bbsText = null;
    target.myFb = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    viewBbsText.setOnClickListener(null);
    viewBbsText = null;
    viewAllReturn.setOnClickListener(null);
    viewAllReturn = null;
  }
}
