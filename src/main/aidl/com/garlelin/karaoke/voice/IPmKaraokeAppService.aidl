package com.garlelin.karaoke.voice;

interface IPmKaraokeAppService {
    void setConfig(String packageName);
    int getState();
    int getMode();
    void release();
}
