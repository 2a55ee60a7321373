// Stand-in for FlycoTabLayout's SlidingTabLayout (com.flyco.tablayout.SlidingTabLayout), written from this
// app's calls. The support library's TabLayout does the work.
package com.flyco.tablayout;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class SlidingTabLayout extends TabLayout {

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** One tab per page of the pager, titled by its adapter's page titles, kept in step with it. */
    public void setViewPager(ViewPager viewPager) {
        // A null pager only clears the tabs here, unlike FlycoTabLayout, which throws on a null
        // pager or adapter.
        setupWithViewPager(viewPager);
    }
}
