/*
 * Fills ImageActivity's banner and title fields from source and binds image_return to
 * onViewClicked() through a debounced listener. unbind() reverses both and may run only once.
 */
package com.valnerix.hp.crudeoilpress.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wenhs.hp.crudeoilpress.R;

public class ImageActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which then rejects any further call.
   */
  private ImageActivity target;

  private View viewImageReturn;

  @UiThread
  public ImageActivity_ViewBinding(final ImageActivity target, View source) {
    this.target = target;

    View view;
    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", ViewPager.class);
    target.imageTitle = Utils.findRequiredViewAsType(source, R.id.image_title, "field 'imageTitle'", TextView.class);
    // image_return is only a click target and has no field on the activity.
    view = Utils.findRequiredView(source, R.id.image_return, "method 'onViewClicked'");
    viewImageReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageActivity target = this.target;
    // Calling unbind() again throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeBanner = null;
    target.imageTitle = null;

    // Dropping the listener releases the view's reference to the activity.
    viewImageReturn.setOnClickListener(null);
    viewImageReturn = null;
  }
}
