// Stand-in for SmartRefreshLayout's load-more listener (com.scwang.smartrefresh.layout.d.a_2, its
// obfuscated name as this app calls it), written from this app's calls.
package com.scwang.smartrefresh.layout.d;

import com.scwang.smartrefresh.layout.a.j;

public interface a_2 {
    void a(j refreshLayout);
}
