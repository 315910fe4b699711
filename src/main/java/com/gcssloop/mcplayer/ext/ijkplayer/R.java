package com.gcssloop.mcplayer.ext.ijkplayer;

public final class R {
    private R() {
    }
    public static final class string {
        public static final int app_name = 0x7f0c0028;
        public static final int ijkplayer_dummy = 0x7f0c0031;
        private string() {
        }
    }
}
