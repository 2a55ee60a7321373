/*
 * Binds the nine views of one flash row to its holder's fields, and later clears them. The
 * constructor looks up each view by id in the row's root view and stores it in the holder. unbind
 * drops the holder reference first and then nulls each field, so it may run only once per binding.
 */
package com.valnerix.hp.crudeoilpress.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wenhs.hp.crudeoilpress.R;

public class FlashAdapter$BaseHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here marks a binding that is already
   * undone.
   */
  private FlashAdapter.BaseHolder target;

  @UiThread
  public FlashAdapter$BaseHolder_ViewBinding(FlashAdapter.BaseHolder target, View source) {
    this.target = target;

    // A required lookup fails at construction if the id is missing from the row, so no field is
    // left null. The two dot views stay plain Views, and the rest are cast to their declared
    // types.
    target.flashHomeDot = Utils.findRequiredView(source, R.id.flash_home_dot, "field 'flashHomeDot'");
    target.flashTimeHm = Utils.findRequiredViewAsType(source, R.id.flash_time_hm, "field 'flashTimeHm'", TextView.class);
    target.flashItemTitle = Utils.findRequiredViewAsType(source, R.id.flash_item_title, "field 'flashItemTitle'", TextView.class);
    target.flashItemContent = Utils.findRequiredViewAsType(source, R.id.flash_item_content, "field 'flashItemContent'", TextView.class);
    target.flashUData = Utils.findRequiredViewAsType(source, R.id.flash_u_data, "field 'flashUData'", TextView.class);
    target.flashDData = Utils.findRequiredViewAsType(source, R.id.flash_d_data, "field 'flashDData'", TextView.class);
    target.flashItemDot = Utils.findRequiredView(source, R.id.flash_item_dot, "field 'flashItemDot'");
    target.flashU = Utils.findRequiredViewAsType(source, R.id.flash_u, "field 'flashU'", ImageView.class);
    target.flashD = Utils.findRequiredViewAsType(source, R.id.flash_d, "field 'flashD'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlashAdapter.BaseHolder target = this.target;
    // A second call finds null here and throws, rather than repeating the clears.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flashHomeDot = null;
    target.flashTimeHm = null;
    target.flashItemTitle = null;
    target.flashItemContent = null;
    target.flashUData = null;
    target.flashDData = null;
    target.flashItemDot = null;
    target.flashU = null;
    target.flashD = null;
  }
}
