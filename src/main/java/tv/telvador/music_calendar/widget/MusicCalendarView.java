/*
 * A calendar card that inflates item_music_calendar into itself and exposes setters for the cover
 * image, the type icon, and the day, time and title texts. The constructors inflate the children
 * first and then read the XML attributes. Those values go through the same public setters, so
 * every setter depends on the child views already existing. setSize keeps the cover square and
 * makes the time and title as wide as the cover, and onSizeChanged reapplies it with the view's
 * new width. Alpha is pushed to each child instead of the layout, and setXYByCenter places the
 * view so its layout-param centre lands on a given point.
 */
package tv.telvador.music_calendar.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import tv.telvador.music_calendar.R;

/**
 * 音乐日历
 */
public class MusicCalendarView extends RelativeLayout {
    /**
     * These are the only type values setType maps to icons; any other non-empty string hides the
     * icon.
     */
    public static final String SINGLE = "single";
    public static final String ALBUM = "album";
    public static final String CONCERT = "concert";
    private SimpleDraweeView mCover;
    private ImageView mType;
    private TextView mDay;
    private TextView mTime;
    private TextView mTitle;
    private Context mContext;
    private View mGroup;
    // 透明度
    private float mAlpha = 1.0f;
    
    public MusicCalendarView(Context context) {
        this(context, null);
    }
    
