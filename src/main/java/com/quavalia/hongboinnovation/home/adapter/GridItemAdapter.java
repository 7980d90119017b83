/*
 * Fills grid cells with OrgInfo entries in one of two modes. Mode 0, the default, shows the name
 * with a square icon loaded from the server, while mode 1 shows only the description text. Both
 * constructors size icons to a quarter of the screen width minus 50dp. Every cell gets a
 * GridItemClickListener, which opens details only in mode 0.
 */
package com.quavalia.hongboinnovation.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.quavalia.hongboinnovation.R;
import com.quavalia.hongboinnovation.system.http.HttpUtils;
import com.quavalia.hongboinnovation.home.model.OrgInfo;
import com.quavalia.hongboinnovation.system.base.BaseListAdapter;
import com.quavalia.hongboinnovation.system.base.ViewHolder;
import com.quavalia.hongboinnovation.system.http.ImageLoaderHelper;
import com.quavalia.hongboinnovation.system.http.ScreenUtils;

import java.io.File;
import java.util.List;

public class GridItemAdapter extends BaseListAdapter<OrgInfo> {

    private TextView titleView;
    private ImageView iconView;
    List<OrgInfo> items;
    private View itemView;
    private DisplayImageOptions displayOptions;
    /**
     * Package-visible so GridItemClickListener can skip navigation outside mode 0; any value other
     * than 1 binds like mode 0.
     */
    int mode = 0;
    private LinearLayout.LayoutParams itemParams;
    private int contentWidth;

    public GridItemAdapter(Context context, List<OrgInfo> items, int layoutId) {
        super(context, items, layoutId);
        this.items = items;
        displayOptions = ImageLoaderHelper.getInstance()
                .getDisplayImageOptions(R.mipmap.icon_exp_question_image_default, R.mipmap.icon_exp_question_image_default);
        // The cast requires the context to be an Activity. Example: on a 1080px screen, if dip2px
        // turns 50dp into 150px, the width is 930 and each icon is 930 / 4 = 232px square.
        contentWidth = ScreenUtils.getScreenWidth((Activity) context) - ScreenUtils.dip2px(context, 50.0F);
        itemParams = new LinearLayout.LayoutParams(contentWidth / 4, contentWidth / 4);
    }

    public GridItemAdapter(Context context, List<OrgInfo> items, int layoutId, int mode) {
        super(context, items, layoutId);
        this.items = items;
        this.mode = mode;
        displayOptions = ImageLoaderHelper.getInstance()
                .getDisplayImageOptions(R.mipmap.icon_exp_question_image_default, R.mipmap.icon_exp_question_image_default);
        contentWidth = ScreenUtils.getScreenWidth((Activity) context) - ScreenUtils.dip2px(context, 50.0F);
        itemParams = new LinearLayout.LayoutParams(contentWidth / 4, contentWidth / 4);
    }

    @Override
    public void convert(ViewHolder holder, OrgInfo item) {
        iconView = holder.getView(R.id.item_image);
        titleView = holder.getView(R.id.org_item_name);
        itemView = holder.getConvertView();

        bindData(holder, item);
        setWidgetListener(holder);
    }

    private void bindData(ViewHolder holder, OrgInfo item) {
        if (mode == 1) {
            // Mode 1 neither sets the icon's layout params nor loads an image.
            titleView.setText(item.getDescription());
        } else {
            titleView.setText(item.getName());
            iconView.setLayoutParams(itemParams);
            // A blank icon path skips loading and leaves the image view untouched. Otherwise the
            // URL joins the server base and the icon path with File.separator, which is '/' on
            // Android.
            if (!TextUtils.isEmpty(item.getIcon())) {
                ImageLoaderHelper.getInstance()
                        .displayFromNet(HttpUtils.server() + File.separator + item.getIcon(), iconView, displayOptions);
            }
        }
    }

    public void setWidgetListener(final ViewHolder holder) {
        itemView.setOnClickListener(new GridItemClickListener(this, holder));
    }
}
