// Stand-in for SmartRefreshLayout's refresh listener (com.scwang.smartrefresh.layout.d.c_2, its
// obfuscated name as this app calls it), written from this app's calls.
package com.scwang.smartrefresh.layout.d;

import com.scwang.smartrefresh.layout.a.j;

public interface c_2 {
    void a_(j refreshLayout);
}
