/*
 * Holds the images and popup choices for one keyboard key: a normal drawable id, a click-state
 * drawable id, and popup drawable ids paired by position with popup texts. It only stores the
 * values it is given, and either list may be null.
 */
package tv.telvador.search.widget;

import java.io.Serializable;
import java.util.List;

public class KeyboardRes implements Serializable{
    private Integer mNormalRes;
    private Integer mClickRes;
    private List<Integer> mPopRes;
    private List<String> mPopText;

    public KeyboardRes(Integer normalRes, Integer clickRes, List<Integer> popRes, List<String> popText) {
        mNormalRes = normalRes;
        mClickRes = clickRes;
        mPopRes = popRes;
        mPopText = popText;
    }

    public Integer getNormalRes() {
        return mNormalRes;
    }

    public Integer getClickRes() {
        return mClickRes;
    }

    public List<Integer> getPopRes() {
        return mPopRes;
    }

    public List<String> getPopText() {
        return mPopText;
    }
}
