/*
 * Shows the user page for the current login record, read from the default Realm, and redraws
 * whenever that record changes. When the record carries TV info, the page shows the account's
 * avatar, nickname and works. Otherwise it falls back to the device's TV info and a device tip.
 * Each redraw clears the work list and starts two asynchronous loads whose results are merged into
 * one adapter list. TV works are placed first and phone works after. A single MediaPlayer loops
 * the chosen work: it pauses on onPause, logout and redraw, and is stopped and released in onStop.
 */
package tv.telvador.tv_user;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;

import dagger.android.AndroidInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.realm.Realm;
import io.realm.RealmChangeListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import tv.telvador.data.AccountManager;
import tv.telvador.data.api.bean.phone.PhoneWorksInfo;
import tv.telvador.data.api.opus.OpusAPI;
import tv.telvador.data.api.opus.OpusInfo;
import tv.telvador.data.api.phone.PhoneAPI;
import tv.telvador.data.realm.account.AccountDataUtils;
import tv.telvador.data.realm.account.LoginInfo;
import tv.telvador.data.realm.account.McLoginInfo;
import tv.telvador.data.realm.account.TVInfo;
import tv.telvador.data.realm.statistics.StatisticsDataUtils;
import tv.telvador.data.utils.PhoneUtils;

/**
 * Implements the work-list callback so that UserOpusViewBinder can ask which path is playing and
 * start a new one.
 */
