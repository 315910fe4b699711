/*
 * Wraps an item view and remembers each child looked up by id, so binding a recycled holder again
 * skips the view-tree search.
 */
package com.gcssloop.recyclerview.adapter.base;

import android.support.annotation.IdRes;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * 通用 ViewHolder，按 id 缓存子 View
 */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {
    private SparseArray<View> mViews = new SparseArray<>();

    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * 获取子 View，找到一次后缓存
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T get(@IdRes int id) {
        View view = mViews.get(id);
        // A missing id stores null and is searched again on every call.
        if (view == null) {
            view = itemView.findViewById(id);
            mViews.put(id, view);
        }
        // Unchecked: a wrong T fails with ClassCastException where the caller assigns the result.
        return (T) view;
    }

    public View getRootView() {
        return itemView;
    }

    public void setText(@IdRes int id, CharSequence text) {
        TextView view = get(id);
        view.setText(text);
    }
}
