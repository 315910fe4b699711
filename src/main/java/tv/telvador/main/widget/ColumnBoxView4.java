package tv.telvador.main.widget;

import android.content.Context;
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
     * Recomputed on every attach. It is true only for content type 7 with a valid preview URL,
     * even if the player could not be created.
     */
    private boolean isInPreviewMode = false;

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
        // Children cannot take focus, so this frame is the only focus target and its
        // onFocusChanged drives playback.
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
            // The preview plays only while focused. The cover is hidden on focus and shown again
            // when the player pauses.
            if (hasFocus()) {
                mCover.setVisibility(INVISIBLE);
                if (mPlayer != null) {
                    mPlayer.start();
                }
            } else {
                if (mPlayer != null) {
                    mPlayer.pause();
                }
                mCover.setVisibility(VISIBLE);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        // setColumnBoxInfo must have run before attach, because mColumnBoxInfo is read here
        // without a null check.
        super.onAttachedToWindow();
        // 只在普通视频模块才显示预览动画
        if (mColumnBoxInfo.getContentType() == 7
                && ValidatorUtils.isValid(mColumnBoxInfo.getPreviewUrl())) {
            // Frees any player left from an earlier attach before creating a new one.
            releasePlayer();
            mPlayer = MediaPlayer.create(getContext(), Uri.parse(mColumnBoxInfo.getPreviewUrl()));
            // The callback is registered even when create failed. The surface callbacks check for
            // a null player.
            mSurfaceView.getHolder().addCallback(this);
            // MediaPlayer.create returns null when the preview cannot be prepared
            if (mPlayer != null) {
                mPlayer.setLooping(true);
            }

            isInPreviewMode = true;
        } else {
            isInPreviewMode = false;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        releasePlayer();
    }

    private void releasePlayer() {
        if (mPlayer != null) {
            // The callback is removed before stop and release, so surface events stop reaching
            // this player.
            mSurfaceView.getHolder().removeCallback(this);
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }
    }

    @Override
    public void onClick(View v) {
        // Releases the preview and shows the cover before leaving, so the video does not keep
        // playing behind the new page.
        if (isInPreviewMode) {
            releasePlayer();
            mCover.setVisibility(VISIBLE);
        }
        ColumnBoxUtils.onClick(mColumnBoxInfo, getContext());
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // The player gets its output surface only once the surface exists.
        if (isInPreviewMode && mPlayer != null) {
            mPlayer.setSurface(surfaceHolder.getSurface());
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        if (isInPreviewMode && mPlayer != null) {
            // Detaches the player from the surface being destroyed.
            mPlayer.setSurface(null);
        }
    }
}
