/*
 * A focusable card showing a cover image, a title and an artist name. On focus it scales up,
 * reveals the artist line and draws a cursor drawable framing the card. The frame drawable's own
 * padding pushes its bounds outside the view, and onDraw paints it only while the view has focus.
 * Every focus change calls invalidate, so that check is run again.
 */
package tv.telvador.main.leanback;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gcssloop.logger.Logger;

import tv.telvador.main.R;
import tv.telvador.main.utils.FocusChangeUtils;
import tv.telvador.phone.works_play.PlayGiftAdapter;

public class YhxItemView extends FrameLayout {
    private static final String TAG = "YhxItemView";
    private Context mContext;
    @BindView(R.id.img_cover)
    SimpleDraweeView mCover;
    @BindView(R.id.txt_title)
    TextView mTitle;
    @BindView(R.id.txt_artist_name)
    TextView mArtistName;

    private Paint mPaint;
    private Path mPath;
    private Drawable mForeground;
    private Rect paddingRect; // 焦点框padding值


    public YhxItemView(Context context) {
        this(context, null);
    }

    public YhxItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YhxItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        setClipChildren(false);
        // FrameLayout skips onDraw by default; clearing the flag lets the focus frame be painted.
        setWillNotDraw(false);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.fragment_user_rank_list, this);
        // ButterKnife fills the @BindView fields from the children just inflated, so it must
        // follow the inflate call.
        ButterKnife.bind(this);


        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        mPath = new Path();

        // 设置焦点框
        mForeground = ContextCompat.getDrawable(getContext(), R.drawable.common_cursor);
        paddingRect = new Rect();
        // getPadding copies the drawable's padding into paddingRect, which onSizeChanged uses to
        // grow the frame's bounds.
        mForeground.getPadding(paddingRect); // 计算焦点框的padding值

        setFocusable(true);
        setClickable(true);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        Logger.e(TAG, "onDraw");
        if (hasFocus()) { // 获得焦点时
            Logger.e(TAG, "mForeground draw");
            mForeground.draw(canvas); // 绘制焦点框
        }
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The frame extends past each edge by the matching padding: with padding 10 on every side
        // and a 200x100 view, the bounds are (-10, -10, 210, 110).
        mPath.reset();
        // 更新焦点框边界
        mForeground.setBounds(// 两个填充值为叠加
                -paddingRect.left, -paddingRect.top,
                paddingRect.right + w,
                paddingRect.bottom + h);
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        FocusChangeUtils.onFocusChanged(this, gainFocus);

        // The artist line is shown only while focused and is removed from layout otherwise.
        if (gainFocus) {
            mTitle.setMaxLines(1);
            mArtistName.setVisibility(View.VISIBLE);
        } else {
            mArtistName.setVisibility(View.GONE);
            mTitle.setMaxLines(1);
        }
        invalidate();
    }

    public void showRankImg(String url,String songName,String songAuther) {
        // The cover address comes from PlayGiftAdapter.getUserCoverUrl, which is given the url
        // together with "/320x320".
        mCover.setImageURI(PlayGiftAdapter.getUserCoverUrl(url, "/320x320"));
        mTitle.setText(songName);
        mArtistName.setText(songAuther);
    }
}
