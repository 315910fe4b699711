/*
 * Draws thin translucent divider lines between the items of a two-column RecyclerView grid.
 * getItemOffsets reserves a gap around each item from its adapter position. onDraw paints lines
 * through those gaps and reuses the same inset helpers, so lines and gaps line up.
 */
package tv.telvador.main.playlist;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class PlaylistItemDecoration extends RecyclerView.ItemDecoration {
    private static final String TAG = "PlaylistItemDecoration";
    Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    int defaultInsetSize;

    public PlaylistItemDecoration() {
        mPaint.setStrokeWidth(2);
        mPaint.setColor(Color.parseColor("#33FFFFFF"));
        // Each side contributes 10, so neighbouring items end up 20 apart: an even item's right
        // inset plus an odd item's left inset, or one row's bottom inset plus the next row's top
        // inset.
        defaultInsetSize =  10;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            //横
            int start = child.getLeft();
            int top = child.getBottom();
            int end = child.getRight();
            int paddingBottom = getBottomInset(i, parent);
            // Lines sit 10 past the child's bottom or right edge, the middle of the 20 gap. The
            // last two children get no horizontal line, and only even children draw the vertical
            // one, so the line between columns is drawn once.
            if(i < parent.getChildCount()-2) {
                c.drawLine(start -getLeftInset(i), top + paddingBottom, end + getRightInset(i), top + paddingBottom, mPaint);
            }
            //竖
            if(i % 2 == 0) {
                c.drawLine(end + getRightInset(i), child.getTop() - getTopInset(i), end + getRightInset(i), top + paddingBottom, mPaint);
            }
        }

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.set(getLeftInset(position), getTopInset(position), getRightInset(position), getBottomInset(position,parent));
    }

    private int getLeftInset(int position){
        return  position%2 == 0 ? 0 : defaultInsetSize;
    }

    private int getRightInset(int position){
        return  position%2 == 1 ? 0 : defaultInsetSize;
    }

    private int getTopInset(int position){
        return  position < 2 ? 0 : defaultInsetSize;
    }

    private int getBottomInset(int position, RecyclerView parent){
        // With 6 items, positions 0 to 3 get a bottom inset of 10 and positions 4 and 5 get 0.
        return position < parent.getAdapter().getItemCount() - 2 ? defaultInsetSize : 0;
    }
}
