/*
 * Sets GiftCategoryHolder's mGiftCover to the ItemGiftImageView with id
 * img_item_user_play_gift_category inside the holder's item view, and throws if that view is
 * missing or of another type. unbind clears the field again.
 */
package tv.telvador.phone.works_play;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.telvador.phone.R;

public class PlayGiftCategoryAdapter$GiftCategoryHolder_ViewBinding implements Unbinder {
    private PlayGiftCategoryAdapter.GiftCategoryHolder target;

    @UiThread
    public PlayGiftCategoryAdapter$GiftCategoryHolder_ViewBinding(PlayGiftCategoryAdapter.GiftCategoryHolder target, View source) {
        this.target = target;

        target.mGiftCover = Utils.findRequiredViewAsType(source, R.id.img_item_user_play_gift_category, "field 'mGiftCover'", ItemGiftImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PlayGiftCategoryAdapter.GiftCategoryHolder target = this.target;
        // target is nulled by the first unbind, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mGiftCover = null;
    }
}
