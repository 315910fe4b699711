/*
 * Runs the timed rotation of a MusicBanner through an Adapter of CalendarDay entries. The
 * constructor shows the first entry and posts a delayed message. Each message copies the live view
 * into the snapshot image, shows it, and plays an outer animation on it while an inner animation
 * plays on the live view. The inner animation's start loads the next entry, and its end hides the
 * snapshot and posts the next message. The cycle continues until stop turns autoplay off and
 * clears pending messages. Instances come only from Builder, since the constructor is private.
 */
package tv.telvador.main.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import java.util.ArrayList;

import tv.telvador.data.api.calendar.bean.CalendarDay;
import tv.telvador.data.utils.RecentDayUtils;
import tv.telvador.main.R;

public class MusicBannerManager implements Animation.AnimationListener {

    private MusicBanner mBanner;
    private Adapter mAdapter;
    private int mCurrentPosition = 0;
    private boolean mAutoPlay = true;
    /**
     * These defaults match the Builder's, and the constructor overwrites them.
     */
    private long mIntervalsTime = MusicBannerManager.M;
    private long mAnimDuration = 5000;
    Animation mOuter;
    Animation mInner;

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the manager, so build
     * must run on a thread with a Looper, such as the UI thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (!mAutoPlay) {
                return;
            }
            // The snapshot is taken before the animations start, so the outgoing content stays on
            // screen as a bitmap while mReal changes underneath it.
            snapShot();
            mBanner.getSnapshot().setVisibility(View.VISIBLE);
            mBanner.getSnapshot().startAnimation(mOuter);
            mBanner.getReal().startAnimation(mInner);
        }
    };

    private MusicBannerManager(@NonNull Context context, @NonNull MusicBanner banner, @NonNull
            Adapter adapter, boolean autoPlay, long intervalsTime, long animDuration) {
        mBanner = banner;
        mAdapter = adapter;
        mAutoPlay = autoPlay;
        mIntervalsTime = intervalsTime;
        mAnimDuration = animDuration;
        mOuter = AnimationUtils.loadAnimation(context, R.anim.outer);
        mOuter.setDuration(mAnimDuration);
        // fillAfter keeps each animation's final transform after it ends instead of snapping back.
        mOuter.setFillAfter(true);
        mInner = AnimationUtils.loadAnimation(context, R.anim.inner);
        mInner.setDuration(mAnimDuration);
        mInner.setFillAfter(true);
        // Only mInner has a listener, so its start and end alone decide when the next entry loads
        // and when the next message is posted.
        mInner.setAnimationListener(this);
        mCurrentPosition = adapter.getFirstPosition();
        // Shows the first entry immediately; the first transition comes one interval later.
        loadData();
        // start animation
        mHandler.sendEmptyMessageDelayed(1, mIntervalsTime);
    }

    /**
     * Ends the cycle; a message still posted by an animation's end finds autoplay off.
     */
    public void stop() {
        mAutoPlay = false;
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Loading at the inner animation's start swaps mReal's content while the snapshot still
        // shows the previous entry.
        loadNextData();
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        mBanner.getSnapshot().setVisibility(View.GONE);
        // The next transition is timed from the end of this one, so a full cycle lasts the
        // interval plus the animation duration. With MusicBanner's settings that is 10000 + 1000 =
        // 11000 ms.
        mHandler.sendEmptyMessageDelayed(1, mIntervalsTime);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    private void loadNextData() {
        // Wraps from the last index to 0; with 3 entries, position 2 is followed by 0.
        if (mCurrentPosition == mAdapter.getCount() - 1) {
            mCurrentPosition = 0;
        } else {
            mCurrentPosition++;
        }
        loadData();
    }

    private void loadData() {
        if (mAdapter == null) {
            return;
        }
        CalendarDay data = mAdapter.getContent(mCurrentPosition);
        mBanner.setCovrtURI(data.getCoverPath());
        mBanner.setSinger(data.getArtist());
        // setDate runs after setSinger, and setSongName after setType. Each pair shares a text
        // line, and the later call rebuilds that line from both new values.
        mBanner.setDate(data.getDate(), "-");
        mBanner.setType(data.getType());
        mBanner.setSongName(data.getName());
    }

    private void snapShot() {
        // The cache is copied before setDrawingCacheEnabled(false) below, which releases the
        // cache.
        mBanner.getReal().setDrawingCacheEnabled(true);
        mBanner.getReal().buildDrawingCache();
        Bitmap bitmap = null;
        if (mBanner.getReal().getDrawingCache() != null) {
            bitmap = Bitmap.createBitmap(mBanner.getReal().getDrawingCache());
        } else {
            // The fallback renders the view into a new ARGB_8888 bitmap of its measured size. A
            // view measured 0 by 0 yields no bitmap, and the snapshot keeps its previous image.
            final int width = mBanner.getReal().getMeasuredWidth();
            final int height = mBanner.getReal().getMeasuredHeight();
            if (width > 0 && height > 0) {
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                final Canvas canvas = new Canvas(bitmap);
                mBanner.getReal().draw(canvas);
            }
        }
        mBanner.getReal().setDrawingCacheEnabled(false);
        if (bitmap != null) {
            mBanner.getSnapshot().setImageBitmap(bitmap);
        }
    }

    /**
     * getFirstPosition, and every position passed to getContent, must lie in 0..getCount()-1.
     */
    public interface Adapter {
        /**
         * data size
         *
         * @return int size
         */
        int getCount();

        /**
         * first entry point
         */
        int getFirstPosition();

        /**
         * get data at the given position
         */
        CalendarDay getContent(int position);
    }

    public static class SimpleAdapter implements Adapter {

        ArrayList<CalendarDay> mCalendarDays;

        public SimpleAdapter(@NonNull ArrayList<CalendarDay> data) {
            mCalendarDays = data;
        }

        @Override
        public int getCount() {
            return mCalendarDays.size();
        }

        @Override
        public int getFirstPosition() {
            // The starting index is whatever RecentDayUtils.getRecentDayIndex returns for the same
            // list.
            return RecentDayUtils.getRecentDayIndex(mCalendarDays);
        }

        @Override
        public CalendarDay getContent(int position) {
            return mCalendarDays.get(position);
        }
    }

    /**
     * Millisecond constants; M is the default interval.
     */
    public static final long M = 60 * 1000;
    public static final long S = 1000;

    public static class Builder {
        private Context mContext;
        private MusicBanner mBanner;
        private Adapter mAdapter;
        private boolean mAutoPlay = true;
        private long mIntervalsTime = MusicBannerManager.M;
        private long mAnimDuration = 5000;

        public Builder(@NonNull Context context, @NonNull MusicBanner banner, @NonNull
                ArrayList<CalendarDay> data) {
            this.mContext = context;
            this.mBanner = banner;
            mAdapter = new SimpleAdapter(data);
        }

        public Builder(@NonNull Context context, @NonNull MusicBanner banner, @NonNull
                Adapter adapter) {
            this.mContext = context;
            this.mBanner = banner;
            mAdapter = adapter;
        }

        public Builder setAutoPlay(boolean autoPlay) {
            mAutoPlay = autoPlay;
            return this;
        }

        /**
         * Non-positive times are ignored and the previous value is kept, so setIntervalsTime(0)
         * leaves one minute.
         */
        public Builder setIntervalsTime(long time) {
            if(time <= 0){
                return this;
            }

            mIntervalsTime = time;
            return this;
        }

        public Builder setAnimDuration(long time) {
            if (time <= 0) {
                return this;
            }
            mAnimDuration = time;
            return this;
        }

        /**
         * Building starts the rotation at once, because the constructor loads data and posts the
         * first message.
         */
        public MusicBannerManager build() {
            return new MusicBannerManager(
                    mContext, mBanner, mAdapter, mAutoPlay, mIntervalsTime, mAnimDuration);
        }
    }
}
