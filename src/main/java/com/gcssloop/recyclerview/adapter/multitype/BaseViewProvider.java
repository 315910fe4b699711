/*
 * Defines one item type. onCreateViewHolder inflates the layout given at construction into a
 * RecyclerViewHolder and hands it once to onViewHolderIsCreated, and subclasses fill it with each
 * bean in onBindView.
 */
package com.gcssloop.recyclerview.adapter.multitype;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gcssloop.recyclerview.adapter.base.RecyclerViewHolder;

/**
 * 一种 Item 类型的布局与数据绑定
 */
public abstract class BaseViewProvider<T> {
    protected Context mContext;
    private LayoutInflater mInflater;
    private int mLayoutId;

    public BaseViewProvider(@NonNull Context context, @LayoutRes int layoutId) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mLayoutId = layoutId;
    }

    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot false applies the parent's layout params without adding the view;
        // RecyclerView adds it itself.
        View view = mInflater.inflate(mLayoutId, parent, false);
        RecyclerViewHolder holder = new RecyclerViewHolder(view);
        onViewHolderIsCreated(holder);
        return holder;
    }

    /**
     * ViewHolder 创建后调用一次，可在此获取子 View
     */
    public void onViewHolderIsCreated(RecyclerViewHolder holder) {
    }

    public abstract void onBindView(RecyclerViewHolder holder, T bean);
}
