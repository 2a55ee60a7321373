// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout.SmartRefreshLayout), written from this
// app's calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * A layout around one list. A drag that starts with the list at its top and pulls down past
 * {@link #PULL_THRESHOLD} px calls the refresh listener when the finger lifts; one that starts with
 * the list at its end and pulls up that far calls the load-more listener. Each only while enabled
 * (both are by default), set, and not already running (finishRefresh() and finishLoadMore() end them).
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    /**
     * This is raw pixels, not scaled by screen density; SmartRefreshLayout measures the pull
     * against its header height, which is set in dp.
     */
    private static final int PULL_THRESHOLD = 100;
    /** How long autoRefresh() waits before refreshing, as the widget's refresh animation would. */
    private static final long AUTO_REFRESH_DELAY = 300;

    private static final int PULL_NONE = 0;
    private static final int PULL_DOWN = 1;
    private static final int PULL_UP = 2;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshEnabled = true;
    private boolean loadMoreEnabled = true;
    private boolean refreshing;
    private boolean loadingMore;

    private float downY;
    private boolean startedAtTop;
    private boolean startedAtEnd;
    private int pull = PULL_NONE;

    private final Runnable autoRefresh = new Runnable() {
        @Override
        public void run() {
            if (refreshEnabled) {
                refresh();
            }
        }
    };

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setEnableRefresh(boolean enabled) {
        refreshEnabled = enabled;
    }

    public void setEnableLoadMore(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    public void finishRefresh() {
        refreshing = false;
    }

    public void finishLoadMore() {
        loadingMore = false;
    }

    /** Refreshes now: calls the refresh listener once views waiting for a layout pass have had it. */
    public void autoRefresh() {
        if (refreshEnabled) {
            removeCallbacks(autoRefresh);
            postDelayed(autoRefresh, AUTO_REFRESH_DELAY);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startDrag(ev);
                return false;
            case MotionEvent.ACTION_MOVE:
                return followDrag(ev);
            default:
                return false;
        }
    }

    /** Gets the drag once intercepted, or a touch that no child took. */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startDrag(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                followDrag(ev);
                return true;
            case MotionEvent.ACTION_UP:
                int done = followDrag(ev) ? pull : PULL_NONE;
                pull = PULL_NONE;
                if (done == PULL_DOWN) {
                    refresh();
                } else if (done == PULL_UP) {
                    loadMore();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                pull = PULL_NONE;
                return true;
            default:
                return true;
        }
    }

    private void startDrag(MotionEvent ev) {
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        downY = ev.getY();
        startedAtTop = content == null || !content.canScrollVertically(-1);
        startedAtEnd = content == null || !content.canScrollVertically(1);
        pull = PULL_NONE;
    }

    /** Whether the drag is now past the threshold in a direction that will call a listener. */
    private boolean followDrag(MotionEvent ev) {
        float dy = ev.getY() - downY;
        if (dy > PULL_THRESHOLD && startedAtTop && canRefresh()) {
            pull = PULL_DOWN;
        } else if (-dy > PULL_THRESHOLD && startedAtEnd && canLoadMore()) {
            pull = PULL_UP;
        } else {
            pull = PULL_NONE;
        }
        return pull != PULL_NONE;
    }

    private boolean canRefresh() {
        return refreshEnabled && refreshListener != null && !refreshing;
    }

    private boolean canLoadMore() {
        return loadMoreEnabled && loadMoreListener != null && !loadingMore;
    }

    private void refresh() {
        if (canRefresh()) {
            refreshing = true;
            refreshListener.onRefresh(this);
        }
    }

    private void loadMore() {
        if (canLoadMore()) {
            loadingMore = true;
            loadMoreListener.onLoadMore(this);
        }
    }
}
