package com.gcssloop.homewatcher;

public final class R {
    private R() {
    }
}
