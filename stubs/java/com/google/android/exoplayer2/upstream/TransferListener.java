// Stand-in for ExoPlayer 2.x TransferListener.
package com.google.android.exoplayer2.upstream;

public interface TransferListener {
    void onBytesTransferred(int bytes);
}
