/*
 * Shows a box's cover and, for playback boxes with a valid preview URL, loops a preview video on a
 * SurfaceView while the box is focused. Attaching to a window decides preview mode, creates a
 * MediaPlayer and prepares it asynchronously. After that, the prepared callback, focus changes and
 * clicks start, pause or release the player, and detaching releases it. mPlayer, mPrepared and
 * isInPreviewMode are shared by all of these callbacks, and the surface callbacks hand the player
 * a surface to draw on. setColumnBoxInfo must run before the view is attached, because attaching
 * reads the box info without a null check.
 */
package tv.telvador.main.widget;

import android.content.Context;
import java.io.IOException;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import tv.telvador.common.widget.TVFrameLayout;
import tv.telvador.common.widget.TvSimpleDraweeView;
import tv.telvador.data.api.bean.main.ColumnBoxInfo;
import tv.telvador.data.utils.ValidatorUtils;
import tv.telvador.main.R;

/**
 * 支持自动播放的盒子
 */
public class ColumnBoxView4 extends TVFrameLayout
        implements View.OnClickListener, ColumnBoxView, SurfaceHolder.Callback {

    TvSimpleDraweeView mCover;
    ColumnBoxInfo mColumnBoxInfo;
    MediaPlayer mPlayer;
    SurfaceView mSurfaceView;

    /**
     * Set on each attach. It is true only for content type 7 with a valid preview URL, and it
     * stays true even when the player could not be set up.
     */
    private boolean isInPreviewMode = false;

    /**
     * True once the current player has finished preparing. It is reset to false whenever the
     * player is released.
     */
    private boolean mPrepared = false;

    public ColumnBoxView4(@NonNull Context context) {
        super(context);
        init();
    }

    public ColumnBoxView4(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ColumnBoxView4(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_column_box_4, this);
        mSurfaceView = findViewById(R.id.surfaceView);
        mCover = findViewById(R.id.sdv_cover);
        // Blocking descendants makes this frame the focus target, so its own onFocusChanged drives
        // the preview rather than any child view.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setFocusable(true);
        setClickable(true);

        setOnClickListener(this);
    }

    @Override
    public void setColumnBoxInfo(ColumnBoxInfo columnBoxInfo) {
        mColumnBoxInfo = columnBoxInfo;
        mCover.setImageURI(columnBoxInfo.getCoverPath());
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, @Nullable Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);

        if (isInPreviewMode) {
            // The preview plays only while focused. The cover is hidden on focus once the player is
            // prepared and shown again when the player pauses.
            if (hasFocus()) {
                if (mPlayer != null && mPrepared) {
                    mCover.setVisibility(INVISIBLE);
                    mPlayer.start();
                }
            } else {
                if (mPlayer != null && mPrepared) {
                    mPlayer.pause();
                }
                mCover.setVisibility(VISIBLE);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // 只在普通视频模块才显示预览动画
        if (mColumnBoxInfo.getContentType() == 7
                && ValidatorUtils.isValid(mColumnBoxInfo.getPreviewUrl())) {
            // Releasing first means a re-attach starts from a fresh, unprepared player instead of
            // keeping the previous one.
            releasePlayer();
            mPlayer = new MediaPlayer();
            // The callback is registered even when the data source could not be set. The surface
            // callbacks check for a null player.
            mSurfaceView.getHolder().addCallback(this);
            // The preview is prepared in the background; playback starts only once it is prepared
            try {
                mPlayer.setDataSource(getContext(), Uri.parse(mColumnBoxInfo.getPreviewUrl()));
                mPlayer.setLooping(true);
                mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        // This flag lets later focus changes start or pause the player. Playback
                        // starts here only if the box is already focused when preparation
                        // finishes.
                        mPrepared = true;
                        if (hasFocus()) {
                            mCover.setVisibility(INVISIBLE);
                            mp.start();
                        }
                    }
                });
                mPlayer.prepareAsync();
            } catch (IOException | IllegalArgumentException | SecurityException | IllegalStateException e) {
                // After a failure the player is released and set to null, so later focus changes
                // only toggle the cover.
                mPlayer.release();
                mPlayer = null;
            }

            isInPreviewMode = true;
        } else {
            isInPreviewMode = false;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releasing on detach stops playback and removes the surface callback once the box is
        // removed from the window.
        releasePlayer();
    }

    private void releasePlayer() {
        if (mPlayer != null) {
            mSurfaceView.getHolder().removeCallback(this);
            // stop is called only on a player that has finished preparing; release is called in
            // every case.
            if (mPrepared) {
                mPlayer.stop();
            }
            mPlayer.release();
            mPlayer = null;
            mPrepared = false;
        }
    }

    @Override
    public void onClick(View v) {
        if (isInPreviewMode) {
            // The preview is released before navigating, and mPlayer stays null until the next
            // attach. Returning focus to the box therefore shows the cover without playing
            // anything.
            releasePlayer();
            mCover.setVisibility(VISIBLE);
        }
        ColumnBoxUtils.onClick(mColumnBoxInfo, getContext());
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        if (isInPreviewMode && mPlayer != null) {
            // The player renders into the surface once the surface exists, and the surface is
            // cleared from the player when it is destroyed.
            mPlayer.setSurface(surfaceHolder.getSurface());
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        if (isInPreviewMode && mPlayer != null) {
            mPlayer.setSurface(null);
        }
    }
}
