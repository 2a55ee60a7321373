/*
 * Copies the four views of a row in the logicians list into a holder's fields and clears them on
 * unbind. Each lookup by id fails at construction if the view is absent under the source or is not
 * of the requested class. A layout change that drops an id therefore shows up at once.
 */
package com.valnerix.hp.crudeoilpress.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.wenhs.hp.crudeoilpress.R;

public class LogiciansAdapter$BaseHolder_ViewBinding implements Unbinder {
  private LogiciansAdapter.BaseHolder target;

  @UiThread
  public LogiciansAdapter$BaseHolder_ViewBinding(LogiciansAdapter.BaseHolder target,
      View source) {
    this.target = target;

    target.logiciansHead = Utils.findRequiredViewAsType(source, R.id.logicians_head, "field 'logiciansHead'", RoundedImageView.class);
    target.logiciansContent = Utils.findRequiredViewAsType(source, R.id.logicians_content, "field 'logiciansContent'", TextView.class);
    target.logiciansTitle = Utils.findRequiredViewAsType(source, R.id.logicians_title, "field 'logiciansTitle'", TextView.class);
    target.logiciansTime = Utils.findRequiredViewAsType(source, R.id.logicians_time, "field 'logiciansTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogiciansAdapter.BaseHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw, so the fields are nulled exactly once.
    this.target = null;

    target.logiciansHead = null;
    target.logiciansContent = null;
    target.logiciansTitle = null;
    target.logiciansTime = null;
  }
}
