/*
 * Binds ReplyBBSActivity's text box and title to their views and passes clicks on the back view
 * and send button to onViewClicked(View). Neither clickable view has a field in the activity, so
 * this binder holds both to detach their listeners in unbind. unbind also nulls the two fields and
 * refuses to run twice.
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

public class ReplyBBSActivity_ViewBinding implements Unbinder {
  private ReplyBBSActivity target;

  private View viewIdBreak;

  private View viewBbsBtn;

  @UiThread
  public ReplyBBSActivity_ViewBinding(final ReplyBBSActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the given description if the id is missing from source or
    // the view has another type.
    target.bbsEditFblt = Utils.findRequiredViewAsType(source, R.id.bbs_edit_fblt, "field 'bbsEditFblt'", EditText.class);
    target.bbsTitle = Utils.findRequiredViewAsType(source, R.id.bbs_title, "field 'bbsTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_break, "method 'onViewClicked'");
    viewIdBreak = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bbs_btn, "method 'onViewClicked'");
    viewBbsBtn = view;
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
    ReplyBBSActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bbsEditFblt = null;
    target.bbsTitle = null;

    viewIdBreak.setOnClickListener(null);
    viewIdBreak = null;
    viewBbsBtn.setOnClickListener(null);
    viewBbsBtn = null;
  }
}
