/*
 * Hosts a works page and a user homepage in one container, switches between them with show and
 * hide, and owns the MediaPlayer that plays the chosen work. onCreate injects the launch extras,
 * adds both fragments, and shows the one chosen by fragment_type. Choosing a work on the homepage
 * plays it through the shared player and switches to the works page, while the works page asks
 * this activity to play, pause or open the homepage. The player is created for the first work,
 * reused through reset after that, paused in onStop and released in onDestroy.
 */
package tv.telvador.phone_user;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gcssloop.logger.Logger;

import java.io.IOException;

import tv.telvador.data.api.bean.phone.PhoneUserInfo;
import tv.telvador.data.api.bean.phone.PhoneWorksInfo;
import tv.telvador.phone_user.play.UserWorksFragment;

/*手机用户作品及主页面*/
@Route(path = "/phone_user/PhoneUserActivity")
public class PhoneUserActivity extends FragmentActivity implements PhoneUserHomePageFragment.OnWorksClickListener, UserWorksFragment.OnWorksOperateListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {

    @Autowired
    PhoneWorksInfo mWorksInfo;//要播放的作品
    @Autowired
    PhoneUserInfo mPhoneUserInfoFromMx;//正在看作品的人
    @Autowired
    int fragment_type;//从作品或个人主页等跳转
    @Autowired
    boolean works_exit;//作品页面跳转个人主页时，判断栈中是否有个人主页
    @Autowired
    boolean homepage_exit;//个人主页跳转作品页面时，判断栈中是否有作品页面
    private UserWorksFragment mWorksFragment; //作品页面
    private PhoneUserHomePageFragment mHomepageFragment;//别人的主页
    private FragmentManager mFragmentManager;
    private FragmentTransaction mTransaction;
    private MediaPlayer mPlayer;//播放作品

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_user);

        ButterKnife.bind(this);
        // Injection must come before initFragment, which reads mWorksInfo and
        // mPhoneUserInfoFromMx.
        ARouter.getInstance().inject(this);

        initFragment();
        showFragment(fragment_type);

    }

    @Override
    protected void onStop() {
        super.onStop();
        // mPlayer stays null until a work is played, for example when the homepage opens first and
        // nothing is clicked, so the call is wrapped.
        try {
            mPlayer.pause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // After release the player cannot be used again. The activity is ending, so no later
            // call reaches it.
            mPlayer.stop();
            mPlayer.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initFragment() {
        mWorksFragment = UserWorksFragment.newInstance(mWorksInfo);
        mWorksFragment.setOnWorksOperateListener(this);
        //没有作品时取正在看作品的人的yyId，否则取作品的yyId
        mHomepageFragment = PhoneUserHomePageFragment.newInstance(mWorksInfo == null ? mPhoneUserInfoFromMx.getYyId() : mWorksInfo.getYyId());
        mHomepageFragment.setPhoneWorksInfo(mWorksInfo);
        mHomepageFragment.setOnWorkClickListener(this);
        mFragmentManager = getSupportFragmentManager();
        mTransaction = mFragmentManager.beginTransaction();
        // Fragments restored after recreation are replaced by the new pair.
        for (Fragment fragment : mFragmentManager.getFragments()) {
            mTransaction.remove(fragment);
        }
        // Both fragments share one container and stay added. From here on, only show and hide
        // decide which one is visible.
        mTransaction
                .add(R.id.fl_phone_user_fragment_container, mWorksFragment)
                .add(R.id.fl_phone_user_fragment_container, mHomepageFragment)
                .commit();
    }

    //显示相应fragment：1显示作品，2显示主页
    private void showFragment(int fragmentType) {
        // Any other value, including the default 0, shows or hides neither fragment.
        switch (fragmentType) {
            case 1:
                // With no work passed in, the works page opens without starting playback.
                if (mWorksInfo != null) {
                    mWorksFragment.setWorksInfo(mWorksInfo);
                    initMediaPlayer(mWorksInfo);
                }
                showWorksFragment(works_exit);
                break;
            case 2:
                showHomepageFragment(homepage_exit);
                break;
        }
    }

    //首次加载
    private void initMediaPlayer(PhoneWorksInfo worksInfo) {
        mPlayer = new MediaPlayer();
        mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            mPlayer.setDataSource("http://files.songs.example/" + worksInfo.getMp3Url());
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Playback does not start here. prepareAsync returns at once, and start runs in onPrepared
        // when preparing finishes.
        mPlayer.prepareAsync();
        mPlayer.setOnPreparedListener(this);
        mPlayer.setOnCompletionListener(this);
        // Looping makes the chosen work repeat until it is paused, stopped or switched.
        mPlayer.setLooping(true);

    }

    @Override
    public void onCompletion(MediaPlayer mp) {

    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Both the first load and each later switch through startPlay finish here, so playback and
        // the animation start in one place.
        mp.start();
        //设置播放动画
        mWorksFragment.setPlayingAnim(1);
    }

    //切换作品时
    private void startPlay(PhoneWorksInfo worksInfo) {
        try {
            // reset returns the player to its idle state, which is required before a new data
            // source can be set.
            mPlayer.reset();
            mPlayer.setDataSource("http://files.songs.example/" + worksInfo.getMp3Url());
            mPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //UserWorksFragment
    @Override
    public void onMediaPlay() {
        // This runs when the works page asks to resume. It uses the same player that onWorksClick
        // or showFragment prepared.
        mPlayer.start();
    }

    @Override
    public void onMediaStop() {
        mPlayer.pause();
    }

    @Override
    public void onToHomePage(PhoneUserInfo phoneUserInfo) {
        // mWorksInfo is read here to log the work's name.
        Logger.i("data", "onToHomePage------------mWorksInfo-----" + mWorksInfo.getWorksName());
        showHomepageFragment(homepage_exit);
    }

    //从列表跳转时加入堆栈，从主页跳转时退出原来的主页回到原来的堆栈
    //在这里就忽略是自己还是别人的主页
    //返回时直接按返回键
    private void showWorksFragment(boolean isExit) {
        if (isExit) {
            // With isExit true, the switch is committed without a back stack entry. Then one
            // earlier entry is popped if there is any.
            mFragmentManager.beginTransaction().show(mWorksFragment).hide(mHomepageFragment).commit();
            int count = mFragmentManager.getBackStackEntryCount();
            Logger.i("data", "showWorksFragment------------count-----" + count);
            if (count > 0) {
                // For example, with one entry that had shown the homepage, popping reverses it,
                // which hides the homepage and shows the works page.
                mFragmentManager.popBackStackImmediate();
            }
        } else {
            // This records the switch so that the back key undoes it and shows the homepage again.
            mFragmentManager.beginTransaction().show(mWorksFragment).hide(mHomepageFragment).addToBackStack(null).commit();
        }
    }

    //PhoneUserHomePageFragment
    //从列表跳转时加入堆栈，从主页跳转时退出原来的主页回到原来的堆栈
    //在这里就忽略是自己还是别人的作品
    //返回时直接按返回键
    private void showHomepageFragment(boolean isExit) {
        if (isExit) {
            // The same pattern as showWorksFragment, with the two fragments swapped.
            mFragmentManager.beginTransaction().show(mHomepageFragment).hide(mWorksFragment).commit();
            int count = mFragmentManager.getBackStackEntryCount();
            Logger.i("data", "showHomepageFragment------------count-----" + count);
            if (count > 0) {
                mFragmentManager.popBackStackImmediate();
            }
        } else {
            mFragmentManager.beginTransaction().show(mHomepageFragment).hide(mWorksFragment).addToBackStack(null).commit();
        }
    }


    //PhoneUserHomePageFragment
    @Override
    public void onWorksClick(PhoneWorksInfo phoneWorksInfo) {
        // The first work chosen while no player exists creates the player. Later choices reuse it
        // through reset.
        if (mPlayer == null) {
            // The works page gets the new work's details before playback starts in both branches.
            mWorksFragment.setWorksInfoView(phoneWorksInfo);
            initMediaPlayer(phoneWorksInfo);
        } else {
            mWorksFragment.setWorksInfoView(phoneWorksInfo);
            Logger.i("data", "onWorksClick---------------phoneWorksInfo.getMp3Url()----" + phoneWorksInfo.getMp3Url());
            startPlay(phoneWorksInfo);
        }
        // Assigned after the branch, which has already used the chosen work.
        mWorksInfo = phoneWorksInfo;
        // works_exit comes from the launch extras and does not change here, so every click uses
        // the same back stack behavior.
        showWorksFragment(works_exit);
    }
}
