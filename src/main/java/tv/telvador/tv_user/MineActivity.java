/*
 * Account screen that shows either the logged-in account or a device-only account. A logged-in
 * account gets its avatar, its nickname with the fake id, its VIP state and a paged horizontal
 * list of works. A device-only account gets a tip instead of works. onCreate injects dependencies,
 * binds views and builds the list and a MediaPlayer, then opens Realm, reads LoginInfo and listens
 * for changes so that any login change re-renders through updateAccountInfo. Tapping a work
 * streams its mp3 through the shared player. Works arrive in pages of mPageCount, using the
 * current list size as the offset, until a page comes back short.
 */
package tv.telvador.tv_user;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.gcssloop.recyclerview.utils.RecyclerViewDataLoadObserver;

import dagger.android.AndroidInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.realm.Realm;
import io.realm.RealmChangeListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import tv.telvador.common.utils.PhoneUtils;
import tv.telvador.data.AccountManager;
import tv.telvador.data.api.bean.phone.PhoneWorksInfo;
import tv.telvador.data.api.phone.PhoneAPI;
import tv.telvador.data.realm.account.AccountDataUtils;
import tv.telvador.data.realm.account.LoginInfo;
import tv.telvador.data.realm.account.McLoginInfo;
import tv.telvador.data.realm.account.TVInfo;
import tv.telvador.data.realm.statistics.StatisticsDataUtils;
import tv.telvador.phone_user.MineWorkAdapter;

/**
 * 我的页面
 */

