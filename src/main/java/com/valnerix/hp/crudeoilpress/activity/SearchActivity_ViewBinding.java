/*
 * Connects a SearchActivity to its inflated layout. The constructor finds five required views by
 * id, casts each one to its widget type and stores it in the matching activity field. It also
 * gives the search icon and the return icon click listeners. unbind reverses this: it nulls the
 * activity's fields and detaches both listeners. It may run only once after construction, and a
 * second call throws.
 */
package com.valnerix.hp.crudeoilpress.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wenhs.hp.crudeoilpress.R;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the bindings were already
   * released.
   */
  private SearchActivity target;

  /**
   * Kept only so unbind can remove the listener attached to the search icon.
   */
  private View searchImageView;

  /**
   * Kept only so unbind can remove the listener attached to the return icon.
   */
  private View searchReturnView;

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    // One lookup serves both the field and the click handler, which is why the error text names
    // both.
    view = Utils.findRequiredView(source, R.id.search_image, "field 'searchImage' and method 'onViewClicked'");
    target.searchImage = Utils.castView(view, R.id.search_image, "field 'searchImage'", ImageView.class);
    searchImageView = view;
    // Both clickable views call the same onViewClicked and pass in the clicked view, so the
    // activity tells them apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_return, "field 'searchReturn' and method 'onViewClicked'");
    target.searchReturn = Utils.castView(view, R.id.search_return, "field 'searchReturn'", ImageView.class);
    searchReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.searchWeb = Utils.findRequiredViewAsType(source, R.id.search_web, "field 'searchWeb'", WebView.class);
    target.searchHint = Utils.findRequiredViewAsType(source, R.id.search_hint, "field 'searchHint'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // Guards against a second unbind, since every field below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEdit = null;
    target.searchImage = null;
    target.searchReturn = null;
    target.searchWeb = null;
    target.searchHint = null;

    // Detaching the listeners drops the anonymous classes' references to the activity.
    searchImageView.setOnClickListener(null);
    searchImageView = null;
    searchReturnView.setOnClickListener(null);
    searchReturnView = null;
  }
}
