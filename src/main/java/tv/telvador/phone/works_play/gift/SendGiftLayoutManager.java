/*
 * Arranges gift items in one horizontal row, laid out in normal rather than reversed order, and
 * always reports that horizontal scrolling is allowed.
 */
package tv.telvador.phone.works_play.gift;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

public class SendGiftLayoutManager extends LinearLayoutManager {

    public SendGiftLayoutManager(Context context) {
        super(context, HORIZONTAL, false);
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }
}