@Route(path = "/mine/MineActivity")
public class MineActivity extends AppCompatActivity
        implements MineWorkAdapter.OnMineWorkItemClickListener, MineWorkAdapter.OnWorkRefreshListener,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        RecyclerViewDataLoadObserver.LoadMoreListener {
    private static final String TAG = MineActivity.class.getSimpleName();

    @BindView(R.id.img_user_cover) SimpleDraweeView mUserCover;      // 用户头像
    @BindView(R.id.txt_user_name) TextView mUserName;               // 用户名
    @BindView(R.id.img_vip_logo) ImageView mVipLogo;               // vip图标
    @BindView(R.id.txt_vip_dead_line) TextView mVipDeadline;          // vip到期时间
    @BindView(R.id.img_switch_account) ImageView mSwitchAccount;        // 切换登录
    @BindView(R.id.txt_device_tip) TextView mDeviceTip;             // 设备Id提示
    @BindView(R.id.rcv_mine_works) RecyclerView mUserWorks;           // 作品
    @BindView(R.id.txt_empty_tip) TextView mWorksEmptyTip;

    /**
     * Filled by AndroidInjection.inject in onCreate, so it is null until that call runs.
     */
    @Inject AccountManager mAccountManager;
    @Inject PhoneAPI mPhoneAPI;

    private Realm mRealm;
    private LoginInfo mLoginInfo;
    private TVInfo mTVInfo;
    private MediaPlayer mPlayer;
    private MineWorkAdapter.WorkHolder mWorkHolder;
    /**
     * Backing list shared with mWorkAdapter. It is cleared on reload and appended page by page,
     * and its size doubles as the offset for the next request.
     */
    private List<PhoneWorksInfo> mWorksList = new ArrayList<>();
    private MineWorkAdapter mWorkAdapter;
    /**
     * Set to false once a page returns fewer than mPageCount items; only loadUserWorks sets it
     * back to true.
     */
    private boolean mCanLoadMore = true;
    private int mPageCount = 24;

    /**
     * Parsed from the mc login's yyId. It stays 0 for device accounts, and loadMore does nothing
     * while it is not positive.
     */
    long yyId;
    /**
     * Set in onResume; onPause reports the time since then as page time under "user".
     */
    long statisticsTime;

    /**
     * Re-renders the account section whenever the Realm-managed LoginInfo object changes.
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
        // Must run before mAccountManager or mPhoneAPI is used.
        AndroidInjection.inject(this);
        setContentView(R.layout.activity_mine);
        // Views, adapter and player must exist before updateAccountInfo below draws into them.
        init();
        mRealm = Realm.getDefaultInstance();
        mLoginInfo = AccountDataUtils.getLoginInfo(mRealm);
        updateAccountInfo();
        // Registered after the first manual render, so the listener covers only later changes.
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
        StatisticsDataUtils.addPageData("user", SystemClock.elapsedRealtime() - statisticsTime);
        // Leaving the screen pauses any work that is playing.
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
        // The listener is removed before mRealm.close(), while mLoginInfo is still valid; a
        // managed Realm object cannot be used once its Realm is closed.
        mPlayer.release();
        mLoginInfo.removeChangeListener(mListener);
        mRealm.close();
    }

    /**
     * initTools must come first, because the other two steps use fields that ButterKnife binds.
     */
    private void init() {
        initTools();
        this.initRecyclerView();
        this.initMediaPlayer();
    }

    private void initTools() {
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);
    }

    private void initRecyclerView() {
        mUserWorks.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false));
        // Registers this activity, which implements LoadMoreListener, for the list; its loadMore()
        // fetches the next page.
        RecyclerViewDataLoadObserver.getInstance().observer(mUserWorks, this);
        mWorkAdapter = new MineWorkAdapter(mWorksList, this, this);
        mWorkAdapter.setHasStableIds(true);
        mUserWorks.setAdapter(mWorkAdapter);
        // With no item animator, the notifyDataSetChanged calls made on every click and page load
        // redraw without animations.
        mUserWorks.setItemAnimator(null);
    }

    private void initMediaPlayer() {
        mPlayer = new MediaPlayer();
        mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mPlayer.setOnPreparedListener(this);
        mPlayer.setOnCompletionListener(this);
    }

    /**
     * Prefers the TV info attached to the login, which marks a logged-in mc account. Otherwise it
     * falls back to the device's stored TV info. If neither exists, the screen is left unchanged.
     */
    private void updateAccountInfo() {
        if (mLoginInfo.getTVInfo() != null) {
            mTVInfo = mLoginInfo.getTVInfo();
            showMcAccount();
        } else {
            mTVInfo = AccountDataUtils.getDeviceTvInfo(mRealm);
            if (mTVInfo != null) {
                showDeviceAccount();
            }
        }
    }

    /**
     * The same button logs out when the login carries TV info and opens the login dialog
     * otherwise.
     */
    @OnClick(R.id.img_switch_account)
    void onSwitchAccount() {
        if (mLoginInfo.getTVInfo() != null) {
            onLogoutClick();
        } else {
            onLoginClick();
        }
    }

    @OnClick(R.id.img_mine_favorite)
    void onFavoriteClick() {
        ARouter.getInstance().build("/ktv/CollectedActivity").navigation();
    }

    @OnClick(R.id.img_mine_recentplay)
    void onHistoryClick() {
        ARouter.getInstance().build("/ktv/PlaybackHistoryActivity").navigation();
    }

    @OnClick(R.id.img_mine_vip)
    void onVipPrivilegesClick() {
        ARouter.getInstance().build("/h5/H5MainActivity").withString("pageType", "page_vip").navigation();
    }

    void onLoginClick() {
        UserLoginDialogFragment.newInstance().show(getSupportFragmentManager(), "Login");
    }

    void onLogoutClick() {
        // Playback is paused first, so the old account's work does not keep playing through the
        // logout.
        pausePlay();
        mAccountManager.mcLogout();
    }

    @Override
    public void onWorkItemClick(PhoneWorksInfo workInfo, MineWorkAdapter.WorkHolder holder) {
        mWorkHolder = holder;
        startPlay(workInfo);
        mWorkAdapter.setPlayingPosition(mWorksList.indexOf(workInfo));
        mWorkAdapter.notifyDataSetChanged();
    }

    @Override
    public void onWorkRefresh() {

    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (mWorkHolder != null) {
            mWorkHolder.mWork.setIsPlaying(false);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
    }

    /**
     * reset returns the player to the idle state, so a new source can be set even while another
     * work is playing or preparing. The URL is the fixed host plus the work's getMp3Url(). Any
     * exception is printed and nothing plays.
     */
    private void startPlay(PhoneWorksInfo worksInfo) {
        try {
            mPlayer.reset();
            mPlayer.setDataSource("http://files.media-host.example/" + worksInfo.getMp3Url());
            mPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void pausePlay() {
        mPlayer.pause();
    }

    private void stopPlay() {
        // stop may throw IllegalStateException in idle or preparing states.
        try {
            mPlayer.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts from the empty-works tip; loadMore swaps in the list when the first non-empty page
     * arrives. The avatar is set only for a non-empty profile path, otherwise the current image
     * stays. Nickname "Ann" with fake id 1234 shows as "Ann(1234)".
     */
    private void showMcAccount() {
        showWorksEmptyTip();
        McLoginInfo mcLoginInfo = mLoginInfo.getMcLoginInfo();
        if (mcLoginInfo.getProfilePath() != null && !mcLoginInfo.getProfilePath().isEmpty()) {
            mUserCover.setImageURI(PhoneUtils.getFullImagePath(mcLoginInfo.getProfilePath()));
        }
        mUserName.setText(mcLoginInfo.getNickname() + "(" + mTVInfo.getFakeId() + ")");
        setVipState();
        loadUserWorks();
    }

    private void showDeviceAccount() {
        showDeviceTip();
        mUserCover.setImageURI("res:///" + R.drawable.ic_user_default);
        mUserName.setText(mTVInfo.getFakeId());
        setVipState();
    }

    /**
     * The logo's selected state follows isVip(). The deadline line shows the VIP end value, or 无
     * when the account is not VIP.
     */
    private void setVipState() {
        mVipLogo.setSelected(mTVInfo.isVip());
        if (mTVInfo.isVip()) {
            mVipDeadline.setText("VIP 有效期至：" + mTVInfo.getVipEnd());
        } else {
            mVipDeadline.setText("VIP 有效期至：无");
        }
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

    /**
     * Resets paging and empties the list before requesting the first page, which has offset 0. A
     * non-numeric yyId makes Long.parseLong throw NumberFormatException.
     */
    private void loadUserWorks() {
        if (mLoginInfo.getMcLoginInfo() != null) {
            yyId = Long.parseLong(mLoginInfo.getMcLoginInfo().getYyId());
            mCanLoadMore = true;
            mWorksList.clear();
            mWorkAdapter.notifyDataSetChanged();
            loadMore();
        }
    }

    @Override
    public void loadMore() {
        if (mCanLoadMore && yyId > 0) {
            // The offset is the number of works already held. For example, after two full pages
            // the size is 48, so the request asks for 24 works from offset 48. Results are handled
            // on the main thread.
            mPhoneAPI.getPhoneUserWorks(yyId, mWorksList.size(), mPageCount)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<List<PhoneWorksInfo>>() {
                        @Override
                        public void accept(List<PhoneWorksInfo> phoneWorksInfos) throws Exception {
                            // A short page ends paging: 10 items against a page size of 24 stops
                            // further requests. A full page of exactly 24 leaves paging on, so the
                            // next request may come back empty.
                            if (phoneWorksInfos.size() < mPageCount) {
                                mCanLoadMore = false;
                            }
                            if (phoneWorksInfos.size() > 0) {
                                // The first non-empty page replaces the empty tip with the list;
                                // later pages only append.
                                if (mWorksList.size() == 0) {
                                    showWorkList();
                                }
                                mWorksList.addAll(phoneWorksInfos);
                                mWorkAdapter.notifyDataSetChanged();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Errors are only printed. mCanLoadMore is unchanged, so the next
                            // loadMore call retries the same offset.
                            throwable.printStackTrace();
                        }
                    });
        }
    }
}
