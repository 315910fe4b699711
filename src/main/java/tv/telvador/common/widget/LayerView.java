/*
 * A focusable song card built from a background chosen by type, a cover, name, singer and state
 * text, and a play-state overlay made of an icon and its backdrop. Whether the overlay shows
 * depends on three things: focus, mShowPlayState and isPlaying. onFocusChanged shows the can-play
 * icon, or only the backdrop while playing, and hides them again on blur. setIsPlaying swaps in an
 * auto-playing controller for the playing animation, or returns to the can-play or hidden state.
 * Clicks on the card, its shadow or its cover all go through onClick to one stored listener, which
 * receives the card as the source.
 */
package tv.telvador.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.support.annotation.AttrRes;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;

import tv.telvador.common.R;

public class LayerView extends FrameLayout implements View.OnClickListener {

    /**
     * The four background types handled by setBackgroundType; any other value falls into its
     * default branch and is treated as normal.
     */
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_FREE = 1;
    public static final int TYPE_LIMIT_FREE = 2;
    public static final int TYPE_VIP = 3;

    private View mGroup;

    private ImageView mBackground;

    private ImageView mShadow;

    private TvSimpleDraweeView mCover;

    private TvSimpleDraweeView mPlayStateBg;
    private TvSimpleDraweeView mPlayState;

    private TextView mSongName;
    private TextView mSinger;
    private TextView mState;

    private View.OnClickListener mListener;

    private boolean mShowPlayState = false;
    private boolean isPlaying = false;
    private String mCanPlayUri = "res:///" + R.drawable.layer__canplay;
    private String mPlayingUri = "res:///" + R.drawable.layer__playing;
    private DraweeController controller;

    public LayerView(@NonNull Context context) {
        this(context, null);
    }

