/*
 * Caches the widgets of one row view. get either inflates a new row and stores the holder in the
 * row's tag, or takes the holder back from a reused row's tag, and then records the position.
 * getView calls findViewById once per id for each row view and serves later lookups from the
 * SparseArray.
 */
package com.quavalia.hongboinnovation.system.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 列表行的控件缓存，随行视图复用；position 为当前所绑定的行。
 */
public class ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    private final View convertView;

    private int position;

    private ViewHolder(Context context, ViewGroup parent, int layoutId) {
        convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        convertView.setTag(this);
    }

    /**
     * 取得复用的ViewHolder，没有时新建
     */
    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        // A non-null convertView must have been made by this class, because its tag is cast to
        // ViewHolder.
        ViewHolder holder = convertView == null ? new ViewHolder(context, parent, layoutId) : (ViewHolder) convertView.getTag();
        holder.position = position;
        return holder;
    }

    /**
     * 通过控件id取得控件
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            // A missing id is cached as null, which reads the same as absent, so the next lookup
            // calls findViewById again.
            views.put(viewId, view);
        }
        return (T) view;
    }

    public View getConvertView() {
        return convertView;
    }

    public int getPosition() {
        return position;
    }
}
