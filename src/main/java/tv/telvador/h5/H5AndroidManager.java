/*
 * Shows a full-screen web page inside the given container and lets the page drive a native
 * MediaPlayer through a JavaScript bridge named "Android". JavaScript-bridge calls arrive on the
 * WebView's background thread, and all bridge methods except interceptBack post their work onto
 * the container so player and view changes run on the UI thread. Player events go back to the page
 * by evaluating playStateChanged with 1 when playback starts, 2 on completion and -1 on error. The
 * video SurfaceView sits beneath the transparent WebView, so the page draws over the video. The
 * host forwards onResume, onPause and onDestroy, and gets navigation requests through
 * H5AndroidCallback.
 */
package tv.telvador.h5;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.gcssloop.logger.Logger;

import java.io.IOException;

public class H5AndroidManager implements MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener, SurfaceHolder.Callback, View.OnKeyListener {

    private static final String TAG = "H5AndroidManager";

    /**
     * Set by the page through interceptBack; the next back press then calls the page's back()
     * instead of going back in WebView history, and the flag is cleared so only that one press is
     * taken.
     */
    private boolean jsIntercept = false;

    FrameLayout mContainer;
    WebView mWebView;
    Activity mActivity;
    /**
     * Screen size read once in the constructor; layout math scales from a 1920x1080 design space
     * to these pixels.
     */
    DisplayMetrics displayMetrics;

    MediaPlayer mPlayer;
    SurfaceView mSurfaceView;

    H5AndroidCallback mCallback;

    /**
     * Constructing the manager adds the WebView to the container and starts loading url at once;
     * the activity's WindowManager must be reachable for the screen size.
     */
    public H5AndroidManager(Activity activity, FrameLayout container, String url, H5AndroidCallback callback) {
        mContainer = container;
        mCallback = callback;
        mActivity = activity;
        displayMetrics = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        initWebView(url);
    }

