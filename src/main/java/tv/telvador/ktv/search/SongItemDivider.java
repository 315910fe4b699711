/*
 * Draws a one-pixel line in the given color under each visible RecyclerView child and reserves 10
 * pixels below every item for it. getItemOffsets creates the gap, and onDraw paints into it. The
 * line runs between the parent's left and right padding.
 */
package tv.telvador.ktv.search;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

public class SongItemDivider extends RecyclerView.ItemDecoration {

  Paint paint = new Paint();

  public SongItemDivider(int color) {
    paint.setColor(color);
    paint.setStrokeWidth(1);
    paint.setStyle(Paint.Style.FILL);
  }

  @Override
  public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
    int left = parent.getPaddingLeft();
    int right = parent.getWidth() - parent.getPaddingRight();

    for (int i = 0; i < parent.getChildCount(); i++) {
      View child = parent.getChildAt(i);
      RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
      // The line sits at the top of the reserved gap. For example, a child bottom of 200 with no
      // margin draws at y=200, and the next item starts at 210.
      float top = child.getBottom() + lp.bottomMargin;
      float bottom = top;
      c.drawLine(left, top, right, bottom, paint);
    }
    Log.i("divider", "onDraw----------------------------");
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    super.getItemOffsets(outRect, view, parent, state);
    Log.i("divider", "getItemOffsets----------------------------");
    // Overwrites whatever the superclass set, giving only a 10-pixel bottom gap.
    outRect.set(0, 0, 0, 10);
  }
}