@Route(path = "/user/UserActivity")
public class UserActivity extends AppCompatActivity
        implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, UserOpusViewBinder.UserOpusCallback {

    private static final String TAG = UserActivity.class.getSimpleName();
    @BindView(R.id.img_vip_logo)
    ImageView mVipLogo;
    @BindView(R.id.img_switch_account)
    ImageView mSwitchAccount;
    @BindView(R.id.img_user_cover)
    SimpleDraweeView mUserCover;
    @BindView(R.id.txt_user_name)
    TextView mUserName;
    @BindView(R.id.txt_vip_dead_line)
    TextView mVipDeadline;
    @BindView(R.id.rcv_mine_works)
    RecyclerView mUserWorks;
    @BindView(R.id.txt_device_tip)
    TextView mDeviceTip;
    @BindView(R.id.txt_empty_tip)
    TextView mWorksEmptyTip;

    @Inject
    AccountManager mAccountManager;
    @Inject
    PhoneAPI mPhoneAPI;
    @Inject
    OpusAPI mOpusAPI;
    MultiTypeAdapter mAdapter;
    /**
     * Created in onCreate and set to null by stopPlay; pausePlay checks for null before using it.
     */
    private MediaPlayer mPlayer;
    private Realm mRealm;
    private LoginInfo mLoginInfo;
    private TVInfo mTVInfo;
    /**
     * Holds the last URI passed to startPlay, which onCompletion replays and isCurrentPlaying
     * compares against; it is null before the first play.
     */
    String mCurrentPlayingPath;

    long statisticsTime;
    /**
     * Backs the adapter and is filled by both loaders, so updateUIState clears it before each
     * reload.
     */
    Items mItems = new Items();

    /**
     * Any change to the managed login record triggers a full redraw through updateAccountInfo.
     */
    RealmChangeListener<LoginInfo> mListener = new RealmChangeListener<LoginInfo>() {
        @Override
        public void onChange(LoginInfo loginInfo) {
            updateAccountInfo();
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs first so that the account manager and both APIs are set before any load
        // or click uses them.
        AndroidInjection.inject(this);
        setContentView(R.layout.activity_mine);
        // Views must be bound and the adapter created before updateAccountInfo below, because it
        // writes to views and calls notifyDataSetChanged.
        init();

        mRealm = Realm.getDefaultInstance();
        mLoginInfo = AccountDataUtils.getLoginInfo(mRealm);
        updateAccountInfo();
        // The listener is added after the first manual redraw, so the page is drawn once up front
        // rather than waiting for a change.
        mLoginInfo.addChangeListener(mListener);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        statisticsTime = SystemClock.elapsedRealtime();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Records the time spent on screen since onResume; for example, resuming at 10000 ms and
        // pausing at 25000 ms adds 15000 ms for "user".
        StatisticsDataUtils.addPageData("user",SystemClock.elapsedRealtime()-statisticsTime);
        pausePlay();
    }

    @Override
    protected void onStop() {
        super.onStop();
        stopPlay();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The listener is removed before the Realm that owns the record is closed.
        mLoginInfo.removeChangeListener(mListener);
        mRealm.close();
    }

    private void init() {
        initTools();
        initRecyclerView();
        initMediaPlayer();
    }

    private void initTools() {
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);
    }

    private void initRecyclerView() {
        mUserWorks.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mAdapter = new MultiTypeAdapter(mItems);
        mAdapter.register(UserOpus.class, new UserOpusViewBinder(this));
        mUserWorks.setAdapter(mAdapter);
        mUserWorks.setItemAnimator(null);
    }

    private void initMediaPlayer() {
        mPlayer = new MediaPlayer();
        mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mPlayer.setOnPreparedListener(this);
        mPlayer.setOnCompletionListener(this);
    }


    private void updateAccountInfo() {
        // TV info on the login record marks a signed-in account; without it the page shows the
        // device's own TV info instead.
        if (mLoginInfo.getTVInfo() != null) {
            mTVInfo = mLoginInfo.getTVInfo();
            showMcAccount();
        } else {
            mTVInfo = AccountDataUtils.getDeviceTvInfo(mRealm);
            // When the device has no TV info either, nothing is redrawn and the views keep
            // whatever they showed before.
            if (mTVInfo != null) {
                showDeviceAccount();
            }
        }
    }

    @OnClick(R.id.img_switch_account)
    void onSwitchAccount(){
        // The same button logs out when TV info is present and opens the login dialog when it is
        // not.
        if (mLoginInfo.getTVInfo() != null) {
            onLogoutClick();
        } else {
            onLoginClick();
        }
    }


    @OnClick(R.id.img_mine_favorite)
    void onFavoriteClick(){
        ARouter.getInstance()
                .build("/ktv/CollectedActivity")
                .navigation();
    }

    @OnClick(R.id.img_mine_recentplay)
    void onHistoryClick(){
        ARouter.getInstance()
                .build("/ktv/PlaybackHistoryActivity")
                .navigation();
    }

    @OnClick(R.id.img_mine_vip)
    void onVipPrivilegesClick(){
        ARouter.getInstance()
                .build("/h5/H5MainActivity")
                .withString("pageType","page_vip")
                .navigation();
    }

    void onLoginClick() {
        UserLoginDialogFragment.newInstance().show(getSupportFragmentManager(), "Login");
    }

    void onLogoutClick() {
        pausePlay();
        mAccountManager.mcLogout();
    }

    @Override
    public boolean isCurrentPlaying(@NonNull String path) {
        // This is plain string equality, so it returns false until startPlay has run once.
        return path.equals(mCurrentPlayingPath);
    }

    @Override
    public void startPlay(@NonNull String uri) {
        Log.d(TAG, "startPlay: " + uri);
        // The path is recorded before the try block, so it is kept even if setting the data source
        // fails.
        mCurrentPlayingPath = uri;
        try {
            // reset puts the player back to idle so a new source can be set; prepareAsync then
            // calls onPrepared, which starts playback.
            mPlayer.reset();
            mPlayer.setDataSource(uri);
            mPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        Log.d(TAG, "onCompletion: ");
        // Replaying the same URI loops the work, and each pass goes through reset and prepare
        // again.
        startPlay(mCurrentPlayingPath);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
    }

    private void pausePlay() {
        // isPlaying is checked first so that pause is only called while playback is active.
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.pause();
        }
    }

    private void stopPlay() {
        if (mPlayer != null) {
            // stop may throw IllegalStateException in idle or preparing states; release must still run.
            try {
                mPlayer.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }
            mPlayer.release();
            // a released player must not be used again
            mPlayer = null;
        }
    }

    private void showMcAccount() {
        // The page starts from the empty-works tip, which showWorkList replaces only if a load
        // returns items.
        showWorksEmptyTip();
        McLoginInfo mcLoginInfo = mLoginInfo.getMcLoginInfo();
        if (mcLoginInfo.getProfilePath() != null && !mcLoginInfo.getProfilePath().isEmpty()) {
            mUserCover.setImageURI(PhoneUtils.getFullImagePath(mcLoginInfo.getProfilePath()));
        }
        // The name is shown as nickname followed by the fake id in parentheses, for example
        // "Ann(12345)".
        mUserName.setText(mcLoginInfo.getNickname() + "(" + mTVInfo.getFakeId() + ")");

        updateUIState();
    }

    private void showDeviceAccount() {
        showDeviceTip();
        mUserCover.setImageURI("res:///" + R.drawable.ic_user_default);
        mUserName.setText(mTVInfo.getFakeId());

        updateUIState();
    }

    private void updateUIState() {
        // Pauses first and clears the list, so audio and works from a previous account do not
        // remain after an account switch.
        pausePlay();
        mItems.clear();
        mAdapter.notifyDataSetChanged();
        updateVipState();
        loadTvOpus();
        loadMcOpus();
    }

    private void updateVipState() {
        mVipLogo.setSelected(mTVInfo.isVip());
        if (mTVInfo.isVip()) {
            mVipDeadline.setText("VIP 有效期至：" + mTVInfo.getVipEnd());
        } else {
            mVipDeadline.setText("VIP 有效期至：无");
        }
    }


    private void loadTvOpus() {
        mOpusAPI.getOpusInfo().observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<OpusInfo>>() {
            @Override
            public void accept(List<OpusInfo> opusInfos) throws Exception {
                Log.d(TAG, "loadTvOpus: " + opusInfos.size());
                List<UserOpus> userOpusList = new ArrayList<>();
                for (OpusInfo opusInfo : opusInfos) {
                    UserOpus userOpus = new UserOpus(opusInfo);
                    userOpusList.add(userOpus);
                }

                // Inserting at index 0 keeps TV works ahead of phone works whichever response
                // arrives first.
                mItems.addAll(0, userOpusList);
                // When both loads return nothing, the tip set by showMcAccount or
                // showDeviceAccount stays visible.
                if (mItems.size() > 0) {
                    showWorkList();
                    mAdapter.notifyDataSetChanged();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Log.e(TAG, "loadTvOpus: ", throwable);
            }
        });
    }

    private void showWorkList() {
        mDeviceTip.setVisibility(View.GONE);
        mWorksEmptyTip.setVisibility(View.GONE);
        mUserWorks.setVisibility(View.VISIBLE);
    }

    private void showDeviceTip() {
        mWorksEmptyTip.setVisibility(View.GONE);
        mUserWorks.setVisibility(View.GONE);
        mDeviceTip.setVisibility(View.VISIBLE);
    }

    private void showWorksEmptyTip() {
        mDeviceTip.setVisibility(View.GONE);
        mUserWorks.setVisibility(View.GONE);
        mWorksEmptyTip.setVisibility(View.VISIBLE);
    }

    private void loadMcOpus() {
        // Phone works are loaded only when the login record holds phone login info; on the device
        // view this step is skipped.
        if (mLoginInfo.getMcLoginInfo() != null) {
            // Long.parseLong throws NumberFormatException if the id is not a decimal number, and
            // in that case no request is made.
            long yyID = Long.parseLong(mLoginInfo.getMcLoginInfo().getYyId());
            mPhoneAPI.getPhoneUserWorks(yyID, 0, 100).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<List<PhoneWorksInfo>>() {
                        @Override
                        public void accept(List<PhoneWorksInfo> phoneWorksInfos) throws Exception {
                            Log.d(TAG, "loadMcOpus: " );
                            List<UserOpus> userOpusList = new ArrayList<>();
                            for (PhoneWorksInfo worksInfo : phoneWorksInfos) {
                                UserOpus userOpus = new UserOpus(worksInfo);
                                userOpusList.add(userOpus);
                            }
                            // These are appended after any TV works already in the list.
                            mItems.addAll(userOpusList);
                            if (mItems.size() > 0) {
                                showWorkList();
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            Log.e(TAG, "loadMcOpus: ", throwable);
                        }
                    });
        }
    }
}
