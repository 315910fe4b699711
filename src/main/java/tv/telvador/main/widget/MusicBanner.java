/*
 * A clickable banner that shows one CalendarDay at a time: a cover, a year-and-singer line, a
 * song-name-and-type line, and a month.day date. bindData stores the days and, once the view is
 * attached, builds a MusicBannerManager. That manager drives the rotation by calling the setters
 * here and animating getReal and getSnapshot. Attaching and detaching start and stop the manager,
 * so it runs only while the view is in a window. A click on the root opens the music calendar
 * screen through ARouter.
 */
package tv.telvador.main.widget;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import tv.telvador.common.utils.StringBuilderHolder;
import tv.telvador.data.api.calendar.bean.CalendarDay;
import tv.telvador.main.R;

/**
 * MusicBanner for recent days content
 */
public class MusicBanner extends FrameLayout implements View.OnClickListener {

    /**
     * Handed to MusicBannerManager.Builder, which wraps it in a SimpleAdapter. It is kept so
     * onAttachedToWindow can build a new manager after a detach.
     */
    ArrayList<CalendarDay> mCalendarDays;
    MusicBannerManager mMusicBannerManager;
    private View mRoot;
    /**
     * mReal holds the live content. mSnapshot is the image view that the manager fills with a
     * bitmap of mReal's previous content during a transition.
     */
    private View mReal;
    private ImageView mSnapshot;
    private SimpleDraweeView mCover;
    private TextView mStateA;
    private TextView mStateB;
    private TextView mDate;
    /**
     * The text parts are cached so each line can be rebuilt from both of its parts when either
     * part changes. They start empty, so a line built before its partner is set shows no "null".
     */
    private String mYear = "";
    private String mMonth = "";
    private String mDay = "";
    private String mSinger = "";
    private String mSongName = "";
    private String mType = "";

    StringBuilderHolder mStringBuilderHolder = new StringBuilderHolder();

    public MusicBanner(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MusicBanner(@NonNull Context context) {
        this(context, null);
    }

    public MusicBanner(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_music_banner, this);
        mRoot = inflate.findViewById(R.id.banner_root);
        mReal = inflate.findViewById(R.id.banner_wrap);
        mSnapshot = (ImageView) inflate.findViewById(R.id
                .banner_snapshot);
        mCover = (SimpleDraweeView) inflate.findViewById(R.id
                .music_banner_cover);

        mStateA = (TextView) inflate.findViewById(R.id
                .music_banner_time_singer);
        mStateB = (TextView) inflate.findViewById(R.id
                .music_banner_songname_type);
        mDate = (TextView) inflate.findViewById(R.id
                .music_banner_date);
        // This call goes through the override below, so mRoot must already be found at this point
        // or the call fails.
        setOnClickListener(this);
    }

    public void bindData(List<CalendarDay> calendarDays) {
        // The cast requires an ArrayList; any other List type throws ClassCastException here.
        mCalendarDays = (ArrayList<CalendarDay>) calendarDays;
        // When the view is not yet attached, onAttachedToWindow builds the manager instead, so no
        // rotation starts while the view is detached.
        if (isAttachedToWindow()) {
            createMusicBannerManager();
        }
    }

    private void createMusicBannerManager() {
        // Only one manager runs the banner at a time.
        if (mMusicBannerManager != null) {
            mMusicBannerManager.stop();
        }
        // Sets 10 s between transitions and 1 s animations, overriding the Builder defaults of one
        // minute and 5000 ms.
        mMusicBannerManager = new MusicBannerManager.Builder(getContext(), this, mCalendarDays)
                .setAutoPlay(true)
                .setIntervalsTime(10 * 1000)
                .setAnimDuration(1000)
                .build();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mCalendarDays != null) {
            createMusicBannerManager();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // stop clears pending messages. The manager object stays and is replaced by a new one on
        // the next attach.
        super.onDetachedFromWindow();
        if (mMusicBannerManager != null) {
            mMusicBannerManager.stop();
        }
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Hides the snapshot image whenever this view or an ancestor changes visibility, so a
        // bitmap from a transition does not stay over the live content.
        getSnapshot().setVisibility(View.GONE);
    }

    public void setCovrtURI(String path) {
        mCover.setImageURI(path);
    }

    public void setCovrtURI(Uri uri) {
        mCover.setImageURI(uri);
    }

    /**
     * Rebuilds the year-and-singer line with the cached year, so a call before setDate shows the
     * old year until setDate rebuilds the line.
     */
    public void setSinger(String singer) {
        mSinger = singer;
        StringBuilder stringBuilder = mStringBuilderHolder.getStringBuilder()
                .append(mYear)
                .append(" ")
                .append(mSinger);
        mStateA.setText(stringBuilder.toString());
    }

    /**
     * Rebuilds the whole second line from both parts; for example, name "X" and type "Y" give
     * "《X》Y".
     */
    public void setSongName(String songname) {
        mSongName = songname;
        StringBuilder stringBuilder = mStringBuilderHolder.getStringBuilder()
                .append("《")
                .append(mSongName)
                .append("》")
                .append(mType);
        mStateB.setText(stringBuilder.toString());
    }

    /**
     * Produces the same line as setSongName, so whichever of the two runs last sets the final
     * text.
     */
    public void setType(String type) {
        mType = type;
        StringBuilder stringBuilder = mStringBuilderHolder.getStringBuilder()
                .append("《")
                .append(mSongName)
                .append("》")
                .append(mType);
        mStateB.setText(stringBuilder.toString());
    }

    public void setDate(String date, String regex) {
        // regex is a regular expression, so characters such as "." need escaping. The split must
        // yield at least three parts or indexing throws ArrayIndexOutOfBoundsException. For
        // example, "aa-bb-cc" with "-" gives a first line of "aa " plus the singer, and a date of
        // "bb.cc".
        String[] split = date.split(regex);
        mYear = split[0];
        mMonth = split[1];
        mDay = split[2];
        StringBuilder stringBuilder = mStringBuilderHolder.getStringBuilder()
                .append(mYear)
                .append(" ")
                .append(mSinger);
        mStateA.setText(stringBuilder.toString());
        StringBuilder stringBuilder1 = mStringBuilderHolder.getStringBuilder()
                .append(mMonth)
                .append(".")
                .append(mDay);
        mDate.setText(stringBuilder1.toString());
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        // Clicks are taken by mRoot, not by this view, so any listener set through this method is
        // attached to mRoot.
        mRoot.setOnClickListener(l);
    }

    public View getReal() {
        return mReal;
    }

    public ImageView getSnapshot() {
        return mSnapshot;
    }

    @Override
    public void onClick(View v) {
        // Navigates to the same route with no extras, whichever day is showing.
        ARouter.getInstance().build("/music_calendar/MusicCalendarActivity")
                .navigation();
    }
}
