/*
 * Holds no data; only a no-argument constructor is declared.
 */
package tv.telvador.playback.diangt.provider.bean;

/**
 * ================================================
 * 点唱 各种 标题相关
 * <p>
 * ================================================
 */

public class DiangtTitleInfo {
    public DiangtTitleInfo() {
    }

}
