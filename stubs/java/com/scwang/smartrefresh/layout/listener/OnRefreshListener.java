// Stand-in for SmartRefreshLayout's OnRefreshListener (com.scwang.smartrefresh.layout.listener), written
// from this app's calls.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.d.c_2;

/** The refresh listener under its readable name; the layout keeps it as its one c_2. */
public interface OnRefreshListener extends c_2 {
    void onRefresh(j refreshLayout);

    @Override
    default void a_(j refreshLayout) {
        onRefresh(refreshLayout);
    }
}
