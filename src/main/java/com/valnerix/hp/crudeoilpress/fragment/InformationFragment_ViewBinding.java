/*
 * Connects an InformationFragment to its layout. The constructor fills the two tab strips and two
 * pagers by id, then finds four buttons and routes each click to onViewClicked, which tells them
 * apart by view id. The button views are kept in fields so unbind can remove their listeners.
 * unbind clears both the fragment's fields and its own; after that target is null and a second
 * call fails.
 */
package com.valnerix.hp.crudeoilpress.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.wenhs.hp.crudeoilpress.R;

public class InformationFragment_ViewBinding implements Unbinder {
    private InformationFragment target;

    /**
     * Kept only so unbind can detach the listener; null after unbind.
     */
    private View lcglView;
    private View tzlcView;
    private View all1View;
    private View all2View;

    @UiThread
    public InformationFragment_ViewBinding(final InformationFragment target, View source) {
        this.target = target;

        // Each required lookup fails if the id is missing from the layout or names a view of
        // another type.
        target.informationSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.information_SlidingTabLayout, "field 'informationSlidingTabLayout'", SlidingTabLayout.class);
        target.informationViewPager = Utils.findRequiredViewAsType(source, R.id.information_viewPager, "field 'informationViewPager'", ViewPager.class);
        target.informationSlidingTabLayout2 = Utils.findRequiredViewAsType(source, R.id.information_SlidingTabLayout2, "field 'informationSlidingTabLayout2'", SlidingTabLayout.class);
        target.informationViewPager2 = Utils.findRequiredViewAsType(source, R.id.information_viewPager2, "field 'informationViewPager2'", ViewPager.class);
        // One local is reused for all four buttons, and the field assigned beside it keeps each
        // one.
        View view;
        view = Utils.findRequiredView(source, R.id.information_lcgl, "method 'onViewClicked'");
        lcglView = view;
        // The debouncing listener drops a click that follows another too quickly, so a double tap
        // starts one activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View v) {
                                        // target is declared final so that this anonymous listener
                                        // can call back into the fragment.
                                        target.onViewClicked(v);
                                    }
                                }
        );
        view = Utils.findRequiredView(source, R.id.information_tzlc, "method 'onViewClicked'");
        tzlcView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View v) {
                                        target.onViewClicked(v);
                                    }
                                }
        );
        view = Utils.findRequiredView(source, R.id.information_all1, "method 'onViewClicked'");
        all1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View v) {
                                        target.onViewClicked(v);
                                    }
                                }
        );
        view = Utils.findRequiredView(source, R.id.information_all2, "method 'onViewClicked'");
        all2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View v) {
                                        target.onViewClicked(v);
                                    }
                                }
        );
    }

    @Override
    @CallSuper
    public void unbind() {
        InformationFragment target = this.target;
        // target doubles as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.informationSlidingTabLayout = null;
        target.informationViewPager = null;
        target.informationSlidingTabLayout2 = null;
        target.informationViewPager2 = null;

        // Removing the listeners stops the views from keeping the fragment reachable through them.
        lcglView.setOnClickListener(null);
        lcglView = null;
        tzlcView.setOnClickListener(null);
        tzlcView = null;
        all1View.setOnClickListener(null);
        all1View = null;
        all2View.setOnClickListener(null);
        all2View = null;
    }
}
