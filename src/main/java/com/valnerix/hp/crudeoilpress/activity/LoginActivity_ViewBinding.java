/*
 * Wires LoginActivity to its layout. It finds the two input fields and four clickable views in the
 * given root view, assigns the fields onto the activity and routes every click to onViewClicked.
 * The clickable views are kept so that unbind can later detach their listeners and clear every
 * reference to the activity.
 */
package com.valnerix.hp.crudeoilpress.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wenhs.hp.crudeoilpress.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View backView;
  private View wjmmView;
  private View loginBtnView;
  private View zcView;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.loginUser = Utils.findRequiredViewAsType(source, R.id.login_user, "field 'loginUser'", EditText.class);
    target.loginPaw = Utils.findRequiredViewAsType(source, R.id.login_paw, "field 'loginPaw'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_back, "method 'onViewClicked'");
    backView = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession before
    // handing the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_wjmm, "method 'onViewClicked'");
    wjmmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_btn, "method 'onViewClicked'");
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_zc, "method 'onViewClicked'");
    zcView = view;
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
    LoginActivity target = this.target;
    // The first unbind clears target, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginUser = null;
    target.loginPaw = null;

    // Each listener is removed before its view reference is dropped, so the views stop holding the
    // anonymous listeners that capture the activity.
    backView.setOnClickListener(null);
    backView = null;
    wjmmView.setOnClickListener(null);
    wjmmView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    zcView.setOnClickListener(null);
    zcView = null;
  }
}
