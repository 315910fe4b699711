/*
 * Backs a RecyclerView with one list of T items and one item layout. Every holder is inflated from
 * that layout, and each bind hands the position, the holder and the item to the subclass's
 * convert. addDatas appends to the list and clearDatas empties it, each followed by a full
 * refresh.
 */
package com.gcssloop.recyclerview.adapter.singletype;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gcssloop.recyclerview.adapter.base.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 单一类型 Adapter，子类在 convert 中绑定数据
 */
public abstract class SingleTypeAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {
    protected Context mContext;
    private List<T> mDatas = new ArrayList<>();
    private LayoutInflater mInflater;
    private int mLayoutId;

    public SingleTypeAdapter(@NonNull Context context, @LayoutRes int itemLayoutId) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mLayoutId = itemLayoutId;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself.
        View view = mInflater.inflate(mLayoutId, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        convert(position, holder, mDatas.get(position));
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public abstract void convert(int position, RecyclerViewHolder holder, T itemData);

    public void addDatas(List<T> datas) { //追加数据
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so a caller that changes it must trigger one of the adapter's notify
     * methods itself.
     */
    public List<T> getDatas() {
        return mDatas;
    }

    public void clearDatas() {
        mDatas.clear();
        notifyDataSetChanged();
    }
}
