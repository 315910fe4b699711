/*
 * Binds the playback list's count text and its RecyclerView into NormalPlaybackListFragment's
 * fields, and sets both back to null on unbind.
 */
package tv.telvador.playback.playlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.telvador.playback.R;

public class NormalPlaybackListFragment_ViewBinding implements Unbinder {
  private NormalPlaybackListFragment target;

  @UiThread
  public NormalPlaybackListFragment_ViewBinding(NormalPlaybackListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the id is missing or the view has
    // another type, so the layout must contain both.
    target.mListNum = Utils.findRequiredViewAsType(source, R.id.txt_playbacklist_num, "field 'mListNum'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.rcv_playback_song_list, "field 'mListView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NormalPlaybackListFragment target = this.target;
    // A repeated unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListNum = null;
    target.mListView = null;
  }
}
