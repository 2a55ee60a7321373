/*
 * Connects an OsPageAdapter row holder to its title, newest and zd text views. The constructor
 * looks each one up by id under the row's root and stores it in the holder, and unbind sets the
 * fields back to null. ButterKnife.bind in the holder's constructor creates this object.
 */
package com.valnerix.hp.crudeoilpress.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wenhs.hp.crudeoilpress.R;

public class OsPageAdapter$BaseHolder_ViewBinding implements Unbinder {
  private OsPageAdapter.BaseHolder target;

  @UiThread
  public OsPageAdapter$BaseHolder_ViewBinding(OsPageAdapter.BaseHolder target, View source) {
    this.target = target;

    target.itemYuanYouTitle = Utils.findRequiredViewAsType(source, R.id.item_YuanYou_title, "field 'itemYuanYouTitle'", TextView.class);
    target.itemYuanYouNewest = Utils.findRequiredViewAsType(source, R.id.item_YuanYou_newest, "field 'itemYuanYouNewest'", TextView.class);
    target.itemYuanYouZd = Utils.findRequiredViewAsType(source, R.id.item_YuanYou_zd, "field 'itemYuanYouZd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OsPageAdapter.BaseHolder target = this.target;
    // Only the first unbind succeeds; target is already null on any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemYuanYouTitle = null;
    target.itemYuanYouNewest = null;
    target.itemYuanYouZd = null;
  }
}
