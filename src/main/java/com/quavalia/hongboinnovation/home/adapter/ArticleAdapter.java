/*
 * Binds each ArticleItem's title and content text into its list row and attaches a click listener
 * that opens the article in InfoActivity.
 */
package com.quavalia.hongboinnovation.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavalia.hongboinnovation.R;
import com.quavalia.hongboinnovation.home.model.ArticleItem;
import com.quavalia.hongboinnovation.system.base.BaseListAdapter;
import com.quavalia.hongboinnovation.system.base.ViewHolder;

import java.util.List;

public class ArticleAdapter extends BaseListAdapter<ArticleItem> {

    private ImageView imageView;
    private TextView titleView;
    private TextView contentView;
    /**
     * Package-visible so ArticleClickListener can look up the clicked article by row position.
     */
    List<ArticleItem> items;
    private View itemView;

    public ArticleAdapter(Context context, List<ArticleItem> items, int layoutId) {
        super(context, items, layoutId);
        this.items = items;
    }

    @Override
    public void convert(ViewHolder holder, ArticleItem item) {
        // These view fields are overwritten on every convert call, so they only hold the row
        // currently being bound.
        imageView = holder.getView(R.id.article_image);
        titleView = holder.getView(R.id.article_title);
        contentView = holder.getView(R.id.article_content);
        itemView = holder.getConvertView();

        contentView.setText(item.getContent());
        titleView.setText(item.getTitle());
        itemView.setOnClickListener(new ArticleClickListener(this, holder));
    }
}
