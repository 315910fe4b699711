/*
 * A title bar that inflates a fixed layout of logo, order, user and setting icons plus a clock. It
 * sets each icon's visibility from XML attributes and opens screens through ARouter when order,
 * setting or user is clicked. While attached to a window, a background thread formats the current
 * time as HH:mm every second and posts it through a Handler, which sets the clock text. Attaching
 * starts a new thread and sets mLoop. Detaching clears mLoop and interrupts the thread, so the
 * clock runs only between those two calls.
 */
package tv.telvador.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import tv.telvador.common.R;

/**
 * 公用的title
 */

public class TitleBar extends ConstraintLayout implements View.OnClickListener {

    /**
     * Inflating with this view as root attaches the layout and returns the root, so this holds the
     * TitleBar itself.
     */
    private View mGroup;

    private ImageView mLogo;
    private ImageView mOrder;
    private ImageView mUser;
    private ImageView mSetting;
    private TextView mTime;

    private Thread mThread;

    /**
     * Read by the clock thread and written by attach and detach; the loop keeps going while it is
     * true.
     */
    private boolean mLoop = true;

    private Handler mHandler;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Views must be looked up before initAttrs changes their visibility.
        initViews(context);
        initAttrs(context, attrs);
        initTime();
    }

    private void initViews(Context context){
        mGroup = LayoutInflater.from(context).inflate(R.layout.item_titlebar, this);

        mLogo = (ImageView) mGroup.findViewById(R.id.title_logo);
        mOrder = (ImageView) mGroup.findViewById(R.id.title_order);
        mUser = (ImageView) mGroup.findViewById(R.id.title_user);
        mSetting = (ImageView) mGroup.findViewById(R.id.title_setting);
        mTime = (TextView) mGroup.findViewById(R.id.title_time);

        // Logo and time clicks also reach onClick but match none of its branches.
        mLogo.setOnClickListener(this);
        mOrder.setOnClickListener(this);
        mUser.setOnClickListener(this);
        mSetting.setOnClickListener(this);
        mTime.setOnClickListener(this);

    }

    private void initAttrs(Context context, AttributeSet attributeSet) {
        // Without attributes, the show methods are not called and each view keeps the visibility
        // set in the layout.
        if(attributeSet == null) {
            return;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.MCTitleBar);

        // Defaults: logo, order, setting and time are shown, while user and search are hidden.
        Boolean showLogo = typedArray.getBoolean(R.styleable.MCTitleBar_show_logo, true);
        Boolean showOrder = typedArray.getBoolean(R.styleable.MCTitleBar_show_order, true);
        Boolean showUser = typedArray.getBoolean(R.styleable.MCTitleBar_show_user, false);
        Boolean showSetting = typedArray.getBoolean(R.styleable.MCTitleBar_show_setting, true);
        Boolean showSearch = typedArray.getBoolean(R.styleable.MCTitleBar_show_search, false);
        Boolean showTime = typedArray.getBoolean(R.styleable.MCTitleBar_show_time, true);

        // A logo attribute replaces the layout's image only when one is given.
        Drawable logo = typedArray.getDrawable(R.styleable.MCTitleBar_logo);
        if (logo != null) {
            mLogo.setImageDrawable(logo);
        }

        showLogo(showLogo);
        showOrder(showOrder);
        showSearch(showSearch);
        showSetting(showSetting);
        showUser(showUser);
        showTime(showTime);
    }

    private void initTime(){
        // A Handler built with no looper argument binds to the thread running the constructor.
        // handleMessage reads the formatted time string from msg.obj.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                mTime.setText(msg.obj.toString());
            }
        };
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // mLoop is reset so that a bar detached and attached again starts its clock anew.
        mLoop = true;

        mThread = new Thread(mRunnable);
        mThread.start();
    }

    /**
     * These are written only by the clock thread, one value per loop pass.
     */
    Date date;
    /**
     * A 24-hour hours:minutes pattern, for example 14:05.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
    String str;
    Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                while (mLoop){
                    date = new Date();
                    str = sdf.format(date);
                    // The string travels as the message's obj, so the label is set on the
                    // Handler's thread, not on this worker.
                    mHandler.sendMessage(mHandler.obtainMessage(100, str));
                    Thread.sleep(1000);//线程暂停1秒，单位毫秒
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing the flag stops the loop after the current pass. The interrupt wakes the sleep
        // so the thread ends at once instead of up to a second later.
        mLoop = false;
        mThread.interrupt();
    }

    /**
     * This forces the logo visible even if the attributes or showLogo hid it.
     */
    public void setLogoImageURI(Uri uri){
        mLogo.setImageURI(uri);
        mLogo.setVisibility(VISIBLE);
    }

    public void showLogo(boolean show){
        showAble(mLogo, show);
    }

    public void showOrder(boolean show){
        showAble(mOrder, show);
    }

    public void showSearch(boolean show){
        //TODO 这个先不显示
    }

    public void showUser(boolean show){
        showAble(mUser, show);
    }

    public void showSetting(boolean show){
        showAble(mSetting, show);
    }

    public void showTime(boolean show){
        showAble(mTime, show);
    }

    /**
     * GONE rather than INVISIBLE, so hidden icons take up no space in the constraint layout.
     */
    private void showAble(View view, boolean show){
        if(show) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Only swaps the order icon's image; its visibility and click target stay the same.
     */
    public void setVip(boolean isVip) {
        if(isVip) {
            mOrder.setImageResource(R.drawable.ics_vip_thumb);
        } else {
            mOrder.setImageResource(R.drawable.ics_unvip_thumb);
        }
    }

    /**
     * Routes by view id. The order icon opens the H5 screen with a pageType extra, and the setting
     * and user icons open their own activities.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.title_order) {
            ARouter.getInstance().build("/h5/H5MainActivity").withString("pageType", "page_order").navigation();
        } else if (id == R.id.title_setting) {
            ARouter.getInstance().build("/main/SettingActivity").navigation();
        } else if (id == R.id.title_user) {
            ARouter.getInstance().build("/user/UserActivity").navigation();
        }
    }
}
