/*
 * Shows search results for one key on two ViewPager pages, songs on page 0 and singers on page 1,
 * and keeps a radio group and a moving underline in step with the page. setSearchKey clears both
 * shared lists and runs the song and singer queries at once. Each answer refills its list,
 * notifies the adapter that holds that same list, shows or hides the no-result tip, and tells the
 * OnNoResultListener whether both searches came back empty. onSongMore and onSingerMore append the
 * next 20 rows, using the current list size as the offset. Injection in onCreate, the views from
 * onCreateView and the adapters from onActivityCreated must all exist before setSearchKey runs,
 * and the listener must be set before any answer arrives.
 */
package tv.telvador.ktv.search.search_result;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gcssloop.logger.Logger;
import com.gcssloop.statusview.MultipleStatusView;
import com.gcssloop.util.density.DensityUtils;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import tv.telvador.common.SpaceItemDecoration;
import tv.telvador.data.api.Result;
import tv.telvador.data.api.bean.VideoInfo;
import tv.telvador.data.api.search.SearchAPI;
import tv.telvador.data.api.search.bean.SearchSongResultInfo;
import tv.telvador.data.api.search.bean.SingerResultInfo;
import tv.telvador.ktv.R;
import tv.telvador.ktv.search.SearchResultPagerAdapter;
import tv.telvador.ktv.search.SongItemDivider;

