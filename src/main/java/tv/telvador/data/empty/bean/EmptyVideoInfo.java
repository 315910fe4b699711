/*
 * VideoInfo subtype carrying the Empty marker, so EmptyUtils.isEmpty returns true for it.
 */
package tv.telvador.data.empty.bean;

import tv.telvador.data.api.bean.VideoInfo;
import tv.telvador.data.empty.Empty;

public class EmptyVideoInfo extends VideoInfo implements Empty {
}
