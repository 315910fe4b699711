/*
 * Plays the url extra on a surface view through the player held by the injected MediaPlayerCenter.
 * That player is tied to this activity's lifecycle: it pauses in onPause, resumes in onResume and
 * stops in onDestroy.
 */
package tv.telvador.test;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import tv.telvador.R;
import tv.telvador.playback.media.MediaPlayerCenter;

/**
 * Test screen: plays the url extra full screen through the shared player of MediaPlayerCenter.
 */
public class MediaCenterTestActivity extends AppCompatActivity {
    @Inject
    MediaPlayerCenter mMediaPlayerCenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media_center_test);
        // The surface view is handed to the player before play is called.
        mMediaPlayerCenter.mMcExoPlayer2.setSurfaceView(findViewById(R.id.surface_view));
        mMediaPlayerCenter.mMcExoPlayer2.play(getIntent().getStringExtra("url"));
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMediaPlayerCenter.mMcExoPlayer2.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate on first start, so resume is called once just
        // after play.
        mMediaPlayerCenter.mMcExoPlayer2.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMediaPlayerCenter.mMcExoPlayer2.stop();
    }
}
