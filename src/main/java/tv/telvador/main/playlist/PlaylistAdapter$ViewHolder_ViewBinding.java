/*
 * Wires a PlaylistAdapter.ViewHolder to its item layout with ButterKnife. The constructor looks up
 * the number, cover, name and artist views in the source view and stores them in the holder. It
 * also gives the cover a debouncing click listener that forwards to the holder's onClick. unbind
 * reverses this by clearing the fields and the listener, and it can run only once.
 */
package tv.telvador.main.playlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import tv.telvador.main.R;

public class PlaylistAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PlaylistAdapter.ViewHolder target;

  private View coverView;

  @UiThread
  public PlaylistAdapter$ViewHolder_ViewBinding(final PlaylistAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent from source or the view has another type,
    // and the quoted text names the field in that error.
    target.mNubmer = Utils.findRequiredViewAsType(source, R.id.txt_number, "field 'mNubmer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sdv_cover, "field 'mCover' and method 'onClick'");
    target.mCover = Utils.castView(view, R.id.sdv_cover, "field 'mCover'", SimpleDraweeView.class);
    coverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'mName'", TextView.class);
    target.mArtistName = Utils.findRequiredViewAsType(source, R.id.txt_artist_name, "field 'mArtistName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaylistAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNubmer = null;
    target.mCover = null;
    target.mName = null;
    target.mArtistName = null;

    // coverView is kept only so that the listener can still be detached here after target has been
    // cleared.
    coverView.setOnClickListener(null);
    coverView = null;
  }
}
