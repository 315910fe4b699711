/*
 * Fills the five view fields of a PlayGiftAdapter.GiftViewHolder from its item view and clears
 * them on unbind. The constructor finds two image views and three text views by id. unbind drops
 * its own reference before it nulls the fields, so a second call throws instead of running again.
 */
package tv.telvador.phone_user.play;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import tv.telvador.phone_user.R;

public class PlayGiftAdapter$GiftViewHolder_ViewBinding implements Unbinder {
  private PlayGiftAdapter.GiftViewHolder target;

  @UiThread
  public PlayGiftAdapter$GiftViewHolder_ViewBinding(PlayGiftAdapter.GiftViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws with the field name in its message, so the
    // inflated item layout must define all five ids.
    target.mUserCover = Utils.findRequiredViewAsType(source, R.id.img_item_play_gift_cover, "field 'mUserCover'", SimpleDraweeView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.item_play_gift_username, "field 'mUserName'", TextView.class);
    target.mGiftName = Utils.findRequiredViewAsType(source, R.id.item_play_gift_giftname, "field 'mGiftName'", TextView.class);
    target.mSongName = Utils.findRequiredViewAsType(source, R.id.item_play_gift_songname, "field 'mSongName'", TextView.class);
    target.mSongCover = Utils.findRequiredViewAsType(source, R.id.img_item_play_gift_songcover, "field 'mSongCover'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayGiftAdapter.GiftViewHolder target = this.target;
    // A null target means bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserCover = null;
    target.mUserName = null;
    target.mGiftName = null;
    target.mSongName = null;
    target.mSongCover = null;
  }
}
