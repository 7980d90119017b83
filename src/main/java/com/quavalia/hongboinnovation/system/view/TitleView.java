/*
 * A title bar that inflates its layout into itself. It exposes the back icon and the right-hand
 * text so screens can attach their own click handlers. The centre title starts from the
 * android:text attribute on the XML tag and can be replaced with setTitle.
 */
package com.quavalia.hongboinnovation.system.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavalia.hongboinnovation.R;

/**
 * 页面标题栏：左侧返回图标、居中标题（布局中以android:text给出）、右侧文字
 */
public class TitleView extends RelativeLayout {

    private final ImageView img_back;

    private final TextView txt_title;

    private final TextView txt_right;

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.title_view_layout, this);
        img_back = (ImageView) findViewById(R.id.title_img_back);
        txt_title = (TextView) findViewById(R.id.title_txt_title);
        txt_right = (TextView) findViewById(R.id.title_txt_right);
        // Reads the standard android:text attribute off this tag, and index 0 matches the single
        // entry in the array. When the tag has no text, getText returns null and the title is left
        // empty. recycle must follow to hand the TypedArray back.
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        txt_title.setText(array.getText(0));
        array.recycle();
    }

    public ImageView getImg_back() {
        return img_back;
    }

    public TextView getTxt_right() {
        return txt_right;
    }

    public void setTitle(String title) {
        txt_title.setText(title);
    }
}
