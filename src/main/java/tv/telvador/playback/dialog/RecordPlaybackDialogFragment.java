/*
 * Shows a full-screen dialog after a KTV take with the song's cover, title, singer and score, and
 * offers four actions: skip to the next queued song, sing again, play back the recording, or
 * upload it. newInstance packs the queue item's fields, the recording path and the score into
 * arguments, and onCreate unpacks them after injection. onCreateView fills the bound views.
 * onActivityCreated creates a local McExoPlayer for the recording and fetches the activity's media
 * controller, which skip and resing depend on. Player state callbacks start and stop a cover
 * rotation that resumes from its last angle, and closing the dialog stops the player.
 */
package tv.telvador.playback.dialog;

import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gcssloop.logger.Logger;
import com.gcssloop.mcplayer.McExoPlayer;
import com.gcssloop.mcplayer.port.SimpleStateChangedListener;

import dagger.android.support.AndroidSupportInjection;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import tv.telvador.common.utils.CustomToast;
import tv.telvador.data.database.user.McUser;
import tv.telvador.data.opus.OpusManager;
import tv.telvador.data.realm.media.MediaDataUtils;
import tv.telvador.data.repository.McUserRepo;
import tv.telvador.playback.R;
import tv.telvador.playback.playbackmanager.util.QueueItemUtils;

/**
 * Also listens for dialog key events, so the back key closes both the dialog and its host activity
 * rather than only the dialog.
 */
