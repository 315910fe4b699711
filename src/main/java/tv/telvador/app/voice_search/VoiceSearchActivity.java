/*
 * Runs one search per launch. onCreate injects mSearchAPI, binds the title and list views, then
 * searches with the intent's extras. Results are handled on the main thread: no match shows a
 * message, exactly one match goes straight to playback, and several fill the list, whose clicks
 * index into mSongs.
 */
package tv.telvador.app.voice_search;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.gcssloop.logger.Logger;

import dagger.android.AndroidInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import tv.telvador.R;
import tv.telvador.data.api.bean.VideoInfo;
import tv.telvador.data.api.search.SearchAPI;
import tv.telvador.data.utils.ARouterUtils;

/**
 * Started by the TV's voice assistant with the spoken "song" and "singer" extras: one match is
 * played at once, several are listed to pick from.
 */
public class VoiceSearchActivity extends AppCompatActivity {
    private static final String TAG = "VoiceSearchActivity";
    @Inject
    SearchAPI mSearchAPI;
    TextView mTitle;
    ListView mResultList;
    List<VideoInfo> mSongs = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so mSearchAPI is already set before anything the
        // superclass restores could use it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_search);
        mTitle = findViewById(R.id.txt_voice_title);
        mResultList = findViewById(R.id.list_voice_result);
        // A row's position maps directly onto mSongs because the adapter's names are built from
        // mSongs in the same order; with three results, clicking row 2 plays mSongs.get(2).
        mResultList.setOnItemClickListener((parent, view, position, id) -> play(mSongs.get(position)));
        search(getIntent().getStringExtra("singer"), getIntent().getStringExtra("song"));
    }

    @SuppressLint("CheckResult")
    private void search(String singer, String song) {
        Logger.i(TAG, "search: " + singer + "===" + song);
        // Null extras show as empty text in the title only; the raw values, nulls included, still
        // go to the API.
        mTitle.setText(getString(R.string.voice_search_title, singer == null ? "" : singer, song == null ? "" : song));
        mSearchAPI.getSearchSongResult(singer, song)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    List<VideoInfo> songs = result.getKaraokeVideoInfos();
                    // 为0为无搜索结果
                    if (songs == null || songs.isEmpty() || result.getSearchResult() == 0) {
                        mTitle.setText(R.string.voice_search_none);
                        return;
                    }
                    // A single match skips the list: play() starts playback and finishes this
                    // activity at once.
                    if (songs.size() == 1) {
                        play(songs.get(0));
                        return;
                    }
                    mSongs = songs;
                    List<String> names = new ArrayList<>();
                    for (VideoInfo videoInfo : songs) {
                        names.add(videoInfo.getName() + " - " + videoInfo.getArtistName());
                    }
                    // The title shows result.getCount(), not songs.size().
                    mTitle.setText(getString(R.string.voice_search_count, result.getCount()));
                    mResultList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
                    mResultList.requestFocus();
                }, throwable -> {
                    // Errors are only logged and shown with the same no-result text; the search is
                    // not retried.
                    Logger.e(TAG, "search: " + throwable);
                    mTitle.setText(R.string.voice_search_none);
                });
    }

    private void play(VideoInfo videoInfo) {
        ARouterUtils.toPlaybackActivity(videoInfo, "VoiceSearch");
        // finish() removes this screen, so going back from playback skips the voice search page.
        finish();
    }
}
