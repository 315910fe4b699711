package com.garlelin.puremic;

interface IPmAudioService {
    int create(String packageName);
    void destroy();
    int getToken();
    void setSignedToken(String signedToken);
    int getMemoryBlockSize();
    int getMemoryPositionSize();
    ParcelFileDescriptor getServerWriteDescriptor();
    ParcelFileDescriptor getServerReadDescriptor();
    int setInputDevice(String device);
    String getSupportInputDevices();
    int getHandShakeStatus();
    int getMicStatus();
    int getOutput();
    int setOutput(int output);
    String getVersion();
    int getVolume(int type);
    int setVolume(int type, int volume);
    int isMultipleOutput();
    int pause();
    int resume();
    int pausePlay();
    int resumePlay();
    int trackGetMinBuf(int sampleRate, int channelConfig);
    int trackCreate(int sampleRate, int channelConfig, int bufSize);
    int trackDestroy();
    int recGetMinBuf(int sampleRate, int channelConfig);
    int recCreate(int sampleRate, int channelConfig, int bufSize);
    int recDestroy();
}
