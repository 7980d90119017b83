/*
 * Draws its text turned 45 degrees counterclockwise about the centre of the view.
 */
package com.quavalia.hongboinnovation.system.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 斜着绘制的TextView（题库条目角上的标签）
 */
public class RotateTextView extends TextView {

    private static final float DEGREES = -45;

    public RotateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // save and restore bracket the rotation, so it affects only this view's text and not later
        // drawing on the shared canvas.
        canvas.save();
        canvas.rotate(DEGREES, getWidth() / 2f, getHeight() / 2f);
        super.onDraw(canvas);
        canvas.restore();
    }
}
