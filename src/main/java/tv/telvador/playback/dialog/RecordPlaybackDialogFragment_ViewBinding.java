/*
 * Wires the record playback fragment to its inflated layout for ButterKnife. The constructor looks
 * up the five bound views, failing if any is missing or of the wrong type, and gives each of the
 * four buttons a debouncing click listener that forwards to btnClick. The four button views are
 * kept so unbind can detach their listeners and clear every reference.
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

public class RecordPlaybackDialogFragment_ViewBinding implements Unbinder {
  private RecordPlaybackDialogFragment target;

  private View view2131427372;

  private View view2131427373;

  private View view2131427371;

  private View view2131427370;

  @UiThread
  public RecordPlaybackDialogFragment_ViewBinding(final RecordPlaybackDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.mCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'mCover'", SimpleDraweeView.class);
    target.mSongName = Utils.findRequiredViewAsType(source, R.id.txt_song_name, "field 'mSongName'", TextView.class);
    target.mSingerName = Utils.findRequiredViewAsType(source, R.id.txt_singer_name, "field 'mSingerName'", TextView.class);
    target.mTotalScore = Utils.findRequiredViewAsType(source, R.id.txt_total_score, "field 'mTotalScore'", TextView.class);
    // The upload button is both a bound field and a click target, so one lookup serves both and
    // the error text names both uses.
    view = Utils.findRequiredView(source, R.id.btn_record_upload, "field 'mUpload' and method 'btnClick'");
    target.mUpload = Utils.castView(view, R.id.btn_record_upload, "field 'mUpload'", ImageView.class);
    view2131427372 = view;
    // DebouncingOnClickListener ignores clicks that follow a handled one in quick succession, so a
    // double tap does not reach btnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_resing, "method 'btnClick'");
    view2131427373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_record_playback, "method 'btnClick'");
    view2131427371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'btnClick'");
    view2131427370 = view;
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
    RecordPlaybackDialogFragment target = this.target;
    // unbind works once: target is cleared on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCover = null;
    target.mSongName = null;
    target.mSingerName = null;
    target.mTotalScore = null;
    target.mUpload = null;

    view2131427372.setOnClickListener(null);
    view2131427372 = null;
    view2131427373.setOnClickListener(null);
    view2131427373 = null;
    view2131427371.setOnClickListener(null);
    view2131427371 = null;
    view2131427370.setOnClickListener(null);
    view2131427370 = null;
  }
}
