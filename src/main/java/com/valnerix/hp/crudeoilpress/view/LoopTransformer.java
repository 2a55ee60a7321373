package com.valnerix.hp.crudeoilpress.view;

import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Page transformer of the picture carousel: the page in the middle shows at full size and its
 * neighbours shrink and fade the further they are from it.
 */
public class LoopTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(@NonNull View page, float position) {
        // Clamped at 1, so pages further away look like the nearest neighbours, e.g. position -2.3
        // gives distance 1.
        float distance = Math.min(1f, Math.abs(position));
        // Distance 0 gives 1.0, 0.5 gives 0.925, and 1 gives 0.85.
        float scale = 1f - distance * (1f - MIN_SCALE);
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - distance * (1f - MIN_ALPHA));
    }
}
