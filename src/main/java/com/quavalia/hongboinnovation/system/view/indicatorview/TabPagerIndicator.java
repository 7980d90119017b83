/*
 * A row of equal-width tabs above a cursor strip. setParams replaces the tabs and wires each tab's
 * click to, in order: statistics, the red-dot hook, selection styling, the cursor slide, then the
 * position and click callbacks. It sizes the cursor to one tab by setting the weight sum of the
 * cursor row to the tab count. setTabStyle and setTabAnimation can also be called from outside to
 * move the selection without a tap.
 */
package com.quavalia.hongboinnovation.system.view.indicatorview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavalia.hongboinnovation.R;

/**
 * 等宽的一排标签，选中的标签文字变色，下方游标滑到选中的标签下
 */
public class TabPagerIndicator extends LinearLayout {

    private final LinearLayout tabLayout;

    private final ImageView cursor;

    /**
     * Empty until setParams runs, so setTabStyle does nothing before then.
     */
    private TextView[] tabViews = new TextView[0];

    public TabPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.viewpager_indicator_layout, this);
        tabLayout = (LinearLayout) findViewById(R.id.llayout_tab);
        cursor = (ImageView) findViewById(R.id.img_tab_cursor);
    }

    /**
     * 换上一组标签并选中第一个；paddingH、paddingV为标签文字的内边距，showCursor为是否显示游标
     */
    public void setParams(int paddingH, int paddingV, String[] tabs, boolean showCursor,
                          final TabClickListener clickListener, final TabStateListener stateListener) {
        tabLayout.removeAllViews();
        tabViews = new TextView[tabs.length];
        for (int i = 0; i < tabs.length; i++) {
            // Copy of i for the click listener, because the loop variable cannot be captured.
            final int position = i;
            // Inflated with no parent; the item gets its weight-1 params when it is added below.
            View item = inflate(getContext(), R.layout.item_viewpager_tab_layout, null);
            tabViews[i] = (TextView) item.findViewById(R.id.txt_tab);
            tabViews[i].setText(tabs[i]);
            tabViews[i].setPadding(paddingH, paddingV, paddingH, paddingV);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both listeners must be non-null, because the click calls them directly in
                    // this order.
                    clickListener.doStatisticalWhenClickTab(position);
                    stateListener.handleRedHotTab(position);
                    setTabStyle(position);
                    setTabAnimation(position);
                    stateListener.refreshTabPosition(position);
                    clickListener.clickCurrTab(position);
                }
            });
            // Width 0 with weight 1 gives every tab an equal share of the row.
            tabLayout.addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            // initRedHot runs once for each tab as it is created, before any selection is made.
            stateListener.initRedHot(i);
        }
        // 游标宽度为一个标签宽
        ((LinearLayout) cursor.getParent()).setWeightSum(Math.max(tabs.length, 1));
        cursor.setVisibility(showCursor ? VISIBLE : GONE);
        // Puts the cursor back under the first tab without animation, matching the setTabStyle(0)
        // call that follows.
        cursor.setTranslationX(0);
        setTabStyle(0);
    }

    /**
     * 选中第position个标签
     */
    public void setTabStyle(int position) {
        for (int i = 0; i < tabViews.length; i++) {
            // Only the tab at position is selected. An out-of-range position leaves every tab
            // unselected.
            tabViews[i].setSelected(i == position);
        }
    }

    /**
     * 游标滑到第position个标签下
     */
    public void setTabAnimation(int position) {
        // Each tab is getWidth()/count wide, so the cursor moves to position times that width.
        // Multiplying before dividing keeps integer rounding to a single step: width 1080, 4 tabs
        // and position 2 give 2160/4 = 540. Before layout getWidth is 0, which leaves the cursor
        // at 0.
        cursor.animate().translationX(getWidth() * position / Math.max(tabViews.length, 1));
    }
}
