// Stand-in for SmartRefreshLayout's layout interface (com.scwang.smartrefresh.layout.api.RefreshLayout),
// written from this app's calls.
package com.scwang.smartrefresh.layout.api;

/** The refresh layout as handed to the listeners. */
public interface RefreshLayout {
}
