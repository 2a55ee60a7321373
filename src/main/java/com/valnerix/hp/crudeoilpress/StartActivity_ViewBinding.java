package com.valnerix.hp.crudeoilpress;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wenhs.hp.crudeoilpress.R;

public class StartActivity_ViewBinding implements Unbinder {
  private StartActivity target;

  private View viewStartText;

  @UiThread
  public StartActivity_ViewBinding(final StartActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.start_text, "field 'startText' and method 'onViewClicked'");
    target.startText = Utils.castView(view, R.id.start_text, "field 'startText'", TextView.class);
    viewStartText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startText = null;

    viewStartText.setOnClickListener(null);
    viewStartText = null;
  }
}
