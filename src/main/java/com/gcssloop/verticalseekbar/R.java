package com.gcssloop.verticalseekbar;

public final class R {
    private R() {
    }
}
