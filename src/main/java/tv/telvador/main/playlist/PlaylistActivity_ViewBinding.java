/*
 * Assigns PlaylistActivity's three view fields from a root view and clears them again on unbind.
 * The one-argument constructor uses the window's decor view as the root. findRequiredViewAsType
 * looks up each id and casts it to the given class; the field-name text is used in its error
 * message.
 */
package tv.telvador.main.playlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import tv.telvador.main.R;

public class PlaylistActivity_ViewBinding implements Unbinder {
  private PlaylistActivity target;

  @UiThread
  public PlaylistActivity_ViewBinding(PlaylistActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlaylistActivity_ViewBinding(PlaylistActivity target, View source) {
    this.target = target;

    target.mPlaylistTitle = Utils.findRequiredViewAsType(source, R.id.txt_playlist_title, "field 'mPlaylistTitle'", TextView.class);
    target.mPlaylistContent = Utils.findRequiredViewAsType(source, R.id.rcv_playlist_content, "field 'mPlaylistContent'", RecyclerView.class);
    target.mBackgroud = Utils.findRequiredViewAsType(source, R.id.sdv_bg, "field 'mBackgroud'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaylistActivity target = this.target;
    // Clearing target first means a second unbind call always throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPlaylistTitle = null;
    target.mPlaylistContent = null;
    target.mBackgroud = null;
  }
}
