/*
 * Carries one private integer title id; only a setter is declared, so the value cannot be read
 * back from this class.
 */
package tv.telvador.playback.diangt.provider.bean;

/**
 * ================================================
 * 热门推荐 Title 信息
 * <p>
 * ================================================
 */

public class RmtjTitleInfo {

    private int titleId;

    public void setTitleId(int titleId) {
        this.titleId = titleId;
    }

}
