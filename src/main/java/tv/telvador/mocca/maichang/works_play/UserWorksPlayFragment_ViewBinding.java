/*
 * Binds the fragment's view fields and click handlers to the views of its inflated layout, and
 * undoes that binding. The constructor looks up each id under source and assigns the view to its
 * field; a missing view or one of the wrong type throws at once. The play/pause and homepage
 * buttons get click listeners that call onPlayPauseClick and taHomepageClick. unbind nulls every
 * field and detaches both listeners, and it may run only once.
 */
package tv.telvador.mocca.maichang.works_play;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gcssloop.widget.RCRelativeLayout;

import tv.telvador.mocca.R;

public class UserWorksPlayFragment_ViewBinding implements Unbinder {
  private UserWorksPlayFragment target;

  /**
   * Kept so unbind can remove the play/pause click listener.
   */
  private View view2131427422;

  /**
   * Kept so unbind can remove the homepage click listener.
   */
  private View view2131427356;

  @UiThread
  public UserWorksPlayFragment_ViewBinding(final UserWorksPlayFragment target, View source) {
    this.target = target;

    View view;
    target.mWorksBg = Utils.findRequiredViewAsType(source, R.id.sdv_preview, "field 'mWorksBg'", SimpleDraweeView.class);
    target.rotatingCover = Utils.findRequiredViewAsType(source, R.id.rotating_cover, "field 'rotatingCover'", RCRelativeLayout.class);
    target.mWorksCover = Utils.findRequiredViewAsType(source, R.id.works_cover, "field 'mWorksCover'", SimpleDraweeView.class);
    target.mWorksName = Utils.findRequiredViewAsType(source, R.id.txt_works_name, "field 'mWorksName'", TextView.class);
    // The view is found first and cast separately because it serves both as a field and as a click
    // source.
    view = Utils.findRequiredView(source, R.id.imb_play_pause, "field 'mPlayPause' and method 'onPlayPauseClick'");
    target.mPlayPause = Utils.castView(view, R.id.imb_play_pause, "field 'mPlayPause'", ImageButton.class);
    view2131427422 = view;
    // The debouncing listener ignores a click that follows the previous one too closely, so a
    // quick double press does not pause and resume at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayPauseClick();
      }
    });
    target.mPlayBack = Utils.findRequiredViewAsType(source, R.id.imb_play_back, "field 'mPlayBack'", ImageButton.class);
    target.mPlayForward = Utils.findRequiredViewAsType(source, R.id.imb_play_forward, "field 'mPlayForward'", ImageButton.class);
    target.mNickName = Utils.findRequiredViewAsType(source, R.id.txt_nick_name, "field 'mNickName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_homepage, "field 'mHomepageButton' and method 'taHomepageClick'");
    target.mHomepageButton = Utils.castView(view, R.id.btn_homepage, "field 'mHomepageButton'", ImageButton.class);
    view2131427356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.taHomepageClick();
      }
    });
    target.mTxtHeat = Utils.findRequiredViewAsType(source, R.id.txt_heat, "field 'mTxtHeat'", TextView.class);
    target.mMp3Progress = Utils.findRequiredViewAsType(source, R.id.mp3_progress, "field 'mMp3Progress'", ProgressBar.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserWorksPlayFragment target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWorksBg = null;
    target.rotatingCover = null;
    target.mWorksCover = null;
    target.mWorksName = null;
    target.mPlayPause = null;
    target.mPlayBack = null;
    target.mPlayForward = null;
    target.mNickName = null;
    target.mHomepageButton = null;
    target.mTxtHeat = null;
    target.mMp3Progress = null;
    target.mTime = null;

    // Detaching the listeners drops their reference to the fragment.
    view2131427422.setOnClickListener(null);
    view2131427422 = null;
    view2131427356.setOnClickListener(null);
    view2131427356 = null;
  }
}
