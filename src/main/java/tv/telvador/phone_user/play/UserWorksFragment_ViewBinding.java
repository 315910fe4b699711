/*
 * Looks up each view the user works fragment needs in the inflated source view and stores it in
 * the fragment's fields, wires a debounced click on the homepage button to the fragment's
 * taHomepageClick, and later undoes all of it. The constructor must run after the layout is
 * inflated, because every lookup is required. unbind is meant to run once, when those views go
 * away, so the fragment stops holding them. The two five-item fan lists keep the layout's slot
 * order.
 */
package tv.telvador.phone_user.play;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import tv.telvador.phone_user.R;
import tv.telvador.playback.widget.KaraokeLyricsView;

public class UserWorksFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the bindings were already
   * released.
   */
  private UserWorksFragment target;

  /**
   * Kept so unbind can detach the click listener from the homepage button without looking it up
   * again.
   */
  private View taHomepageView;

  @UiThread
  public UserWorksFragment_ViewBinding(final UserWorksFragment target, View source) {
    this.target = target;

    // Each required lookup fails if the id is absent or the view has another type; the quoted
    // field name is used only in that error message.
    target.mWorksCover = Utils.findRequiredViewAsType(source, R.id.img_phone_works_cover, "field 'mWorksCover'", SimpleDraweeView.class);
    target.mWorksName = Utils.findRequiredViewAsType(source, R.id.txt_phone_works_name, "field 'mWorksName'", TextView.class);
    target.mGiftViews = Utils.findRequiredViewAsType(source, R.id.rcv_user_play_gift, "field 'mGiftViews'", RecyclerView.class);
    target.mGiftCategoryViews = Utils.findRequiredViewAsType(source, R.id.vp_user_play_giftcategory, "field 'mGiftCategoryViews'", ViewPager.class);
    target.mLyricsView = Utils.findRequiredViewAsType(source, R.id.view_work_play_lyric, "field 'mLyricsView'", KaraokeLyricsView.class);
    target.mUserCover = Utils.findRequiredViewAsType(source, R.id.img_user_play_cover, "field 'mUserCover'", SimpleDraweeView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.txt_user_play_name, "field 'mUserName'", TextView.class);
    target.mUserAge = Utils.findRequiredViewAsType(source, R.id.txt_user_play_age, "field 'mUserAge'", TextView.class);
    target.mUserLevel = Utils.findRequiredViewAsType(source, R.id.txt_user_play_level, "field 'mUserLevel'", TextView.class);
    target.mUserLevelName = Utils.findRequiredViewAsType(source, R.id.txt_user_play_level_name, "field 'mUserLevelName'", TextView.class);
    target.mPlayControl = Utils.findRequiredViewAsType(source, R.id.cb_phone_works_play_control, "field 'mPlayControl'", CheckBox.class);
    target.mAnimPlaying = Utils.findRequiredViewAsType(source, R.id.img_work_playing, "field 'mAnimPlaying'", ImageView.class);
    // Looked up as a plain View because only its click is used, not stored in a fragment field.
    View view = Utils.findRequiredView(source, R.id.btn_user_play_ta_homepage, "method 'taHomepageClick'");
    taHomepageView = view;
    // The debouncing listener drops a second click that arrives before it re-enables itself on a
    // later main-thread pass, so a very quick double tap reaches taHomepageClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.taHomepageClick(p0);
      }
    });
    // Both fan lists share the same slot order: index i holds slot i+1, from cover1 and user_fans1
    // at index 0 to cover5 and user_fans5 at index 4.
    target.mFansCovers = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.img_user_play_fans_cover1, "field 'mFansCovers'", SimpleDraweeView.class), 
        Utils.findRequiredViewAsType(source, R.id.img_user_play_fans_cover2, "field 'mFansCovers'", SimpleDraweeView.class), 
        Utils.findRequiredViewAsType(source, R.id.img_user_play_fans_cover3, "field 'mFansCovers'", SimpleDraweeView.class), 
        Utils.findRequiredViewAsType(source, R.id.img_user_play_fans_cover4, "field 'mFansCovers'", SimpleDraweeView.class), 
        Utils.findRequiredViewAsType(source, R.id.img_user_play_fans_cover5, "field 'mFansCovers'", SimpleDraweeView.class));
    target.mFansWraps = Utils.listOf(
        Utils.findRequiredView(source, R.id.user_fans1, "field 'mFansWraps'"), 
        Utils.findRequiredView(source, R.id.user_fans2, "field 'mFansWraps'"), 
        Utils.findRequiredView(source, R.id.user_fans3, "field 'mFansWraps'"), 
        Utils.findRequiredView(source, R.id.user_fans4, "field 'mFansWraps'"), 
        Utils.findRequiredView(source, R.id.user_fans5, "field 'mFansWraps'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    UserWorksFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWorksCover = null;
    target.mWorksName = null;
    target.mGiftViews = null;
    target.mGiftCategoryViews = null;
    target.mLyricsView = null;
    target.mUserCover = null;
    target.mUserName = null;
    target.mUserAge = null;
    target.mUserLevel = null;
    target.mUserLevelName = null;
    target.mPlayControl = null;
    target.mAnimPlaying = null;
    target.mFansCovers = null;
    target.mFansWraps = null;

    // Removing the listener drops the anonymous class's captured reference to the fragment, which
    // the button would otherwise keep.
    taHomepageView.setOnClickListener(null);
    taHomepageView = null;
  }
}
