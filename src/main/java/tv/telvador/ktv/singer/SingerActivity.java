/*
 * Shows a fixed list of placeholder song names. onCreate looks up the RecyclerView, builds twenty
 * names, then attaches a layout manager, a divider and an adapter over that list. Item taps reach
 * onSongItemClick, which does nothing.
 */
package tv.telvador.ktv.singer;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.ArrayList;
import java.util.List;

import tv.telvador.ktv.R;
import tv.telvador.ktv.search.SongItemDivider;

@Route(path = "/singer/SingerActivity")
public class SingerActivity extends Activity implements SingerSongsAdapter.OnSingerSongItemClickListener {

    private RecyclerView mRcvSongs;
    private List<String> mSongInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_singer);

        initView();

        // The list must be filled before the adapter is built from it.
        obtainInfo();
        mRcvSongs.setLayoutManager(new LinearLayoutManager(this));
        mRcvSongs.addItemDecoration(new SongItemDivider(getResources().getColor(R.color.tc_item_singer_songname)));
        SingerSongsAdapter songsAdapter = new SingerSongsAdapter(mSongInfo,this);
        mRcvSongs.setAdapter(songsAdapter);
    }

    private void initView() {
        // Uses the same song-list view id as the singer detail screen, looked up in this
        // activity's own layout.
        mRcvSongs = (RecyclerView) findViewById(R.id.rcv_search_singer_detail_songs);
    }

    // Fills the list with placeholder song names
    private void obtainInfo() {
        mSongInfo = new ArrayList<>();
        int i;
        for (i = 0; i < 20; i++) {
            // Produces 'hongdou0' through 'hongdou19'.
            mSongInfo.add("hongdou"+i);
        }
    }

    @Override
    public void onSongItemClick(String songInfo) {

    }
}
