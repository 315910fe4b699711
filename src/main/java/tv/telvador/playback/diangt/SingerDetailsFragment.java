/*
 * Shows one singer's details as a vertical list: a top row, a singer-info row and that singer's
 * songs. onActivityCreated builds the list holding only the top row. setArtistInfosBean stores the
 * singer and starts the details request, whose reply rebuilds the whole list, so the adapter must
 * exist by the time the reply arrives. Clicking a song adds it to the local playlist and queues it
 * on the activity's media controller; a back key from the song rows goes to the listener set with
 * setOnKeyBackListener.
 */
package tv.telvador.playback.diangt;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gcssloop.recyclerview.adapter.multitype.MultiTypeAdapter;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import tv.telvador.common.utils.CustomToast;
import tv.telvador.data.api.bean.VideoInfo;
import tv.telvador.data.api.bean.main.SingerBriefInfo;
import tv.telvador.data.api.bean.main.SingerDetails;
import tv.telvador.data.api.main.MainAPI;
import tv.telvador.data.api.search.SearchAPI;
import tv.telvador.data.realm.media.MediaDataUtils;
import tv.telvador.playback.R;
import tv.telvador.playback.diangt.provider.DiangtRmtjProvider;
import tv.telvador.playback.diangt.provider.singer_details.SingerBaseProvider;
import tv.telvador.playback.diangt.provider.singer_details.SingerDetailsTitleBean;
import tv.telvador.playback.diangt.provider.singer_details.SingerDetailsTopProvider;

/**
 * 点歌台歌手歌曲详情
 * <p>
 * 需要从歌手列表转递过来的歌手
 */
public class SingerDetailsFragment extends Fragment implements DiangtRmtjProvider.OnRmtjItemClickListener, DiangtRmtjProvider.OnKeyBackListener {

    /**
     * Null until setArtistInfosBean. Its id selects whose details are requested.
     */
    private SingerBriefInfo mArtistInfosBean;

    // 歌手和歌曲详情
    SingerDetails mSingerDetails;
    private static final String TAG = "SingerDetailsFragment";
    private OnKeyBackListener mOnKeyBackListener;

    @Inject
    SearchAPI mSearchAPI;

    @Inject
    MainAPI mMainAPI;
    private List<Object> mObjectList = new ArrayList<>();
    private MultiTypeAdapter mMultiTypeAdapter;
    private DiangtRmtjProvider mRmtjProvider;
    private MediaControllerCompat mMediaControllerCompat;

    // 歌曲列表
    RecyclerView mRcvSingerDetails;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidSupportInjection.inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_singer_details, container, false);
        mRcvSingerDetails = view.findViewById(R.id.rcv_singer_details);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Fetched from the host activity; onRmtjClick queues clicked songs on it.
        mMediaControllerCompat = MediaControllerCompat.getMediaController(getActivity());
        initRcvSingerDetails();
    }

    private void initRcvSingerDetails() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        layoutManager.setAutoMeasureEnabled(true);
        mRcvSingerDetails.setLayoutManager(layoutManager);

        mMultiTypeAdapter = new MultiTypeAdapter();
        // Song rows report clicks and back keys to this fragment, which handles the first itself
        // and forwards the second.
        mRmtjProvider = new DiangtRmtjProvider(getContext(), this);
        mRmtjProvider.setOnKeyBackListener(this);
        mMultiTypeAdapter.register(SingerDetailsTitleBean.class, new SingerDetailsTopProvider(getContext()));
        mMultiTypeAdapter.register(SingerDetails.class, new SingerBaseProvider(getContext()));
        mMultiTypeAdapter.register(VideoInfo.class, mRmtjProvider);
        // Until the details reply arrives, only this top row is shown.
        mObjectList.add(new SingerDetailsTitleBean());

        mMultiTypeAdapter.addDatas(mObjectList);

        mRcvSingerDetails.setAdapter(mMultiTypeAdapter);
    }

    public void setArtistInfosBean(SingerBriefInfo artistInfosBean) {
        this.mArtistInfosBean = artistInfosBean;
        // The request starts right away. Its reply writes into mMultiTypeAdapter, so the reply has
        // to arrive after initRcvSingerDetails has run.
        fetchSingerSongList();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // 获取当前歌手的代表歌曲列表
    @SuppressLint("CheckResult")
    private void fetchSingerSongList() {
        // Observed on the main thread because the reply rebuilds the adapter data. On error it is
        // only logged and the list keeps its previous rows.
        mMainAPI.getSingerDetails(mArtistInfosBean.getId(),0,100)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(singerDetails -> {
                    this.mSingerDetails = singerDetails;
                    List<Object> objectList = mMultiTypeAdapter.getDatas();
                    // Clearing first keeps repeated calls from stacking rows. The list becomes top
                    // row, singer details, then every song in reply order.
                    objectList.clear();
                    objectList.add(new SingerDetailsTitleBean());
                    objectList.add(mSingerDetails);
                    objectList.addAll(mSingerDetails.getSongList());
                    mMultiTypeAdapter.notifyDataSetChanged();
                }, e -> Log.e(TAG, "accept: ", e));
    }

    /**
     * 单击歌曲，添加到播放列表和播放队列
     */
    @Override
    public void onRmtjClick(VideoInfo videoInfo) {

        // Song rows exist only after a details reply, so mSingerDetails is set here. Its singer
        // name becomes the stored artist and the queue subtitle.
        videoInfo.setArtistName(mSingerDetails.getSinger());
        MediaDataUtils.addToPlaylist(videoInfo);
        CustomToast.ToastMessage("已添加到播放列表", getLayoutInflater().inflate(R.layout.activity_toast, (ViewGroup) getActivity().findViewById(R.id.toast_id), true), getContext().getApplicationContext());
        Bundle extras = new Bundle();
        Log.d(TAG, "onRmtjClick: " + videoInfo.getGenre());
        // Only the first "rtsp" in the URL becomes "http", so a URL starting with rtsp now starts
        // with http and a URL without it is left unchanged. The uuid is the media id, the genre is
        // the description, and the extras are empty.
        MediaDescriptionCompat mediaDescriptionCompat = new MediaDescriptionCompat.Builder()
                .setMediaUri(Uri.parse(videoInfo.getVideoUrl().replaceFirst("rtsp", "http")))
                .setTitle(videoInfo.getName())
                .setSubtitle(videoInfo.getArtistName())
                .setMediaId(videoInfo.getUuId())
                .setDescription(videoInfo.getGenre())
                 .setExtras(extras)
                .build();
        // Adds the song to the media session's queue through the activity's controller.
        mMediaControllerCompat.addQueueItem(mediaDescriptionCompat);
    }

    public void setOnKeyBackListener(OnKeyBackListener listener) {
        this.mOnKeyBackListener = listener;
    }

    public interface OnKeyBackListener {
        void onKeyBack();
    }

    @Override
    public void onKeyBack() {
        // Requires setOnKeyBackListener to have been called, otherwise this throws a
        // NullPointerException.
        mOnKeyBackListener.onKeyBack();
    }
}
