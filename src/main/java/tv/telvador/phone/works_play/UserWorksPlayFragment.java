/*
 * A fragment that plays a work's audio in a loop and shows the work's cover and name, the owner's
 * profile, and three child fragments for the work's gifts, its fans and sending a gift.
 * onActivityCreated builds the MediaPlayer and the children before filling the views, so data set
 * beforehand appears then. Data set while the fragment is added appears at once. A changed work
 * resets the player and prepares it asynchronously; onPrepared starts playback and syncs the play
 * button and animation.
 */
package tv.telvador.phone.works_play;

import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;

import dagger.android.support.AndroidSupportInjection;

import java.io.IOException;

import tv.telvador.data.api.bean.phone.PhoneUserInfo;
import tv.telvador.data.api.bean.phone.PhoneWorksInfo;
import tv.telvador.phone.R;
import tv.telvador.phone.works_play.fans.FansFragment;
import tv.telvador.phone.works_play.gift.SendGiftFragment;
import tv.telvador.phone.works_play.works_gift.WorksGiftFragment;

public class UserWorksPlayFragment extends Fragment implements MediaPlayer.OnPreparedListener, SendGiftFragment.SendGiftCallback {
    private static final String TAG = UserWorksPlayFragment.class.getSimpleName();
    @BindView(R.id.sdv_works_cover)
    SimpleDraweeView mWorksCover;
    @BindView(R.id.txt_works_name)
    TextView mWorksName;
    @BindView(R.id.img_play_state)
    ImageView mPlayState;
    @BindView(R.id.imb_play_pause)
    ImageButton mPlayPause;
    @BindView(R.id.sdv_head_path)
    SimpleDraweeView mHeadPath;
    @BindView(R.id.txt_nick_name)
    TextView mNickName;
    @BindView(R.id.txt_info)
    TextView mUserInfo;
    @BindView(R.id.btn_homepage)
    Button mHomepageButton;

    /**
     * The three children are created and added by initFragments, and updateWorksInfo passes each
     * of them the current work.
     */
    private SendGiftFragment mSendGiftFragment;
    private WorksGiftFragment mWorksGiftFragment;
    private FansFragment mFansFragment;
    /**
     * Created in initMediaPlayer and released in onDestroy, so it outlives a destroyed view.
     */
    private MediaPlayer mMediaPlayer;
    private PhoneWorksInfo mPhoneWorksInfo;
    private PhoneUserInfo mPhoneUserInfo;
    private Unbinder mUnbinder;

    @OnClick(R.id.btn_homepage)
    public void taHomepageClick(View view) {
        // The callback is optional; without it the click does nothing.
        if (mCallback != null) {
            mCallback.onHomePageClick();
        }
    }

    ActivityCallback mCallback;

    public void setCallback(ActivityCallback callback) {
        mCallback = callback;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidSupportInjection.inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_user_works_play, container, false);
        // Kept so onDestroyView can clear the bound view fields.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters: the player and the children must exist before updateWorksInfo calls
        // prepare and passes the work to the children.
        initMediaPlayer();
        initFragments();
        updateWorksInfo();
        updateUserInfo();
        // The homepage button takes focus when the fragment starts.
        mHomepageButton.requestFocus();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Each time the fragment is shown again, focus returns to the homepage button.
        if (!hidden) {
            mHomepageButton.requestFocus();
        }
    }

    private void initFragments() {
        mWorksGiftFragment = new WorksGiftFragment();
        mSendGiftFragment = new SendGiftFragment();
        mSendGiftFragment.setCallback(this);
        mFansFragment = new FansFragment();
        // All three children go into their containers in one transaction.
        getChildFragmentManager().beginTransaction().add(R.id.fl_gift_container, mWorksGiftFragment)
                .add(R.id.fl_fans_container, mFansFragment)
                .add(R.id.fl_send_gift_container, mSendGiftFragment)
                .commit();
    }

    @Override
    public void onSendGift() {
        // The work is unchanged; the gift list is only given it again after a gift is sent.
        mWorksGiftFragment.setPhoneWorksInfo(mPhoneWorksInfo);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view is gone, while the player stays alive until
        // onDestroy.
        mUnbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseMediaPlayer();
    }

    public void setPhoneWorksInfo(PhoneWorksInfo phoneWorksInfo) {
        // Only a different works id refreshes, so setting the same work twice does not restart
        // playback. For example, two calls with id 7 refresh once.
        if (mPhoneWorksInfo == null || mPhoneWorksInfo.getWorksId() != phoneWorksInfo.getWorksId()) {
            mPhoneWorksInfo = phoneWorksInfo;
            updateWorksInfo();
        }
    }

    private void updateWorksInfo() {
        // Does nothing until both the work and attachment exist; onActivityCreated calls it again.
        if (mPhoneWorksInfo == null || !isAdded()) {
            return;
        }
        mWorksCover.setImageURI(mPhoneWorksInfo.getWorksCover());
        mWorksName.setText(mPhoneWorksInfo.getWorksName());
        mWorksGiftFragment.setPhoneWorksInfo(mPhoneWorksInfo);
        mFansFragment.setPhoneWorksInfo(mPhoneWorksInfo);
        mSendGiftFragment.setPhoneWorksInfo(mPhoneWorksInfo);
        prepare();
    }

    private void prepare() {
        // reset returns the player to the idle state so setDataSource is allowed again, whatever
        // state the previous work left it in.
        mMediaPlayer.reset();
        mMediaPlayer.setLooping(true);
        try {
            mMediaPlayer.setDataSource(mPhoneWorksInfo.getMp3Url());
            // Returns at once; playback starts later in onPrepared.
            mMediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.imb_play_pause)
    void onPlayPauseClick() {
        // Toggles playback, then updates the button and the animation to match.
        if (mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        } else {
            mMediaPlayer.start();
        }
        updatePlayState();
    }

    private void initMediaPlayer() {
        // Releases any earlier player first, so a repeat call does not leave one unreleased.
        releaseMediaPlayer();
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mMediaPlayer.setOnPreparedListener(this);
    }

    private void releaseMediaPlayer() {
        if (mMediaPlayer != null) {
            try {
                // stop throws IllegalStateException in states such as idle; catching it lets
                // release still run.
                mMediaPlayer.stop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            mMediaPlayer.release();
        }
    }

    public void setPhoneUserInfo(PhoneUserInfo phoneUserInfo) {
        mPhoneUserInfo = phoneUserInfo;
        updateUserInfo();
    }

    private void updateUserInfo() {
        if (mPhoneUserInfo == null || !isAdded()) {
            return;
        }
        mHeadPath.setImageURI(mPhoneUserInfo.getProfilePath());
        mNickName.setText(mPhoneUserInfo.getNickname());
        // For example, grade 3 with grade name "Novice" shows "LV3 | Novice".
        mUserInfo.setText("LV" + mPhoneUserInfo.getGrade() + " | " + mPhoneUserInfo.getGradeName());
    }

    private void updatePlayState() {
        // The background of mPlayState must be an AnimationDrawable, or these casts throw.
        if (mMediaPlayer.isPlaying()) {
            mPlayPause.setBackgroundResource(R.drawable.ics_works_pause);
            ((AnimationDrawable)mPlayState.getBackground()).start();
        } else {
            mPlayPause.setBackgroundResource(R.drawable.ics_works_play);
            ((AnimationDrawable)mPlayState.getBackground()).stop();
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Looping was set in prepare, so the track repeats once started.
        mp.start();
        updatePlayState();
    }

    public interface ActivityCallback {
        void onHomePageClick();
    }
}
