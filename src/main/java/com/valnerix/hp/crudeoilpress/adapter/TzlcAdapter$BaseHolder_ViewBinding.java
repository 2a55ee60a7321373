/*
 * Connects a TzlcAdapter row holder to its title text, its rounded image and its time text. The
 * constructor finds each by id under the row's root and stores it in the holder, and unbind nulls
 * them. ButterKnife.bind in the holder's constructor creates this object.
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

public class TzlcAdapter$BaseHolder_ViewBinding implements Unbinder {
  private TzlcAdapter.BaseHolder target;

  @UiThread
  public TzlcAdapter$BaseHolder_ViewBinding(TzlcAdapter.BaseHolder target, View source) {
    this.target = target;

    target.itemHomeTitle = Utils.findRequiredViewAsType(source, R.id.item_home_title, "field 'itemHomeTitle'", TextView.class);
    target.itemHomeImg = Utils.findRequiredViewAsType(source, R.id.item_home_img, "field 'itemHomeImg'", RoundedImageView.class);
    target.itemHomeTime = Utils.findRequiredViewAsType(source, R.id.item_home_time, "field 'itemHomeTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TzlcAdapter.BaseHolder target = this.target;
    // A second unbind finds target already null and throws, so unbind runs at most once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemHomeTitle = null;
    target.itemHomeImg = null;
    target.itemHomeTime = null;
  }
}
