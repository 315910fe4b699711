/*
 * Plays a recorded audio file whose path arrives in the launching intent, and refuses to start
 * when no usable file exists. onCreate checks the path and then the file, showing a toast and
 * finishing on either failure, and only after both checks pass does it create the player. onPause
 * stops playback, so the player field stays null whenever the activity closed early.
 */
package tv.telvador.playback;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.gcssloop.logger.Logger;
import com.gcssloop.mcplayer.McExoPlayer;

import java.io.File;

import tv.telvador.common.utils.CustomToast;

/**
 *  播放传入路径的录制作品
 */
public class RecordPlaybackActivity extends AppCompatActivity {

    /**
     * Intent extra key under which the caller passes the full path of the recording to play.
     */
    public static final String KEY_ACTION_AAC_PATH = "KEY_ACTION_AAC_PATH";

    McExoPlayer mExoPlayer;

    private String mAacPath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_playback);
        // 获取完整路径
        mAacPath = getIntent().getStringExtra(KEY_ACTION_AAC_PATH);
        Logger.i("mAacPath = " + mAacPath);
        // An absent extra gives null, and isEmpty treats null and "" alike, so both cases end here
        // before any File is built.
        if(TextUtils.isEmpty(mAacPath)){
            CustomToast.ToastMessage("未生成作品",getLayoutInflater().inflate(R.layout.activity_toast, (ViewGroup) findViewById(R.id.toast_id), true),getApplicationContext());
            finish();
            return;
        }

        File aacFile = new File(mAacPath);
        // A zero-length file also counts as no recording, so an output that was created but never
        // written is rejected.
        if(!aacFile.exists() || aacFile.length() <= 0){
            CustomToast.ToastMessage("未生成作品",getLayoutInflater().inflate(R.layout.activity_toast, (ViewGroup) findViewById(R.id.toast_id), true),getApplicationContext());
            finish();
            return;
        }

        mExoPlayer = new McExoPlayer(this);
        mExoPlayer.play(mAacPath);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The player is null when onCreate finished early, which is why the stop is guarded.
        if(null != mExoPlayer){
            mExoPlayer.stop();
        }
    }

}
