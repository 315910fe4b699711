/*
 * Wraps one private int that is exposed only through its getter, with no setter or constructor.
 */
package com.garlelin.puremic.aidl.client.entity;

/**
 * Which buttons the PureMic player shows on its score view; sent with PM_SCORE_VIEW_BUTTON.
 */
public class ScoreViewButton {
    private int showButton;

    public int getShowButton() {
        return showButton;
    }
}
