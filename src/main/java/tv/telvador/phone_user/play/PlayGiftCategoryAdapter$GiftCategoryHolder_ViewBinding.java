/*
 * Binds the single ItemGiftImageView of a PlayGiftCategoryAdapter.GiftCategoryHolder by id and
 * nulls it on unbind. unbind clears its target reference first, so calling it twice throws.
 */
package tv.telvador.phone_user.play;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.telvador.phone_user.R;

public class PlayGiftCategoryAdapter$GiftCategoryHolder_ViewBinding implements Unbinder {
  private PlayGiftCategoryAdapter.GiftCategoryHolder target;

  @UiThread
  public PlayGiftCategoryAdapter$GiftCategoryHolder_ViewBinding(
      PlayGiftCategoryAdapter.GiftCategoryHolder target, View source) {
    this.target = target;

    // Throws with the field name in its message if the id is missing or the view is not an
    // ItemGiftImageView.
    target.mGiftCover = Utils.findRequiredViewAsType(source, R.id.img_item_user_play_gift_category, "field 'mGiftCover'", ItemGiftImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayGiftCategoryAdapter.GiftCategoryHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGiftCover = null;
  }
}
