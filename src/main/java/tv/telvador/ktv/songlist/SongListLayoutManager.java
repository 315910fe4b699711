/*
 * Horizontal grid where spanCount sets the row count; it reports horizontal scrolling as allowed
 * even when the content fits.
 */
package tv.telvador.ktv.songlist;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

public class SongListLayoutManager extends GridLayoutManager {
    public SongListLayoutManager(Context context, int spanCount) {
        super(context, spanCount, GridLayoutManager.HORIZONTAL, false);
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }
}
