/*
 * Lays out a five-row music calendar inside a FrameLayout. A time-line view at child 0 reports
 * baseline points, and 37 day cells at children 1–37 are grouped into rows by mChildLineIndexSet;
 * a focus frame sits at child 38 and a booking label at child 39. Each row shows one month, from
 * two before the current month to two after, and mFocusPosition keeps one focused day index per
 * month. Up/down keys make the time line rotate, and its onChangeStart, onChanged and onChangeEnd
 * callbacks blend cell positions, sizes and alpha, then rebind data. Left/right keys run a local
 * ValueAnimator that slides the middle row by one day. Rotation and sliding both return early
 * until setAdapter has supplied months and days.
 */
package tv.telvador.music_calendar.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PointF;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.gcssloop.logger.Logger;
import com.gcssloop.util.density.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import tv.telvador.data.api.calendar.bean.CalendarDay;
import tv.telvador.music_calendar.R;
import tv.telvador.music_calendar.utils.PromptUtil;

/**
 * 音乐台历 的父布局
 */
public class MusicCalendarLayout extends FrameLayout implements TimeLineVIew.ChangedListener {

    private Context mContext;

    /* 转场信号线阈值，大于该阈值的时候显示时间焦点 */
    private float mThreshold = 0.98f;

    /**
     * These are design values that initSizeStandard converts once through dp(), so after the
     * constructor they hold pixels. Cell heights are always set to twice these widths.
     */
    private float SIZE_S = 116;
    private float SIZE_M = 160;
    private float SIZE_L = 200;
    private float SIZE_XL = 228;
    private float SIZE_BOOK_W = 228;
    private float SIZE_BOOK_H = 57;
    private float SIZE_SPACE = 60;
    private float FIX_SPACE = 28;
    private float FIX_FOCUS = 40;

    /**
     * Horizontal step between neighbouring cells: DISTANCE_CENTER in the middle (current month)
     * row, DISTANCE_NORMAL in the others. The left/right slide moves the middle row by exactly
     * DISTANCE_CENTER.
     */
    private float DISTANCE_NORMAL = 192;
    private float DISTANCE_CENTER = 250;

    /**
     * Divisor applied in dp(). The constructor sets it to 1.5 on large screens and 3 otherwise, so
     * phone sizes come out half the tablet ones. It must be set before initSizeStandard runs.
     */
    private float SIZE_RATIO = 1.5f;

    /**
     * Child index where each row starts; row r covers [set[r], set[r+1]). That gives rows of 4, 8,
     * 9, 8 and 8 cells, children 1–37. Index 38, one past the last cell, is where the focus frame
     * sits.
     */
    private int[] mChildLineIndexSet = {1, 5, 13, 22, 30, 38}; // 每排索引
    /**
     * Set while either the time-line rotation or the left/right animator runs; clockwise,
     * counterclockwise and startLeftRightAnim ignore input while it is true.
     */
    private boolean isAnim = false; // 是否在切换动画中

    private TimeLineVIew mTimeLineVIew;

    private ImageView mFocusView;//焦点帧
    private TextView mBookTipView;//立即订票

    private MusicCalendarAdapter mAdapter;
    /**
     * Indexed by child index, with slot 0 unused. computeCurrentPositions overwrites these PointF
     * objects in place on every frame.
     */
    private ArrayList<PointF> mCurrentPositions; // 当前View的位置，每次切换会变化
    /**
     * Built by computeDefaultPositions from the time line's baseline. These are the rest positions
     * that cells return to after every animation.
     */
    private ArrayList<PointF> mDefaultPositions; // 切换完成后View的默认位置

    /**
     * One entry per month, appended in month order by setAdapter, holding the index of the focused
     * day in that month. Switching months keeps each month's own focus.
     */
    private List<Integer> mFocusPosition = new ArrayList<>(); // 焦点日位置
    private int mCurrentMonthPosition;//当前月索引
    /**
     * Day number (CalendarDay.getDay) of the focused entry. Cells in the current month that share
     * this number are drawn at SIZE_L.
     */
    private int mCurrentDay;//焦点日的日期

    /**
     * Bound to the cells of rows whose month is out of range, so loadData gets non-null fields;
     * the constructor fills it.
     */
    private CalendarDay mEmptyDay = new CalendarDay();

    private OnClickListener mListener;

    /**
     * Milliseconds that dispatchKeyEvent passes to every rotation and slide.
     */
    private int duration = 1000;

    public MusicCalendarLayout(@NonNull Context context) {
        this(context, null);
    }

    public MusicCalendarLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MusicCalendarLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mContext = context;

        // Lets the layout hold focus so D-pad key events reach dispatchKeyEvent.
        this.setFocusable(true);

        // 初始化需要管理view的位置信息
        // 索引0位置用来放置时间轴
        mCurrentPositions = new ArrayList<>();
        // Creates slots 0 to 38 (mChildLineIndexSet[5] inclusive), one for each child index that
        // the position code reads.
        for (int i=0;i<=mChildLineIndexSet[5];i++){
            mCurrentPositions.add(i,new PointF(0,0));
        }

        if (MusicCalendarLayout.isTablet(context)) {
            SIZE_RATIO = 1.5f;
        } else {
            SIZE_RATIO = 3f;
        }

        // Must run before the child views are created, because their LayoutParams use the
        // converted sizes.
        initSizeStandard();

        //初始化子布局
        initTimeLine(context);
        initChildViews();

        // 隐藏底部基准线
        mTimeLineVIew.setHideBaseLine(true);

