/*
 * Shows the signed-in user's profile screen: name, VIP state and a horizontal list of recorded
 * works that can be played in place. Every user emitted by UserRepo resets the list and starts a
 * fetch of that user's TV works from OpusAPI, while loadMcOpus appends works from PhoneAPI. A
 * single MediaPlayer, created in onCreate and released in onDestroy, plays whatever
 * UserOpusViewBinder asks for through the callback methods and loops it on completion. onResume
 * and onPause time the visit for page statistics.
 */
package tv.telvador.user;

import android.annotation.SuppressLint;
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
import com.gcssloop.logger.Logger;
import com.wbtech.ums.UmsAgent;

import dagger.android.AndroidInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import tv.telvador.data.api.bean.phone.PhoneWorksInfo;
import tv.telvador.data.api.maichang.PhoneAPI;
import tv.telvador.data.api.opus.OpusAPI;
import tv.telvador.data.api.opus.OpusInfo;
import tv.telvador.data.database.user.McUser;
import tv.telvador.data.database.user.User;
import tv.telvador.data.realm.statistics.StatisticsDataUtils;
import tv.telvador.data.repository.UserRepo;
import tv.telvador.main.R;
import tv.telvador.mocca.maichang.mclogin.McLoginDialogFragment;

@Deprecated
@Route(path = "/user/UserActivity")
public class UserActivity extends AppCompatActivity
        implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, UserOpusViewBinder.UserOpusCallback {
    private static final String TAG = "UserActivity";
    @Inject
    PhoneAPI mPhoneAPI;
    @Inject
    OpusAPI mOpusAPI;
    @Inject
    UserRepo mUserRepo;
    @BindView(R.id.txt_user_name)
    TextView mUserName;
    @BindView(R.id.img_vip_logo)
    ImageView mVipLogo;
    @BindView(R.id.txt_vip_dead_line)
    TextView mVipDeadline;
    @BindView(R.id.img_switch_account)
    ImageView mSwitchAccount;
    @BindView(R.id.txt_device_tip)
    TextView mDeviceTip;
    @BindView(R.id.rcv_mine_works)
    RecyclerView mUserWorks;

    User mUser;
    McUser mMcUser;
    Items mItems;
    MultiTypeAdapter mAdapter;

    private MediaPlayer mPlayer;
    /**
     * Path last passed to startPlay, kept even if preparing it failed; isCurrentPlaying and the
     * looping in onCompletion both read it.
     */
    String mCurrentPlayingPath;
    /**
     * Pending TV-works request, kept so that a newer loadTvOpus can dispose it.
     */
    private Disposable mTvOpusLoad;

    /**
     * Holds elapsedRealtime from the last onResume. onPause subtracts it, so resuming at 10,000 ms
     * and pausing at 25,000 ms records 15,000 ms for the user page.
     */
    long statisticsTime = 0;

    public UserActivity() {
        // The list object is created once and never replaced, because the adapter holds on to it;
        // updates go through clear and addAll.
        mItems = new Items();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the observe call below, which uses mUserRepo. setContentView
        // must come before init because ButterKnife.bind looks up the layout's views.
        AndroidInjection.inject(this);
        setContentView(R.layout.activity_user);

        init();

        // Registered after init so the callback can touch views and the adapter; LiveData delivers
        // only while the activity is at least started, and each new value reloads the whole
        // screen.
        mUserRepo.getUser().observe(this, user -> {
            mUser = user;
            updateAccountInfo();
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        statisticsTime = SystemClock.elapsedRealtime();
        UmsAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatisticsDataUtils.addPageData("user", SystemClock.elapsedRealtime() - statisticsTime);
        // Playback pauses with the screen and is not restarted by onResume.
        pausePlay();
        UmsAgent.onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player, but mPlayer keeps the released reference, so no player call may
        // follow onDestroy.
        stopPlay();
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
        // Only UserOpus is registered, so every item put into mItems must be a UserOpus; the
        // binder gets this activity as its play callback.
        mAdapter.register(UserOpus.class, new UserOpusViewBinder(this));

        mUserWorks.setAdapter(mAdapter);
        mUserWorks.setItemAnimator(null);
    }

    private void initMediaPlayer() {
        mPlayer = new MediaPlayer();
        mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // With these listeners a track starts as soon as prepareAsync finishes and starts again
        // from the same path when it ends.
        mPlayer.setOnPreparedListener(this);
        mPlayer.setOnCompletionListener(this);
    }

    private void updateAccountInfo() {
        if (mUser == null)
            return;

        mUserName.setText(mUser.getFakeId());
        // Any level above zero counts as VIP: level 0 gives an unselected logo and the fallback
        // deadline text, while level 2 gives a selected logo and the expiration date.
        mVipLogo.setSelected(mUser.getVipLevel() > 0);
        if (mUser.getVipLevel() > 0) {
            mVipDeadline.setText("VIP 有效期至：" + mUser.getVipExpirationDate());
        } else {
            mVipDeadline.setText("VIP 有效期至：无");
        }

        // The list is emptied before the new user's works arrive, so items from the previous user
        // never show under the new name; the list view is made visible even before the fetch
        // returns.
        mItems.clear();
        mAdapter.notifyDataSetChanged();

        showWorkList();
        loadTvOpus();
    }

    private void updateMcUserInfo() {
        if (mMcUser != null) {
            // With an McUser set, the button shows the unbind image and that user's works are
            // appended; without one, it shows the bind image and the device account tip string.
            mSwitchAccount.setBackgroundResource(R.drawable.ics_unbind);
            mDeviceTip.setText(R.string.txt_no_opus_tip);
            loadMcOpus();
        } else {
            mSwitchAccount.setBackgroundResource(R.drawable.ics_bind);
            mDeviceTip.setText(R.string.txt_device_account_tip);
        }
    }

    @OnClick(R.id.img_switch_account)
    void onSwitchAccount() {
        if (mMcUser != null) {
            unbindMcUser();
        } else {
            bindMcUser();
        }
    }

    @OnClick(R.id.img_mine_favorite)
    void onFavoriteClick() {
        ARouter.getInstance()
                .build("/ktv/CollectedActivity")
                .navigation();
    }

    @OnClick(R.id.img_mine_recentplay)
    void onHistoryClick() {
        ARouter.getInstance()
                .build("/ktv/PlaybackHistoryActivity")
                .navigation();
    }

    @OnClick(R.id.img_mine_vip)
    void onVipPrivilegesClick() {
        ARouter.getInstance()
                .build("/h5/H5MainActivity")
                .withString("pageType", "page_vip")
                .navigation();
    }

    void bindMcUser() {
        McLoginDialogFragment.newInstance().show(getSupportFragmentManager(), "Login");
    }

    void unbindMcUser() {
        pausePlay();
    }

    //region UserOpusViewBinder.UserOpusCallback

    @Override
    public boolean isCurrentPlaying(@NonNull String path) {
        // Called on the non-null argument, so a null mCurrentPlayingPath simply yields false.
        return path.equals(mCurrentPlayingPath);
    }

    @Override
    public void startPlay(@NonNull String path) {
        Logger.d(TAG, "startPlay: " + path);

        mCurrentPlayingPath = path;
        try {
            // reset puts the player back in the idle state that setDataSource requires, whatever
            // state it was in before. Preparation is asynchronous, and onPrepared starts playback.
            // Errors are only printed, which leaves mCurrentPlayingPath on the failed path.
            mPlayer.reset();
            mPlayer.setDataSource(path);
            mPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //endregion

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        Log.d(TAG, "onCompletion: ");
        // Loops the current track by going through reset and prepare again rather than seeking
        // back.
        startPlay(mCurrentPlayingPath);
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
    }

    private void pausePlay() {
        try {
            // isPlaying throws IllegalStateException on a player in an invalid state, hence the
            // catch; a player that isn't playing is left alone.
            if (mPlayer != null && mPlayer.isPlaying()) {
                mPlayer.pause();
            }
        } catch (Exception e) {
            e.printStackTrace();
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
        }
    }

    private void loadTvOpus() {
        if (mUser == null)
            return;

        // A user change clears the list, so an answer still on its way for the previous one is dropped.
        if (mTvOpusLoad != null) mTvOpusLoad.dispose();
        // Results are observed on the main thread because the callback changes mItems and the
        // adapter.
        mTvOpusLoad = mOpusAPI.getOpusInfo(mUser.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<OpusInfo>>() {
                    @Override
                    public void accept(List<OpusInfo> list) throws Exception {
                        Log.d(TAG, "loadTvOpus: " + list.size());

                        List<UserOpus> itemList = new ArrayList<>();
                        for (OpusInfo mc : list) {
                            itemList.add(new UserOpus(mc));
                        }

                        // TV works go in front of any phone works that loadMcOpus has appended.
                        // Example: with two phone works present and three TV works arriving,
                        // positions 0 to 2 hold TV works and positions 3 to 4 hold the phone
                        // works.
                        mItems.addAll(0, itemList);

                        // The tip replaces the list only when the answer and the list are both
                        // empty; on failure the error is only logged and the list stays as it was.
                        if (mItems.size() > 0) {
                            mAdapter.notifyDataSetChanged();
                        } else {
                            showTip();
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
        mUserWorks.setVisibility(View.VISIBLE);
    }

    private void showTip() {
        mUserWorks.setVisibility(View.GONE);
        mDeviceTip.setVisibility(View.VISIBLE);
    }

    @SuppressLint("CheckResult")
    private void loadMcOpus() {
        // Results are appended after any works already in the list, and the subscription is not
        // stored, hence the CheckResult suppression.
        mPhoneAPI.getPhoneUserWorks(mMcUser.getId(), 0, 100)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<PhoneWorksInfo>>() {
                    @Override
                    public void accept(List<PhoneWorksInfo> list) throws Exception {
                        Log.d(TAG, "loadMcOpus: ");

                        List<UserOpus> itemList = new ArrayList<>();
                        for (PhoneWorksInfo mc : list) {
                            itemList.add(new UserOpus(mc));
                        }

                        mItems.addAll(itemList);

                        if (mItems.size() > 0) {
                            mAdapter.notifyDataSetChanged();
                        } else {
                            showTip();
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
