/*
 * Builds the TV home screen: a radio-group tab menu drives a view pager of five content fragments,
 * under a header with user center, membership, sign-in and points buttons. onCreate injects
 * dependencies, binds views, builds the pages and menu, then loads the calendar banner and any
 * cached promotion; each non-null user emitted by the user repository updates the header icons,
 * fetches the point account and reloads the recommend page. The fetched account in mUserPoint
 * gates both the sign-in click and the play-time award triggered by the ADD_USER_POINT broadcast;
 * each posts to the points API and re-fetches the account on success. Receivers and focus handling
 * are attached and detached in matching lifecycle callbacks.
 */
package tv.telvador.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.gcssloop.focusutils.FocusUtils;
import com.gcssloop.logger.Logger;
import com.wbtech.ums.UmsAgent;

import dagger.android.AndroidInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import tv.telvador.common.utils.CustomToast;
import tv.telvador.common.utils.NetworkReceiver;
import tv.telvador.data.api.Result;
import tv.telvador.data.api.bean.activity.ActivityInfo;
import tv.telvador.data.api.calendar.CalendarAPI;
import tv.telvador.data.api.log.LogAPI;
import tv.telvador.data.api.usersystem.UserPointAPI;
import tv.telvador.data.database.user.User;
import tv.telvador.data.database.user.UserPoint;
import tv.telvador.data.di.AppCacheInfo;
import tv.telvador.data.di.api.H5BaseUrl;
import tv.telvador.data.realm.account.UserPointInfo;
import tv.telvador.data.realm.statistics.StatisticsDataUtils;
import tv.telvador.data.repository.UserPointRepo;
import tv.telvador.data.repository.UserRepo;
import tv.telvador.data.utils.ValidatorUtils;
import tv.telvador.h5.H5PageDialogFragment;
import tv.telvador.main.fragment.ChildSongFragment;
import tv.telvador.main.fragment.ConcertFragment;
import tv.telvador.main.fragment.DanceFragment;
import tv.telvador.main.fragment.KtvFragment;
import tv.telvador.main.fragment.RecommendFragment;
import tv.telvador.main.producer.RecyclerViewPoolProducer;
import tv.telvador.main.widget.MusicBanner;
import tv.telvador.main.widget.NoKeyScrollViewPager;
import tv.telvador.playback.dialog.BackRecommendDialogFragment;
import tv.telvador.upgrade.UpgradeDialogFragment;
import tv.telvador.upgrade.UpgradeManager;
import tv.telvador.user.UserCenterActivity;

/**
 * Acts as the menu's checked-change listener, the shared RecyclerView pool source and the pager's
 * focus-search callback, so the pager can hand upward focus back to the tab bar.
 */
