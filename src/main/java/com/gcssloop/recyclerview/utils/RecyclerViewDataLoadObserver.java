/*
 * Holds one shared instance, created on the first getInstance through the nested holder class. Its
 * observer method attaches a scroll listener that calls loadMore when scrolling comes to rest with
 * the last item visible.
 */
package com.gcssloop.recyclerview.utils;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * 监听 RecyclerView 滚动，滚动停在最后一项时请求加载更多
 */
public class RecyclerViewDataLoadObserver {

    private static class Holder {
        private static final RecyclerViewDataLoadObserver INSTANCE = new RecyclerViewDataLoadObserver();
    }

    public static RecyclerViewDataLoadObserver getInstance() {
        return Holder.INSTANCE;
    }

    private RecyclerViewDataLoadObserver() {
    }

    public void observer(RecyclerView recyclerView, final LoadMoreListener listener) {
        // Each call adds another listener, and none is removed here, so observing the same view
        // twice fires loadMore twice.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return;
                RecyclerView.LayoutManager manager = view.getLayoutManager();
                if (!(manager instanceof LinearLayoutManager)) return;
                int last = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
                int count = manager.getItemCount();
                // For example, 20 items with a last visible position of 19 trigger a load, while
                // an empty list never does.
                if (count > 0 && last >= count - 1) {
                    listener.loadMore();
                }
            }
        });
    }

    public interface LoadMoreListener {
        void loadMore();
    }
}