    private void initWebView(String url) {
        mWebView = new WebView(mActivity);
        mWebView.setBackgroundColor(0x00000000);
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setScrollContainer(false);
        // Initial scale is a percentage based on screen height against 1080, e.g. a 720-pixel-high
        // screen gives 100*720/1080 = 66 with integer division, so a 1080-high page fits.
        mWebView.setInitialScale(100 * displayMetrics.heightPixels / 1080);
        final Uri home = Uri.parse(url);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView wView, String url) {
                Uri target = Uri.parse(url);
                if (TextUtils.equals(home.getScheme(), target.getScheme())
                        && TextUtils.equals(home.getHost(), target.getHost())
                        && home.getPort() == target.getPort()) {
                    mWebView.loadUrl(url);
                }
                return true;
            }
        });// 不空着击走系统自带的浏览器
        mWebView.setWebChromeClient(new WebChromeClient());// 辅助WebView处理Javascript对话框，设置标题，

        WebSettings webSettings = mWebView.getSettings();
        // Lets the page start video and audio without a user tap.
        webSettings.setMediaPlaybackRequiresUserGesture(false);//自动播放
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false); //双击浏览器缩放；
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBuiltInZoomControls(false);  // 隐藏webview缩放比例，
        // Every load goes to the network, so page changes show without clearing a cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAllowFileAccess(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowUniversalAccessFromFileURLs(false); // a file page reaches no other origin

        // Sized to the full screen in pixels, not to the container's size.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(displayMetrics.widthPixels, displayMetrics.heightPixels);
        mContainer.addView(mWebView, params);
        // Focus is needed for the key listener to receive the back key.
        mWebView.setFocusable(true);
        mWebView.requestFocus();
        mWebView.setOnKeyListener(this);

        // Exposed to the page as window.Android; it is added before loadUrl so the first page can
        // use it.
        mWebView.addJavascriptInterface(new H5AndroidBridge(), "Android");
        mWebView.loadUrl(url);
    }

    public static String buildUrlWithUserId(String url, String userId, String channelId) {
        return Uri.parse(url).buildUpon()
                .appendQueryParameter("userId", userId)
                .appendQueryParameter("channelId", channelId)
                .build().toString();
    }

    /**
     * Restarts playback only when a player exists; before the page's first initPlayer this does
     * nothing.
     */
    public void onResume() {
        resumePlay();
    }

    public void onPause() {
        pausePlay();
    }

    /**
     * Returns true when the press was consumed; false lets the key go on to other handlers.
     */
    private boolean handleBackKey() {
        if (jsIntercept) {
            mWebView.loadUrl("javascript:back()");
            jsIntercept = false;
            return true;
        } else if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        Logger.d("onKey: " + keyCode);
        // Only the first ACTION_DOWN counts, so holding back or the key-up does not go back twice.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0
                && event.getAction() == KeyEvent.ACTION_DOWN) {

            return handleBackKey();
        }
        return false;
    }

    //视图销毁， 回收资源
    public void onDestroy() {
        // The WebView is destroyed too, so the manager cannot be used again after this.
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }
        mWebView.destroy();
        mContainer.removeAllViews();
    }


    /**
     * Stops but keeps the MediaPlayer for reuse; the next preparePlayer resets it and, since
     * mSurfaceView is now null, creates a new SurfaceView.
     */
    private void removePlayer() {
        if (mPlayer != null) {
            mPlayer.stop();
            mContainer.removeView(mSurfaceView);
            mSurfaceView = null;
        }
    }

    /**
     * left, top, width and height are in 1920x1080 design units; loop is applied after
     * prepareAsync starts.
     */
    private void preparePlayer(String path, int left, int top, int width, int height, boolean loop) {
        Logger.d("preparePlayer: ");

        if (mPlayer == null) {
            mPlayer = new MediaPlayer();
            mPlayer.setOnPreparedListener(this);
            mPlayer.setOnErrorListener(this);
            mPlayer.setOnCompletionListener(this);
        } else {
            // reset returns a reused player to the idle state so setDataSource is allowed again.
            mPlayer.reset();
        }

        // E.g. on a 1280x720 screen, width 960 and left 480 become 960*1280/1920 = 640 pixels wide
        // at a left margin of 320.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width * displayMetrics.widthPixels / 1920, height * displayMetrics.heightPixels / 1080);
        params.leftMargin = left * displayMetrics.widthPixels / 1920;
        params.topMargin = top * displayMetrics.heightPixels / 1080;

        if (mSurfaceView == null) {
            mSurfaceView = new SurfaceView(mActivity);
            mSurfaceView.setKeepScreenOn(true);
            // Index 0 places the video under the WebView already in the container.
            mContainer.addView(mSurfaceView, 0, params);
            // The surface reaches the player later, in surfaceCreated, once the view is laid out.
            mSurfaceView.getHolder().addCallback(this);
        } else {
            mSurfaceView.setLayoutParams(params);
        }

        try {
            mPlayer.setDataSource(path);
            // Returns at once; playback starts in onPrepared. An IOException from setDataSource is
            // only printed and the page gets no state call.
            mPlayer.prepareAsync();
            mPlayer.setLooping(loop);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void resumePlay() {
        if (mPlayer != null) {
            mPlayer.start();
        }
    }

    private void pausePlay() {
        if (mPlayer != null) {
            mPlayer.pause();
        }
    }

    private void seekPlayerTo(int pos) {
        if (mPlayer != null) {
            mPlayer.seekTo(pos);
        }
    }

    private void fastforwardPlayer(int offset) {
        if (mPlayer != null) {
            // Offset is in milliseconds; the seek happens only if the target is before the end,
            // e.g. position 50000, offset 10000 and duration 55000 gives 60000, which is ignored.
            int pos = mPlayer.getCurrentPosition() + offset;
            if (pos < mPlayer.getDuration()) {
                mPlayer.seekTo(pos);
            }
        }
    }

    /**
     * Zero when no player exists; otherwise the player's duration in milliseconds.
     */
    private int getPlayerDuration() {
        if (mPlayer != null) {
            return mPlayer.getDuration();
        }
        return 0;
    }

    private int getPlayerPosition() {
        if (mPlayer != null) {
            return mPlayer.getCurrentPosition();
        }
        return 0;
    }


    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (mPlayer != null) {
            mPlayer.setSurface(holder.getSurface());
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Detaches the surface so the player no longer draws to one that is gone.
        if (mPlayer != null) {
            mPlayer.setSurface(null);
        }
    }

    /**
     * state is an int, so it goes into the script without quoting: 1 playing, 2 completed, -1
     * error.
     */
    private void notifyWebPlayState(int state) {
        mWebView.loadUrl("javascript:playStateChanged(" + state + ")");
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        notifyWebPlayState(2);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        notifyWebPlayState(-1);
        // Returning true marks the error handled, so MediaPlayer does not also call onCompletion
        // and report 2.
        return true;
    }

    //视频缓冲完毕， 开始播放
    @Override
    public void onPrepared(MediaPlayer mp) {
        mPlayer.start();
        notifyWebPlayState(1);
    }


    /**
     * Posting to the container moves each call from the WebView's background thread to the UI
     * thread, where the player and views are used.
     */
    public class H5AndroidBridge {

        @JavascriptInterface
        public void finish() {
            mContainer.post(new Runnable() {
                @Override
                public void run() {
                    mCallback.finishPage();
                }
            });
        }

        /**
         * Does the same as finish.
         */
        @JavascriptInterface
        public void dismiss() {
            mContainer.post(new Runnable() {
                @Override
                public void run() {
                    mCallback.finishPage();
                }
            });
        }

        //结束视频播放，隐藏视频播放容器
        @JavascriptInterface
        public void destroyPlayer() {
            mContainer.post(new Runnable() {
                @Override
                public void run() {
                    removePlayer();
                }
            });
        }

        @JavascriptInterface
        public void initPlayer(final String url, final int left, final int top, final int width, final int height, final boolean loop) {
            mContainer.post(new Runnable() {
                @Override
                public void run() {
                    preparePlayer(url, left, top, width, height, loop);
                }
            });
        }

        @JavascriptInterface
        public void resumePlayback() {
            mContainer.post(new Runnable() {
                @Override
                public void run() {
                    resumePlay();
                }
            });
        }

        @JavascriptInterface
        public void pausePlayback() {
            mContainer.post(new Runnable() {
                @Override
                public void run() {
                    pausePlay();
                }
            });
        }

        @JavascriptInterface
        public void seekTo(final int pos) {
            mContainer.post(new Runnable() {
                @Override
                public void run() {
                    seekPlayerTo(pos);
                }
            });
        }

        @JavascriptInterface
        public void fastforward(final int delta) {
            mContainer.post(new Runnable() {
                @Override
                public void run() {
                    fastforwardPlayer(delta);
                }
            });
        }

        /**
         * function names a page function that receives the result later, e.g. getDuration("onDur")
         * evaluates javascript:onDur(120000).
         */
        @JavascriptInterface
        public void getDuration(final String function) {
            mContainer.post(new Runnable() {
                @Override
                public void run() {
                    int duration = getPlayerDuration();
                    mWebView.loadUrl("javascript:" + function + "(" + duration + ")");
                }
            });
        }

        /**
         * Same pattern as getDuration, passing the current position in milliseconds.
         */
        @JavascriptInterface
        public void getCurrentPosition(final String function) {
            mContainer.post(new Runnable() {
                @Override
                public void run() {
                    int pos = getPlayerPosition();
                    mWebView.loadUrl("javascript:" + function + "(" + pos + ")");
                }
            });
        }


        /**
         * Not posted; the flag is only read when back is next pressed.
         */
        @JavascriptInterface
        public void interceptBack() {
            jsIntercept = true;
        }


        /**
         * With ret false this page is finished after asking the host to open url; with ret true it
         * stays open beneath it.
         */
        @JavascriptInterface
        public void gotoPage(final String url, final boolean ret) {
            mContainer.post(new Runnable() {
                @Override
                public void run() {
                    mCallback.gotoPage(url);
                    if (!ret) {
                        mCallback.finishPage();
                    }
                }
            });
        }


        /**
         * Same as gotoPage, but asks the host for its order screen.
         */
        @JavascriptInterface
        public void gotoOrder(final boolean ret) {
            mContainer.post(new Runnable() {
                @Override
                public void run() {
                    mCallback.gotoOrder();
                    if (!ret) {
                        mCallback.finishPage();
                    }
                }
            });
        }
    }

    /**
     * Implemented by the host; the bridge calls these only from runnables posted to the UI thread.
     */
    interface H5AndroidCallback {

        void finishPage();

        void gotoOrder();

        void gotoPage(String url);
    }
}
