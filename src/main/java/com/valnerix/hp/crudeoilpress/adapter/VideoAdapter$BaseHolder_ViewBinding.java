/*
 * Connects a VideoAdapter row holder to its title text, its JzvdStd player and its favourite icon.
 * The constructor finds each by id under the row's root and stores it in the holder, and unbind
 * nulls them. ButterKnife.bind in the holder's constructor creates this object, and the holder's
 * click listener relies on videoImgSc being set by then.
 */
package com.valnerix.hp.crudeoilpress.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.wenhs.hp.crudeoilpress.R;

public class VideoAdapter$BaseHolder_ViewBinding implements Unbinder {
  private VideoAdapter.BaseHolder target;

  @UiThread
  public VideoAdapter$BaseHolder_ViewBinding(VideoAdapter.BaseHolder target, View source) {
    this.target = target;

    target.videoTitle = Utils.findRequiredViewAsType(source, R.id.video_title, "field 'videoTitle'", TextView.class);
    target.jz = Utils.findRequiredViewAsType(source, R.id.item_jzvideo, "field 'jz'", JzvdStd.class);
    target.videoImgSc = Utils.findRequiredViewAsType(source, R.id.video_img_sc, "field 'videoImgSc'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoAdapter.BaseHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoTitle = null;
    target.jz = null;
    target.videoImgSc = null;
  }
}
