/*
 * Callback for a click on a SingerBriefInfo item, receiving the clicked info.
 */
package tv.telvador.main.provider;

import tv.telvador.data.api.bean.main.SingerBriefInfo;

public interface OnSingerBrieInfoClickListener {
    void onSingerBrieInfoClicked(SingerBriefInfo info);
}
