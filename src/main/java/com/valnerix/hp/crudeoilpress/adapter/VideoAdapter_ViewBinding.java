/*
 * Links one clickable view in an adapter's layout to the adapter. The constructor finds the view
 * by id and forwards its debounced clicks to onViewClicked, and unbind detaches that listener and
 * drops both references, after which the binding cannot be reused.
 */
package com.valnerix.hp.crudeoilpress.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wenhs.hp.crudeoilpress.R;

public class VideoAdapter_ViewBinding implements Unbinder {
    private VideoAdapter target;

    private View viewVideoImgSc;

    @UiThread
    public VideoAdapter_ViewBinding(final VideoAdapter target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.video_img_sc, "method 'onViewClicked'");
        viewVideoImgSc = view;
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
        // Nulling target doubles as the bound flag, so a second unbind throws here instead of
        // touching the already cleared view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        viewVideoImgSc.setOnClickListener(null);
        viewVideoImgSc = null;
    }
}
