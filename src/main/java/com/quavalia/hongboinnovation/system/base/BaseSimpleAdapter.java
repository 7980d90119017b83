/*
 * Base adapter over a public list: a null list reports zero rows, and each item id is the row
 * position.
 */
package com.quavalia.hongboinnovation.system.base;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 列表适配器基类，子类自己实现getView
 */
public abstract class BaseSimpleAdapter<T> extends BaseAdapter {

    public Context context;

    /**
     * Public and read on every call, so replacing the list and then calling notifyDataSetChanged
     * changes the rows shown.
     */
    public List<T> data;

    public BaseSimpleAdapter(Context context, List<T> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
