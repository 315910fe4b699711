/*
 * Shows one singer's header and a paged song list. The singer arrives as a Parcelable intent
 * extra, and songs are fetched ten at a time, using the current list size as the offset. The first
 * page also fills the cover, name and song count. Later pages are appended to the list that the
 * adapter displays, and an empty page stops further loading. The adapter's load-more callback
 * triggers the next fetch, and tapping a song opens a detail dialog.
 */
package tv.telvador.ktv.singer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.facebook.drawee.view.SimpleDraweeView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import tv.telvador.data.api.bean.VideoInfo;
import tv.telvador.data.api.search.SearchAPI;
import tv.telvador.data.api.search.bean.SingerDetailsInfo;
import tv.telvador.data.api.search.bean.SingerResultInfo;
import tv.telvador.ktv.R;
import tv.telvador.ktv.search.SongItemDivider;
import tv.telvador.ktv.search.search_result.SearchSongDetailFragment;
import tv.telvador.ktv.search.search_result.SearchSongsAdapter;
import tv.telvador.ktv.yidgq.YidgqActivity;

@Route(path = "/search/SearchSingerDetailActivity")
public class SearchSingerDetailActivity extends AppCompatActivity
        implements SearchSongsAdapter.OnSongsItemClickListener {

    private static final String TAG = SearchSingerDetailActivity.class.getSimpleName();

    @BindView(R.id.txt_search_singer_detail_singer)
    TextView mSingerName;
    @BindView(R.id.txt_search_singer_detail_songnumber)
    TextView mSongNum;
    @BindView(R.id.img_search_singer_detail_cover)
    SimpleDraweeView mSingerCover;
    @BindView(R.id.rcv_search_singer_detail_songs)
    RecyclerView mRcvSongs;

    /**
     * Backs the adapter directly, and its size is the offset of the next page, so it must only
     * grow by whole appended pages.
     */
    private List<VideoInfo> mSongList = new ArrayList<>();
    private SearchSongsAdapter mSingSongListAdapter;
    private SingerResultInfo.ArtistInfosBean mSingerInfo;
    /**
     * Cleared once a page comes back empty; nothing sets it back to true for this activity.
     */
    private boolean canLoadMore = true;

    @OnClick(R.id.btn_singer_details_songs_selected)
    public void songSeclectedClick(View view) {
        // Opens YidgqActivity with an explicit intent rather than through the router.
        startActivity(new Intent(this,YidgqActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_singer_detail);
        ButterKnife.bind(this);

        // This must be set before fetchSingerSongList, which reads its id; if the extra is missing
        // this is null and that call throws.
        mSingerInfo = getIntent().getParcelableExtra("singerResultInfo");
        // The adapter must exist before the first page can arrive and notify it.
        initView();

        fetchSingerSongList();
    }

    private void fetchSingerSongList() {
        // The offset is the number of songs already loaded and the page size is 10, so after two
        // full pages the third request starts at offset 20.
        SearchAPI.getInstance().getSingerSongList(mSingerInfo.getId(), mSongList.size(), 10)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<SingerDetailsInfo>() {
            @Override
            public void accept(SingerDetailsInfo singerDetailsInfo) throws Exception {
                // The first page also carries the singer's header info
                if (mSongList.size() == 0) {
                    initSingerInfo(singerDetailsInfo);
                }

                // An empty page marks the end, after which onSongMore stops requesting.
                if (singerDetailsInfo.getKaraokeVideoInfos().size() > 0) {
                    mSongList.addAll(singerDetailsInfo.getKaraokeVideoInfos());
                    // Refreshes the whole list rather than only the inserted range.
                    mSingSongListAdapter.notifyDataSetChanged();
                } else {
                    canLoadMore = false;
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Errors are only logged; canLoadMore stays true, so the next load-more request
                // retries the same offset.
                Log.e(TAG, "accept: ", throwable);
            }
        });
    }

    private void initSingerInfo(SingerDetailsInfo singerDetailsInfo) {
        mSingerCover.setImageURI(singerDetailsInfo.getHeadPath());
        mSingerName.setText(singerDetailsInfo.getSinger());
        // A count of 35 displays as '共35首歌', meaning 35 songs in total.
        mSongNum.setText("共"+singerDetailsInfo.getCount()+"首歌");
    }

    private void initView() {
        mRcvSongs.setLayoutManager(new LinearLayoutManager(this));
        mRcvSongs.addItemDecoration(new SongItemDivider(getResources().getColor(R.color.lc_item_search_songs)));
        // The adapter holds the same list instance that each fetch appends to.
        mSingSongListAdapter = new SearchSongsAdapter(mSongList,this);
        mRcvSongs.setAdapter(mSingSongListAdapter);
    }

    @Override
    public void onSongItemClick(VideoInfo songInfo) {
        // Builds a new dialog for each tap, carrying the tapped song.
        SearchSongDetailFragment songDetailFragment = SearchSongDetailFragment.newInstance();
        songDetailFragment.setSongInfo(songInfo);
        songDetailFragment.show(getSupportFragmentManager(), "SearchSongDetailFragment");
    }

    @Override
    public void onSongMore() {
        if (canLoadMore) {
            fetchSingerSongList();
        }
    }
}
