/*
 * Wires RegisterActivity's four fields to their views and sends clicks from four views to the
 * activity. The code label, back view and submit button pass the clicked view to
 * onViewClicked(View), which switches on its id. The second back view calls the no-argument
 * onViewClicked instead. Every clickable view is remembered here so unbind can detach its listener
 * after nulling the activity's fields, and unbind throws if called a second time.
 */
package com.valnerix.hp.crudeoilpress.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wenhs.hp.crudeoilpress.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View viewZcTextYzm;

  private View viewZcBack;

  private View viewZcBtn;

  private View viewZcBack2;

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.zcUser = Utils.findRequiredViewAsType(source, R.id.zc_user, "field 'zcUser'", EditText.class);
    target.zcPaw = Utils.findRequiredViewAsType(source, R.id.zc_paw, "field 'zcPaw'", EditText.class);
    target.zcEditYzm = Utils.findRequiredViewAsType(source, R.id.zc_edit_yzm, "field 'zcEditYzm'", EditText.class);
    // One lookup serves both the zcTextYzm field and its click listener, so the label is found
    // once and also kept in viewZcTextYzm.
    view = Utils.findRequiredView(source, R.id.zc_text_yzm, "field 'zcTextYzm' and method 'onViewClicked'");
    target.zcTextYzm = Utils.castView(view, R.id.zc_text_yzm, "field 'zcTextYzm'", TextView.class);
    viewZcTextYzm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // zc_back has no field in the activity, so this binder alone holds the view for unbind.
    view = Utils.findRequiredView(source, R.id.zc_back, "method 'onViewClicked'");
    viewZcBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zc_btn, "method 'onViewClicked'");
    viewZcBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zc_back2, "method 'onViewClicked'");
    viewZcBack2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the overload without a view argument, which just finishes the activity.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zcUser = null;
    target.zcPaw = null;
    target.zcEditYzm = null;
    target.zcTextYzm = null;

    viewZcTextYzm.setOnClickListener(null);
    viewZcTextYzm = null;
    viewZcBack.setOnClickListener(null);
    viewZcBack = null;
    viewZcBtn.setOnClickListener(null);
    viewZcBtn = null;
    viewZcBack2.setOnClickListener(null);
    viewZcBack2 = null;
  }
}
