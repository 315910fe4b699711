package com.gcssloop.recyclerview.adapter.multitype;

import android.support.annotation.NonNull;

import java.util.List;

/**
 * Item类型池，负责填充RecyclerView.Adapter的getItemViewType(int position)方法
 */
@SuppressWarnings("unused")
public interface TypePool {

    /**
     * 注册Item类型以及对应的ViewBind
     */
    void register(@NonNull Class<?> clazz, @NonNull BaseViewProvider viewBind);

    /**
     * 通过下标获取对应的ViewBind
     */
    BaseViewProvider getProviderByIndex(int position);

    /**
     * 通过类型获取对应的ViewBind
     */
    <T extends BaseViewProvider> T getProviderByClass(@NonNull Class<?> clazz);

    /**
     * 根据类型获取对应的下标
     */
    int indexOf(@NonNull Class<?> clazz);

    /**
     * 获取所有注册的ViewBind
     */
    List<BaseViewProvider> getProviders();
}
