/*
 * Finds the title, image, content and time views of an article row inside the given root view and
 * assigns them to the holder's fields, and unbind resets them to null. unbind must follow
 * construction and throws if called twice.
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

public class HomePageAdapter$BaseHolder_ViewBinding implements Unbinder {
  private HomePageAdapter.BaseHolder target;

  @UiThread
  public HomePageAdapter$BaseHolder_ViewBinding(HomePageAdapter.BaseHolder target,
      View source) {
    this.target = target;

    // Should an id be absent or its view be of another type, the lookup fails with an error
    // quoting the field name.
    target.tjTitle = Utils.findRequiredViewAsType(source, R.id.tj_title, "field 'tjTitle'", TextView.class);
    target.tjRoundedImageView = Utils.findRequiredViewAsType(source, R.id.tj_roundedImageView, "field 'tjRoundedImageView'", RoundedImageView.class);
    target.tjContent = Utils.findRequiredViewAsType(source, R.id.tj_content, "field 'tjContent'", TextView.class);
    target.tjTime = Utils.findRequiredViewAsType(source, R.id.tj_time, "field 'tjTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageAdapter.BaseHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is nulled first, calling unbind again reaches the check above and throws.
    this.target = null;

    target.tjTitle = null;
    target.tjRoundedImageView = null;
    target.tjContent = null;
    target.tjTime = null;
  }
}
