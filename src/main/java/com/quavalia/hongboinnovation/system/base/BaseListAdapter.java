/*
 * Single-layout adapter: getView reuses or creates a ViewHolder for layoutId, passes the holder
 * and that row's item to convert, and returns the holder's row view.
 */
package com.quavalia.hongboinnovation.system.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 通用列表适配器：子类只需在convert中绑定一行数据
 */
public abstract class BaseListAdapter<T> extends BaseSimpleAdapter<T> {

    private final int layoutId;

    public BaseListAdapter(Context context, List<T> data, int layoutId) {
        super(context, data);
        this.layoutId = layoutId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = ViewHolder.get(context, convertView, parent, layoutId, position);
        // convert runs for every row, reused ones included, so it must set every view it changes.
        convert(viewHolder, getItem(position));
        return viewHolder.getConvertView();
    }

    public abstract void convert(ViewHolder viewHolder, T item);
}
