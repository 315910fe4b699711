/*
 * Draws a dashed cubic Bézier timeline that bulges right from the top-left to the bottom-left.
 * Five month markers sit at fixed fractions of the curve's length, and the middle one is the
 * selected month. An adapter supplies the item count, the start position and the titles, and
 * refreshTitle maps the middle marker to mCurrentPosition and the others to positions ±1 and ±2.
 * clockwise and counterclockwise run a ValueAnimator that slides every marker toward its
 * neighbour's fraction. When it ends, the fractions snap back and the position shifts by one, so
 * the titles appear to roll. Each marker also has a base-line point 90dp to its right. Those
 * PointF arrays are passed by reference to the ChangedListener, and their coordinates are only
 * meaningful after onSizeChanged has built the path.
 */
package tv.telvador.music_calendar.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.gcssloop.util.density.DensityUtils;

import tv.telvador.music_calendar.R;
import tv.telvador.music_calendar.utils.PromptUtil;

public class TimeLineVIew extends View {
    private final String TAG = "MusicTimeLine";

    // 适配器
    private MusicTimeLineAdapter mAdapter;

    /**
     * true from onAnimationStart until end or cancel; it blocks a second animation and hides the
     * select icon while set.
     */
    private boolean isAnim = false;

    private Paint mPaint = new Paint();

    private Path mTimeLinePath = new Path();
    private PathMeasure mPathMeasure = new PathMeasure();
    /**
     * The fractions are of the path length. Index 2 (0.5) is the selected month, and the endpoints
     * 0 and 1 lie left of the view, since the curve starts and ends at a negative x.
     */
    private final float DEFAULT_MONTH_PERCENT[] = {0, 0.2f, 0.5f, 0.8f, 1};

    /**
     * A working copy the animator rewrites each frame, while the defaults stay fixed as the
     * reference.
     */
    private float mMonthPercent[] = DEFAULT_MONTH_PERCENT.clone();
    /**
     * The PointF objects are created once in the constructor and then mutated in place, so any
     * holder of these arrays sees every refresh.
     */
    private PointF mMonthPoints[] = new PointF[mMonthPercent.length];
    private PointF mBaseLines[] = new PointF[mMonthPercent.length];
    private boolean hideBaseLine = false;// 隐藏基准线
    private String mMonthTitles[]; // 日历标题
    private int[] mMonthPositions; //日历对应数据位置
    private int mViewWidth, mViewHeight;
    private Context mContext;

    public TimeLineVIew(Context context) {
        this(context, null);
    }

    public TimeLineVIew(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeLineVIew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // 0xFFFFFF has a zero alpha byte, so the gradient fades the line from transparent at the
        // top, through opaque white, to transparent at the bottom.
        int colors[] = {0xFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFF};
        mPathColors = colors;

        // The dash pattern is 21dp drawn, then 6dp gap.
        DashPathEffect effect = new DashPathEffect(new float[]{dp(21), dp(6)}, 0);
        mPaint.setAntiAlias(true);
        mPaint.setColor(0xFFFFFFFF);
        mPaint.setPathEffect(effect);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(3));
        mPaint.setTextSize(sp(25));

