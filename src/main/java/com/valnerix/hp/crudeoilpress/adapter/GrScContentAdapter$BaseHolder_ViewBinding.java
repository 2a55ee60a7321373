/*
 * Looks up the four views of a collected-item row in the given root view and stores them in the
 * holder's fields, and unbind clears them again. The constructor has to run before unbind, and
 * unbind can run only once.
 */
package com.valnerix.hp.crudeoilpress.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.wenhs.hp.crudeoilpress.R;

public class GrScContentAdapter$BaseHolder_ViewBinding implements Unbinder {
  private GrScContentAdapter.BaseHolder target;

  @UiThread
  public GrScContentAdapter$BaseHolder_ViewBinding(GrScContentAdapter.BaseHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is missing or the view has
    // another type.
    target.blogsImg = Utils.findRequiredViewAsType(source, R.id.blogs_img, "field 'blogsImg'", RoundedImageView.class);
    target.blogsTitle = Utils.findRequiredViewAsType(source, R.id.blogs_title, "field 'blogsTitle'", TextView.class);
    target.blogsTime = Utils.findRequiredViewAsType(source, R.id.blogs_time, "field 'blogsTime'", TextView.class);
    target.blogsDelete = Utils.findRequiredViewAsType(source, R.id.blogs_delete, "field 'blogsDelete'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrScContentAdapter.BaseHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind reaches the check above and throws.
    this.target = null;

    target.blogsImg = null;
    target.blogsTitle = null;
    target.blogsTime = null;
    target.blogsDelete = null;
  }
}
