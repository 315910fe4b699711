/*
 * Shows a three-column grid that starts with a title row, a search header and a recommendation
 * title, then the recommended songs fetched once the activity exists. Typing in the header calls
 * onKeyChange, which edits the adapter's own data list in place: it swaps the recommendations for
 * a song/singer title row and starts fetchSongsSingers. fetchSongsSingers fills mSongInfoList and
 * mSingerList from two merged searches. The song and singer tab callbacks then decide which of
 * those lists is appended. Clicking any song row adds it to the local playlist and broadcasts an
 * add action; singer clicks go to the listener given to setOnSingerItemClickListener.
 */
package tv.telvador.playback.diangt;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gcssloop.logger.Logger;
import com.gcssloop.recyclerview.adapter.multitype.MultiTypeAdapter;
import com.gcssloop.recyclerview.utils.RecyclerViewDataLoadObserver;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import tv.telvador.common.utils.CustomToast;
import tv.telvador.data.api.bean.VideoInfo;
import tv.telvador.data.api.bean.main.SingerBriefInfo;
import tv.telvador.data.api.recommend.RecommendAPI;
import tv.telvador.data.api.search.SearchAPI;
import tv.telvador.data.api.search.bean.SearchSongResultInfo;
import tv.telvador.data.api.search.bean.SingerResultInfo;
import tv.telvador.data.realm.media.MediaDataUtils;
import tv.telvador.ktv.widget.MiniProgramQRCodeDialogFragment;
import tv.telvador.playback.R;
import tv.telvador.playback.diangt.provider.DiangtHeaderProvider;
import tv.telvador.playback.diangt.provider.DiangtRmtjProvider;
import tv.telvador.playback.diangt.provider.DiangtRmtjTitleProvider;
import tv.telvador.playback.diangt.provider.DiangtSingerProvider;
import tv.telvador.playback.diangt.provider.DiangtSongSingerProvider;
import tv.telvador.playback.diangt.provider.DiangtTitleProvider;
import tv.telvador.playback.diangt.provider.bean.DiangtTitleInfo;
import tv.telvador.playback.diangt.provider.bean.HeaderInfo;
import tv.telvador.playback.diangt.provider.bean.RmtjTitleInfo;
import tv.telvador.playback.diangt.provider.bean.SongSingerInfo;

/**
 * 点歌台T9键盘，包括手机搜索
 */
