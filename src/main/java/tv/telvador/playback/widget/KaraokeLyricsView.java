/*
 * Renders two-line karaoke lyrics from a lyric file parsed by NativeMrcParse. The current line
 * fills with the sweep colors from the left as its words are sung, and the following line sits in
 * plain colors in the opposite corner. setMrcFile initializes the parser, and preParseMrc
 * precomputes two things per line: whether countdown dots precede it, and whether it sits top-left
 * or bottom-right. Time comes from setCurrentTime or, after setMediaPlayer, from a Handler
 * runnable that polls the player every 100 ms. computeAndRefresh turns that time into a line
 * index, a dot count and a swept width. Detaching stops polling and releases the parser.
 */
package tv.telvador.playback.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import cn.telvador.service.karaoke.NativeMrcParse;

import com.gcssloop.logger.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import tv.telvador.playback.R;

/**
 * 卡拉OK歌词渲染
 */
public class KaraokeLyricsView extends View {
    private static final String TAG = KaraokeLyricsView.class.getSimpleName();
    private Context mContext;

    // 默认值常量
    private final float DEFAULT_TEXT_SIZE = 18F;
    private final float DEFAULT_DOT_RADIUS = 6F;
    private final float DEFAULT_STROKE_SIZE = 1F;
    private final int DEFAULT_NORMAL_COLOR = 0xffffffff;
    private final int DEFAULT_SWEEP_COLOR = 0xffffd946;
    private final int DEFAULT_STROKE_COLOR = 0xff94be2c;
    private final int DEFAULT_DOT_COLOR = 0xff4687ef;
    private final int DEFAULT_MAX_DOT_SIZE = 5;

    // 歌词位置
    private static final int NONE = -1;         // 不显示
    private static final int LEFT_TOP = 0;      // 左上
    private static final int RIGHT_BOTTOM = 1;  // 底右

    // 属性值
    private float mTextSize = DEFAULT_TEXT_SIZE;
    private float mDotRadius = DEFAULT_DOT_RADIUS;
    private float mStrokeSize = DEFAULT_STROKE_SIZE;
    private int mNormalColor = DEFAULT_NORMAL_COLOR;
    private int mSweepColor = DEFAULT_SWEEP_COLOR;
    private int mNormalStrokeColor = DEFAULT_STROKE_COLOR;
    private int mSweepStrokeColor = DEFAULT_STROKE_COLOR;
    private int mDotColor = DEFAULT_DOT_COLOR;
    private int mMaxDotSize = DEFAULT_MAX_DOT_SIZE;

    // 常量
    private final static int S = 1000;          // 1s

    // 数据
    private MediaPlayer mMediaPlayer;

    // 画笔
    private Paint mDefaultPaint;
    private Paint mStrokePaint;

    private float mTextHeight = 0;
    private int mWidth;
    private int mHeight;

    private String mThisLyric = "";           // 当前歌词
    private String mNextLyric = "";           // 下一句歌词
    private int mThisDotSize = 0;             // 当前第一个点动画中点个数
    private float mThisLength = 0;            // 当前歌词扫过的长度

    /**
     * Gates computeAndRefresh; it is set true only after NativeMrcParse.init reports success.
     */
    private Boolean isPrepared = false;               // 是否已完成加载歌词文件
    /**
     * Copied from mPosition for the current line on each refresh; drawLyricText picks its layout
     * branch from it.
     */
    private int mThisLyricPosition = LEFT_TOP;      // 当前歌词处于左上还是右下

    private OnPreparedListener mPreparedListener;

    /**
     * Last time sent to setCurrentTime by the polling runnable; while the player is paused or
     * absent the same value is sent again, so the display stays still.
     */
    private int time = 0;

    public KaraokeLyricsView(Context context) {
        this(context, null);
    }

    public KaraokeLyricsView(final Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        mContext = context;
        Logger.maskThis(true);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.KaraokeLyricsView);