public class RecordPlaybackDialogFragment extends DialogFragment
        implements DialogInterface.OnKeyListener {

    /**
     * Takes the media id, recording path and score when upload is pressed; it is set by injection
     * in onCreate.
     */
    @Inject
    OpusManager mOpusManager;

    /**
     * Supplies the bound user account, which initMcUser observes.
     */
    @Inject
    McUserRepo mMcUserRepo;

    /**
     * Argument keys shared by newInstance and onCreate; a value only comes back if both sides use
     * the same constant.
     */
    private static final String KEY_MEDIA_ID = "KEY_MEDIA_ID";
    private static final String KEY_AAC_PATH = "KEY_AAC_PATH";
    private static final String KEY_COVER = "KEY_COVER";
    private static final String KEY_SONG_NAME = "KEY_SONG_NAME";
    private static final String KEY_SINGER_NAME = "KEY_SINGER_NAME";
    private static final String KEY_SCORE = "KEY_SCORE";

    @BindView(R.id.img_cover)
    SimpleDraweeView mCover;

    @BindView(R.id.txt_song_name)
    TextView mSongName;

    @BindView(R.id.txt_singer_name)
    TextView mSingerName;

    @BindView(R.id.txt_total_score)
    TextView mTotalScore;

    /**
     * Both are set in onActivityCreated from the host activity's media controller; onNext and
     * onResing use them without a null check.
     */
    private MediaControllerCompat mMediaController;
    private MediaControllerCompat.TransportControls mTransportControls;

    /**
     * Made unclickable after an accepted upload, so one press per dialog adds the work.
     */
    @BindView(R.id.btn_record_upload)
    ImageView mUpload;

    /**
     * Starts empty, so the empty-path check in onPlayRecordPlayback shows the "no work" toast when
     * no arguments arrive.
     */
    private String mAacPath = "";
    private String mMediaId;
    private String mCoverStr;
    private String mSongNameStr;
    private String mSingerNameStr;
    private int mScore;

    /**
     * Null until onActivityCreated; onPlayRecordPlayback and onDismiss both check it before use.
     */
    McExoPlayer mExoPlayer = null;


    /**
     * Latest user from the repository's observed data. It is null until a value arrives, and the
     * upload button then only shows a binding hint.
     */
    McUser mMcUser;

    /**
     * 根据录音回放的播放状态启停封面旋转动画
     */
    private SimpleStateChangedListener mStateChangedListener = new SimpleStateChangedListener() {
        @Override
        public void onPlayerPlaying() {
            // startAnimator cancels any running rotation first, so repeated playing callbacks
            // never stack animators.
            startAnimator();
        }

        @Override
        public void onPlayerPaused() {
            cancelAnimator();
        }

        @Override
        public void onPlayerStop() {
            cancelAnimator();
        }

        @Override
        public void onPlayerComplete() {
            cancelAnimator();
        }
    };


    /**
     * Reads the media id, cover, song and artist from queueItem through QueueItemUtils and stores
     * them in the argument Bundle with the recording path and score, so they outlive fragment
     * re-creation; queueItem must not be null.
     */
    public static RecordPlaybackDialogFragment newInstance(MediaSessionCompat.QueueItem queueItem,
                                                           @NonNull String chorusPath, int score) {
        Logger.i("queueItem = " + queueItem);

        String mediaId = queueItem.getDescription().getMediaId();
        String cover = QueueItemUtils.getCoverFromQueueItem(queueItem);
        String songName = QueueItemUtils.getSongNameFromQueueItem(queueItem);
        String singerName = QueueItemUtils.getArtistNameFromQueueItem(queueItem);
        Logger.i("queueItem cover = " + cover);

        Bundle args = new Bundle();
        args.putString(KEY_MEDIA_ID, mediaId);
        args.putString(KEY_AAC_PATH, chorusPath);
        args.putString(KEY_COVER, cover);
        args.putString(KEY_SONG_NAME, songName);
        args.putString(KEY_SINGER_NAME, singerName);
        args.putInt(KEY_SCORE, score);

        RecordPlaybackDialogFragment fragment = new RecordPlaybackDialogFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Dispatches the four bound buttons by view id. Next and resing close the dialog after acting,
     * and playback toggles in place. Upload first requires a bound user; only then does it add the
     * work and disable the button.
     */
    @OnClick({R.id.btn_next, R.id.btn_resing, R.id.btn_record_playback, R.id.btn_record_upload})
    public void btnClick(View v) {
        Logger.i("onClicked");
        if (v.getId() == R.id.btn_next) {
            onNext(mMediaId);
            dismiss();
        } else if (v.getId() == R.id.btn_resing) {
            onResing();
            dismiss();
        } else if (v.getId() == R.id.btn_record_playback) {
            onPlayRecordPlayback();
        } else if (v.getId() == R.id.btn_record_upload) {
            if(mMcUser == null) {
                CustomToast.ToastMessage("请先在‘个人中心-麦唱作品’中绑定麦唱手机APP账号",
                        getLayoutInflater().inflate(R.layout.activity_toast,
                                (ViewGroup) getActivity().findViewById(R.id.toast_id),
                                true),
                        getContext().getApplicationContext());
            }else {
                onUpload(mMediaId, mAacPath, mScore);
                mUpload.setClickable(false);
            }
        }
    }

    /**
     * Injects dependencies and applies a full-screen, no-title theme; setStyle has to run here,
     * before the dialog is built. It then copies the arguments into fields.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidSupportInjection.inject(this);
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);

        Bundle arguments = getArguments();
        // With no arguments the fields keep their initial values: empty mAacPath, null strings,
        // score 0. Each getString falls back to an empty string when its key is missing or holds
        // null.
        if (arguments == null) return;
        mMediaId = arguments.getString(KEY_MEDIA_ID, "");
        mAacPath = arguments.getString(KEY_AAC_PATH, "");
        mCoverStr = arguments.getString(KEY_COVER, "");
        mSongNameStr = arguments.getString(KEY_SONG_NAME, "");
        mSingerNameStr = arguments.getString(KEY_SINGER_NAME, "");
        mScore = arguments.getInt(KEY_SCORE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A transparent window background lets only the layout's own background show through the
        // full-screen theme.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        View view = inflater.inflate(R.layout.fragment_record_playback, container, false);
        ButterKnife.bind(this, view);
        mCover.setImageURI(mCoverStr);

        mSongName.setText(mSongNameStr);
        mSingerName.setText(mSingerNameStr);

        // For example, a score of 87 displays as "87 分".
        mTotalScore.setText(mScore + " 分");

        // Sends the dialog's key presses to onKey.
        getDialog().setOnKeyListener(this);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The player belongs to this dialog alone and plays the recording file directly, apart
        // from the media session.
        mExoPlayer = new McExoPlayer(getContext());

        // Assumes the host activity has registered a media controller; the next line dereferences
        // it.
        mMediaController = MediaControllerCompat.getMediaController(getActivity());
        mTransportControls = mMediaController.getTransportControls();

        // The listener is attached before any play, so the first playing callback already starts
        // the rotation.
        mExoPlayer.setStateChangedListener(mStateChangedListener);

        initMcUser();
    }

    private void initMcUser() {
        // Observed with the fragment as lifecycle owner, so updates stop when it is destroyed;
        // each emission replaces mMcUser, including with null.
        mMcUserRepo.getMcUser().observe(this, mcUser -> {
            mMcUser = mcUser;
        });
    }

    /**
     * 播放KTV录音回放
     */
    private void onPlayRecordPlayback() {
        Logger.i("onPlayRecordPlayback mAacPath:" + mAacPath);

        // There are three guards, each ending in a toast: no path, a file that is missing or
        // empty, or no player.
        if (TextUtils.isEmpty(mAacPath)) {
            CustomToast.ToastMessage("未生成作品", getLayoutInflater().inflate(R.layout.activity_toast,
                    (ViewGroup) getActivity().findViewById(R.id.toast_id),
                    true),
                    getContext().getApplicationContext());
            return;
        }

        File file = new File(mAacPath);
        // A zero-length file counts as not produced, the same as a missing one.
        if (!file.exists() || file.length() <= 0) {
            CustomToast.ToastMessage("未生成作品", getLayoutInflater().inflate(R.layout.activity_toast,
                    (ViewGroup) getActivity().findViewById(R.id.toast_id),
                    true),
                    getContext().getApplicationContext());
            return;
        }

        if (mExoPlayer == null) {
            CustomToast.ToastMessage("创建播放器失败", getLayoutInflater().inflate(R.layout.activity_toast,
                    (ViewGroup) getActivity().findViewById(R.id.toast_id),
                    true),
                    getContext().getApplicationContext());
            return;
        }

        try {
            // Works as a toggle: a paused player resumes, a playing one pauses, and any other
            // state starts playing the file anew.
            if (mExoPlayer.isPaused()) {
                mExoPlayer.resume();
            } else if (mExoPlayer.isPlaying()) {
                mExoPlayer.pause();
            } else {
                Logger.e("play");
                mExoPlayer.play(mAacPath);
            }
        } catch (Exception e) {
            // Player errors are only printed; the dialog stays open and the button can be pressed
            // again.
            e.printStackTrace();
        }

    }

    /**
     * Asks the media session to run its ACTION_KTV_RESING custom action with no extras; btnClick
     * dismisses the dialog right after.
     */
    private void onResing() {
        Logger.i("onResing");

        mTransportControls.sendCustomAction("ACTION_KTV_RESING", null);
    }

    /**
     * 上传作品
     */
    private void onUpload(String mediaId, String aacPath, int score) {
        Logger.i("onUpload");
        CustomToast.ToastMessage("正在后台上传中，稍后可以在个人中心查看", getLayoutInflater().inflate(R.layout.activity_toast,
                (ViewGroup) getActivity().findViewById(R.id.toast_id),
                true),
                getContext().getApplicationContext());

        // The toast above appears before this call and does not wait for its outcome.
        mOpusManager.addOpusInfo(mediaId, aacPath, score);
    }

    /**
     * Reads the current queue position from the session metadata. With no queue, or with a
     * position past its end, nothing happens. If a later item exists, the current song is removed
     * from the playlist and playback skips ahead; at the last item only a toast appears. For a
     * queue of 3: index 1 skips, index 2 toasts.
     */
    private void onNext(String mediaId) {
        Logger.i("onNext");

        // The long is converted to an int through its decimal string, so a value outside int range
        // throws NumberFormatException.
        int index = Integer.valueOf(String.valueOf(mMediaController.getMetadata().getLong("METADATA_KEY_PLAY_INDEX")));
        List<MediaSessionCompat.QueueItem> list = mMediaController.getQueue();
        if (list == null || index >= list.size()) return;
        if (index < list.size() - 1) {
            if (mediaId != null) {
                MediaDataUtils.removeFromPlaylist(mediaId);
            }
            mTransportControls.skipToNext();
        } else {
            CustomToast.ToastMessage("已经是最后一首了哦", getLayoutInflater().inflate(R.layout.activity_toast,
                    (ViewGroup) getActivity().findViewById(R.id.toast_id),
                    true),
                    getContext().getApplicationContext());
        }
    }


    /**
     * Back is consumed on both press and release. On press the dialog closes and the host activity
     * finishes; the release is swallowed so nothing else sees it. Other keys return false and get
     * default handling.
     */
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            dismiss();
            getActivity().finish();
            return true;
        }
        return false;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs whenever the dialog closes, by button or back key, so the recording never keeps
        // playing behind it.
        if (mExoPlayer != null) mExoPlayer.stop();
    }


    /**
     * The animator is replaced on each start; rotation holds the angle where the last animation
     * stopped.
     */
    private ObjectAnimator animator;
    private float rotation = 0.0f;

    /**
     * 启动封面旋转动画
     */
    private void startAnimator() {
        Logger.e("startAnimator");

        cancelAnimator();
        // Keeps the start angle under 360. For example, a stop at 450° restarts the spin from 90°
        // to 450°.
        rotation = rotation % 360;
        animator = ObjectAnimator.ofFloat(mCover, "rotation", rotation, rotation + 360);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        // One full turn every 18 seconds, repeated forever; the linear interpolator keeps the
        // speed even across repeats.
        animator.setDuration(18000);
        animator.start();
    }

    /**
     * Cancelling leaves the view at its current angle, and that angle is saved so the next start
     * resumes there. With no animator yet it simply reads the view's rotation, 0 at first.
     */
    private void cancelAnimator() {
        Logger.e("cancelAnimator");

        if (animator != null) {
            animator.cancel();
        }
        rotation = mCover.getRotation();
    }

}