public class SearchResultFragment extends Fragment implements RadioGroup.OnCheckedChangeListener,
        ViewPager.OnPageChangeListener, SongListAdapter.OnSongsItemClickListener,
        SearchSingerAdapter.OnSingerIntemClickListener {
    @Inject
    SearchAPI mSearchAPI;
    /**
     * Called after every search answer and on a search error, and it starts out null, so it has to
     * be set through setOnNoResultListener before a search runs.
     */
    public OnNoResultListener mOnNoResultListener;
    private RadioGroup mSongSingerGroup;
    private ViewPager mResultContainer;
    private SongListAdapter mSongsAdapter;
    private SearchSingerAdapter mSingerAdapter;
    private TextView mNoresultTip;
    private MultipleStatusView mStatusView;
    /**
     * Passed to the song adapter, so clearing or adding rows here and then calling
     * notifyDataSetChanged is how page 0 changes; its size is also the offset for the next song
     * page.
     */
    private List<VideoInfo> mSongList = new ArrayList<>();
    /**
     * Shared the same way with SearchSingerAdapter, which keeps this very list; its size is the
     * offset for the next singer request.
     */
    private List<SingerResultInfo.ArtistInfosBean> mSingerList = new ArrayList<>();
    private List<String> mResultInfo;
    private RadioButton mSong;
    private RadioButton mSinger;
    private View mLine;
    /**
     * Filled by getSingerXY and getSongXY once layout has run and 0 until then; only the X values
     * are used, to place the underline.
     */
    private float mSingerX;
    private float mSingerY;
    private float mSongX;
    private float mSongY;
    private String mSearchKey;
    /**
     * Any focus change on the singer button, gained or lost, checks it, and through
     * onCheckedChanged that moves the pager to page 1; while it holds focus the underline sits at
     * the button's X plus 100 pixels, and it is hidden when focus leaves.
     */
    private View.OnFocusChangeListener mSingerFocusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            mSinger.setChecked(true);
            if (hasFocus) {
                mLine.setVisibility(View.VISIBLE);
                mLine.setX(mSingerX + 100);
                mLine.requestLayout();
            } else {
                mLine.setVisibility(View.INVISIBLE);
            }
        }
    };
    /**
     * Same as the singer listener but for page 0, with the underline placed at the song button's X
     * and no offset.
     */
    private View.OnFocusChangeListener mSongFocusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            mSong.setChecked(true);
            if (hasFocus) {
                mLine.setVisibility(View.VISIBLE);
                mLine.setX(mSongX);
                mLine.requestLayout();
            } else {
                mLine.setVisibility(View.INVISIBLE);
            }

        }
    };
    /**
     * Set from the count in each answer and reset to false for every new key, so either flag means
     * empty only after its own answer has arrived.
     */
    private boolean noSong = false;
    private boolean noSingers = false;
    private Disposable mSearchDisposable;
    boolean hasSongSinger = false;
    private int offset = 0;

    private boolean hasSinger = false;
    /**
     * Cleared once a song page returns fewer than 20 rows; after that onSongMore sends no request
     * until a new key is fetched.
     */
    private boolean songCanFetchMore = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills mSearchAPI, which every search and paging call uses, so this must happen before
        // setSearchKey.
        AndroidSupportInjection.inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The layout is wrapped in a MultipleStatusView, every child view is looked up through
        // that wrapper, and the wrapper itself is returned as the fragment's root.
        mStatusView = new MultipleStatusView(getContext())
                .setContentView(R.layout.fragment_search_result);
        mStatusView.showContent();
        mSongSingerGroup = mStatusView.findViewById(R.id.rg_search_result);
        mSong = mStatusView.findViewById(R.id.rbn_search_result_songname);
        mSinger = mStatusView.findViewById(R.id.rbn_search_result_singer);
        mResultContainer = mStatusView.findViewById(R.id.vp_search_results);
        mNoresultTip = mStatusView.findViewById(R.id.txt_search_no_result_tip);
        mLine = mStatusView.findViewById(R.id.line_translate);
        // Loading stays on until a song or singer result with a non-zero count arrives.
        mStatusView.showLoading();
        return mStatusView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The order the two views are added fixes the page indexes, list at 0 and five-column grid
        // at 1, which onCheckedChanged and onPageSelected rely on.
        List<View> viewList = new ArrayList<>();
        RecyclerView songView = new RecyclerView(getActivity());
        LinearLayoutManager llm =
                new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        songView.setLayoutManager(llm);
        songView.addItemDecoration(
                new SongItemDivider(getResources().getColor(R.color.lc_item_search_songs)));
        mSongsAdapter = new SongListAdapter(mSongList, this);
        mSongsAdapter.setHasStableIds(true);
        songView.setAdapter(mSongsAdapter);
        RecyclerView singerView = new RecyclerView(getActivity());
        singerView.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        singerView.addItemDecoration(new SpaceItemDecoration(DensityUtils.dip2px(getContext(), 4)));
        // SearchSingerAdapter keeps mSingerList itself, so the changes fetchSongsSingers and
        // onSingerMore make show up after notifyDataSetChanged; its stable ids are just positions.
        mSingerAdapter = new SearchSingerAdapter(mSingerList, this);
        mSingerAdapter.setHasStableIds(true);
        singerView.setAdapter(mSingerAdapter);
        viewList.add(songView);
        viewList.add(singerView);
        SearchResultPagerAdapter resultPagerAdapter = new SearchResultPagerAdapter(viewList);
        mResultContainer.setAdapter(resultPagerAdapter);
        // Listeners are attached only after the adapters exist, because a check or page change
        // reads the lists and the tip view.
        mSinger.setOnFocusChangeListener(mSingerFocusListener);
        mSong.setOnFocusChangeListener(mSongFocusListener);
        mSongSingerGroup.setOnCheckedChangeListener(this);
        mResultContainer.addOnPageChangeListener(this);
        // Both positions are read in posted runnables, after the buttons are laid out; a focus
        // change before then puts the underline at 0, or at 100 for the singer button.
        getSingerXY();
        getSongXY();
    }

    private void getSingerXY() {
        mSinger.post(new Runnable() {
            @Override
            public void run() {
                mSingerX = mSinger.getX();
                mSingerY = mSinger.getY();
            }
        });
    }

    private void getSongXY() {
        mSong.post(new Runnable() {
            @Override
            public void run() {
                mSongX = mSong.getX();
                mSongY = mSong.getY();
            }
        });
    }

    /**
     * Starts a new search: the key is kept for later paging by onSongMore and onSingerMore. This
     * must run after onActivityCreated, because the answers notify the adapters created there.
     */
    public void setSearchKey(final String searchKey) {
        mSearchKey=searchKey;
        fetchSongsSingers(searchKey);
    }

    private void fetchSongsSingers(final String searchKey) {
        // A previous key's search is dropped, so its results can't reach the new lists.
        if (mSearchDisposable != null) {
            mSearchDisposable.dispose();
        }
        // The lists are cleared before the offsets are read, so both first requests ask for 20
        // rows from offset 0; the two paging flags are reset so the new key can page again.
        mSongList.clear();
        mSingerList.clear();
        noSong = false;
        noSingers = false;
        songCanFetchMore = true;
        canFetchMore = true;
        Observable singerObservable
                = mSearchAPI.getSearchSingers2("01", searchKey, mSingerList.size(), 20);
        Observable songObservable
                = mSearchAPI.getSearchSongs2("01", searchKey, mSongList.size(), 20);
        //创建多个Observable，传递的事件在最后合并到一起发送
        mSearchDisposable = Observable.merge(singerObservable, songObservable).subscribe(new Consumer() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                if (o instanceof SearchSongResultInfo) {
                    // The reported count, not the size of the returned list, decides the empty
                    // case; a non-zero count replaces the list with this page's rows.
                    int songCount = ((SearchSongResultInfo) o).getSearchResult();
                    Logger.i("fetchSongsSingers-------songCount-----------" + songCount);
                    Logger.i("fetchSongsSingers-------songCount-----size------" + (((SearchSongResultInfo) o).getKaraokeVideoInfos()).size());
                    //如果事件发送时，返回的数量为0
                    if (songCount == 0) {
                        noSong = true;
                        mSongList.clear();
                        mSongsAdapter.notifyDataSetChanged();
                    } else {
                        noSong = false;
                        mSongList.clear();
                        mSongList.addAll(((SearchSongResultInfo) o).getKaraokeVideoInfos());
                        mSongsAdapter.notifyDataSetChanged();
                        mStatusView.showContent();
                    }
                    // The tip is refreshed for the song answer even when the singer page is
                    // showing, because both tip methods share one view.
                    setNoSongTip(mSongList);
                } else if (o instanceof SingerResultInfo) {
                    int singerCount = ((SingerResultInfo) o).getSearchResult();
                    Logger.i("fetchSongsSingers-------singerCount-----------" + singerCount);
                    if (singerCount == 0) {
                        noSingers = true;
                        mSingerList.clear();
                        mSingerAdapter.notifyDataSetChanged();
                    } else {
                        noSingers = false;
                        mSingerList.clear();
                        mSingerList.addAll(((SingerResultInfo) o).getArtistInfos());
                        mSingerAdapter.notifyDataSetChanged();
                        mStatusView.showContent();
                        //更新offset的值
                        offset = offset + mSingerList.size();
                    }
                    setNoSingerTip(mSingerList);
                }

                // True only when both counts were zero. While only one result has arrived, the
                // other flag is still false.
                hasSongSinger = noSong == true && noSingers == true;
                Logger.i("fetchSongsSingers-------noSong-----------" + noSong);
                Logger.i("fetchSongsSingers-------noSingers-----------" + noSingers);
                Logger.i("fetchSongsSingers-------singerCount-----------" + hasSongSinger);
                // Called once per answer, so it fires twice per search: songs with count 0 and
                // then singers with count 0 give false and then true, while singers with count 3
                // keep the second call false.
                mOnNoResultListener.onNoResult(hasSongSinger);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                // The loading view gives way to the lists, and the listener learns whether any
                // result came before the error.
                Logger.i("fetchSongsSingers     throwable          " + throwable);
                mStatusView.showContent();
                mOnNoResultListener.onNoResult(mSongList.isEmpty() && mSingerList.isEmpty());
            }
        });
    }

    /**
     * Checking a button shows its page and refreshes the tip for that page's list. setCurrentItem
     * on the page already shown fires no onPageSelected, and checking a button that is already
     * checked fires no change, so this listener and onPageSelected don't call each other in a
     * loop.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        if (checkedId == R.id.rbn_search_result_songname) {
            mResultContainer.setCurrentItem(0);
            Logger.i("fetchSongsSingers---------onCheckedChanged-------mSongList------" + mSongList.size());
            setNoSongTip(mSongList);
        } else if (checkedId == R.id.rbn_search_result_singer) {
            //选中歌星，切换到第二页
            mResultContainer.setCurrentItem(1);
            setNoSingerTip(mSingerList);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Swiping the pager mirrors the radio group: the page index chooses the button to check
        // and the tip to show.
        switch (position) {
            case 0:
                mSong.setChecked(true);
                Logger.i("fetchSongsSingers---------onPageSelected-------mSongList------" + mSongList.size());
                setNoSongTip(mSongList);
                break;
            case 1:
                mSinger.setChecked(true);
                setNoSingerTip(mSingerList);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * 无搜索结果时的提示文案显示
     */
    private void setNoSongTip(List<VideoInfo> songList) {
        if (songList.size() == 0) {
            mNoresultTip.setVisibility(View.VISIBLE);
            mNoresultTip.setText("没有搜到相应的歌曲，换个关键字试试吧");
        } else {
            mNoresultTip.setVisibility(View.GONE);
        }
    }

    /**
     * 无搜索结果时的提示文案显示
     */
    private void setNoSingerTip(List<SingerResultInfo.ArtistInfosBean> singerList) {
        if (singerList.size() == 0) {
            mNoresultTip.setVisibility(View.VISIBLE);
            mNoresultTip.setText("没有搜到相应的歌星，换个关键字试试吧");
        } else {
            mNoresultTip.setVisibility(View.GONE);
        }
    }

    /**
     * Set this before setSearchKey, because every search answer and every error calls the
     * listener.
     */
    public void setOnNoResultListener(OnNoResultListener onNoResultlogListener) {
        this.mOnNoResultListener = onNoResultlogListener;
    }


    public interface OnNoResultListener {
        /**
         * noResult is true when both counts came back zero, or after an error with both lists
         * still empty.
         */
        void onNoResult(boolean noResult);
    }

    @Override
    public void onSongItemClick(VideoInfo songInfo) {
        Log.i("data", "onSongItemClick--------------VideoInfo-------" + songInfo);
        SearchSongDetailFragment songDetailFragment = SearchSongDetailFragment.newInstance();
        songDetailFragment.setSongInfo(songInfo);
        songDetailFragment.show(getChildFragmentManager(), "SearchSongDetailFragment");
    }

    @Override
    public void onSongMore() {
        if(songCanFetchMore){
            Logger.e("info","onSongMore----------------offset-------"+ mSongList.size()+20);
            mSearchAPI.getSearchSongs("01",mSearchKey, mSongList.size(),20)
                    .subscribe(new Consumer<Result<SearchSongResultInfo>>() {
                        @Override
                        public void accept(@NonNull Result<SearchSongResultInfo> songResultInfoResult) throws Exception {
                            Logger.e("info","fetchSongInfos-----------------------"+ songResultInfoResult.getContent().getKaraokeVideoInfos().size());
                            if (songResultInfoResult.getContent().getKaraokeVideoInfos().size()<20) {
                                songCanFetchMore = false;
                            }
                            mSongList.addAll(songResultInfoResult.getContent().getKaraokeVideoInfos());
                            mSongsAdapter.notifyDataSetChanged();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable throwable) throws Exception {

                        }
                    });
        }

    }

    @Override
    public void onSingerClick(SingerResultInfo.ArtistInfosBean singerResultInfo) {
        //跳转到歌手详情
        ARouter.getInstance().build("/search/SingerDetailActivity")
                .withLong("singerId",singerResultInfo.getId())
                .navigation();
    }

    /**
     * Singer counterpart of songCanFetchMore: cleared when a singer page returns fewer than 20
     * rows, and set again by fetchSongsSingers.
     */
    private boolean canFetchMore = true;

    @Override
    public void onSingerMore() {
        //获取更多歌手，每次20条
        if (canFetchMore) {
            Log.i("test", "onSingerMore-------offset---" + offset);
            mSearchAPI.getSearchSingers("01", mSearchKey, mSingerList.size(), 20).subscribe(new Consumer<Result<SingerResultInfo>>() {
                @Override
                public void accept(@NonNull Result<SingerResultInfo> singerResultInfoResult) throws Exception {
                    if (singerResultInfoResult.getContent().getArtistInfos().size() < 20) {
                        canFetchMore = false;
                    }
                    Log.i("test", "onSingerMore-------size---" + singerResultInfoResult.getContent().getArtistInfos().size());
                    mSingerList.addAll(singerResultInfoResult.getContent().getArtistInfos());
                    mSingerAdapter.notifyDataSetChanged();
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(@NonNull Throwable throwable) throws Exception {

                }
            });
        }

    }


}