        // Every attribute falls back to the dp or sp default converted to pixels and truncated to
        // an int.
        mTextSize = a.getDimensionPixelSize(R.styleable.KaraokeLyricsView_text_size, (int) sp(DEFAULT_TEXT_SIZE));
        mDotRadius = a.getDimensionPixelSize(R.styleable.KaraokeLyricsView_dot_radius, (int) dp(DEFAULT_DOT_RADIUS));
        mMaxDotSize = a.getInteger(R.styleable.KaraokeLyricsView_dot_max_size, DEFAULT_MAX_DOT_SIZE);
        mStrokeSize = a.getDimensionPixelSize(R.styleable.KaraokeLyricsView_stroke_size, (int) dp(DEFAULT_STROKE_SIZE));
        mNormalColor = a.getColor(R.styleable.KaraokeLyricsView_color_normal, DEFAULT_NORMAL_COLOR);
        mSweepColor = a.getColor(R.styleable.KaraokeLyricsView_color_sweep, DEFAULT_SWEEP_COLOR);
        // color_stroke is the shared default for both stroke colors, and each of them can be
        // overridden by its own attribute.
        int tempStrokeColor = a.getColor(R.styleable.KaraokeLyricsView_color_stroke, DEFAULT_STROKE_COLOR);
        mNormalStrokeColor = a.getColor(R.styleable.KaraokeLyricsView_color_stroke_normal, tempStrokeColor);
        mSweepStrokeColor = a.getColor(R.styleable.KaraokeLyricsView_color_stroke_sweep, tempStrokeColor);
        mDotColor = a.getColor(R.styleable.KaraokeLyricsView_color_dot, DEFAULT_DOT_COLOR);

        // 初始化画笔
        Logger.i("初始化数据");
        mDefaultPaint = new Paint();
        mDefaultPaint.setTextSize(mTextSize);
        mDefaultPaint.setStyle(Paint.Style.FILL);
        mDefaultPaint.setColor(mNormalColor);
        mDefaultPaint.setAntiAlias(true);

        // Copies text size and antialiasing from the fill paint, so the outline and fill passes
        // line up glyph for glyph.
        mStrokePaint = new Paint(mDefaultPaint);
        mStrokePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mStrokePaint.setStrokeWidth(mStrokeSize);
        mStrokePaint.setColor(mNormalStrokeColor);

