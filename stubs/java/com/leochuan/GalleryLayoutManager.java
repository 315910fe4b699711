// Stand-in for leochuan's GalleryLayoutManager (not served by Maven Central): a horizontal row
// of items with the given space between them.
package com.leochuan;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GalleryLayoutManager extends LinearLayoutManager {
    private final RecyclerView.ItemDecoration mSpace;

    public GalleryLayoutManager(Context context, final int itemSpace) {
        super(context, HORIZONTAL, false);
        mSpace = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.set(itemSpace / 2, 0, itemSpace - itemSpace / 2, 0);
            }
        };
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        view.removeItemDecoration(mSpace);
        view.addItemDecoration(mSpace);
    }
}
