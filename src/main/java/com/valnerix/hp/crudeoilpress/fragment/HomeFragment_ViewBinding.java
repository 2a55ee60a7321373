/*
 * Wires HomeFragment to its layout. The constructor assigns the tab layout and pager fields and
 * installs a debouncing click listener on thirteen buttons, each of which calls onViewClicked with
 * the clicked view. Each button is also kept in a field so unbind can later remove its listener.
 * unbind must be called exactly once after construction; it clears the fragment's fields, detaches
 * every listener and nulls all references.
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

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind, which uses it to detect a repeated call.
     */
    private HomeFragment target;

    /**
     * Kept only so unbind can reach each button again; none of these are read elsewhere.
     */
    private View viewHomeSearch;
    private View viewHomeYw;
    private View viewHomeSz;
    private View viewHomeYtt;
    private View viewHomeSyd;
    private View viewHomeKx;
    private View viewHomeLt;
    private View viewHomeSp;
    private View viewHomeXy;
    private View viewHomeJrhq;
    private View viewHomeTstx;
    private View viewHomeTtxh;
    private View viewHomeAll;

    @UiThread
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType also checks the view's type, so a layout that declares this id as
        // a different widget fails at bind time rather than later.
        target.homeSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.home_SlidingTabLayout, "field 'homeSlidingTabLayout'", SlidingTabLayout.class);
        target.homeViewPager = Utils.findRequiredViewAsType(source, R.id.home_viewPager, "field 'homeViewPager'", ViewPager.class);
        // findRequiredView fails with the given description if the layout lacks this id, so every
        // id in HomeFragment's click list must exist in the layout.
        view = Utils.findRequiredView(source, R.id.home_search, "method 'onViewClicked'");
        viewHomeSearch = view;
        // The anonymous listener captures target, which is why unbind must remove it before the
        // view stops referring to the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passing v lets one fragment method tell the thirteen buttons apart by id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_yw, "method 'onViewClicked'");
        viewHomeYw = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_sz, "method 'onViewClicked'");
        viewHomeSz = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_ytt, "method 'onViewClicked'");
        viewHomeYtt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_syd, "method 'onViewClicked'");
        viewHomeSyd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Each remaining block repeats the same three steps: look up the view, remember it, attach
        // the listener.
        view = Utils.findRequiredView(source, R.id.home_kx, "method 'onViewClicked'");
        viewHomeKx = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_lt, "method 'onViewClicked'");
        viewHomeLt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_sp, "method 'onViewClicked'");
        viewHomeSp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_xy, "method 'onViewClicked'");
        viewHomeXy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_jrhq, "method 'onViewClicked'");
        viewHomeJrhq = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_tstx, "method 'onViewClicked'");
        viewHomeTstx = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_ttxh, "method 'onViewClicked'");
        viewHomeTtxh = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This is the last button bound. Its position here has no effect on behaviour, since each
        // listener is independent.
        view = Utils.findRequiredView(source, R.id.home_all, "method 'onViewClicked'");
        viewHomeAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy lets the fragment's fields be cleared after this.target is already null.
        HomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling before the cleanup means a second unbind fails at the check above even if
        // cleanup below throws.
        this.target = null;

        // After this, the fragment must not touch homeSlidingTabLayout or homeViewPager until it
        // binds again.
        target.homeSlidingTabLayout = null;
        target.homeViewPager = null;

        // Listeners are removed before each field is dropped. Otherwise the views would still hold
        // the listener, and through it the fragment.
        viewHomeSearch.setOnClickListener(null);
        viewHomeSearch = null;
        viewHomeYw.setOnClickListener(null);
        viewHomeYw = null;
        viewHomeSz.setOnClickListener(null);
        viewHomeSz = null;
        viewHomeYtt.setOnClickListener(null);
        viewHomeYtt = null;
        viewHomeSyd.setOnClickListener(null);
        viewHomeSyd = null;
        viewHomeKx.setOnClickListener(null);
        viewHomeKx = null;
        viewHomeLt.setOnClickListener(null);
        viewHomeLt = null;
        viewHomeSp.setOnClickListener(null);
        viewHomeSp = null;
        viewHomeXy.setOnClickListener(null);
        viewHomeXy = null;
        viewHomeJrhq.setOnClickListener(null);
        viewHomeJrhq = null;
        viewHomeTstx.setOnClickListener(null);
        viewHomeTstx = null;
        viewHomeTtxh.setOnClickListener(null);
        viewHomeTtxh = null;
        viewHomeAll.setOnClickListener(null);
        viewHomeAll = null;
    }
}
