/*
 * Turns a list of mixed items into RecyclerView rows by mapping each item's runtime class to a
 * registered view provider. The registration index doubles as the view type. getItemViewType finds
 * an item's index through indexOf, and onCreateViewHolder and onBindViewHolder turn that index
 * back into the provider, which builds and fills the holder. Items live in mDatas, which addDatas
 * extends and clearDatas empties.
 */
package com.gcssloop.recyclerview.adapter.multitype;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.gcssloop.recyclerview.adapter.base.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 多类型 Adapter，Item 类型为 Provider 的注册顺序
 */
public class MultiTypeAdapter extends RecyclerView.Adapter<RecyclerViewHolder> implements TypePool {
    /**
     * Kept parallel to mProviders: the class at index i is drawn by the provider at index i, and i
     * is its view type.
     */
    private List<Class<?>> mClasses = new ArrayList<>();
    private List<BaseViewProvider> mProviders = new ArrayList<>();
    private List<Object> mDatas = new ArrayList<>();

    @Override
    public void register(@NonNull Class<?> clazz, @NonNull BaseViewProvider viewBind) {
        // Registering a known class again swaps its provider in place, so that class's view type
        // keeps its number; a new class takes the next index.
        int index = mClasses.indexOf(clazz);
        if (index >= 0) {
            mProviders.set(index, viewBind);
        } else {
            mClasses.add(clazz);
            mProviders.add(viewBind);
        }
    }

    @Override
    public BaseViewProvider getProviderByIndex(int position) {
        return mProviders.get(position);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends BaseViewProvider> T getProviderByClass(@NonNull Class<?> clazz) {
        return (T) mProviders.get(indexOf(clazz));
    }

    @Override
    public int indexOf(@NonNull Class<?> clazz) {
        // Walks up the superclass chain until it finds a registered class. If none is found, the
        // search ends at Object and returns -1, and the later list lookup in getProviderByClass or
        // getProviderByIndex then throws.
        int index = mClasses.indexOf(clazz);
        // A subclass of a registered bean (a search result's singer) is shown by its parent's provider.
        return index < 0 && clazz.getSuperclass() != null ? indexOf(clazz.getSuperclass()) : index;
    }

    @Override
    public List<BaseViewProvider> getProviders() {
        return mProviders;
    }

    @Override
    public int getItemViewType(int position) {
        return indexOf(mDatas.get(position).getClass());
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return getProviderByIndex(viewType).onCreateViewHolder(parent);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        getProviderByIndex(getItemViewType(position)).onBindView(holder, mDatas.get(position));
    }

    @Override
    public long getItemId(int position) { // stable ids: one per position, kept when the same list is set again
        return position;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public void addDatas(List<?> datas) { //追加数据
        // Appends the items without dropping duplicates, then redraws every row.
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    public List<Object> getDatas() {
        return mDatas;
    }

    public void clearDatas() {
        mDatas.clear();
        notifyDataSetChanged();
    }
}
