/*
 * Makes a grid report the full height of its content, so every row shows inside a scrolling
 * parent.
 */
package com.quavalia.hongboinnovation.system.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 放在可滚动的父布局中时显示全部行的GridView
 */
public class CustomImageGridView extends GridView {

    public CustomImageGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The AT_MOST spec with a huge size lets the grid measure all of its rows. The value is
        // shifted right by 2 because a measure spec keeps its mode in the top two bits.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