public class DiangtT9Fragment extends Fragment
        implements DiangtHeaderProvider.OnSearchKeyChangeListener,
        DiangtSongSingerProvider.OnSongSingerChangeListener,
        DiangtRmtjProvider.OnRmtjItemClickListener, DiangtSingerProvider.OnSingerItemClickListener {

    private static final String TAG = "DiangtT9Fragment";
    private RecyclerView mRcvDiangt;

    @Inject
    RecommendAPI mRecommendAPI;

    @Inject
    SearchAPI mSearchAPI;

    private MultiTypeAdapter mTypeAdapter;
    /**
     * Holds the three fixed rows built in initAdapter; they are handed to the adapter, and all
     * later edits go through mTypeAdapter.getDatas().
     */
    private List<Object> mObjectList = new ArrayList<>();
    MiniProgramQRCodeDialogFragment qrcodeFtagment;

    /**
     * Replaced by the reply of fetchRmtjInfo; onKeyChange and fetchSongsSingers use it by identity
     * to take the recommendation rows out of the adapter data and put them back.
     */
    List<VideoInfo> rmtjList = new ArrayList<>();

    private DiangtSongSingerProvider mSongSingerTitleProvider;
    private DiangtHeaderProvider mHeaderProvider;
    /**
     * 作为一个固定项，来和上面的DiangtSongSingerProvider关联起来
     */
    SongSingerInfo mSongSingerTitleInfo;

    /**
     * Grows by the singer count of each non-empty singer reply and is not reset between searches.
     */
    private int offset = 0;
    private List<SingerBriefInfo> mSingerList = new ArrayList<>();
    private List<VideoInfo> mSongInfoList = new ArrayList<>();
    /**
     * Set per search: true once that search's song reply reports zero results. Together with
     * noSingers it decides whether recommendations are shown again.
     */
    private boolean noSong = false;
    private boolean noSingers = false;
    boolean hasSongSinger = false;
    /**
     * Kept so a new key can dispose the previous search, stopping an earlier reply from writing
     * into the lists that were just cleared for the new key.
     */
    private Disposable mSearchDisposable;

    /**
     * 点击搜到的歌星的时候执行
     */
    private OnSingerItemClickListener mOnSingerItemClickListener;

    private DiangtRmtjTitleProvider mRmtjTitleProvider;
    MediaControllerCompat controllerCompat;
    GridLayoutManager mGridLayoutManager;
    private OnSongAddToListListener mOnSongAddToListListener;

    private TextView mNoresultTip;
    RmtjTitleInfo mRmtjTitleInfo;

    public static DiangtT9Fragment newInstance() {
        return new DiangtT9Fragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills mRecommendAPI and mSearchAPI; this must happen before onActivityCreated calls
        // fetchRmtjInfo.
        AndroidSupportInjection.inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_diangt_t9, container, false);
        mRcvDiangt = view.findViewById(R.id.rcv_diangt);
        mNoresultTip = view.findViewById(R.id.txt_diangt_result_tip);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        controllerCompat = MediaControllerCompat.getMediaController(Objects.requireNonNull(getActivity()));
        // Order matters: the span lookup in initLayoutManager reads mTypeAdapter, and the reply of
        // fetchRmtjInfo appends to it, so the adapter has to exist first.
        initAdapter();
        initLayoutManager();
        fetchRmtjInfo();
    }

    /**
     * 初始化Adapter
     */
    private void initAdapter() {
        mTypeAdapter = new MultiTypeAdapter();

        // Singer rows report clicks to this fragment, which forwards them through
        // onSingerItemClick.
        mTypeAdapter.register(SingerBriefInfo.class, new DiangtSingerProvider(Objects.requireNonNull(getActivity()), this));
        mHeaderProvider = new DiangtHeaderProvider(getActivity(), this);

        mTypeAdapter.register(DiangtTitleInfo.class, new DiangtTitleProvider(getActivity()));
        mTypeAdapter.register(HeaderInfo.class, mHeaderProvider);
        mRmtjTitleProvider = new DiangtRmtjTitleProvider(getActivity());
        mTypeAdapter.register(RmtjTitleInfo.class, mRmtjTitleProvider);
        mSongSingerTitleProvider = new DiangtSongSingerProvider(getActivity(), this);
        mTypeAdapter.register(SongSingerInfo.class, mSongSingerTitleProvider);
        mTypeAdapter.register(VideoInfo.class, new DiangtRmtjProvider(getActivity(), this));

        mObjectList.clear();
        // Fixed rows in display order: title, search header, recommendation title. Recommendations
        // and search results are always appended after them.
        mObjectList.add(new DiangtTitleInfo());
        mObjectList.add(new HeaderInfo());
        mRmtjTitleInfo = new RmtjTitleInfo();
        mObjectList.add(mRmtjTitleInfo);
        // Created here but added to the list only while a key is entered, so onKeyChange can
        // remove and re-add this same instance.
        mSongSingerTitleInfo = new SongSingerInfo();
        mTypeAdapter.addDatas(mObjectList);
        mTypeAdapter.setHasStableIds(true);
        mRcvDiangt.setAdapter(mTypeAdapter);
        // No item animator, so the frequent notifyDataSetChanged calls after bulk list edits
        // redraw without animations.
        mRcvDiangt.setItemAnimator(null);
    }

    /**
     * 设置不同item的spanCount
     */
    private void initLayoutManager() {
        mGridLayoutManager = new GridLayoutManager(getContext(), 3);
        mGridLayoutManager.setAutoMeasureEnabled(true);
        mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Rows of view type 0 take one of the three columns, so three of them share a
                // line; every other type spans all 3 columns.
                if (mTypeAdapter.getItemViewType(position) == 0) {
                    return 1;
                } else {
                    return 3;
                }
            }
        });
        mRcvDiangt.setLayoutManager(mGridLayoutManager);
        RecyclerViewDataLoadObserver.getInstance().observer(mRcvDiangt, () -> {
        });
    }

    /**
     * 获取热门推荐（初始状态）
     */
    @SuppressLint("CheckResult")
    private void fetchRmtjInfo() {

        // The reply is observed on the main thread because it changes the adapter. On error it is
        // only logged, and no recommendation rows appear.
        mRecommendAPI.getKtvSearchRecommendSongs()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rmtjList -> {
                    this.rmtjList = rmtjList;
                    mTypeAdapter.addDatas(this.rmtjList);
                }, e -> Log.e(TAG, "getSearchRecommendVideos: ", e));
    }

    /**
     * 监听搜索栏关键字的变化
     */
    @Override
    public void onKeyChange(String key) {
        // Non-empty key: rows move from, for example, [title, header, recommendation title,
        // r1..rN] to [title, header, recommendation title, song/singer title], and search results
        // are appended later.
        if (key.length() > 0) {
            // Tip state 0 is used while a key is entered; 1 is used for an empty key and 2 when
            // both searches found nothing.
            mRmtjTitleProvider.setNoResultTip(0);
            List<Object> objectList = mTypeAdapter.getDatas();
            // objectList是总的数据，包括输入控件，title，rmtj，歌星，歌曲
            objectList.removeAll(rmtjList);
            // Old result rows must be removed before fetchSongsSingers clears these lists, because
            // a cleared list no longer matches anything in removeAll.
            objectList.removeAll(mSongInfoList);
            objectList.removeAll(mSingerList);
            objectList.remove(mSongSingerTitleInfo);
            mTypeAdapter.notifyDataSetChanged();
            if (!objectList.contains(mSongSingerTitleInfo)) {
                objectList.add(mSongSingerTitleInfo);
            }
            fetchSongsSingers(key);
        } else {
            // Empty key: drops the search title and result rows and shows the recommendations
            // again.
            List<Object> objectList = mTypeAdapter.getDatas();
            objectList.remove(mSongSingerTitleInfo);
            objectList.removeAll(mSongInfoList);
            objectList.removeAll(mSingerList);
            mRmtjTitleProvider.setNoResultTip(1);
            // Removing before adding keeps the recommendations listed once, even if the no-result
            // branch of fetchSongsSingers already appended them.
            objectList.removeAll(rmtjList);
            objectList.addAll(rmtjList);
            mTypeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onKeySelected(String key) {
        // Only the key "phone" opens the QR code dialog; any other selected key is ignored.
        if (Objects.equals("phone", key)) {
            qrcodeFtagment = new MiniProgramQRCodeDialogFragment();
            qrcodeFtagment.show(getFragmentManager(), "MiniProgramQRCodeDialogFragment");
        }
    }

    /**
     * 更新歌曲
     */
    @Override
    public void onSongChange() {
        // remove掉之前歌星的信息
        mTypeAdapter.getDatas().removeAll(mSingerList);
        // Song rows already shown (a reply that came before the tab turned) go too, so the songs
        // are appended once.
        mTypeAdapter.getDatas().removeAll(mSongInfoList);
        mTypeAdapter.notifyDataSetChanged();
        // Appends the songs from the latest reply, then shows the no-song tip if that list is
        // empty.
        mTypeAdapter.addDatas(mSongInfoList);
        setNoSongTip(mSongInfoList);
    }

    /**
     * 更新歌星
     */
    @Override
    public void onSingerChange() {
        // Removes the song rows so the singers from the latest reply follow the title row, then
        // updates the tip for them.
        mTypeAdapter.getDatas().removeAll(mSongInfoList);
        mTypeAdapter.notifyDataSetChanged();
        mTypeAdapter.addDatas(mSingerList);
        setNoSingerTip(mSingerList);
    }

    /**
     * 单击热门推荐歌曲
     */
    @Override
    public void onRmtjClick(VideoInfo videoInfo) {
        // The song is stored in the local playlist first; the broadcast then tells the player that
        // something was added.
        addToYidgList(videoInfo);
        addToPlaybackList(videoInfo);
    }

    /**
     * 监听搜索关键字变化，搜索歌星歌名
     */
    @SuppressLint("CheckResult")
    private void fetchSongsSingers(String key) {
        // A newer key cancels the running search, so only replies for the latest key reach the
        // lists.
        if (mSearchDisposable != null) {
            mSearchDisposable.dispose();
        }
        mSongInfoList.clear();
        mSingerList.clear();
        noSong = false;
        noSingers = false;
        // Both size arguments come from lists that were just cleared, so they are always 0 here.
        // Each search result is handled as it arrives, in whichever order the two searches finish.
        mSearchDisposable = Observable.merge(mSearchAPI.getSearchSingers2("01", key, mSingerList.size(), 100),
                mSearchAPI.getSearchSongs2("01", key, mSongInfoList.size(), 100))
                .subscribe(o -> {
                    if (o instanceof SearchSongResultInfo) {
                        SearchSongResultInfo songInfo = (SearchSongResultInfo) o;
                        List<VideoInfo> karaokeVideoInfos = songInfo.getKaraokeVideoInfos();
                        // A result count of 0 means no songs. The empty list is passed to
                        // addDatas, so no rows are appended.
                        if (songInfo.getSearchResult() == 0) {
                            noSong = true;
                            mSongInfoList.clear();
                            mTypeAdapter.addDatas(mSongInfoList);
                        } else {
                            noSong = false;
                            mSongInfoList.clear();
                            // Found songs are appended to the adapter at once, after the
                            // song/singer title row.
                            mSongInfoList.addAll(karaokeVideoInfos);
                            mTypeAdapter.addDatas(mSongInfoList);
                            mSongSingerTitleProvider.setSongTitle();
                        }
                        setNoSongTip(mSongInfoList);
                    } else if (o instanceof SingerResultInfo) {
                        SingerResultInfo singerInfo = (SingerResultInfo) o;
                        int singerCount = singerInfo.getSearchResult();
                        Logger.i("fetchSongsSingers-------singerCount-----------" + singerCount);
                        // Zero singers only sets the flag. Found singers are stored but shown
                        // later by onSingerChange.
                        if (singerCount == 0) {
                            noSingers = true;
                            mSingerList.clear();
                            mTypeAdapter.notifyDataSetChanged();
                        } else {
                            noSingers = false;
                            mSingerList.clear();
                            mSingerList.addAll(singerInfo.getArtistInfos());
                            // The singers show when their tab is chosen (onSingerChange).
                            mTypeAdapter.notifyDataSetChanged();
                            offset += mSingerList.size();
                        }
                    }
                    // noSong and noSingers are reset per search. After only one response, the
                    // other flag is still false.
                    hasSongSinger = noSong && noSingers;
                    // Example: the song reply reports 0 and sets noSong, then the singer reply
                    // reports 0 and sets noSingers. The second reply removes the title row, sets
                    // tip state 2 and appends the recommendations again. If either search has
                    // results, nothing changes here.
                    if (hasSongSinger) {
                        // The shared tip view is hidden because the recommendations are shown in
                        // place of results.
                        mNoresultTip.setVisibility(View.GONE);
                        mTypeAdapter.getDatas().remove(mSongSingerTitleInfo);
                        mRmtjTitleProvider.setNoResultTip(2);
                        mTypeAdapter.getDatas().addAll(rmtjList);
                        mTypeAdapter.notifyDataSetChanged();
                    }
                }, throwable -> Logger.i("fetchSongsSingers     throwable          " + throwable));
    }

    /**
     * The song and singer tips share one TextView, so the last call decides its text and
     * visibility.
     */
    private void setNoSongTip(List<VideoInfo> infos) {
        if (infos.size() == 0) {
            mNoresultTip.setVisibility(View.VISIBLE);
            mNoresultTip.setText("没有搜到相应的歌曲，换个关键字试试吧");
        } else {
            mNoresultTip.setVisibility(View.GONE);
        }
    }

    private void setNoSingerTip(List<SingerBriefInfo> singerBriefInfos) {
        Logger.i("fetchSongsSingers-------setNoSingerTip-----------" + singerBriefInfos.size());
        if (singerBriefInfos.size() == 0) {
            mNoresultTip.setVisibility(View.VISIBLE);
            mNoresultTip.setText("没有搜到相应的歌星，换个关键字试试吧");
        } else {
            mNoresultTip.setVisibility(View.GONE);
        }
    }

    /**
     * 把当前选择的歌曲添加到本地播放列表
     */
    private void addToYidgList(VideoInfo videoInfo) {
        MediaDataUtils.addToPlaylist(videoInfo);
        // The toast view is inflated into the activity's toast_id container.
        CustomToast.ToastMessage("已添加到播放列表", getLayoutInflater().inflate(R.layout.activity_toast, (ViewGroup) getActivity().findViewById(R.id.toast_id), true), getContext().getApplicationContext());
    }

    /**
     * 通知播放器有歌曲添加
     */
    private void addToPlaybackList(VideoInfo videoInfo) {
        Logger.e("发送指令" + getContext());
        // The broadcast carries only the action and no song data.
        Intent intent = new Intent();
        intent.setAction("tv.telvador.internet.action.MP_ACTION_ADD");
        Objects.requireNonNull(getContext()).sendBroadcast(intent);
    }

    /**
     * 接口，单击实际显示出来的搜索到的歌星
     */
    public interface OnSingerItemClickListener {
        void onSingerItemClick(SingerBriefInfo singerBriefInfo);
    }

    /**
     * 传给Provider歌星单击事件
     */
    @Override
    public void onSingerItemClick(SingerBriefInfo singerBriefInfo) {
        // Passes the click to the outside listener. setOnSingerItemClickListener must have been
        // called first, otherwise this throws a NullPointerException.
        mOnSingerItemClickListener.onSingerItemClick(singerBriefInfo);
    }

    /**
     * 设置代理实现
     */
    public void setOnSingerItemClickListener(OnSingerItemClickListener listener) {
        mOnSingerItemClickListener = listener;
    }

    public interface OnSongAddToListListener {
        void onSongAdd(VideoInfo videoInfo);
    }

    public void setOnSongAddToListListener(OnSongAddToListListener listener) {
        mOnSongAddToListListener = listener;
    }
}
