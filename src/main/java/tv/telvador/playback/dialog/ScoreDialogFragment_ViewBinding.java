/*
 * Binds the score dialog's cover, song and singer names, total score and upload button into
 * ScoreDialogFragment's fields. Clicks on the upload, re-sing and next buttons all go to the
 * fragment's btnClick. The clicked view is passed along, so btnClick tells the three buttons apart
 * by the view it receives. unbind clears the fragment's fields and detaches the three listeners.
 */
package tv.telvador.playback.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import tv.telvador.playback.R;

public class ScoreDialogFragment_ViewBinding implements Unbinder {
  private ScoreDialogFragment target;

  private View viewBtnUpload;

  private View viewBtnResing;

  private View viewBtnNext;

  @UiThread
  public ScoreDialogFragment_ViewBinding(final ScoreDialogFragment target, View source) {
    this.target = target;

    View view;
    target.mCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'mCover'", SimpleDraweeView.class);
    target.mSongName = Utils.findRequiredViewAsType(source, R.id.txt_song_name, "field 'mSongName'", TextView.class);
    target.mSingerName = Utils.findRequiredViewAsType(source, R.id.txt_singer_name, "field 'mSingerName'", TextView.class);
    target.mTotalScore = Utils.findRequiredViewAsType(source, R.id.txt_total_score, "field 'mTotalScore'", TextView.class);
    // Upload is both a field and a click target, so it is looked up once and cast, and the same
    // instance is kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_upload, "field 'mUpload' and method 'btnClick'");
    target.mUpload = Utils.castView(view, R.id.btn_upload, "field 'mUpload'", ImageView.class);
    viewBtnUpload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, here the upload button.
        target.btnClick(p0);
      }
    });
    // Re-sing and next have no fragment field; they appear here only as click targets kept in
    // viewBtnResing and viewBtnNext.
    view = Utils.findRequiredView(source, R.id.btn_resing, "method 'btnClick'");
    viewBtnResing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'btnClick'");
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScoreDialogFragment target = this.target;
    // Refuses a second unbind, which would otherwise call setOnClickListener on view fields
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCover = null;
    target.mSongName = null;
    target.mSingerName = null;
    target.mTotalScore = null;
    target.mUpload = null;

    // Detaching the listeners stops clicks from reaching a fragment whose view fields are now
    // null.
    viewBtnUpload.setOnClickListener(null);
    viewBtnUpload = null;
    viewBtnResing.setOnClickListener(null);
    viewBtnResing = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
  }
}
