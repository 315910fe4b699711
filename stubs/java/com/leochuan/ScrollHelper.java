// Stand-in for leochuan's ScrollHelper (not served by Maven Central): scrolls the target item to
// the middle of the row.
package com.leochuan;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ScrollHelper {
    public static void smoothScrollToTargetView(RecyclerView recyclerView, View targetView) {
        int dx = (targetView.getLeft() + targetView.getRight()) / 2 - recyclerView.getWidth() / 2;
        recyclerView.smoothScrollBy(dx, 0);
    }
}
