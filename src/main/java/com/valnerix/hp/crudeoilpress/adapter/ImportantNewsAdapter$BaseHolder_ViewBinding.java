/*
 * Copies the three row views of a news list item into a holder's fields, and later clears them.
 * The constructor finds each id under the source view, and findRequiredViewAsType fails if a view
 * is missing or is of another type. unbind nulls both the fields and the kept target.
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

public class ImportantNewsAdapter$BaseHolder_ViewBinding implements Unbinder {
  private ImportantNewsAdapter.BaseHolder target;

  @UiThread
  public ImportantNewsAdapter$BaseHolder_ViewBinding(ImportantNewsAdapter.BaseHolder target,
      View source) {
    this.target = target;

    target.itemHomeTitle = Utils.findRequiredViewAsType(source, R.id.item_home_title, "field 'itemHomeTitle'", TextView.class);
    target.itemHomeImg = Utils.findRequiredViewAsType(source, R.id.item_home_img, "field 'itemHomeImg'", RoundedImageView.class);
    target.itemHomeTime = Utils.findRequiredViewAsType(source, R.id.item_home_time, "field 'itemHomeTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImportantNewsAdapter.BaseHolder target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemHomeTitle = null;
    target.itemHomeImg = null;
    target.itemHomeTime = null;
  }
}