public abstract class BaseMainActivity extends FragmentActivity implements RadioGroup.OnCheckedChangeListener, RecyclerViewPoolProducer,
        NoKeyScrollViewPager.FocusSearchListener {
    private static final String TAG = "MainActivity";
    /**
     * Request code passed with the storage permission request in checkPermission.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * These views stay null until ButterKnife.bind runs inside initTools, so any code that touches
     * them must run after that call.
     */
    @BindView(R.id.tab_menu_group) RadioGroup mMenuGroup;
    @BindView(R.id.view_pager_main) NoKeyScrollViewPager mViewPager;
    @BindView(R.id.musicBanner) MusicBanner mMusicBanner;
    @BindView(R.id.user_center_menu) ImageButton mUserCenter;
    @BindView(R.id.member_renewal) ImageButton mMemberRenewal;
    @BindView(R.id.title_wrap) View mTitleWrap;
    @BindView(R.id.activity_bg_img) SimpleDraweeView mActivityBg;
    @BindView(R.id.user_sign) ImageButton mUserSign;
    @BindView(R.id.animationView) ImageView mAnimationView;
    /**
     * Filled by AndroidInjection.inject at the start of onCreate, before init reads mAppCacheInfo
     * and mUpgradeManager.
     */
    @Inject CalendarAPI mCalendarAPI;
    @Inject AppCacheInfo mAppCacheInfo;
    @Inject LogAPI mLogAPI;
    @Inject UpgradeManager mUpgradeManager;
    @Inject @H5BaseUrl String h5BaseUrl;
    @Inject UserPointAPI mUserPointAPI;
    @Inject UserRepo mUserRepo;
    @Inject UserPointRepo mPointRepo;

    /**
     * Broadcast action matched in mBroadcastReceiver; receiving it triggers the play-time point
     * award.
     */
    private static final String ADD_USER_POINT = "tv.telvador.internet.action.ADD_USER_POINT";
    /**
     * Permission passed to registerReceiver, which Android requires of any sender of
     * ADD_USER_POINT.
     */
    private static final String ADD_USER_POINT_PERMISSION = "tv.telvador.permission.ADD_USER_POINT";
    /**
     * SharedPreferences file whose "duration" entry cleanVideoPlayTime resets to zero.
     */
    private static final String VIDEO_PLAY_DATABASE = "VideoPlayTime";
    /**
     * Created in initTools; its onCreate and onDestroy are called from onResume and onPause, so it
     * is active only while the screen is in the foreground.
     */
    private FocusUtils mFocusManager;

    // 数据集合
    List<Fragment> mFragmentGroup = new ArrayList<>();
    /**
     * Held separately so the user observer can reload the recommend page whenever a user is
     * emitted.
     */
    private RecommendFragment mRecommendFragment;
    /**
     * One pool handed to every caller of getRecyclerViewPool, so fragments can reuse each other's
     * item views.
     */
    private RecyclerView.RecycledViewPool mRecycledViewPool;
    /**
     * The pager keeps one page on each side of the current page alive.
     */
    private static final int VIEWPAGER_LIMIT = 1;

    /**
     * Registered in onResume and unregistered in onPause, so it only listens while the screen is
     * in front.
     */
    private BroadcastReceiver mNetworkReceiver = new NetworkReceiver();

    /**
     * Null until getUserPointInfo gets a non-null account; while null, sign-in shows a
     * not-logged-in toast and the play-point award returns without doing anything.
     */
    UserPoint mUserPoint;

    /**
     * Creation time in milliseconds, passed to the back-press recommend dialog.
     */
    private long statisticsTime;
    /**
     * Name of the last header button clicked; after a successful sign-in it is recorded as the
     * statistics action name.
     */
    private String moduleId;

    /**
     * Latest value from the user repository; it becomes null again when the repository emits null.
     */
    User mUser;

    /**
     * Created on the first back press and reused for every later one.
     */
    BackRecommendDialogFragment mRecommendDialogFragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must precede init, because init reads injected fields such as mAppCacheInfo
        // and mUpgradeManager.
        AndroidInjection.inject(this);
        setContentView(R.layout.activity_main);
        statisticsTime = System.currentTimeMillis();
        // Runs before the user observer below is attached, so the views it binds and
        // mRecommendFragment already exist when the first user arrives.
        init();
        bindCalendarData();
        runOnUiThread(this::checkPermission);

        // For a non-null user, VIP level above 0 picks the VIP icons and anything else picks the
        // regular ones; points are re-fetched and the recommend page reloaded. A null user only
        // clears mUser and leaves the icons and mUserPoint as they were.
        mUserRepo.getUser().observe(this, user -> {
            this.mUser = user;
            if (mUser != null) {
                if (mUser.getVipLevel() > 0) {
                    mUserCenter.setBackgroundResource(R.drawable.ics_vuser_center);
                    mMemberRenewal.setBackgroundResource(R.drawable.ics_vip_thumb);
                } else {
                    mUserCenter.setBackgroundResource(R.drawable.ics_user_thumb);
                    mMemberRenewal.setBackgroundResource(R.drawable.ics_unvip_thumb);
                }
                getUserPointInfo(mUser.getId());
                if (mRecommendFragment != null) {
                    mRecommendFragment.loadData();
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so ADD_USER_POINT broadcasts are handled only while
        // the activity is started.
        register();
    }

    @Override
    protected void onResume() {
        super.onResume();
        UmsAgent.onResume(this);
        mFocusManager.onCreate();
        registerNetwork();
    }

    @Override
    protected void onPause() {
        super.onPause();
        UmsAgent.onPause(this);
        mFocusManager.onDestroy();
        unregisterNetwork();
    }

    @Override
    protected void onStop() {
        super.onStop();
        unregister();
    }

    private void initServer(){
        Logger.i(TAG, "initServer");
        Intent intent = new Intent(this, MediaService.class);
        startService(intent);
    }

    private void stopServer(){
        Logger.i(TAG, "stopServer");
        Intent intent = new Intent(this, MediaService.class);
        stopService(intent);
    }

    /**
     * Order matters: initTools binds the views and creates the focus manager before the pager and
     * menu use them, and initMenu runs after initViewPager because checking the first tab calls
     * onCheckedChanged, which moves the pager.
     */
    private void init() {
        initTools();
        initFragment();
        initViewPager();
        initMenu();
        checkActivity();
    }

    private void initTools() {
        Logger.maskThis(false);
        ARouter.getInstance().inject(this);
        checkUpgrade();
        ButterKnife.bind(this);
        mFocusManager = new FocusUtils(this, 1.06f);
        mRecycledViewPool = new RecyclerView.RecycledViewPool();
    }


    /**
     * Shows one upgrade dialog per non-null emission; the lazily created fragment is reused, and
     * the isAdded check keeps repeated emissions from showing it twice.
     */
    protected void checkUpgrade() {
        // 升级模块的初始化
         mUpgradeManager.getUpgradeInfo().observe(this, info -> {
                if (info != null) {
                    if (mUpgradeFragment == null) {
                        mUpgradeFragment = new UpgradeDialogFragment();
                    }
                    if (!mUpgradeFragment.isAdded()) {
                        mUpgradeFragment.show(getSupportFragmentManager(), "UpgradeFragment");
                    }
                }

        });
    }

    private UpgradeDialogFragment mUpgradeFragment;

    private void initFragment() {
        mRecommendFragment = new RecommendFragment();
        mFragmentGroup.add(mRecommendFragment);
        mFragmentGroup.add(new KtvFragment());
        mFragmentGroup.add(new ConcertFragment());
        mFragmentGroup.add(new DanceFragment());
        mFragmentGroup.add(new ChildSongFragment());
    }

    private void initViewPager() {
        mViewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager()));
        mViewPager.setOffscreenPageLimit(VIEWPAGER_LIMIT);
        // Lets the pager ask focusSearch for a focus target, used for upward moves back to the
        // tabs.
        mViewPager.setFocusSearchListener(this);
    }

    private void initMenu() {
        this.mMenuGroup.setOnCheckedChangeListener(this);
        // Focusing and checking the first tab fires onCheckedChanged with index 0, so the
        // recommend page is shown first.
        this.mMenuGroup.getChildAt(0).requestFocus();
        this.mMenuGroup.check(this.mMenuGroup.getChildAt(0).getId());
    }

    private void checkActivity() {
        try {
            ActivityInfo activityInfo = mAppCacheInfo.getActivityInfo();
            if (activityInfo != null) {
                if (ValidatorUtils.isValid(activityInfo.getActivityUrl())) {
                    H5PageDialogFragment.newInstance(activityInfo.getActivityUrl()).show(getSupportFragmentManager(), "activity");
                }
                if (ValidatorUtils.isValid(activityInfo.getActivityBackPath())) {
                    if (activityInfo.getActivityBackPath().startsWith("http")) {
                        mActivityBg.setImageURI(activityInfo.getActivityBackPath());
                    } else {
                        mActivityBg.setImageURI("file://" + activityInfo.getActivityBackPath());
                    }
                    mActivityBg.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("CheckResult")
    private void bindCalendarData() {
        mCalendarAPI.getCalendarInfoForMonth()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(calendarMonth -> {
                    mMusicBanner.bindData(calendarMonth.getDays());
                }, throwable -> {
                    Log.e(TAG, "bindCalendarData: ",throwable );
                });
    }

    // 检查权限
    private void checkPermission() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // 申请WRITE_EXTERNAL_STORAGE权限
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                showToast("请开通相关权限，否则无法正常使用本应用!");
            }
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    REQUEST_EXTERNAL_STORAGE);
        }else {
            Toast.makeText(this, "授权成功！", Toast.LENGTH_SHORT).show();
            Logger.e("checkPermission: 已经授权！");
        }
    }

    @SuppressLint("CheckResult")
    private void getUserPointInfo(String userId) {
        Logger.i("getUserPointInfo:" + userId);
        mUserPointAPI.getUserAccountInfo(userId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userPointInfo -> {
                    if(userPointInfo == null)
                        return;
                    mUserPoint = changeUserPointInfo(userPointInfo);
                    if(mUserPoint != null) {
                        Logger.i("mUserPoint:" + mUserPoint.toString());
                        cleanVideoPlayTime();
                        if (mUserPoint.getSign() == 0) {
                            mUserSign.setBackgroundResource(R.drawable.ics_user_sign);
                            mUserSign.setClickable(true);
                        } else {
                            mUserSign.setBackgroundResource(R.drawable.ics_user_signed);
                            mUserSign.setClickable(false);
                        }
                    }
                }, throwable -> Logger.e(TAG, "getUserAccountInfo: " + throwable));
    }

    /**
     * Copies user id, level, points, sign flag and play flag into a new UserPoint; the source must
     * be non-null, since its toString is called first.
     */
    private UserPoint changeUserPointInfo(UserPointInfo userPointInfo) {
        Logger.i("changeUserPointInfo:" + userPointInfo.toString());
        UserPoint userPoint = new UserPoint();
        userPoint.setUserId(userPointInfo.getUserId());
        userPoint.setLevel(userPointInfo.getLevel());
        userPoint.setPoints(userPointInfo.getPoints());
        userPoint.setSign(userPointInfo.getSign());
        userPoint.setVideoPlay(userPointInfo.getVideoPlay());
        return userPoint;
    }

    @SuppressLint("CheckResult")
    private void gotoSign() {
        Logger.i("gotoSign:" + mUserPoint.toString());
        if (mUserPoint.getSign() == 0) {
            mUserPointAPI.postUserPoints(mUserPoint.getUserId(), 5L, 1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(Result::getContent)
                    .subscribe(integerResult -> {
                        Logger.i("integerResult:" + String.valueOf(integerResult));
                        if (integerResult == 1) {
                            Logger.i("签到成功");
                            showAnimation();
                            if (mUser != null) {
                                getUserPointInfo(mUser.getId());
                            }
                            saveBehaviorData(moduleId);
                        } else {
                            Logger.i("签到失败");
                            showToast("签到失败");
                        }
                    }, throwable -> {
                        Logger.e("postUserPoints: " + throwable);
                    });
        } else {
            showToast("您已签到!");
        }
    }

    /**
     * Plays the sign-in reward on mAnimationView: a 1000 ms fade-in starting at once, then after a
     * 2000 ms offset a 2000 ms slide 200 px to the right, so the whole set lasts 4000 ms. The view
     * is made visible when the set starts and invisible when it ends.
     */
    private void showAnimation(){
        //创建透明度渐变动画
        AlphaAnimation mAlphaAnimation = new AlphaAnimation(0, 1); //开始完全透明,完成后完全显示
        mAlphaAnimation.setDuration(1000);

        //创建移动渐变动画
        TranslateAnimation mTranslateAnimation = new TranslateAnimation(0, 200, 0, 0); //x从0移动到200,y不变
        mTranslateAnimation.setStartOffset(2000);//延迟2秒
        mTranslateAnimation.setDuration(2000);    //延续2秒.

        // Passing true makes every child use the set's interpolator, so the linear interpolator
        // set next applies to both the fade and the slide.
        AnimationSet mAnimationSet = new AnimationSet(true);//共享插入器.
        mAnimationSet.setInterpolator(new LinearInterpolator());
        mAnimationSet.addAnimation(mAlphaAnimation);
        mAnimationSet.addAnimation(mTranslateAnimation);

        mAnimationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation arg0) {
                Logger.i("showAnimation start");
                mAnimationView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                Logger.i("doAddAnimation end");
                mAnimationView.setVisibility(View.INVISIBLE);
            }
        });

        mAnimationView.startAnimation(mAnimationSet);
    }

    @SuppressLint("CheckResult")
    private void addUserPoint(int addPoint, int type, String actionMsg) {
        Logger.i("addUserPoint");
        // 未登录时没有积分信息
        if (mUserPoint == null) {
            return;
        }
        if ((type != 3) && (mUserPoint.getVideoPlay() != 0)) {
            showToast("您已获取过播放积分!");
            return;
        }
        mUserPointAPI.postUserPoints(mUserPoint.getUserId(), addPoint, type)
                .observeOn(AndroidSchedulers.mainThread())
                .map(Result::getContent)
                .subscribe(integerResult -> {
                    Logger.i("integerResult:" + String.valueOf(integerResult));
                    if (integerResult == 1) {
                        Logger.i(actionMsg + "成功");
                        showToast("您播放时长超过10分钟，已获取播放积分!");
                        if (mUser != null) {
                            getUserPointInfo(mUser.getId());
                        }
                        cleanVideoPlayTime();
                        saveBehaviorData("VideoPlayPointAdd");
                    } else {
                        Logger.i(actionMsg + "失败");
                    }
                }, throwable -> {
                    Logger.e("postUserPoints: " + throwable);
                });
    }

    /**
     * Writes 0 to "duration" in the VideoPlayTime preferences; apply saves it asynchronously, so
     * the call returns before the write reaches disk.
     */
    private void cleanVideoPlayTime(){
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences(VIDEO_PLAY_DATABASE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong("duration", 0);
        editor.apply();
    }

    /**
     * Records a "view" action under the current user id, using the given name as the action name
     * and in several other fields, with module "Base" and zero counters.
     */
    private void saveBehaviorData(String name) {
        StatisticsDataUtils.addActionData(mUserRepo.getUserId(), "", name, name, "view"
                , name, "", "Base", "", 0, 0, "", "");
    }

    /**
     * Inflates the custom toast layout, attaching it to the view found by R.id.toast_id, and
     * passes the result to CustomToast with the application context.
     */
    private void showToast(String telStr){
        CustomToast.ToastMessage(telStr, (getLayoutInflater()).inflate(R.layout.activity_toast,(ViewGroup)findViewById(R.id.toast_id), true), getApplicationContext());
    }

    @OnClick(R.id.user_sign)
    void onUserSignClick(){
        moduleId = "UserSign";
        if(mUserPoint != null){
            gotoSign();
        } else {
            showToast("账号未登录!");
        }
    }

    @OnClick(R.id.user_point)
    void onUserPointClick() {
        moduleId = "UserPoint";
        saveBehaviorData(moduleId);
        ARouter.getInstance()
                .build("/h5/H5PageActivity")
                .withString("url", h5BaseUrl + "us/index2.html")
                .withString("moduleId", "Base")
                .withString("locationId", "Base")
                .navigation();
    }

    @OnClick(R.id.user_center_menu)
    void onUserCenterClick() {
        moduleId = "UserCenter";
        saveBehaviorData(moduleId);
        startActivity(new Intent(this, UserCenterActivity.class));
    }

    @OnClick(R.id.member_renewal)
    void onMemberRenewal() {
        moduleId = "OrderPage";
        Logger.i(TAG, "onMemberRenewal");
        saveBehaviorData(moduleId);
        ARouter.getInstance()
                .build("/h5/H5MainActivity")
                .withString("pageType", "page_order")
                .withString("moduleId", "Base")
                .withString("locationId", "Base")
                .navigation();
    }

    @Override
    public void onBackPressed() {
       if (mRecommendDialogFragment == null) {
           mRecommendDialogFragment = BackRecommendDialogFragment.newInstance(0);
           mRecommendDialogFragment.setStatisticsTime(statisticsTime);
       }

        if (!mRecommendDialogFragment.isAdded()) {
            mRecommendDialogFragment.show(getSupportFragmentManager(), "recommend");
            getSupportFragmentManager().executePendingTransactions();
        }
    }


    @OnFocusChange({R.id.tab_menu_item_recommend,
            R.id.tab_menu_item_ktv,
            R.id.tab_menu_item_concert,
            R.id.tab_menu_item_dance,
            R.id.tab_menu_item_song})
    void onFocusChange(RadioButton button, boolean isFocus) {
        if (isFocus) {
            mMenuGroup.check(button.getId());
        }
    }

    @Override
    public View focusSearch(int direction) {
        switch (direction) {
            case View.FOCUS_UP:
                return findViewById(mMenuGroup.getCheckedRadioButtonId());
            default:
                return null;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // 1.根据按钮获取下标
        View view = group.findViewById(checkedId);
        int position = group.indexOfChild(view);
        // 2.切换显示的Fragment
        mViewPager.setCurrentItem(position);
    }

    @Override
    public RecyclerView.RecycledViewPool getRecyclerViewPool() {
        if (mRecycledViewPool == null) {
            mRecycledViewPool = new RecyclerView.RecycledViewPool();
        }
        return mRecycledViewPool;
    }


    /**
     * Returns the prebuilt fragments from mFragmentGroup rather than creating new ones, so getItem
     * gives back the same instance for a position each time; page count follows the list size.
     */
    private class MainPagerAdapter extends FragmentStatePagerAdapter {
        public MainPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentGroup.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentGroup.size();
        }
    }

    private void registerNetwork() {
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(mNetworkReceiver, intentFilter);
    }

    private void unregisterNetwork() {
        // Must be paired with registerNetwork; onPause and onResume keep each unregister matched
        // to one register.
        unregisterReceiver(mNetworkReceiver);
    }

    /**
     * Registers the same mBroadcastReceiver instance that unregister removes in onStop.
     */
    private void register() {
        //+注册广播
        IntentFilter mFilter = new IntentFilter(ADD_USER_POINT);
        // Only senders holding the app's signature permission reach it.
        registerReceiver(mBroadcastReceiver, mFilter, ADD_USER_POINT_PERMISSION, null);
    }

    private void unregister() {
        //注销广播
        unregisterReceiver(mBroadcastReceiver);
    }

    /**
     * Receives ADD_USER_POINT on the main thread, since no handler is passed at registration. Each
     * matching intent asks addUserPoint to award 6 points with type 2.
     */
    BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            Logger.e("onReceive：" + intent.getAction());
            if (ADD_USER_POINT.equals(intent.getAction())){
                addUserPoint(6, 2, "获取播放积分成功");
            }
        }
    };

    /**
     * Returns the bound title wrapper view; it is null until initTools has bound the views.
     */
    public View getTitleWrap() {
        return mTitleWrap;
    }

}
