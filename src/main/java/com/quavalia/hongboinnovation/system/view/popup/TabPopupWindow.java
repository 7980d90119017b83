/*
 * A focusable popup, nine tenths of the screen width, that lists tab names in a grid showing all
 * rows. The names come from the given list, or from an empty list when that is null. Callers reach
 * the grid through getImageGridView to attach item handling. Whenever the popup is dismissed, it
 * clears the selected state of the menu button it was given.
 */
package com.quavalia.hongboinnovation.system.view.popup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.PopupWindow;

import com.quavalia.hongboinnovation.R;
import com.quavalia.hongboinnovation.system.view.CustomImageGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 以网格列出全部分类的弹窗（分类未到时为空）；关闭时取消菜单按钮的选中状态
 */
public class TabPopupWindow extends PopupWindow implements PopupWindow.OnDismissListener {

    private final CustomImageGridView gridView;

    private final View menuButton;

    public TabPopupWindow(Context context, List<String> tabNames, View menuButton) {
        // Integer arithmetic: a 1080px-wide screen gives 972. The final true makes the popup
        // focusable.
        super(View.inflate(context, R.layout.pop_window_layout, null),
                context.getResources().getDisplayMetrics().widthPixels * 9 / 10, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.menuButton = menuButton;
        gridView = (CustomImageGridView) getContentView().findViewById(R.id.pop_grid_view);
        // Each grid cell uses item_pop_grid, and the name goes into its item_pop_txt_tab_name
        // view.
        gridView.setAdapter(new ArrayAdapter<>(context, R.layout.item_pop_grid, R.id.item_pop_txt_tab_name, tabNames == null ? new ArrayList<String>() : tabNames));
        setOutsideTouchable(true);
        // The popup is its own dismiss listener, so onDismiss runs however the popup closes.
        setOnDismissListener(this);
    }

    public CustomImageGridView getImageGridView() {
        return gridView;
    }

    @Override
    public void onDismiss() {
        menuButton.setSelected(false);
    }
}
