/*
 * Converts dp values to pixels through one shared instance.
 */
package com.quavalia.hongboinnovation.system.view.indicatorview;

import android.content.Context;

/**
 * dp与px换算
 */
public class DensityHelper {

    private static final DensityHelper instance = new DensityHelper();

    public static DensityHelper getInstance() {
        return instance;
    }

    public int dip2px(Context context, float dip) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 3dp at density 1.5 gives 4.5
        // + 0.5 = 5.
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
