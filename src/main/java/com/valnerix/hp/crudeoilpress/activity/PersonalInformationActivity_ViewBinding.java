/*
 * Connects PersonalInformationActivity's fields to views in a layout and routes two kinds of click
 * back to the activity. The constructor resolves each required view by id, casts it to the field's
 * type and stores it on the target. The button and the back image also get debouncing click
 * listeners that pass the clicked view to target.onViewClicked. Those two views are kept here so
 * unbind can detach their listeners after nulling the target's fields, and unbind may run only
 * once.
 */
package com.valnerix.hp.crudeoilpress.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.pinball83.maskededittext.MaskedEditText;
import com.wenhs.hp.crudeoilpress.R;

public class PersonalInformationActivity_ViewBinding implements Unbinder {
  private PersonalInformationActivity target;

  /**
   * Kept only so unbind can remove the listener; the same view is also held in target.grBtn, which
   * unbind clears separately.
   */
  private View viewGrBtn;

  private View viewIdBreak;

  @UiThread
  public PersonalInformationActivity_ViewBinding(final PersonalInformationActivity target,
      View source) {
    this.target = target;

    View view;
    target.grName = Utils.findRequiredViewAsType(source, R.id.gr_name, "field 'grName'", EditText.class);
    target.grData = Utils.findRequiredViewAsType(source, R.id.gr_data, "field 'grData'", EditText.class);
    target.grPhone = Utils.findRequiredViewAsType(source, R.id.gr_phone, "field 'grPhone'", EditText.class);
    target.grSex = Utils.findRequiredViewAsType(source, R.id.gr_sex, "field 'grSex'", EditText.class);
    target.grBirthday = Utils.findRequiredViewAsType(source, R.id.gr_birthday, "field 'grBirthday'", MaskedEditText.class);
    // The description string only goes into the exception thrown when the id is absent from
    // source, so a missing view fails here at bind time rather than later as a null field.
    view = Utils.findRequiredView(source, R.id.gr_btn, "field 'grBtn' and method 'onViewClicked'");
    target.grBtn = Utils.castView(view, R.id.gr_btn, "field 'grBtn'", Button.class);
    viewGrBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_break, "field 'idBreak' and method 'onViewClicked'");
    target.idBreak = Utils.castView(view, R.id.id_break, "field 'idBreak'", ImageView.class);
    viewIdBreak = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalInformationActivity target = this.target;
    // Clearing this.target marks the binder as spent, so a second unbind throws here instead of
    // reaching the field and listener clearing below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.grName = null;
    target.grData = null;
    target.grPhone = null;
    target.grSex = null;
    target.grBirthday = null;
    target.grBtn = null;
    target.idBreak = null;

    viewGrBtn.setOnClickListener(null);
    viewGrBtn = null;
    viewIdBreak.setOnClickListener(null);
    viewIdBreak = null;
  }
}
