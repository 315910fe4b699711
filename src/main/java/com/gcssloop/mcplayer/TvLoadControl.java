package com.gcssloop.mcplayer;

import com.google.android.exoplayer2.LoadControl;

/**
 * Load control handed to the players built for the TV.
 */
public class TvLoadControl implements LoadControl {
}
