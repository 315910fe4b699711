/*
 * A horizontal grid whose span count sets the number of rows, and which always reports that it can
 * scroll sideways.
 */
package tv.telvador.mocca.maichang.works_play.gift;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

public class SendGiftLayoutManager extends GridLayoutManager {

    public SendGiftLayoutManager(Context context, int spanCount) {
        super(context, spanCount, HORIZONTAL, false);
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }
}
