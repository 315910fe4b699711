/*
 * Carries the image ids and text for one keypad key: a normal and a pressed drawable, plus
 * optional popup image and popup text lists, either of which may be null. The getters return the
 * stored values and list references unchanged.
 */
package com.gcssloop.mckeyboard;

import java.io.Serializable;
import java.util.List;

public class KeyboardRes implements Serializable {
    private Integer mClickRes;
    private Integer mNormalRes;
    private List<Integer> mPopRes;
    private List<String> mPopText;

    public KeyboardRes(Integer normalRes, Integer clickRes, List<Integer> popRes, List<String> popString) {
        this.mNormalRes = normalRes;
        this.mClickRes = clickRes;
        this.mPopRes = popRes;
        this.mPopText = popString;
    }

    public Integer getNormalRes() {
        return this.mNormalRes;
    }

    public Integer getClickRes() {
        return this.mClickRes;
    }

    public List<Integer> getPopRes() {
        return this.mPopRes;
    }

    public List<String> getPopText() {
        return this.mPopText;
    }
}