    public LayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LayerView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFocusable(true);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LayerView);
        mShowPlayState = a.getBoolean(R.styleable.LayerView_show_play_state, false);
        // 使用Controller以实现GIF自动播放
        controller = Fresco.newDraweeControllerBuilder()
                .setUri(mPlayingUri)
                .setAutoPlayAnimations(true)
                .build();
        initViews(context);
    }

    private void initViews(@NonNull Context context) {
        // inflate with a non-null root attaches the layout to this view and returns the root, so
        // mGroup is this LayerView itself.
        mGroup = LayoutInflater.from(context).inflate(R.layout.item__layer_view, this);

        mBackground = (ImageView) mGroup.findViewById(R.id.layer_background);

        mShadow = (ImageView) mGroup.findViewById(R.id.layer_shadow);

        mCover = (TvSimpleDraweeView) mGroup.findViewById(R.id.layer_cover);

        mPlayStateBg = (TvSimpleDraweeView) mGroup.findViewById(R.id.layer_play_state_bg);
        mPlayState = (TvSimpleDraweeView) mGroup.findViewById(R.id.layer_play_state);

        mSongName = (TextView) mGroup.findViewById(R.id.layer_song_name);

        mSinger = (TextView) mGroup.findViewById(R.id.layer_singer);

        mState = (TextView) mGroup.findViewById(R.id.layer_state);

        mCover.setBackgroundResource(R.drawable.ic_holder);
        // This must come after the text views are looked up, because setBackgroundType changes
        // their colours and visibility.
        setBackgroundType(TYPE_NORMAL);

        // The shadow and cover take this view as their listener, so a click on either one reaches
        // the card's listener.
        mShadow.setOnClickListener(this);
        mCover.setOnClickListener(this);
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction,
                                  @Nullable Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        if (gainFocus) {
            mCover.forceShowFocus();
            if (mShowPlayState) {
                // While playing, setIsPlaying has already shown the animated icon, so focus only
                // adds the backdrop. When mShowPlayState is false, focus gain leaves the overlay
                // alone.
                if (isPlaying) {
                    mPlayStateBg.setVisibility(View.VISIBLE);
                } else {
                    setPlayStateUri(mCanPlayUri);
                }
            }
        } else {
            mCover.hideFocus();
            // Blur does not check mShowPlayState. If not playing, icon and backdrop both hide; if
            // playing, the animation stays and only the backdrop hides.
            if (!isPlaying) {
                hidePlayState();
            } else {
                mPlayStateBg.setVisibility(View.GONE);
            }
        }
    }

    public void setCoverURI(Uri uri) {
        mCover.setImageURI(uri);
    }

    public void setCoverURI(String uri) {
        mCover.setImageURI(uri);
    }

    public void setSongName(String name) {
        mSongName.setText(name);
    }

    public void setSinger(String singer) {
        mSinger.setText(singer);
    }

    public void setState(String state) {
        mState.setText(state);
    }

    /**
     * Free, limit-free and VIP each show their image with white text and hide the state line.
     * Every other value falls back to normal.
     */
    public void setBackgroundType(@IntRange(from = TYPE_NORMAL, to = TYPE_VIP) int type) {
        switch (type) {
            case TYPE_LIMIT_FREE:
                mBackground.setImageResource(R.drawable.layer__limit_free);
                mSongName.setTextColor(0xFFFFFFFF);
                mSinger.setTextColor(0xFFFFFFFF);
                mState.setVisibility(View.GONE);
                break;
            case TYPE_FREE:
                mBackground.setImageResource(R.drawable.layer__free);
                mSongName.setTextColor(0xFFFFFFFF);
                mSinger.setTextColor(0xFFFFFFFF);
                mState.setVisibility(View.GONE);
                break;
            case TYPE_VIP:
                mBackground.setImageResource(R.drawable.layer__vip);
                mSongName.setTextColor(0xFFFFFFFF);
                mSinger.setTextColor(0xFFFFFFFF);
                mState.setVisibility(View.GONE);
                break;
            default:
                // 0x88 alpha gives roughly half-transparent white, so the text switches to black
                // and the state line is shown.
                mBackground.setImageDrawable(new ColorDrawable(0x88FFFFFF));
                mSongName.setTextColor(0xFF000000);
                mSinger.setTextColor(0xFF000000);
                mState.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        // The caller's listener is only stored. This view registers itself with the framework so
        // that every click, including a null listener, passes through onClick.
        mListener = l;
        super.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (mListener != null) {
            // The card is passed instead of v, so the listener sees the same source whether the
            // card, cover or shadow was clicked.
            mListener.onClick(this);
        }
    }

    public void setShowPlayState(boolean showPlayState) {
        // The flag is only read on focus gain, so a change takes effect on the next focus.
        mShowPlayState = showPlayState;
    }

    public void setIsPlaying(boolean isPlaying) {
        // Asking to play while already playing returns early, so no new controller is built.
        if (isPlaying && this.isPlaying) {
            return;
        } else if (isPlaying) {
            // Each switch into playing builds a fresh auto-playing controller and shows the icon.
            // The backdrop is left for focus to manage.
            controller = Fresco.newDraweeControllerBuilder()
                    .setUri(mPlayingUri)
                    .setAutoPlayAnimations(true)
                    .build();
            mPlayState.setController(controller);
            mPlayState.setVisibility(View.VISIBLE);
        } else {
            // Stopping while focused shows the can-play image with its backdrop, without checking
            // mShowPlayState. Stopping while unfocused hides the overlay.
            if (isFocused()) {
                mPlayState.setImageURI(mCanPlayUri);
                mPlayStateBg.setVisibility(VISIBLE);
            } else {
                hidePlayState();
            }
        }
        // The new state is recorded last so the early-return check above still sees the previous
        // value, and later focus changes see the new one.
        this.isPlaying = isPlaying;
    }

    private void setPlayStateUri(String uri) {
        mPlayState.setImageURI(uri);
        mPlayState.setVisibility(View.VISIBLE);
        mPlayStateBg.setVisibility(View.VISIBLE);
    }

    private void hidePlayState() {
        mPlayState.setVisibility(View.GONE);
        mPlayStateBg.setVisibility(View.GONE);
    }

}
