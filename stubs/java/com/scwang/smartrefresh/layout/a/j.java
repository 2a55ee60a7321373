// Stand-in for SmartRefreshLayout's layout interface (com.scwang.smartrefresh.layout.a.j, its
// obfuscated name as this app calls it), written from this app's calls.
package com.scwang.smartrefresh.layout.a;

/** The refresh layout as handed to the listeners. */
public interface j {
}
