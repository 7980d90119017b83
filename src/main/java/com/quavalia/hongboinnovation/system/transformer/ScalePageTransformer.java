/*
 * Scales and fades ViewPager pages by their offset from the center. Pages within one page width
 * shrink to no less than 85% and fade to half opacity, shifting toward the center, and pages
 * beyond that are hidden.
 */
package com.quavalia.hongboinnovation.system.transformer;

import android.annotation.SuppressLint;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;

public class ScalePageTransformer implements ViewPager.PageTransformer {
	
	@Override
	@SuppressLint("NewApi")
	public void transformPage(View view, float position) {
		int viewWidth = view.getWidth();
		int viewHeight = view.getHeight();
		Log.e("TAG", view + " , " + position);

		if (position < -1) {
			view.setAlpha(0);

		} else if (position <= 1) {

			// Example: at position 0.1 the factor is 0.9 and the alpha is 0.5 + 0.05/0.15 × 0.5 ≈
			// 0.667. From an offset of 0.15 outward the factor stays at 0.85 and the alpha at 0.5.
			float scaleFactor = Math.max(0.85F, 1 - Math.abs(position));
			float vMargin = viewHeight * (1 - scaleFactor) / 2;
			float hMargin = viewWidth * (1 - scaleFactor) / 2;
			if (position < 0) {
				view.setTranslationX(hMargin - vMargin / 2);
			} else {
				view.setTranslationX(-hMargin + vMargin / 2);
			}

			view.setScaleX(scaleFactor);
			view.setScaleY(scaleFactor);

			// 将缩放比例 0.85~1 映射到透明度 0.5~1
			view.setAlpha(0.5F + (scaleFactor - 0.85F) / (1 - 0.85F) * (1 - 0.5F));

		} else {
			view.setAlpha(0);
		}
	}
}
