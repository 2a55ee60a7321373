/*
 * Wires MyFragment's layout. Four views are stored into the fragment's fields. Eleven clickable
 * views get a debouncing listener that forwards the clicked view to onViewClicked, which switches
 * on its id. The binder keeps its own reference to each clickable view so that unbind can remove
 * the listeners after the fragment's fields are cleared. The constructor runs when the fragment
 * calls ButterKnife.bind in onCreateView, and unbind runs from onDestroyView.
 */
package com.valnerix.hp.crudeoilpress.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wenhs.hp.crudeoilpress.R;

public class MyFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private MyFragment target;

    /**
     * Held only so unbind can detach the listeners; the fragment has no field for most of these
     * views.
     */
    private View setView;
    private View headView;
    private View loginView;
    private View collectView;
    private View aboutUsView;
    private View messageView;
    private View feedbackView;
    private View updateView;
    private View publishView;
    private View historyView;
    private View clearCacheView;

    @UiThread
    public MyFragment_ViewBinding(final MyFragment target, View source) {
        this.target = target;

        View view;
        // A missing id or a wrong view type throws, with the quoted description in the message.
        target.myHint = Utils.findRequiredViewAsType(source, R.id.my_hint, "field 'myHint'", TextView.class);
        // my_head is both a field and a click target. It is found once as a plain View, then cast
        // for the field and kept for its listener.
        view = Utils.findRequiredView(source, R.id.my_head, "field 'myHead' and method 'onViewClicked'");
        target.myHead = Utils.castView(view, R.id.my_head, "field 'myHead'", ImageView.class);
        headView = view;
        // DebouncingOnClickListener drops clicks that come in quick succession before passing one
        // on. Every entry uses the same forwarding body, and onViewClicked tells the entries apart
        // by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // A display-only field, so it gets no listener.
        target.myHistoryLength = Utils.findRequiredViewAsType(source, R.id.my_history_length, "field 'myHistoryLength'", TextView.class);
        // The login text is handled like the avatar: it gets both a field and a listener.
        view = Utils.findRequiredView(source, R.id.my_login, "field 'myLogin' and method 'onViewClicked'");
        target.myLogin = Utils.castView(view, R.id.my_login, "field 'myLogin'", TextView.class);
        loginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // From here on the views have no field in the fragment and are bound only for clicks.
        view = Utils.findRequiredView(source, R.id.my_set, "method 'onViewClicked'");
        setView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.my_message, "method 'onViewClicked'");
        messageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.my_collect, "method 'onViewClicked'");
        collectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.my_publish, "method 'onViewClicked'");
        publishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.my_feedback, "method 'onViewClicked'");
        feedbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.my_update, "method 'onViewClicked'");
        updateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.my_history, "method 'onViewClicked'");
        historyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.my_about_us, "method 'onViewClicked'");
        aboutUsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.my_clear_cache, "method 'onViewClicked'");
        clearCacheView = view;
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
        MyFragment target = this.target;
        // Throws on a second call instead of touching views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are cleared so the fragment cannot reach the views of a destroyed layout
        // through them.
        target.myHint = null;
        target.myHead = null;
        target.myHistoryLength = null;
        target.myLogin = null;

        // Removing each listener drops the view's reference to the fragment held through the
        // forwarding listener.
        headView.setOnClickListener(null);
        headView = null;
        loginView.setOnClickListener(null);
        loginView = null;
        setView.setOnClickListener(null);
        setView = null;
        messageView.setOnClickListener(null);
        messageView = null;
        collectView.setOnClickListener(null);
        collectView = null;
        publishView.setOnClickListener(null);
        publishView = null;
        feedbackView.setOnClickListener(null);
        feedbackView = null;
        updateView.setOnClickListener(null);
        updateView = null;
        historyView.setOnClickListener(null);
        historyView = null;
        aboutUsView.setOnClickListener(null);
        aboutUsView = null;
        clearCacheView.setOnClickListener(null);
        clearCacheView = null;
    }
}
