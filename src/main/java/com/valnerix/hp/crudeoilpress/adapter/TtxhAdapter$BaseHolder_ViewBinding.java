/*
 * Connects a TtxhAdapter row holder to its title and content text views. The constructor finds
 * both by id under the row's root and stores them in the holder, and unbind clears them.
 * ButterKnife.bind in the holder's constructor creates this object, so the fields are set once
 * that call returns.
 */
package com.valnerix.hp.crudeoilpress.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wenhs.hp.crudeoilpress.R;

public class TtxhAdapter$BaseHolder_ViewBinding implements Unbinder {
  private TtxhAdapter.BaseHolder target;

  @UiThread
  public TtxhAdapter$BaseHolder_ViewBinding(TtxhAdapter.BaseHolder target, View source) {
    this.target = target;

    target.itemTtxhTitle = Utils.findRequiredViewAsType(source, R.id.item_ttxh_title, "field 'itemTtxhTitle'", TextView.class);
    target.itemTtxhContent = Utils.findRequiredViewAsType(source, R.id.item_ttxh_content, "field 'itemTtxhContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TtxhAdapter.BaseHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTtxhTitle = null;
    target.itemTtxhContent = null;
  }
}