        // The select icon is decoded once; mMonthSelectSrc covers the whole bitmap.
        mMonthSelect = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_month_select);
        mMonthSelectSrc = new Rect(0, 0, mMonthSelect.getWidth(), mMonthSelect.getHeight());

        for (int i = 0; i < mMonthPercent.length; i++) {
            PointF p1 = new PointF(0, 0);
            PointF p2 = new PointF(0, 0);
            mMonthPoints[i] = p1;
            mBaseLines[i] = p2;
        }
        mMonthTitles = new String[mMonthPercent.length];
        mMonthPositions = new int[mMonthPercent.length];
    }

    private Shader mPathShader; //渐变路径图片
    private int[] mPathColors; // 时间轴路径颜色

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // 初始化值
        mViewWidth = w;
        mViewHeight = h;

        // 贝塞尔曲线的起点、两个控制点和终点
        float[] level = {
                -mViewHeight * 0.08f, 0, // 起点
                mViewHeight * 0.25f, mViewHeight * 0.21f,
                mViewHeight * 0.25f, mViewHeight * 0.79f,
                -mViewHeight * 0.08f, mViewHeight,
        };

        // 绘制时间轴
        mTimeLinePath.reset();
        // With h=1000 the curve runs from (-80, 0) to (-80, 1000), with controls at (250, 210) and
        // (250, 790). It bulges to the right and its ends sit outside the left edge.
        mTimeLinePath.moveTo(level[0], level[1]);
        mTimeLinePath.cubicTo(level[2], level[3],
                level[4], level[5],
                level[6], level[7]
        );
        // 解析TimeLinePath
        mPathMeasure.setPath(mTimeLinePath, false);
        // 将几个点的坐标刷新
        refreshPoint();

        if (mListener != null) {
            // Base lines depend on the path, so listeners are told again after every resize.
            mListener.onBaseLine(mBaseLines);
        }

        // 刷新渐变色
        mPathShader = new LinearGradient(0, level[1], 0, level[7], mPathColors, null, Shader.TileMode.CLAMP);

        // 初始化月份选项图标位置
        int midIndex = mMonthPercent.length / 2;
        // A 16dp square centred on the middle marker. It is computed only on resize and does not
        // follow the animation, which is why it is hidden while isAnim is true.
        mMonthSelectDst = new RectF(mMonthPoints[midIndex].x - dp(8), mMonthPoints[midIndex].y - dp(8),
                mMonthPoints[midIndex].x + dp(8), mMonthPoints[midIndex].y + dp(8));
    }

    private Bitmap mMonthSelect;
    private Rect mMonthSelectSrc;
    private RectF mMonthSelectDst;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 在 编辑模式下 绘制时间轴
        if (this.isInEditMode()) {
            // The layout preview has no adapter, so only the curve is drawn there.
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setShader(mPathShader);
            canvas.drawPath(mTimeLinePath, mPaint);
            return;
        }
        // 如果没有 Adapter 直接返回
        if (mAdapter == null) {
            // This logs on every draw until setAdapter is called.
            Log.e(TAG, "The MusicTimeLineAdapter not allowed to be null, please use setAdapter(adapter) register this");
            return;
        }

        // 设置画笔为 描边,绘制的圆为空心
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setShader(mPathShader);
        canvas.drawPath(mTimeLinePath, mPaint);

        // 重置画笔样式为 填充
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setShader(null);
        // Alpha 200 of 255 stays on the paint for the dots, titles, icon and base lines; the next
        // frame's stroke pass keeps it too.
        mPaint.setAlpha(200);
        // 画点名称,由于使用 path 所以通过数组对应描点
        for (int i = 0; i < mMonthPercent.length; i++) {
            float x = mMonthPoints[i].x;
            float y = mMonthPoints[i].y;
            // 如果描点坐标越界，跳过绘制
            if (x < 0 || y < 0) {
                continue;
            }
            // Dots have a 10dp radius; each title's baseline starts 20dp right of and 10dp below
            // its dot.
            canvas.drawCircle(x, y, dp(10), mPaint); // 绘制点
            float tx = mMonthPoints[i].x + dp(20);
            float ty = mMonthPoints[i].y + dp(10);
            // 如果坐标越界，跳过绘制
            if (tx < 0 || ty < 0) {
                continue;
            }
            // Positions outside the adapter range have "" as their title, so nothing visible is
            // drawn.
            canvas.drawText(mMonthTitles[i], tx, ty, mPaint);
        }
        //绘制月份选项图标
        if (!isAnim) {
            canvas.drawBitmap(mMonthSelect, mMonthSelectSrc, mMonthSelectDst, mPaint);
        }

        // 当为调试模式（debug），且未隐藏基准线时，绘制基准线

        if (isShowBaseLines(mContext)) {
            for (PointF point : mBaseLines) {
                float x = point.x;
                float y = point.y;
                // 如果描点坐标越界，跳过绘制
                if (x <= 0 || y <= 0 || y >= mViewHeight - 1) {
                    continue;
                }
                canvas.drawCircle(x, y, dp(6), mPaint); // 绘制点
                // The line runs to a fixed x of 3000px, regardless of the view width.
                canvas.drawLine(x, y, 3000, y, mPaint); // 连接线
            }
        }
    }

    /**
     * 点击选项中的左按钮时，可触发此方法
     *
     * @param duration 时长
     */
    public void clockwise(int duration) {
        // Clockwise moves to the previous position (mCurrentPosition - 1), and the markers slide
        // toward larger fractions.
        startAnimation(duration, true);
    }

    /**
     * 点击选项中的右按钮时，可触发此方法
     *
     * @param duration 时长
     */
    public void counterclockwise(int duration) {
        startAnimation(duration, false);
    }

    /**
     * 切换时间轴日期
     *
     * @param duration      时长
     * @param isClockwise 是否是顺时针旋转
     */
    private void startAnimation(int duration, final boolean isClockwise) {
        // 如果正在动画  退出，不允许同时播放两个动画
        if (isAnim) {
            return;
        }

        // 如果没有 Adapter 直接返回
        if (mAdapter == null) {
            return;
        }

        // 如果已经时拖动到了最左侧了，则仅允许反时针旋转
        if (isClockwise && mCurrentPosition - 1 < 0) {
            PromptUtil.nomore(mContext);
            return;
        }
        // 如果时拖动到了最右侧了，则仅允许顺时针旋转
        if (!isClockwise && (mCurrentPosition + 1) >= mAdapter.getCount()) {
            PromptUtil.nomore(mContext);
            return;
        }

        // 刷新时间轴两边的时间
        refreshTitle();

        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
        valueAnimator.setDuration(duration);

        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Runs from 0 to 1 over the duration.
                float percent = animation.getAnimatedFraction();

                // 通过对应的百分比算法{5个点的百分比数组}实时刷新 百分比数组
                if (isClockwise) {
                    // The first four markers each move toward the next fraction while index 4
                    // stays at 1. At percent 0.5, index 1 = 0.2 + 0.3*0.5 = 0.35 and index 2 = 0.5
                    // + 0.3*0.5 = 0.65.
                    for (int i = 0; i < DEFAULT_MONTH_PERCENT.length - 1; i++) {
                        mMonthPercent[i] = DEFAULT_MONTH_PERCENT[i] + ((DEFAULT_MONTH_PERCENT[i + 1] - DEFAULT_MONTH_PERCENT[i]) * percent);
                    }
                } else {
                    // This mirrors the clockwise case: index 0 stays at 0 and the others move
                    // back. At percent 0.5, index 3 = 0.8 - 0.3*0.5 = 0.65.
                    for (int i = 1; i < DEFAULT_MONTH_PERCENT.length; i++) {
                        mMonthPercent[i] = DEFAULT_MONTH_PERCENT[i] - ((DEFAULT_MONTH_PERCENT[i] - DEFAULT_MONTH_PERCENT[i - 1]) * percent);
                    }
                }

                // 根据百分比数组 将其转换为路径上的坐标
                refreshPoint();

                if (mListener != null) {
                    // During the animation the positions array still holds the mapping from before
                    // the change.
                    mListener.onChanged(mBaseLines, mMonthPositions, percent, isClockwise);
                }
                // 重绘
                invalidate();
            }
        });

        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                isAnim = true;
                if (mListener != null) {
                    mListener.onChangeStart(mBaseLines, mMonthPositions, isClockwise);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // 标记动画结束
                isAnim = false;

                // 恢复百分比数组状态
                mMonthPercent = DEFAULT_MONTH_PERCENT.clone();
                // 因为动画结束后 百分比数组恢复了，所以刷新坐标即可
                refreshPoint();

                // 标记现在选中的位置
                if (isClockwise) {
                    // The bound is checked again before the position changes by one.
                    if (mCurrentPosition - 1 >= 0) {
                        mCurrentPosition--;
                    }
                } else {
                    if ((mCurrentPosition + 1) < mAdapter.getCount()) {
                        mCurrentPosition++;
                    }
                }
                // 刷新月份显示
                refreshTitle();
                if (mListener != null) {
                    mListener.onChangeEnd(mBaseLines, mMonthPositions, isClockwise);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // Cancel clears the flag and reports an end, but leaves mCurrentPosition as it
                // was.
                isAnim = false;

                if (mListener != null) {
                    mListener.onChangeEnd(mBaseLines, mMonthPositions, isClockwise);
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        valueAnimator.start();
    }

    // 刷新时间轴上对应的坐标
    private void refreshPoint() {
        // 参数一：当前点离起始位置的距离。
        float distance = 0f;
        // 参数二：当前位置的坐标。
        float[] position = new float[2];
        for (int i = 0; i < mMonthPercent.length; i++) {
            // distance = length * fraction; for example, length 1200 and fraction 0.2 give 240,
            // and getPosTan writes that point's x and y into position.
            distance = mPathMeasure.getLength() * mMonthPercent[i];
            mPathMeasure.getPosTan(distance, position, null);
            mMonthPoints[i].x = position[0];
            mMonthPoints[i].y = position[1];
            // Each base-line point sits 90dp right of its marker at the same y.
            mBaseLines[i].x = position[0] + dp(90);
            mBaseLines[i].y = position[1];
        }
    }

    // 刷新标题
    private void refreshTitle() {
        // 找到所有点的中心点
        int midIndex = mMonthPercent.length / 2;

        for (int i = 0; i < mMonthPercent.length; i++) {
            // 根据偏移量
            int mPosition = mCurrentPosition + (i - midIndex);
            // 在位置内，添加内容
            // 如果不在位置内，则赋空值
            if (mPosition >= 0 && mPosition < mAdapter.getCount()) {
                mMonthTitles[i] = mAdapter.getTitle(mPosition);
                mMonthPositions[i] = mPosition;
            } else {
                mMonthTitles[i] = "";
                mMonthPositions[i] = -1;
            }
        }
    }

    // 判断是否要显示日历的基准线
    private boolean isShowBaseLines(Context context) {
        if (hideBaseLine) {
            return false;
        }
        try {
            // Base lines are drawn only in debuggable builds, and only when setHideBaseLine(true)
            // has not been called.
            return ((context.getApplicationInfo().flags) & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            return false;
        }
    }

    private float dp(float dp) {
        return DensityUtils.dip2px(mContext, dp);
    }

    private int sp(int sp) {
        return DensityUtils.sp2px(mContext, sp);
    }

    /**
     * 设置是否隐藏基准线
     */
    public void setHideBaseLine(boolean hideBaseLine) {
        this.hideBaseLine = hideBaseLine;
    }

    /* 关于时间轴 Adapter */

    public interface MusicTimeLineAdapter {
        int getCount(); //总共几条数据

        /**
         * This value is not range-checked; an out-of-range start just shows empty titles around
         * the middle.
         */
        int getDefaultPosition(); //刚开始指定位置

        String getTitle(int position); //位置内容
    }

    public PointF[] getBaseLines() {
        // The live array is returned; its points change on every refresh.
        return mBaseLines;
    }

    // 当前位置
    private int mCurrentPosition;

    public void setAdapter(@NonNull MusicTimeLineAdapter adapter) {
        // @NonNull is only an annotation: a null argument is ignored and the previous adapter is
        // kept.
        if (adapter == null) {
            return;
        }
        this.mAdapter = adapter;
        // 设置初始位置
        mCurrentPosition = adapter.getDefaultPosition();
        // 刷新显示的月份
        refreshTitle();
        // 重新绘制
        invalidate();
        if (mListener != null) {
            // If this runs before the first onSizeChanged, every base-line point is still (0, 0).
            mListener.onBaseLine(mBaseLines);
        }

    }


    /* Listener */

    private ChangedListener mListener;

    /**
     * Only one listener is held; a new one replaces the old, and null removes it.
     */
    public void setListener(ChangedListener listener) {
        this.mListener = listener;
    }

    public interface ChangedListener {
        /**
         * Called once when an animation starts.
         */
        void onChangeStart(PointF[] baseLines, int[] position, boolean isClockwise);

        /**
         * Called on every frame with the animator's fraction.
         */
        void onChanged(PointF[] baseLines, int[] position, float percent, boolean isClockwise);

        /**
         * Called after an end, with the shifted positions, and also on cancel.
         */
        void onChangeEnd(PointF[] baseLines, int[] position, boolean isClockwise);

        /**
         * Called after each resize and each setAdapter.
         */
        void onBaseLine(PointF[] baseLines);
    }
}
