/*
 * Shows a fixed H5 page from the injected base URL in a WebView and, when the page asks, plays
 * video in a VideoView laid over it. Page script calls the HQJSBridge object named Android; most
 * calls are posted to the container and run on the UI thread, where they create, reuse or remove
 * the single VideoView. Video errors and resume events go back to the page as javascript: URLs.
 * The back key goes to the page if it asked for it, else to WebView history, else it finishes the
 * activity.
 */
package tv.telvador.h5;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.alibaba.android.arouter.launcher.ARouter;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import tv.telvador.data.di.api.H5BaseUrl;

public class H5HQActivity extends AppCompatActivity implements MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener {

    private static final String TAG = "H5HQActivity";

    FrameLayout mContainer;
    WebView mWebView;
    VideoView mVideoView;
    /**
     * Percent of screen height against 1080, set in initWebView. It is reused to scale the video
     * box so the box lines up with the scaled page.
     */
    private int webScalePercent = 100;
    /**
     * Set by the page and consumed by the next onBackPressed.
     */
    private boolean interceptBackKeyEvent = false;

    @Inject @H5BaseUrl String h5BaseUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5_hq);
        // Must run before initWebView, which parses the injected h5BaseUrl, and before the page
        // URL is built from it.
        AndroidInjection.inject(this);
        mContainer = findViewById(R.id.fl_container);
        initWebView();
        mWebView.loadUrl(h5BaseUrl + "chongding/index.html");
    }

    private void initWebView() {
        mWebView = new WebView(this);
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        mContainer.addView(mWebView, rlp);
        mWebView.requestFocus();
        mWebView.setBackgroundColor(0x00000000);
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setScrollContainer(false);
        mWebView.clearCache(true);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);  //不使用缓存
        webSettings.setSupportZoom(false); //双击浏览器缩放；
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportMultipleWindows(true);

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // A 720-pixel-high screen gives 100*720/1080 = 66.
        webScalePercent = 100 * dm.heightPixels / 1080;
        mWebView.setInitialScale(webScalePercent);
        mWebView.setWebChromeClient(new WebChromeClient());
        //辅助WebView处理Javascript对话框，设置title,运行js等
        final Uri home = Uri.parse(h5BaseUrl);
        mWebView.setWebViewClient(new WebViewClient(){ //辅助WebView处理各种通知 请求事件
            @Override
            public boolean shouldOverrideUrlLoading(WebView wView, String url) {
                // Only pages of the H5 host get the Android bridge.
                Uri target = Uri.parse(url);
                // Only URLs with the same scheme, host and port as h5BaseUrl are loaded in place.
                // Since true is always returned, every other URL is dropped.
                if (TextUtils.equals(home.getScheme(), target.getScheme())
                        && TextUtils.equals(home.getHost(), target.getHost())
                        && home.getPort() == target.getPort()) {
                    mWebView.loadUrl(url);
                }
                return true;
            }

            @Override
            public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
                Log.d(TAG, "shouldOverrideKeyEvent: " + event);
                return super.shouldOverrideKeyEvent(view, event);
            }

            @Override
            public void onUnhandledKeyEvent(WebView view, KeyEvent event) {
                super.onUnhandledKeyEvent(view, event);
                Log.d(TAG, "onUnhandledKeyEvent: " + event);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                Log.d(TAG, "onReceivedError: " + description + ",\n" + failingUrl);
            }
        });
        //与js交互
        mWebView.addJavascriptInterface(new HQJSBridge(), "Android");
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (mWebView != null) {
            // Each time the activity comes back, the page is asked to refresh through its
            // getInfo(), and any video is started again.
            mWebView.loadUrl("javascript:getInfo()");
        }
        if (mVideoView != null) {
            mVideoView.start();
        }
    }

    @Override
    protected void onPause() {
        //停止播放
        super.onPause();
        // A video that is not playing yet is only paused, so onResume starts it again.
        if (mVideoView != null && !mVideoView.isPlaying()) {
            mVideoView.pause();
        } else {
            stopPlayback();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mWebView != null) {
            mContainer.removeView(mWebView);
            mWebView = null;
        }
    }

    @Override
    public void onBackPressed() {
        // The page gets this press once and must call interceptBackKeyEvent again to get the next
        // one. Otherwise any video is stopped first, then history is walked or the activity
        // finishes.
        if (interceptBackKeyEvent) {
            mWebView.loadUrl("javascript:back()");
            interceptBackKeyEvent = false;
        } else {
            stopPlayback();
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                finish();
            }
        }
    }


    /**
     * The first call builds the VideoView with the box scaled by webScalePercent: at 66, a width
     * of 960 becomes 960*66/100 = 633. Later calls only switch the path and restart, so the first
     * box stays until stopPlayback removes the view.
     */
    private void playVideoWithCover(String uri, int x, int y, int w, int h) {
        Log.d(TAG, "playVideoWithCover: ");
        if (mVideoView == null) {
            mVideoView = new VideoView(this);
            RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(
                    w * webScalePercent / 100, h * webScalePercent / 100);
            rl.leftMargin = x * webScalePercent / 100;
            rl.topMargin = y * webScalePercent / 100;
            mVideoView.setLayoutParams(rl);
            mVideoView.setFocusable(false);
            // Added after the WebView, so the video draws above the page.
            mContainer.addView(mVideoView);
            mVideoView.setOnPreparedListener(this);
            mVideoView.setOnErrorListener(this);
            // Focus goes back to the WebView so remote keys keep reaching the page.
            mWebView.requestFocus();
        }
        mVideoView.setVideoPath(uri);
        mVideoView.start();
    }


    /**
     * Drops the view entirely, so the next play builds a new one with a new box.
     */
    private void stopPlayback() {
        Log.d(TAG, "stopPlayback: ");
        if (mVideoView != null) {
            mVideoView.stopPlayback();
            mContainer.removeView(mVideoView);
            mVideoView = null;
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Log.d(TAG, "onError: ");
        //Notify Web The VideoFrame Needs To Be Hide
        mWebView.loadUrl("javascript:playState(-1)");
        // Returning true stops VideoView from showing its own error dialog to the user.
        return true;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Nothing else is needed here: VideoView begins playing on its own once prepared, because
        // start() was already requested.
        Log.d(TAG, "onPrepared: ");
    }


    /**
     * Called on a WebView worker thread. View work is posted to the container, while finish and
     * the back flag are applied directly.
     */
    public class HQJSBridge {


        @JavascriptInterface
        public void finish() {
            H5HQActivity.this.finish();
        }

        @JavascriptInterface
        public void order() {
            mContainer.post(new Runnable() {
                @Override
                public void run() {
                    // Opens H5MainActivity in order mode through the router path; this activity is
                    // not finished here.
                    ARouter.getInstance().build("/h5/H5MainActivity").withString("pageType", "page_order").navigation();
                }
            });
        }

        @JavascriptInterface
        public void play(final String uri, final int x, final int y, final int w, final int h) {
            Log.d(TAG, "play: " + uri + "," + x + "," + y + "," + w + "," + h);
            mContainer.post(new Runnable() {
                @Override
                public void run() {
                    playVideoWithCover(uri, x, y, w, h);
                }
            });
        }

        @JavascriptInterface
        public void stopPlay() {
            Log.d(TAG, "stopPlay: ");
            mContainer.post(new Runnable() {
                @Override
                public void run() {
                    stopPlayback();
                }
            });
        }

        //拦截物理返回按键
        @JavascriptInterface
        public void interceptBackKeyEvent() {
            interceptBackKeyEvent = true;
        }
    }
}
