/*
 * Butter Knife binding for ForgetPassWordActivity. It assigns the six view fields and routes
 * clicks on the back icon, the send-code label and the submit button to the single
 * onViewClicked(View) method, which tells them apart by id. unbind clears the fields and detaches
 * the three listeners.
 */
package com.valnerix.hp.crudeoilpress.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wenhs.hp.crudeoilpress.R;

public class ForgetPassWordActivity_ViewBinding implements Unbinder {
  private ForgetPassWordActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View wjmiAcBackView;

  private View wjmiTextYzmView;

  private View wjmiBtnView;

  @UiThread
  public ForgetPassWordActivity_ViewBinding(final ForgetPassWordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; castView then checks that the view is an
    // ImageView before it is stored in the field.
    view = Utils.findRequiredView(source, R.id.wjmi_ac_back, "field 'wjmiAcBack' and method 'onViewClicked'");
    target.wjmiAcBack = Utils.castView(view, R.id.wjmi_ac_back, "field 'wjmiAcBack'", ImageView.class);
    wjmiAcBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so onViewClicked switches on its id.
        target.onViewClicked(p0);
      }
    });
    target.wjmiUser = Utils.findRequiredViewAsType(source, R.id.wjmi_user, "field 'wjmiUser'", EditText.class);
    target.wjmiPaw = Utils.findRequiredViewAsType(source, R.id.wjmi_paw, "field 'wjmiPaw'", EditText.class);
    target.wjmiEditYzm = Utils.findRequiredViewAsType(source, R.id.wjmi_edit_yzm, "field 'wjmiEditYzm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.wjmi_text_yzm, "field 'wjmiTextYzm' and method 'onViewClicked'");
    target.wjmiTextYzm = Utils.castView(view, R.id.wjmi_text_yzm, "field 'wjmiTextYzm'", TextView.class);
    wjmiTextYzmView = view;
    // While the countdown has disabled the label, Android delivers no clicks to it, so this
    // handler does not run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wjmi_btn, "field 'wjmiBtn' and method 'onViewClicked'");
    target.wjmiBtn = Utils.castView(view, R.id.wjmi_btn, "field 'wjmiBtn'", Button.class);
    wjmiBtnView = view;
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
    ForgetPassWordActivity target = this.target;
    // A second unbind throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wjmiAcBack = null;
    target.wjmiUser = null;
    target.wjmiPaw = null;
    target.wjmiEditYzm = null;
    target.wjmiTextYzm = null;
    target.wjmiBtn = null;

    // Each listener is removed before its field is cleared, so no view keeps a reference to the
    // activity.
    wjmiAcBackView.setOnClickListener(null);
    wjmiAcBackView = null;
    wjmiTextYzmView.setOnClickListener(null);
    wjmiTextYzmView = null;
    wjmiBtnView.setOnClickListener(null);
    wjmiBtnView = null;
  }
}