        //初始化一个占位对象
        mEmptyDay.setCoverPath("");
        mEmptyDay.setBooking(false);
        mEmptyDay.setDay(0);
        mEmptyDay.setFirst(false);
        mEmptyDay.setDate("");
        mEmptyDay.setId(0L);
        mEmptyDay.setName("");
        mEmptyDay.setArtist("");

    }



    /**
     * 初始化尺寸参数
     */
    private void initSizeStandard() {
        // Replaces each design value with its converted value. For example, on a tablet SIZE_S 116
        // becomes dip2px of 116 / 1.5 ≈ 77.3 dp.
        this.SIZE_S = dp(SIZE_S);
        this.SIZE_M = dp(SIZE_M);
        this.SIZE_L = dp(SIZE_L);
        this.SIZE_XL = dp(SIZE_XL);
        this.SIZE_SPACE = dp(SIZE_SPACE);
        this.SIZE_BOOK_W = dp(SIZE_BOOK_W);
        this.SIZE_BOOK_H = dp(SIZE_BOOK_H);

        this.FIX_SPACE = dp(FIX_SPACE);
        this.FIX_FOCUS = dp(FIX_FOCUS);

        this.DISTANCE_NORMAL = dp(DISTANCE_NORMAL);
        this.DISTANCE_CENTER = dp(DISTANCE_CENTER);
    }

    /**
     * 初始化时间轴
     */
    private void initTimeLine(@NonNull Context context) {

        // Added at child index 0 with addViewInLayout, which inserts the view without requesting a
        // layout. Every other child index in this class is counted from this slot.
        mTimeLineVIew = new TimeLineVIew(context);
        LayoutParams params = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        this.addViewInLayout(mTimeLineVIew,0,params);
        // Registers this layout for the onBaseLine, onChangeStart, onChanged and onChangeEnd
        // callbacks.
        mTimeLineVIew.setListener(this);
    }

    private void initChildViews() {

        // Creates the 37 day cells at indexes 1–37, hidden until data is bound. This insertion
        // order fixes the mapping from child index to row used by mChildLineIndexSet.
        for (int i=1;i<38;i++) {
            MusicCalendarView child = new MusicCalendarView(mContext);
            child.setVisibility(INVISIBLE);
            child.setSize((int) SIZE_S);
            LayoutParams params = new LayoutParams((int) SIZE_S, (int) SIZE_S);
            this.addViewInLayout(child, i, params);
        }

        mFocusView = new ImageView(mContext);
        mFocusView.setVisibility(INVISIBLE);
        mFocusView.setBackgroundResource(R.drawable.rect_common_cursor);
        mFocusView.setCropToPadding(false);
        // The frame is FIX_FOCUS larger than a SIZE_XL cell, and initFocusAndBook offsets it by
        // FIX_FOCUS/2 so it surrounds that cell evenly.
        LayoutParams focusParams = new LayoutParams((int)(SIZE_XL+FIX_FOCUS),(int)(SIZE_XL+FIX_FOCUS));
        this.addViewInLayout(mFocusView,38,focusParams);

        mBookTipView = new TextView(mContext);
        mBookTipView.setVisibility(INVISIBLE);
        mBookTipView.setBackgroundColor(0xFF5F58A3);
        mBookTipView.setTextColor(0xFFFFFFFF);
        mBookTipView.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
        mBookTipView.setGravity(Gravity.CENTER);
        // Initial text only; showBoosOrNot switches it between this text and a details label
        // according to isBooking.
        mBookTipView.setText("立即订票");
        LayoutParams bookParams = new LayoutParams((int) SIZE_BOOK_W, (int) SIZE_BOOK_H);
        this.addViewInLayout(mBookTipView,39,bookParams);

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only ACTION_DOWN is acted on. Up and down rotate the time line; left calls scrollToRight
        // and right calls scrollToLeft, because scrollToLeft moves the cells leftward to reveal
        // the next day. These four consume the event by returning true.
        int code = event.getKeyCode();

        if (code == KeyEvent.KEYCODE_DPAD_UP && event.getAction() == KeyEvent.ACTION_DOWN) {
            clockwise(duration);

            return true;
        }
        if (code == KeyEvent.KEYCODE_DPAD_DOWN && event.getAction() == KeyEvent.ACTION_DOWN) {
            counterclockwise(duration);

            return true;
        }
        if (code == KeyEvent.KEYCODE_DPAD_LEFT && event.getAction() == KeyEvent.ACTION_DOWN) {
            scrollToRight(duration);

            return true;
        }
        if (code == KeyEvent.KEYCODE_DPAD_RIGHT && event.getAction() == KeyEvent.ACTION_DOWN) {
            scrollToLeft(duration);

            return true;
        }
        // Center/Enter hand the focused day to the listener, which is null when no adapter or no
        // months exist. The event still falls through to super and is not consumed here.
        if((code == KeyEvent.KEYCODE_DPAD_CENTER||code == KeyEvent.KEYCODE_ENTER)&&event.getAction() == KeyEvent.ACTION_DOWN){
            CalendarDay day = getFocusInfo();

            if (mListener != null) {
                mListener.onClicked(day);
            }
        }

        return super.dispatchKeyEvent(event);
    }

    /**
     *
     * 初始化时间轴完成
     */
    @Override
    public void onBaseLine(PointF[] points) {
        Logger.i("GCS", "onBaseLine = " + points.toString());

        // Computes the rest positions from one baseline point per row, moves the cells there, then
        // places the frame and label relative to child 15.
        computeDefaultPositions(points); // 计算 view 默认的位置信息
        refreshLocationByPoints(mDefaultPositions,false); // 刷新位置信息
        // 初始化焦点View位置
        initFocusAndBook();
    }

    /**
     * 时间轮转变化开始
     */
    @Override
    public void onChangeStart(PointF[] points, int[] indexes, boolean isClockWise) {
        // Locks input, hides the frame and label, and stops the focused cell's marquee for the
        // whole rotation; onChangeEnd restores each of these.
        isAnim = true;
        mBookTipView.setVisibility(GONE);
        mFocusView.setVisibility(INVISIBLE);
        hideMarquee();
    }

    /**
     * 时间轮转变化中
     */
    @Override
    public void onChanged(PointF[] points, int[] indexes, float percent, boolean isClockWise) {
        if (percent > mThreshold) {
            mFocusView.setVisibility(VISIBLE);
        }
        // On each frame the code recomputes positions from the moving baseline, applies the
        // row-specific size and alpha changes, then moves the cells. Passing true skips child 13,
        // the hidden leftmost cell of the middle row. requestLayout applies the LayoutParams
        // widths changed here.
        computeCurrentPositions(points,percent, isClockWise);
        if (isClockWise) {
            clockwiseAnim(points, indexes, percent);
        } else {
            counterClockwiseAnim(points, indexes, percent);
        }
        refreshLocationByPoints(mCurrentPositions,true);
        requestLayout();

    }

    /**
     * 时间轮转变化结束
     */
    @Override
    public void onChangeEnd(PointF[] points, int[] indexes, boolean isClockWise) {
        mFocusView.setVisibility(VISIBLE);
        isAnim = false;
        // indexes[2] is the month now on the middle row, and it becomes current. Its stored focus
        // gives mCurrentDay before rebinding, because loadState compares against that value.
        mCurrentMonthPosition = indexes[2];
        int currentFocus = mFocusPosition.get(mCurrentMonthPosition);
        mCurrentDay = mAdapter.getDay(mCurrentMonthPosition,currentFocus).getDay();
        showBoosOrNot();
        refreshDataByCurrentInfo();
        // loadState has already reset the sizes, so the cells snap back to their rest slots
        // showing the new month layout.
        refreshLocationByPoints(mDefaultPositions,false);
        showMarquee();
    }

    /**
     * For row r, the first cell's x is baseLine[r].x + SIZE_S/2 and each later cell steps by
     * DISTANCE_NORMAL. The middle row instead uses SIZE_L/2 and DISTANCE_CENTER and starts one
     * step further left. Its first cell (child 13) therefore lies left of the visible run, and
     * child 15 sits at baseLine[2].x + SIZE_L/2 + DISTANCE_CENTER.
     */
    private void computeDefaultPositions(PointF[] baseLine) {
        mDefaultPositions = new ArrayList<>();
        mDefaultPositions.add(0, new PointF(0, 0));
        for (int i = 0; i < 5; i++) {
            float left = 0;
            float top = 0;
            if (i == 2) {
                left = baseLine[i].x + SIZE_L / 2 - DISTANCE_CENTER;
            } else {
                left = baseLine[i].x + SIZE_S / 2;
            }
            // Row 0 sits SIZE_S above its baseline and the middle row sits on its baseline. Rows 1
            // and 3 sit SIZE_S - FIX_SPACE below theirs, and row 4 sits SIZE_S + FIX_SPACE below.
            if (i == 0) {
                top = baseLine[i].y - SIZE_S;
            } else {
                if (i == 2) {
                    top = baseLine[i].y;
                } else {
                    if (i == 4) {
                        top = baseLine[i].y + SIZE_S + FIX_SPACE;
                    } else {
                        top = baseLine[i].y - FIX_SPACE + SIZE_S;
                    }
                }
            }
            for (int j = mChildLineIndexSet[i]; j < mChildLineIndexSet[i + 1]; j++) {
                PointF point = new PointF(left, top);
                // Entries are added in child-index order, so each list index equals its child
                // index; add(j, ...) needs j to equal the current size.
                mDefaultPositions.add(j, point);
                if (i == 2) {
                    left += DISTANCE_CENTER;
                } else {
                    left += DISTANCE_NORMAL;
                }
            }
        }
    }

    // 根据坐标点刷新view位置
    private void refreshLocationByPoints(ArrayList<PointF> points,boolean isAnim) {

        // Moves every cell to the point at its child index. With isAnim true, child 13 is left
        // where it is. With isAnim false, child 13 and children 9–12 are also set to alpha 0.
        for (int i = 0; i < 5; i++) {
            for (int j = mChildLineIndexSet[i]; j < mChildLineIndexSet[i + 1]; j++) {

                if (!isAnim || j != mChildLineIndexSet[2]) {
                    MusicCalendarView child = (MusicCalendarView) this.getChildAt(j);
                    child.setXYByCenter(points.get(j));

                    if (!isAnim&&(j==mChildLineIndexSet[2]||(j>8&&j<mChildLineIndexSet[2]))) {
                        child.setAlpha(0);
                    }
                }
            }
        }
    }

    //根据进度计算每个child的位置
    private void computeCurrentPositions(PointF[] baseLine,float percent, boolean isClockWise) {
        // Each row's start x, y and step come from the helpers below. Child 13 is skipped without
        // advancing x, so child 14 takes the row's start point, which is where
        // computeDefaultPositions also puts it.
        for (int i = 0; i < 5; i++) {
            float left = computeStartX(i, baseLine[i].x, percent, isClockWise);
            float top = computeStartY(i, baseLine[i].y, percent, isClockWise);
            float space = computeDistance(i, percent, isClockWise);
            for (int j = mChildLineIndexSet[i]; j < mChildLineIndexSet[i + 1]; j++) {
                if (j != mChildLineIndexSet[2]) {
                    PointF point = mCurrentPositions.get(j);
                    point.x = left;
                    point.y = top;
                    left += space;
                }
            }
        }
    }

    //计算水平方向初始位置
    private float computeStartX(int lineIndex, float baseX, float percent, boolean isClockWise) {
        // The row entering the middle and the row leaving it blend between the SIZE_S/2 and
        // SIZE_L/2 offsets. Clockwise, row 1 moves in and row 2 moves out; counterclockwise, row 3
        // moves in and row 2 moves out. For example, at percent 0.5 clockwise, row 1 starts at
        // baseX + (SIZE_S + SIZE_L)/4.
        float posS = baseX + SIZE_S / 2;
        float posL = baseX + SIZE_L / 2;

        if (isClockWise) {
            switch (lineIndex) {
                case 1:
                    return getInterpolation(posS, posL, percent);
                case 2:
                    return getInterpolation(posL, posS, percent);
                default:
                    return posS;
            }
        } else {
            switch (lineIndex) {
                case 3:
                    return getInterpolation(posS, posL, percent);
                case 2:
                    return getInterpolation(posL, posS, percent);
                default:
                    return posS;
            }
        }
    }

    //计算垂直方向初始位置
    private float computeStartY(int lineIndex, float baseY, float percent, boolean isClockWise) {
        // pos1, pos3 and pos5 match the rest offsets of row 0, rows 1 and 3, and row 4 in
        // computeDefaultPositions, and baseY is the middle row's offset. Clockwise, row 0 drops to
        // pos3 and row 1 rises to the baseline. Counterclockwise, row 4 rises to pos3 and row 3
        // rises to the baseline.
        float pos1 = baseY - SIZE_S; // 第一行固定位置
        float pos3 = baseY + SIZE_S - FIX_SPACE;
        float pos5 = baseY + SIZE_S + FIX_SPACE;

        if (isClockWise) {
            switch (lineIndex) {
                case 0:
                    return getInterpolation(pos1, pos3, percent);
                case 1:
                    return getInterpolation(pos3, baseY, percent);
                case 2:
                    return getInterpolation(baseY, pos3, percent);
                case 4:
                    return pos5;
                default:
                    return pos3;
            }
        } else {
            switch (lineIndex) {
                case 0:
                    return pos1;
                case 1:
                    return getInterpolation(pos3, pos1, percent);
                case 2:
                    return getInterpolation(baseY, pos3, percent);
                case 3:
                    return getInterpolation(pos3, baseY, percent);
                case 4:
                    return getInterpolation(pos5, pos3, percent);
                default:
                    return pos3;
            }
        }
    }

    /**
     * Uses the same rows as computeStartX: the row entering the middle widens its step from
     * DISTANCE_NORMAL to DISTANCE_CENTER, and the middle row narrows back.
     */
    private float computeDistance(int line, float percent, boolean isClockWise) {

        if (isClockWise) {
            switch (line) {
                case 1:
                    return getInterpolation(DISTANCE_NORMAL, DISTANCE_CENTER, percent);
                case 2:
                    return getInterpolation(DISTANCE_CENTER, DISTANCE_NORMAL, percent);
                default:
                    return DISTANCE_NORMAL;
            }
        } else {
            switch (line) {
                case 3:
                    return getInterpolation(DISTANCE_NORMAL, DISTANCE_CENTER, percent);
                case 2:
                    return getInterpolation(DISTANCE_CENTER, DISTANCE_NORMAL, percent);
                default:
                    return DISTANCE_NORMAL;
            }
        }
    }

    /**
     * 顺时针转动
     */
    private void clockwiseAnim(PointF[] points, int[] indexes, float percent) {

        // 第一排 1-4
        for (int i = 1; i < 5; i++) {
            // Row 0 fades toward 0.5 alpha with its info hidden while it drops into row 1's place.
            MusicCalendarView child = (MusicCalendarView) this.getChildAt(i);
            child.setAlpha(0.5f*percent);
            child.setInfoAlpha(0);
        }

        // 第二排 5-12 变为当前月样式
        int dayIndex = indexes[1];

        // Row 1 holds month indexes[1]. Its first cell shows focus-1, so index starts there and
        // rises by one per cell, matching refreshDataByCurrentInfo.
        int index = mFocusPosition.get(dayIndex);
        index = index - 1;

        for (int i = 5; i < 13; i++) {

            MusicCalendarView child = (MusicCalendarView) this.getChildAt(i);

            LayoutParams params = (LayoutParams) child.getLayoutParams();

            float sizeTarget = SIZE_M;
            // The target size is SIZE_XL for the month's focused day, SIZE_L for another entry
            // with the same day number, and SIZE_M otherwise. Width blends from its live value on
            // each frame, so the change eases: width 100, target 200 and percent 0.5 give 150, and
            // the next frame at 0.6 starts from 150 and gives 180.
            if (isFocusDay(dayIndex,index)) {
                sizeTarget = SIZE_XL;
            } else {
                if(isFocusSameDay(dayIndex,index)){
                    sizeTarget = SIZE_L;
                }
            }
            float size = getInterpolation(params.width, sizeTarget, percent);
            params.width = (int) size;
            params.height = (int) (2 * size);

            // Alpha falls by 0.1 per cell away from the focus; a cell two days from focus gets
            // 0.8.
            float alphaNum = 1.0f - Math.abs((index - mFocusPosition.get(dayIndex))) * 0.1f;

            float alphaS = getInterpolation(0.5f,alphaNum,percent);
            float alphaI = getInterpolation(0, alphaNum,percent);
            // Children 5–8 are visible at rest and fade from 0.5. Children 9–12 were set to 0 at
            // rest, so their alpha follows the info ramp up from 0.
            if(i<9){
                child.setAlpha(alphaS);
                child.setInfoAlpha(alphaI);
            }else{
                child.setAlpha(alphaI);
            }


            index++;
        }

        // 中间排 14-21 缩小为普通样式
        dayIndex = indexes[2];
        // The middle row (children 14–21; child 13 is untouched) shrinks back to SIZE_S and fades
        // from its distance alpha to 0.5 with its info hidden.
        index = mFocusPosition.get(dayIndex);
        index = index - 1;
        for (int i = 14; i < 22; i++) {

            MusicCalendarView child = (MusicCalendarView) this.getChildAt(i);

            LayoutParams params = (LayoutParams) child.getLayoutParams();
            float sizeTarget = SIZE_S;
            float size = getInterpolation(params.width, sizeTarget, percent);
            params.width = (int) size;
            params.height = (int) (2 * size);

            float alphaNum = 1.0f - Math.abs((index - mFocusPosition.get(dayIndex))) * 0.1f;

            float alphaS = getInterpolation(alphaNum,0.5f, percent);
            float alphaI = getInterpolation(alphaNum, 0,percent);
            child.setAlpha(alphaS);
            child.setInfoAlpha(alphaI);

            index++;
        }

        // 第四排 22-29 隐藏日期
        for (int i = 22; i < 30; i++) {
            MusicCalendarView child = (MusicCalendarView) this.getChildAt(i);
            // Dims row 3's day labels from 0.5 to 0.
            child.setDayAlpha(getInterpolation(0.5f,0.0f,percent)); // 隐藏
        }


    }

    /**
     * 逆时针转动
     */
    private void counterClockwiseAnim(PointF[] points, int[] indexes, float percent) {

        // 第二排 5-12 淡出
        for (int i = 5; i < 13; i++) {
            // Row 1 dims from 0.5 to 0 with info hidden on children 5–8; children 9–12 are held at
            // 0.
            MusicCalendarView child = (MusicCalendarView) this.getChildAt(i);
            float alphaS = getInterpolation(0.5f,0.0f,percent);
            if(i<9){
                child.setAlpha(alphaS);
                child.setInfoAlpha(0);
            }else{
                child.setAlpha(0);
            }

        }

        // 中间排 14-21 缩小为普通样式
        int dayIndex = indexes[2];
        // The middle row shrinks to SIZE_S. Children 14–17 settle at 0.5 alpha, while 18–21 fade
        // all the way to 0.
        int index = mFocusPosition.get(dayIndex);
        index = index - 1;
        for (int i = 14; i < 22; i++) {

            MusicCalendarView child = (MusicCalendarView) this.getChildAt(i);

            LayoutParams params = (LayoutParams) child.getLayoutParams();
            float sizeTarget = SIZE_S;
            float size = getInterpolation(params.width, sizeTarget, percent);
            params.width = (int) size;
            params.height = (int) (2 * size);

            float alphaNum = 1.0f - Math.abs((index - mFocusPosition.get(dayIndex))) * 0.1f;
            float alphaS = getInterpolation(alphaNum,0.5f, percent);
            float alphaI = getInterpolation(alphaNum, 0,percent);

            if(i<18){
                child.setAlpha(alphaS);
                child.setInfoAlpha(alphaI);
            }else{
                child.setAlpha(alphaI);
            }

            index++;
        }

        // 第四排 22-29 变为当前月样式
        dayIndex = indexes[3];
        // Row 3 holds month indexes[3]. Its sizes blend from the fixed SIZE_S rather than from the
        // live width, so this growth is linear in percent.
        index = mFocusPosition.get(dayIndex);
        index = index - 1;
        for (int i = 22; i < 30; i++) {

            MusicCalendarView child = (MusicCalendarView) this.getChildAt(i);

            LayoutParams params = (LayoutParams) child.getLayoutParams();

            float sizeTarget = SIZE_M;
            if (isFocusDay(dayIndex,index)) {
                sizeTarget = SIZE_XL;
            } else {
                if(isFocusSameDay(dayIndex,index)){
                    sizeTarget = SIZE_L;
                }
            }
            float size = getInterpolation(SIZE_S, sizeTarget, percent);
            params.width = (int) size;
            params.height = (int) (2 * size);

            float alphaNum = 1.0f - Math.abs((index - mFocusPosition.get(dayIndex))) * 0.1f;
            float alphaS = getInterpolation(0.5f,alphaNum,percent);
            float alphaI = getInterpolation(0, alphaNum,percent);
            child.setAlpha(alphaS);
            child.setInfoAlpha(alphaI);

            index++;
        }

        // 第五排 30-37 显示日期
        for (int i = 30; i < 38; i++) {
            MusicCalendarView child = (MusicCalendarView) this.getChildAt(i);
            // Fades row 4's day labels in from 0 to 0.5.
            child.setDayAlpha(getInterpolation(0.0f,0.5f, percent)); // 显示
        }

        // With isAnim false, this pass also moves child 13 to its slot in mCurrentPositions and
        // sets alpha 0 on children 9–13. onChanged then runs the animated pass.
        refreshLocationByPoints(mCurrentPositions,false);

    }

    /**
     * Binds row i to month mCurrentMonthPosition - 2 + i. In the current month the first cell
     * (child 13) shows focus-2, so the focus lands on child 15; other rows start at focus-1. For
     * example, focus 10 binds children 13–21 to positions 8–16. Rows whose month lies outside [0,
     * getMonthCount()) get the placeholder and alpha 0.
     */
    private void refreshDataByCurrentInfo() { // 每列刷新一个月
        if (mAdapter == null) {
            return;
        }

        int dayIndex = 0;
        //上下月份各显示一行
        for (int i = 0,j=(mCurrentMonthPosition-2);j<mCurrentMonthPosition+3; i++,j++) {
            if(j<0||j>=mAdapter.getMonthCount()){//上月或下月不存在
                for (int q = mChildLineIndexSet[i]; q < mChildLineIndexSet[i + 1]; q++) {
                    MusicCalendarView child = (MusicCalendarView) this.getChildAt(q);
                    loadData(child,mEmptyDay);
                    child.setAlpha(0);
                }
            }else{
                if(j==mCurrentMonthPosition){//当前月
                    dayIndex = mFocusPosition.get(j) - 2;
                }else{
                    dayIndex = mFocusPosition.get(j) - 1;
                }
                for (int q = mChildLineIndexSet[i]; q < mChildLineIndexSet[i + 1]; q++) {
                    MusicCalendarView child = (MusicCalendarView) this.getChildAt(q);
                    CalendarDay day = mAdapter.getDay(j, dayIndex);
                    loadData(child,day);
                    // loadState receives the position this cell was bound to, so it can compare
                    // that position with the month's focus.
                    loadState(child,day,j, dayIndex);
                    dayIndex++;
                }
            }
        }
    }

    /**
     * A null entry hides the cell. Otherwise the title is the artist plus the name in 《》, and the
     * day number plus 日 is shown only on entries marked first.
     */
    private void loadData(MusicCalendarView view, CalendarDay info){
        if(info==null){
            view.setVisibility(INVISIBLE);
            return;
        }
        view.setCover(info.getCoverPath());
        view.setType(info.getType());
        view.setTime(info.getDate());
        view.setTitle(info.getArtist()+"《"+info.getName()+"》");//歌手 + 歌名

        if(info.isFirst()){
            view.setDay(info.getDay()+"日");
        }else{
            view.setDay("");
        }
        view.setVisibility(VISIBLE);
    }

    /**
     * For a null entry only the size is set: SIZE_M in the current month and SIZE_S elsewhere.
     */
    private void loadState(MusicCalendarView view,CalendarDay info,int monthPosition,int dayPosition){
        if(info==null){
            view.setVisibility(INVISIBLE);
            LayoutParams params = (LayoutParams) view.getLayoutParams();
            if(monthPosition==mCurrentMonthPosition){//虚位
                params.width = (int)SIZE_M;
                params.height = (int)(2*SIZE_M);
            }else{
                params.width = (int)SIZE_S;
                params.height = (int)(2*SIZE_S);
            }
            return;
        }

        LayoutParams params = (LayoutParams) view.getLayoutParams();
        // Cells of every other month share one look: SIZE_S, alpha 0.5, type and info hidden.
        if(monthPosition!=mCurrentMonthPosition){//重置状态
            view.setSize((int)SIZE_S);
            view.setAlpha(0.5f);
            view.setTypeAlpha(0);
            view.setInfoAlpha(0);
            params.width = (int)SIZE_S;
            params.height = (int)(2*SIZE_S);
            return;
        }

        int index = mFocusPosition.get(mCurrentMonthPosition);
        view.setTypeAlpha(1);
        // In the current month the focused cell is SIZE_XL at alpha 1. Other cells use SIZE_L when
        // their day number equals mCurrentDay and SIZE_M otherwise, with alpha 1 - 0.1 per cell of
        // distance (distance 3 gives 0.7).
        if (dayPosition == index) {
            params.width = (int)SIZE_XL;
            params.height = (int)(2*SIZE_XL);
            view.setSize((int) SIZE_XL);
            view.setAlpha(1);
        } else {

            if(info.getDay()==mCurrentDay){
                params.width = (int)SIZE_L;
                params.height = (int)(2*SIZE_L);
                view.setSize((int) SIZE_L);
            }else{
                params.width = (int)SIZE_M;
                params.height = (int)(2*SIZE_M);
                view.setSize((int) SIZE_M);
            }

            float alphaNum = 1.0f - Math.abs((dayPosition - index)) * 0.1f;

            view.setAlpha(alphaNum);
            view.setInfoAlpha(alphaNum);
        }
    }


    /**
     * 初始化焦点view
     */
    private void initFocusAndBook(){
        // 获取焦点view的位置，
        MusicCalendarView child = (MusicCalendarView) this.getChildAt(15);
        // Child 15 is the focused middle-row cell. The frame is placed FIX_FOCUS/2 up and left of
        // a point at the cell's left edge and half its width below its top; the cell's height is
        // twice its width.
        LayoutParams params = (LayoutParams) child.getLayoutParams();

        float centerX = child.getX(); // 左上角x
        float centerY = child.getY() + (params.width / 2); // 中心y

        mFocusView.setX(centerX - FIX_FOCUS/2);
        mFocusView.setY(centerY - FIX_FOCUS/2);

        // The frame is shown only when an adapter with at least one month is set.
        if (mAdapter == null || mAdapter.getMonthCount() <= 0) {
            mFocusView.setVisibility(INVISIBLE);
        } else {
            mFocusView.setVisibility(VISIBLE); // 显示焦点帧
        }

        // 初始化立即订票
        mBookTipView.setX(centerX);
        // The label is left-aligned with the focused cell and placed 1.5 × SIZE_XL below the
        // frame's reference y.
        mBookTipView.setY(centerY+SIZE_XL*1.5f);

        showBoosOrNot();
    }

    private void showBoosOrNot(){
        // Hidden when there is no adapter or the current month has no days. Otherwise it is shown,
        // with the text chosen from the focused day's isBooking flag.
        if( mAdapter == null || mAdapter.getDayCount(mCurrentMonthPosition) <= 0) {
            mBookTipView.setVisibility(View.GONE);
        }else{
            CalendarDay day = mAdapter.getDay(mCurrentMonthPosition, mFocusPosition.get(mCurrentMonthPosition));
            if(day.isBooking()){
                mBookTipView.setText("立即订票");
                mBookTipView.setVisibility(View.VISIBLE);
            }else{
                mBookTipView.setText("查看详情");
                mBookTipView.setVisibility(View.VISIBLE);
            }
        }
    }

    private static boolean isTablet(Context context) {
        int large = Configuration.SCREENLAYOUT_SIZE_LARGE;
        // True when the screen size class masked out of screenLayout is LARGE or above.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= large;
    }

    // 判断焦点view
    private boolean isFocusDay(int monthPosition,int dayPosition) {
        // Compares dayPosition with that month's stored focus; a month below 0 returns false
        // before the list lookup.
        if (monthPosition < 0 || monthPosition > mAdapter.getMonthCount() ) {
            return false;
        }
        int focusPosition = mFocusPosition.get(monthPosition);
        return dayPosition == focusPosition;
    }

    private boolean isFocusSameDay(int monthPosition,int dayPosition){
        // Matches any entry whose day number equals the focus entry's, and returns false when the
        // adapter returns null for either position.
        int focusPosition = mFocusPosition.get(monthPosition);
        CalendarDay focusDay = mAdapter.getDay(monthPosition,focusPosition);
        if(focusDay==null){
            return false;
        }
        CalendarDay day = mAdapter.getDay(monthPosition,dayPosition);
        if(day==null){
            return false;
        }
        return focusDay.getDay()==day.getDay();
    }

    private float dp(float dp) {
        // Divides by SIZE_RATIO before converting, so every size field is smaller on non-large
        // screens.
        return DensityUtils.dip2px(mContext,dp/SIZE_RATIO);
    }
    private int sp(int sp) {
        return DensityUtils.sp2px(mContext,sp);
    }

    private float getInterpolation(float start,float end,float percent){
        // Linear blend: start 10, end 20 and percent 0.25 give 12.5. Percent 0 returns start and
        // percent 1 returns end.
        return start*(1-percent)+end*(percent);
    }


    //将焦点日的marquee设为动态
    private void showMarquee(){
        // Only child 15, the focused cell, has its marquee toggled. hideMarquee runs when each
        // animation starts, and this runs when the rotation ends, the slide ends and setAdapter
        // finishes.
        MusicCalendarView view = (MusicCalendarView) this.getChildAt(15);
        view.showMarquee(true);
    }
    private void hideMarquee(){
        MusicCalendarView view = (MusicCalendarView) this.getChildAt(15);
        view.showMarquee(false);
    }

    // 外部接口
    public void setAdapter(@NonNull MusicCalendarAdapter adapter) {
        // Throws RuntimeException when the default month or default day is out of range. Months
        // before the default get focus count-3 (or 1 with fewer than 4 days), the default month
        // gets the default day, and later months get 1. For example, a 30-day earlier month starts
        // focused on index 27.
        this.mAdapter = adapter;
        //重置参数
        int defaultMonth = adapter.getDefaultMonth();
        if (defaultMonth <0 || defaultMonth>=adapter.getMonthCount()) {
            throw new RuntimeException("the 'DefaultMonth' must in [0,"+adapter.getMonthCount()+").");
        }else{
            this.mCurrentMonthPosition = defaultMonth;
        }
        int defaultDay = adapter.getDefaultDay();
        if (defaultDay <0||defaultDay>=adapter.getDayCount(mCurrentMonthPosition)) {
            throw new RuntimeException("the 'DefaultDay' must in [0,"+adapter.getDayCount(mCurrentMonthPosition)+"), "+"current DefaultDay is "+defaultDay);
        }
        // Set before the rows are bound, because loadState sizes cells by this value.
        mCurrentDay = mAdapter.getDay(mCurrentMonthPosition,defaultDay).getDay();
        for (int i=0;i<mAdapter.getMonthCount();i++){
            if(i<mCurrentMonthPosition){
                int count = mAdapter.getDayCount(i);
                if(count<4){
                    mFocusPosition.add(i,1);
                }else{
                    mFocusPosition.add(i,count-3);
                }
            }else{
                if(i==mCurrentMonthPosition){//焦点日
                    mFocusPosition.add(i,defaultDay);
                }else if(i>mCurrentMonthPosition){
                    mFocusPosition.add(i,1);
                }
            }
        }

        //初始化时间轴的adapter
        initTimeLineAdapter();

        // Positions come from mDefaultPositions, which onBaseLine fills from the time line.
        refreshDataByCurrentInfo(); // 根据当前状态刷新子view显示数据
        refreshLocationByPoints(mDefaultPositions,false); // 刷新位置信息
        //初始化焦点位置
        initFocusAndBook();
        // 设置跑马灯
        showMarquee();
    }

    private void initTimeLineAdapter(){
        // Gives the time line a view of mAdapter: month count and titles are read through on each
        // call, and the default position is the current month at the moment of the call.
        TimeLineVIew.MusicTimeLineAdapter adapter = new TimeLineVIew.MusicTimeLineAdapter() {
            @Override
            public int getDefaultPosition() {
                return mCurrentMonthPosition;
            }

            @Override
            public int getCount() {
                return mAdapter.getMonthCount();
            }

            @Override
            public String getTitle(int position) {
                return mAdapter.getMonthTitle(position);
            }

        };
        mTimeLineVIew.setAdapter(adapter);
    }


    /**
     * 对外接口
     * 获取焦点日期的信息
     */
    public CalendarDay getFocusInfo() {
        // Returns null without an adapter or months; otherwise returns the entry at the current
        // month's stored focus.
        if((mAdapter == null || mAdapter.getMonthCount() <= 0)){
            return null;
        }
        return mAdapter.getDay(mCurrentMonthPosition,mFocusPosition.get(mCurrentMonthPosition));
    }

    /**
     * 遥控器 上 - 调用
     */
    public void clockwise(int duration) {

        // Ignored during any animation or without an adapter. The rotation runs inside the time
        // line, which reports back through the ChangedListener callbacks.
        if ( isAnim) { // 如果在动画中，则不响应操作
            return;
        }
        if (mAdapter == null) {
            return;
        }
        mTimeLineVIew.clockwise(duration);
    }

    /**
     * 遥控器 下 - 调用
     */
    public void counterclockwise(int duration) {
        // Same guards as clockwise; the time line then rotates the other way.
        if ( isAnim) { // 如果在动画中，则不响应操作
            return;
        }
        if (mAdapter == null) {
            return;
        }
        mTimeLineVIew.counterclockwise(duration);
    }

    /**
     * 遥控器 左 - 调用
     */
    public void scrollToLeft(final int duration) {
        // Moves the cells leftward, bringing the next day into focus.
        startLeftRightAnim(duration,true);
    }

    /**
     * 遥控器 右 - 调用
     */
    public void scrollToRight(final int duration) {
        // Moves the cells rightward, bringing the previous day into focus.
        startLeftRightAnim(duration,false);
    }

    // 以动画的方式左右移动
    private void startLeftRightAnim(final int duration,final boolean left) {
        if ( isAnim) { // 如果在动画中，则不响应操作
            return;
        }
        if (mAdapter == null) {
            return;
        }
        // 已到边界时提示没有更多
        int index = mFocusPosition.get(mCurrentMonthPosition);
        if(left&&index+1>=mAdapter.getDayCount(mCurrentMonthPosition)){
            PromptUtil.nomore(mContext);
            return;
        }
        if(!left){
            index -= 1;
            if(index<0){
                PromptUtil.nomore(mContext);
                return;
            }
        }


        // onAnimationStart moves the stored focus before the first update, so the update code
        // below reads the new focus.
        final ValueAnimator animator = ValueAnimator.ofFloat(0,1);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float percent = valueAnimator.getAnimatedFraction();
                // j and k bound the middle row, children 13–21.
                int j=mChildLineIndexSet[2],k=mChildLineIndexSet[3];

                if (percent > mThreshold) { // 到阈值显示时间焦点
                    mFocusView.setVisibility(VISIBLE);
                }
                boolean describingOne = true;
                // Leftward, children 14–21 keep the days they show, which start at newFocus-2, and
                // slide DISTANCE_CENTER left from their rest x. Child 14 fades out to 0, the rest
                // ease to their distance alpha, and child 16 grows to SIZE_XL as the new focus.
                if(left){
                    int dayIndex = mFocusPosition.get(mCurrentMonthPosition) - 2;
                    int index = mFocusPosition.get(mCurrentMonthPosition);
                    for (int i = j + 1; i < k; i++) { // 中间一排

                        MusicCalendarView child = (MusicCalendarView) getChildAt(i);

                        LayoutParams params = (LayoutParams) child.getLayoutParams();

                        //尺寸变化
                        float sizeTarget = SIZE_M;
                        if (isFocusDay(mCurrentMonthPosition, dayIndex)) {
                            sizeTarget = SIZE_XL;
                        } else {
                            if (isFocusSameDay(mCurrentMonthPosition, dayIndex)) {
                                sizeTarget = SIZE_L;
                            }
                        }
                        float size = getInterpolation(params.width, sizeTarget, percent);
                        params.width = (int) size;
                        params.height = (int) (2 * size);

                        float preX = mDefaultPositions.get(i).x;
                        child.setXYByCenter(getInterpolation(preX,preX-DISTANCE_CENTER,percent),
                                mDefaultPositions.get(i).y);

                        // Alpha blends from the live value on each frame, as width does, so both
                        // ease toward their targets rather than moving linearly.
                        float alphaNum = 1.0f - Math.abs((dayIndex - index)) * 0.1f;
                        float alpha = getInterpolation(child.getAlpha(),alphaNum, percent);
                        float alpha1 = getInterpolation(child.getAlpha(),0,percent);

                        if (describingOne) {
                            child.setAlpha(alpha1);
                            describingOne = false;
                        } else {
                            child.setAlpha(alpha);
                        }

                        dayIndex++;
                    }
                }else{
                    // Rightward, children 13–21 start at newFocus-1 (child 13 held the old
                    // focus-2) and slide DISTANCE_CENTER right. Child 13 fades in from 0, and
                    // child 14 grows to SIZE_XL as the new focus.
                    int dayIndex = mFocusPosition.get(mCurrentMonthPosition) - 1;
                    int index = mFocusPosition.get(mCurrentMonthPosition);
                    for (int i = j; i < k; i++) { // 中间一排

                        MusicCalendarView child = (MusicCalendarView) getChildAt(i);

                        LayoutParams params = (LayoutParams) child.getLayoutParams();

                        //尺寸变化
                        float sizeTarget = SIZE_M;
                        if (isFocusDay(mCurrentMonthPosition, dayIndex)) {
                            sizeTarget = SIZE_XL;
                        } else {
                            if (isFocusSameDay(mCurrentMonthPosition, dayIndex)) {
                                sizeTarget = SIZE_L;
                            }
                        }
                        float size = getInterpolation(params.width, sizeTarget, percent);
                        params.width = (int) size;
                        params.height = (int) (2 * size);

                        float preX = mDefaultPositions.get(i).x;
                        child.setXYByCenter(getInterpolation(preX,preX+DISTANCE_CENTER,percent),
                                mDefaultPositions.get(i).y);

                        float alphaNum = 1.0f - Math.abs((dayIndex - index)) * 0.1f;
                        float alpha = getInterpolation(child.getAlpha(),alphaNum, percent);
                        float alpha1 = getInterpolation(0,alphaNum,percent);

                        if (describingOne) {
                            child.setAlpha(alpha1);
                            describingOne = false;
                        } else {
                            child.setAlpha(alpha);
                        }

                        dayIndex++;
                    }
                }
                // Applies the LayoutParams widths changed in this frame.
                requestLayout();
            }
        });

        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                isAnim = true;
                // 开始前隐藏焦点帧
                mFocusView.setVisibility(INVISIBLE);
                // Focus and mCurrentDay are updated at the start, so the size targets in the
                // update callback already use the new focus.
                int index = left?mFocusPosition.get(mCurrentMonthPosition)+1:mFocusPosition.get(mCurrentMonthPosition)-1;
                mFocusPosition.set(mCurrentMonthPosition,index);
                mCurrentDay = mAdapter.getDay(mCurrentMonthPosition,index).getDay();
                mBookTipView.setVisibility(GONE);
                hideMarquee();
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                isAnim = false;
                mFocusView.setVisibility(VISIBLE);
                showBoosOrNot();
                // Rebinding shifts the data one day and the cells snap back to rest, so child 15
                // again shows the focused day.
                refreshDataByCurrentInfo(); // 根据当前状态刷新子view显示数据
                refreshLocationByPoints(mDefaultPositions,false); // 刷新位置信息
                showMarquee();
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                // Cancel only unlocks input and shows the frame; data and positions are not
                // rebound here.
                isAnim = false;
                mFocusView.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {


            }
        });
        animator.start();
    }

    public void setListener(OnClickListener listener) {
        // Receives the focused day on Center/Enter. Until one is set, those presses only reach
        // super.
        this.mListener = listener;
    }

    /**
     * 适配器接口
     */
    public interface MusicCalendarAdapter {
        /**
         * 获取默认月索引
         *
         * @return index
         */
        int getDefaultMonth();

        /**
         * 获取默认月份中默认日的索引
         */
        int getDefaultDay();

        /**
         * 月份总数
         *
         * @return count
         */
        int getMonthCount();

        /**
         * 单月天数
         */
        int getDayCount(int monthPosition);

        /**
         * 获取指定月份的标题
         */
        String getMonthTitle(int monthPosition);

        /**
         * 获取指定月份中指定日的信息
         */
        CalendarDay getDay(int monthPosition, int dayPosition);
    }

    /**
     * Callback for Center/Enter presses; day is null when there is no adapter or no months.
     */
    public interface OnClickListener {
        void onClicked(CalendarDay day);

    }

}
