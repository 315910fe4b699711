/*
 * Shows a full-screen score dialog after a KTV take with the cover, song, singer and score, and
 * offers sing again, upload and skip to next. newInstance packs the queue item's fields, the works
 * path and the score into arguments, and onCreate unpacks them after injection. onCreateView fills
 * the views, and onActivityCreated fetches the activity's media controller, which resing and next
 * depend on. There is no local player or user check: upload goes straight to OpusManager.
 */
package tv.telvador.playback.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gcssloop.logger.Logger;

import dagger.android.support.AndroidSupportInjection;

import java.util.List;

import javax.inject.Inject;

import tv.telvador.common.utils.CustomToast;
import tv.telvador.data.opus.OpusManager;
import tv.telvador.data.realm.media.MediaDataUtils;
import tv.telvador.playback.R;
import tv.telvador.playback.playbackmanager.util.QueueItemUtils;

/**
 * Also handles dialog key events, so back closes the dialog and finishes the host activity.
 */
public class ScoreDialogFragment extends DialogFragment
        implements DialogInterface.OnKeyListener {

    /**
     * Takes the media id, works path and score on upload; it is set by injection in onCreate.
     */
    @Inject
    OpusManager mOpusManager;

    /**
     * Keys written by newInstance and read back in onCreate; both must use the same constant.
     */
    private static final String KEY_MEDIA_ID = "KEY_MEDIA_ID";
    private static final String KEY_WORKS_PATH = "KEY_WORKS_PATH";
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
     * Set in onActivityCreated from the host activity's media controller; onNext and onResing use
     * them without a null check.
     */
    private MediaControllerCompat mMediaController;
    private MediaControllerCompat.TransportControls mTransportControls;

    @BindView(R.id.btn_upload)
    ImageView mUpload;

    private String mMediaId;
    private String mWorksPath;
    private String mCoverStr;
    private String mSongNameStr;
    private String mSingerNameStr;
    private int mScore;


    /**
     * Copies the queue item's id, cover, song and artist, plus worksPath and score, into the
     * argument Bundle; a null worksPath comes back as an empty string in onCreate.
     */
    public static ScoreDialogFragment newInstance(MediaSessionCompat.QueueItem queueItem,
                                                  String worksPath, int score) {

        Bundle args = new Bundle();

        String mediaId = queueItem.getDescription().getMediaId();
        String cover = QueueItemUtils.getCoverFromQueueItem(queueItem);
        String songName = QueueItemUtils.getSongNameFromQueueItem(queueItem);
        String singerName = QueueItemUtils.getArtistNameFromQueueItem(queueItem);

        args.putString(KEY_MEDIA_ID, mediaId);
        args.putString(KEY_COVER, cover);
        args.putString(KEY_SONG_NAME, songName);
        args.putString(KEY_SINGER_NAME, singerName);
        args.putString(KEY_WORKS_PATH, worksPath);
        args.putInt(KEY_SCORE, score);

        ScoreDialogFragment fragment = new ScoreDialogFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Resing and next dismiss the dialog after acting, while upload keeps it open with the button
     * disabled.
     */
    @OnClick({R.id.btn_resing, R.id.btn_upload, R.id.btn_next})
    public void btnClick(View v) {
        Logger.i("onClicked");
        if (v.getId() == R.id.btn_resing) {
            onResing();
            dismiss();
        } else if (v.getId() == R.id.btn_upload) {
            onUpload(mMediaId, mWorksPath, mScore);
            mUpload.setClickable(false);//避免重复提交
        } else if (v.getId() == R.id.btn_next) {
            onNext(mMediaId);
            dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidSupportInjection.inject(this);
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);

        Bundle arguments = getArguments();
        // Without arguments the strings stay null and mScore stays 0; getString returns an empty
        // string for a missing key or a null value.
        if (arguments == null) return;
        mMediaId = arguments.getString(KEY_MEDIA_ID, "");
        mCoverStr = arguments.getString(KEY_COVER, "");
        mSongNameStr = arguments.getString(KEY_SONG_NAME, "");
        mSingerNameStr = arguments.getString(KEY_SINGER_NAME, "");
        mWorksPath = arguments.getString(KEY_WORKS_PATH, "");
        mScore = arguments.getInt(KEY_SCORE, 0);

    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A transparent window background lets only the layout's own background show over the
        // full-screen theme.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        View view = inflater.inflate(R.layout.fragment_score, container, false);
        ButterKnife.bind(this, view);

        mCover.setImageURI(mCoverStr);

        mSongName.setText(mSongNameStr);
        mSingerName.setText(mSingerNameStr);

        // For example, a score of 87 reads "87 分".
        mTotalScore.setText(mScore + " 分");

        getDialog().setOnKeyListener(this);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Assumes the host activity has registered a media controller; the next line dereferences
        // it.
        mMediaController = MediaControllerCompat.getMediaController(getActivity());
        mTransportControls = mMediaController.getTransportControls();
    }

    private void onResing() {
        Logger.i("onResing");

        // The session's custom action handler decides what resing does; btnClick closes this
        // dialog right after.
        mTransportControls.sendCustomAction("ACTION_KTV_RESING", null);
    }

    /**
     * 上传作品
     */
    private void onUpload(String mediaId, String worksPath, int score) {
        Logger.i("onUpload");
        CustomToast.ToastMessage("正在后台上传中，稍后可以在个人中心查看", getLayoutInflater().inflate(R.layout.activity_toast,
                (ViewGroup) getActivity().findViewById(R.id.toast_id),
                true),
                getContext().getApplicationContext());

        // The toast shows before the call and does not wait for its result.
        mOpusManager.addOpusInfo(mediaId, worksPath, score);
    }

    /**
     * Skips only when a later queue item exists, first removing the current song from the
     * playlist. At the last item it shows a toast, and with no queue or an index past the end it
     * does nothing. For a queue of 2: index 0 skips, index 1 toasts.
     */
    private void onNext(String mediaId) {
        Logger.i("onNext");

        // The position goes from long to int through its decimal string, so a value outside int
        // range throws NumberFormatException.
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
     * Back press closes the dialog and finishes the activity, and the back release is swallowed;
     * any other key returns false for default handling.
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

}