    public MusicCalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public MusicCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // The order matters: initAttrs calls the setters, which dereference the child fields that
        // initViews assigns.
        initViews(context);
        initAttrs(context, attrs);
    }
    
    private void initViews(Context context) {
        // With a non-null root, inflate attaches the layout's views to this view and returns the
        // root, so mGroup is this view itself.
        mGroup = LayoutInflater.from(context).inflate(R.layout.item_music_calendar, this);
        // 初始化组件
        mCover = (SimpleDraweeView) mGroup.findViewById(R.id.music_calendar_cover);
        mType = (ImageView) mGroup.findViewById(R.id.music_calendar_type);
        mDay = (TextView) mGroup.findViewById(R.id.music_calendar_day);
        mTime = (TextView) mGroup.findViewById(R.id.music_calendar_time);
        mTitle = (TextView) mGroup.findViewById(R.id.music_calendar_title);
    }
    
    private void initAttrs(Context context, AttributeSet attrs) {
        // When built from code there are no attributes, so no setter runs and the children keep
        // the values from the layout file.
        if (attrs == null){
            return;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MusicCalendarView);
        // 获取设置的参数
        Drawable cover = a.getDrawable(R.styleable.MusicCalendarView_cover);
        String type = a.getString(R.styleable.MusicCalendarView_type);
        String day = a.getString(R.styleable.MusicCalendarView_day);
        String time = a.getString(R.styleable.MusicCalendarView_time);
        String title = a.getString(R.styleable.MusicCalendarView_title);
        // A missing alpha attribute falls back to 1.0, fully opaque.
        float alpha = a.getFloat(R.styleable.MusicCalendarView_alpha, 1.0f);
        // getLayoutDimension returns pixels, or the negative MATCH_PARENT (-1) / WRAP_CONTENT (-2)
        // constants. For example, cover_size="wrap_content" gives -2, and setSize then makes the
        // cover WRAP_CONTENT; an unset attribute uses the size_s dimension.
        int size = a.getLayoutDimension(R.styleable.MusicCalendarView_cover_size, (int) getResources().getDimension(R.dimen.size_s));
        
        // 设置数据
        setDay(day);
        setCover(cover);
        setType(type);
        setTime(time);
        setTitle(title);
        setAlpha(alpha);
        setSize(size);
    }
    
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only the width is used: a view laid out 300px wide gets a 300x300 cover and 300px-wide
        // time and title, whatever h is.
        setSize(w);
    }
    
    // 设置布局参数
    public void setSize(int size) {
        // The casts rely on the children sitting directly inside this RelativeLayout; the existing
        // params objects are edited in place.
        RelativeLayout.LayoutParams coverParams = (LayoutParams) mCover.getLayoutParams();
        // 设置封面大小
        coverParams.width = size;
        coverParams.height = size;
        
        // 设置文字宽度
        RelativeLayout.LayoutParams timeParams = (LayoutParams) mTime.getLayoutParams();
        timeParams.width = size;
        RelativeLayout.LayoutParams titleParams = (LayoutParams) mTitle.getLayoutParams();
        titleParams.width = size;
    }
    
    public void setDay(String day) {
        // Null or empty hides the day with INVISIBLE rather than GONE, so it still takes its space
        // and the other children do not shift.
        if (day == null || day.isEmpty()) {
            mDay.setVisibility(INVISIBLE);
            return;
        }
        // 设置开关
        mDay.setVisibility(VISIBLE);
        mDay.setText(day);
    }
    
    // 设置资源封面
    public void setCover(@DrawableRes int uri) {
        // Resources.getDrawable throws Resources.NotFoundException if the id is not a drawable.
        Drawable cover = mContext.getResources().getDrawable(uri);
        mCover.setImageDrawable(cover);
    }
    
    // 设置网络封面
    public void setCover(String uri) {
        // Fresco's SimpleDraweeView parses the string as a URI and loads the image through its own
        // pipeline.
        mCover.setImageURI(uri);
    }
    
    // 设置Drawable封面
    public void setCover(Drawable uri) {
        mCover.setImageDrawable(uri);
    }
    
    public void setType(String type) {
        // A null or empty type leaves the icon visible with whatever image it already shows. An
        // unknown non-empty type such as "live" falls through to cover == null and hides the icon.
        if (type == null || type.isEmpty()) {
            mType.setVisibility(VISIBLE);
            return;
        }
        Drawable cover = null;
        // The match is exact and case-sensitive, so "Album" is treated as unknown.
        if (type.equals(ALBUM)) { // 专辑
            cover = getResources().getDrawable(R.drawable.music_calendar_album);
        } else if (type.equals(CONCERT)) { // 巡回演唱会
            cover = getResources().getDrawable(R.drawable.music_calendar_concert);
        } else if (type.equals(SINGLE)) { // 单曲
            cover = getResources().getDrawable(R.drawable.music_calendar_single_song);
        }
        if (cover != null) {
            mType.setVisibility(VISIBLE);
            mType.setImageDrawable(cover);
        } else {
            mType.setVisibility(INVISIBLE);
        }
    }
    
    public void setTime(String time) {
        if (time == null || time.isEmpty()) {
            // Clearing to "" instead of returning early means a reused card never keeps the
            // previous time.
            mTime.setText("");
            return;
        }
        mTime.setText(time);
    }
    
    public void setTitle(String title) {
        if (title == null || title.isEmpty()) {
            mTitle.setText("");
            return;
        }
        mTitle.setText(title);
    }
    
    // 设置透明度
    @Override
    public void setAlpha(float alpha) {
        // The layout's own alpha is never changed. Each child gets the value, and getAlpha reports
        // this stored number rather than View's real alpha.
        mAlpha = alpha;
        mDay.setAlpha(alpha);
        mCover.setAlpha(alpha);
        mType.setAlpha(alpha);
        mTime.setAlpha(alpha);
        mTitle.setAlpha(alpha);
    }
    
    @Override
    public float getAlpha() {
        return mAlpha;
    }
    
    // 设置图标的透明度
    public void setTypeAlpha(float alpha) {
        // The partial alpha setters below change single children without updating mAlpha, so
        // getAlpha can differ from what is drawn.
        mType.setAlpha(alpha);
    }
    
    // 设置日期透明度
    public void setDayAlpha(float alpha) {
        mDay.setAlpha(alpha);
    }
    
    /**
     * The type icon counts as info here, so it fades together with the time and title.
     */
    public void setInfoAlpha(float alpha) {
        mTime.setAlpha(alpha);
        mTitle.setAlpha(alpha);
        mType.setAlpha(alpha);
    }
    
    /**
     * 设置View的位置为参数的中心点
     *
     * @param point Point 对象
     */
    public void setXYByCenter(PointF point) {
        // 控件左上角的点，最终的位置描述
        ViewGroup.LayoutParams params = getLayoutParams();
        // These use the layout-param size, not the measured size, and integer division, and they
        // need the view to have layout params already. For example, point (500, 300) with params
        // 200x260 gives x=400, y=170; with MATCH_PARENT (-1) the offset is 0.
        float x = point.x - (params.width / 2);
        float y = point.y - (params.height / 2);
        setX(x);
        setY(y);
    }
    
    /**
     * 设置View的位置为参数的中心点
     *
     * @param x 中心点x坐标
     * @param y 中心点y坐标
     */
    public void setXYByCenter(float x, float y) {
        ViewGroup.LayoutParams params = getLayoutParams();
        // Same calculation as the PointF overload, taking the coordinates directly.
        setX(x - (params.width / 2));
        setY(y - (params.height / 2));
    }
    
    public void showMarquee(boolean b) {
        if (b) {
            // true moves focus to the title; false moves it to the cover, taking it off the title.
            mTitle.requestFocus();
        } else {
            mCover.requestFocus();
        }
    }
}
