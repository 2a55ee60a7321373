/*
 * Binds the eight views of one forum comment row to its holder's fields, and clears them again.
 * The constructor resolves each id in the row view and casts the avatar to RoundedImageView, the
 * labels and counts to TextView, and the two action icons to ImageView. unbind first detaches the
 * holder, then nulls each field. The holder attaches its click listeners only after this binding
 * has run, so these fields are filled before use.
 */
package com.valnerix.hp.crudeoilpress.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.wenhs.hp.crudeoilpress.R;

public class ForumAdapter$BaseHolder_ViewBinding implements Unbinder {
  private ForumAdapter.BaseHolder target;

  @UiThread
  public ForumAdapter$BaseHolder_ViewBinding(ForumAdapter.BaseHolder target, View source) {
    this.target = target;

    // A missing id makes this lookup fail at construction, so binding never leaves the holder with
    // a null view.
    target.forumHead = Utils.findRequiredViewAsType(source, R.id.forum_head, "field 'forumHead'", RoundedImageView.class);
    target.forunUser = Utils.findRequiredViewAsType(source, R.id.forun_user, "field 'forunUser'", TextView.class);
    target.forunTime = Utils.findRequiredViewAsType(source, R.id.forun_time, "field 'forunTime'", TextView.class);
    target.forumContent = Utils.findRequiredViewAsType(source, R.id.forum_content, "field 'forumContent'", TextView.class);
    target.forumImgDz = Utils.findRequiredViewAsType(source, R.id.forum_img_dz, "field 'forumImgDz'", ImageView.class);
    target.forumTextDz = Utils.findRequiredViewAsType(source, R.id.forum_text_dz, "field 'forumTextDz'", TextView.class);
    target.forumImgPl = Utils.findRequiredViewAsType(source, R.id.forum_img_pl, "field 'forumImgPl'", ImageView.class);
    target.forumTextPl = Utils.findRequiredViewAsType(source, R.id.forum_text_pl, "field 'forumTextPl'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForumAdapter.BaseHolder target = this.target;
    // Guards against a second unbind, which would find target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.forumHead = null;
    target.forunUser = null;
    target.forunTime = null;
    target.forumContent = null;
    target.forumImgDz = null;
    target.forumTextDz = null;
    target.forumImgPl = null;
    target.forumTextPl = null;
  }
}