        Rect bound = new Rect(0, 0, 0, 0);
        String testData = "中A";                             // 测量字符 为一个中英文 目的仅在获取字符高度
        mDefaultPaint.getTextBounds(testData, 0, testData.length(), bound);
        // Measured once from a sample string, so onMeasure's height ignores the actual lyric text.
        mTextHeight = bound.height();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);

        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int width = widthSize;
        int height = heightSize;
        if (widthMode == MeasureSpec.UNSPECIFIED) {
            width = Math.max(widthSize, getSuggestedMinimumWidth());
        }
        // 高度未确定时，按提示点与两行歌词计算
        if (heightMode != MeasureSpec.EXACTLY) {
            // Height is the padding, the dot row ((radius + stroke) * 2), one radius of gap, and
            // 2.8 text heights for two lines with spacing; with radius 6, stroke 1, text height 20
            // and no padding this gives 14 + 6 + 56 = 76.
            height = (int) (getPaddingTop() + getPaddingBottom() + (mDotRadius + mStrokeSize) * 2 + mDotRadius + 2.8 * mTextHeight);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
        mHeight = h;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // computeDotSize returns zero when the line has no dot flag or its first word has started,
        // so the dots vanish on time.
        if (mThisDotSize > 0) {
            drawDot(canvas);
        }
        if (mThisLyric != null) {
            drawLyricText(canvas);
        }
    }

    /**
     * 绘制提示点
     *
     * @param canvas 画板
     */
    private void drawDot(Canvas canvas) {
        canvas.save();

        // Each dot center sits radius plus half a stroke in from the padding corner, and centers
        // are three times that apart; with radius 6 and stroke 1 the centers fall at 6.5, 26,
        // 45.5.
        float temp = mDotRadius + mStrokeSize / 2;
        canvas.translate(getPaddingLeft() + temp, getPaddingTop() + temp);
        temp *= 3;
        // This recolors the shared fill paint; drawLyricText sets its own colors before every
        // draw, so the order in onDraw is harmless.
        mDefaultPaint.setColor(mDotColor);
        for (int i = 0; i < mThisDotSize; i++) {
            canvas.drawCircle(0, 0, mDotRadius, mDefaultPaint);
            canvas.translate(temp, 0);
        }

        canvas.restore();
    }

    private void drawLyricText(Canvas canvas) {
        Rect bound = new Rect(0, 0, 0, 0);

        // The two branches mirror each other: the current line sits top-left with the next line
        // bottom-right, or the other way around.
        if (mThisLyricPosition == LEFT_TOP) {
            mDefaultPaint.getTextBounds(mThisLyric, 0, mThisLyric.length(), bound);
            // 绘制当前歌词
            float x = getPaddingLeft();
            // The baseline sits below the dot row, with the text's bound height standing in for
            // its ascent.
            float y = getPaddingTop() + (mDotRadius + mStrokeSize) * 2 + bound.height() + mDotRadius;

            // 当前歌词前景部分(已扫过)
            canvas.save();
            canvas.translate(x, y);
            // Clips from the text's left edge to mThisLength pixels across, and 10 px below the
            // measured bottom.
            canvas.clipRect(bound.left, bound.top, bound.left + mThisLength, bound.bottom + 10);
            // 扫过部分描边
            mStrokePaint.setColor(mSweepStrokeColor);
            // Outline first and fill on top, so the stroke shows only around the glyphs.
            canvas.drawText(mThisLyric, 0, 0, mStrokePaint);
            // 扫过部分歌词颜色
            mDefaultPaint.setColor(mSweepColor);
            canvas.drawText(mThisLyric, 0, 0, mDefaultPaint);
            canvas.restore();

            // 当前歌词背景部分(未扫过)
            canvas.save();
            canvas.translate(x, y);
            // Complementary clip: everything right of mThisLength gets the normal colors, so the
            // two passes draw the line once with the color split at the sweep point.
            canvas.clipRect(bound.left + mThisLength, bound.top, bound.right, bound.bottom + 10);
            // 未扫过部分描边
            mStrokePaint.setColor(mNormalStrokeColor);
            canvas.drawText(mThisLyric, 0, 0, mStrokePaint);
            // 未扫过部分歌词颜色
            mDefaultPaint.setColor(mNormalColor);
            canvas.drawText(mThisLyric, 0, 0, mDefaultPaint);

            canvas.restore();

            // 绘制下一句歌词
            mDefaultPaint.getTextBounds(mNextLyric, 0, mNextLyric.length(), bound);
            // Right-aligns the next line against the right padding, with its baseline on the
            // bottom padding edge.
            canvas.translate(mWidth - getPaddingRight() - bound.width(), mHeight - getPaddingBottom());
            // 绘制描边
            mStrokePaint.setColor(mNormalStrokeColor);
            // 绘制颜色
            mDefaultPaint.setColor(mNormalColor);
            canvas.drawText(mNextLyric, 0, 0, mStrokePaint);
            canvas.drawText(mNextLyric, 0, 0, mDefaultPaint);
        } else {
            mDefaultPaint.getTextBounds(mThisLyric, 0, mThisLyric.length(), bound);
            // 绘制当前歌词
            float x = mWidth - bound.width() - getPaddingRight();
            float y = mHeight - getPaddingBottom();

            // 当前歌词前景部分(已扫过)
            canvas.save();
            canvas.translate(x, y);
            canvas.clipRect(bound.left, bound.top, bound.left + mThisLength, bound.bottom + 10);
            // 扫过部分描边
            mStrokePaint.setColor(mSweepStrokeColor);
            canvas.drawText(mThisLyric, 0, 0, mStrokePaint);
            // 扫过部分歌词颜色
            mDefaultPaint.setColor(mSweepColor);
            canvas.drawText(mThisLyric, 0, 0, mDefaultPaint);
            canvas.restore();

            // 当前歌词背景部分(未扫过)
            canvas.save();
            canvas.translate(x, y);
            canvas.clipRect(bound.left + mThisLength, bound.top, bound.right, bound.bottom + 10);
            // 未扫过部分描边
            mStrokePaint.setColor(mNormalStrokeColor);
            canvas.drawText(mThisLyric, 0, 0, mStrokePaint);
            // 未扫过部分歌词颜色
            mDefaultPaint.setColor(mNormalColor);
            canvas.drawText(mThisLyric, 0, 0, mDefaultPaint);

            canvas.restore();

            // 绘制下一句歌词
            float x1 = getPaddingLeft();
            float y1 = getPaddingTop() + (mDotRadius + mStrokeSize) * 2 + bound.height() + mDotRadius;
            // 绘制描边
            mStrokePaint.setColor(mNormalStrokeColor);
            // 绘制颜色
            mDefaultPaint.setColor(mNormalColor);
            canvas.drawText(mNextLyric, x1, y1, mStrokePaint);
            canvas.drawText(mNextLyric, x1, y1, mDefaultPaint);
        }
    }

    private int mIndex = -1;
    /**
     * mIndex is kept in a field because computeNextLine reads the index that computeThisLine just
     * chose.
     */
    private void computeAndRefresh(int time) {
        if (!isPrepared) {
            // 未加载完成，清除信息
            resetState();
            return;
        }
        // The order matters: computeThisLine sets mIndex before computeNextLine uses it.
        computeThisLine(time);
        computeNextLine(time);
        invalidate();
    }

    private void computeThisLine(int time) {
        mIndex = computeIndex(time);
        // 获取歌词内容
        mThisLyric = NativeMrcParse.getLineStr(mIndex);
        // 获取左右类型
        mThisLyricPosition = mPosition.get(mIndex);
        // 获取当前dot个数
        mThisDotSize = computeDotSize(mIndex, time);
        // 获取当前歌词已扫过的长度
        mThisLength = computeCurrentLength(mIndex, time);
    }

    private int computeIndex(int time) {
        // Takes the parser's line for this time, then checks whether that line's last word has
        // already ended.
        int index = NativeMrcParse.getCurLineNumber(time);
        int[] timeDura = new int[2];
        NativeMrcParse.getWordTime(index, NativeMrcParse.getWordNum(index) - 1, timeDura);

        // Once the last word ends, the next line becomes current so it shows during the gap; for
        // example, a last word at 40000 ms lasting 500 ends at 40500, so at 41000 the index moves
        // on, unless it is already the last line.
        if (time <= timeDura[0] + timeDura[1]) {
            return index;
        } else {
            return (index + 1) >= NativeMrcParse.getLineCount() ? index : index + 1;
        }
    }

    private int computeDotSize(int index, int time) {
        // The dot flags come from preParseMrc; lines without one never get dots.
        if (!mDot.get(index)) {
            return 0;
        } else {
            int[] timeDura = new int[2];
            NativeMrcParse.getWordTime(index, 0, timeDura);
            // 若当前时间已超过开始时间，则组件内不显示Dot
            if (time >= timeDura[0]) return 0;
            // One dot per whole second left before the first word, capped at mMaxDotSize: 3700 ms
            // left gives 3 dots, and under one second gives none.
            int size = (timeDura[0] - time) / S;
            // 若Dot个数超过规定最大个数，取最大个数
            if (size > mMaxDotSize) size = mMaxDotSize;
            return size;
        }
    }

    private float computeCurrentLength(int index, int time) {
        int[] timeDura = new int[2];
        NativeMrcParse.getWordTime(index, 0, timeDura);
        // 若当前时间已小于歌词开始时间，则扫过长度为0
        if (time < timeDura[0]) return 0;
        int count = NativeMrcParse.getWordNum(index);
        int preLength = 0;
        int curLength = 0;
        // Words that have ended add their full measured width; the word being sung adds a share of
        // its width proportional to elapsed time; the loop stops at the first word not yet
        // started.
        for (int i = 0; i < count; i++) {
            NativeMrcParse.getWordTime(index, i, timeDura);
            int timeStart = timeDura[0];
            int timeEnd = timeDura[0] + timeDura[1];
            if (time < timeStart) {
                break;
            }
            // The &apos; entity becomes a plain apostrophe before measuring, so the measured width
            // matches that character.
            final String curWord = replaceApos(NativeMrcParse.getWordStr(index, i));
            final double bounds = mDefaultPaint.measureText(curWord);
            if (time < timeStart || time > timeEnd) {
                curLength = (int) (preLength + bounds);
                preLength = curLength;
            } else {
                // A zero-length word adds nothing while it is current, which also avoids dividing
                // by zero.
                if (timeEnd == timeStart) {
                    curLength = preLength;
                } else {
                    // For example, preLength 100, word width 40, span 2000 to 2400 ms, and time
                    // 2100 give 100 + 40 * 100 / 400 = 110 px swept.
                    curLength = (int) (preLength + bounds * (time - timeStart) / (timeEnd - timeStart));
                }
                break;
            }
        }

        return curLength;
    }

    private void computeNextLine(int time) {
        int index = mIndex + 1;
        if (index >= NativeMrcParse.getLineCount()) {
            mNextLyric = "";
            return;
        }
        // A next line with a dot flag stays hidden until it becomes current, so its lead-in shows
        // only dots.
        int flag = mDot.get(index) ? NONE : RIGHT_BOTTOM;
        if (flag == NONE) {
            mNextLyric = "";
        } else {
            mNextLyric = NativeMrcParse.getLineStr(index);
        }
    }

    private void resetState() {
        // Also clears isPrepared, so polling keeps the view blank until a file loads again.
        isPrepared = false;
        mThisLyric = "";
        mNextLyric = "";
        invalidate();
    }

    private List<Integer> mPosition = new ArrayList<>();
    private List<Boolean> mDot = new ArrayList<>();
    /**
     * Requires NativeMrcParse.init to have succeeded, since it reads every line's word timings.
     */
    private void preParseMrc() {
        Logger.i("预解析开始");
        int flag = LEFT_TOP;
        int time;
        int[] timeDura = new int[2];
        int count = NativeMrcParse.getLineCount();
        Boolean isDot = false;
        // Fills both lists with defaults first, so the set calls below can index each line.
        for (int i = 0; i < count; i++) {
            mDot.add(isDot);
            mPosition.add(0);
        }
        for (int i = 0; i < count; i++) {
            // The first line is measured from time 0, so a first word starting at 15 s or later
            // gets dots.
            if (i - 1 < 0) {
                time = 0;
            } else {
                int index = i - 1;
                NativeMrcParse.getWordTime(index, NativeMrcParse.getWordNum(index) - 1, timeDura);
                time = timeDura[0] + timeDura[1];
            }
            NativeMrcParse.getWordNum(i);
            NativeMrcParse.getWordTime(i, 0, timeDura);
            // A gap of at least 15000 ms between the previous line's end and this line's first
            // word turns dots on and restarts the alternation at top-left; for example, an end at
            // 30000 and a start at 46000 leave a 16000 ms gap. Shorter gaps just alternate
            // corners.
            if (timeDura[0] - time >= 15 * S) {
                mDot.set(i, true);
                flag = LEFT_TOP;
            } else {
                mDot.set(i, false);
            }
            if (flag == LEFT_TOP) {
                mPosition.set(i, flag);
                flag = RIGHT_BOTTOM;
            } else {
                mPosition.set(i, flag);
                flag = LEFT_TOP;
            }
        }
        // Called synchronously inside setMrcFile, and only after a successful parse.
        if (mPreparedListener != null) {
            mPreparedListener.onPrepared();
        }
        Logger.i("预解析结束");
    }

    final Handler handler = new Handler();
    /**
     * Reschedules itself every 100 ms until onDetachedFromWindow removes it.
     */
    Runnable updateThread = new Runnable() {
        @Override
        public void run() {
            // While the player is paused, time keeps its last value and the same frame is
            // recomputed.
            if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                time = mMediaPlayer.getCurrentPosition();
            }
            setCurrentTime(time);
            handler.postDelayed(updateThread, 100);
        }
    };

    @Override
    protected void onDetachedFromWindow() {
        Logger.i("onDetachedFromWindow");
        super.onDetachedFromWindow();
        // The parser is released here, so the view needs setMrcFile again after being reattached.
        isPrepared = false;
        NativeMrcParse.release();
        handler.removeCallbacks(updateThread);
    }

    private @interface LyricPosition {
    }

    public float dp(float dp) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        // Adds 0.5 so that the callers' int cast rounds: 6 dp at density 1.5 gives 9.5, cast to 9.
        return (dp * scale + 0.5f);
    }

    public float sp(float sp) {
        final float scale = mContext.getResources().getDisplayMetrics().scaledDensity;
        return (sp * scale + 0.5f);
    }

    public static String replaceApos(String str) {
        // A null string becomes empty, so measureText in computeCurrentLength always gets a
        // string.
        return str == null ? "" : str.replace("&apos;", "'");
    }

    public void setMrcFile(@NonNull String filename) {
        // An empty name clears the display instead of trying to parse.
        if (filename.isEmpty()) {
            resetState();
            return;
        }

        // A missing file is only logged; whatever was loaded before stays shown.
        if (new File(filename).exists()) {
            int res = NativeMrcParse.init(filename);
            if (res >= 0) {
                isPrepared = true;
                Logger.i("解析 Mrc 歌词成功");
                preParseMrc();
            } else {
                isPrepared = false;
                Logger.e("解析 Mrc 歌词失败");
            }
            invalidate();
        } else {
            Logger.i("file not exists");
        }

    }

    public void setMediaPlayer(@NonNull MediaPlayer mediaPlayer) {
        this.mMediaPlayer = mediaPlayer;
        // Starts the polling loop; from then on the player's position drives the display.
        handler.postDelayed(updateThread, 100);
    }

    /**
     * For callers that supply time themselves; the polling runnable also passes through here.
     */
    public void setCurrentTime(int timeMs) {
        this.computeAndRefresh(timeMs);
    }

    public void setPreparedListener(@NonNull OnPreparedListener listener) {
        mPreparedListener = listener;
    }

    public interface OnPreparedListener {
        void onPrepared();
    }
}
