/*
 * Callback for a click on a PlaylistBriefInfo item, receiving the clicked info.
 */
package tv.telvador.main.provider;

import tv.telvador.data.api.bean.main.PlaylistBriefInfo;

public interface OnPlayListBrieInfoClickListener {
    void onPlayListBrieInfoClicked(PlaylistBriefInfo info);
}
