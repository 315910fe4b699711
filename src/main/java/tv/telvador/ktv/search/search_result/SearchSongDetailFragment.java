/*
 * Shows a frameless dialog with one song's cover, name and artist, and three actions on that song:
 * play, toggle favorite and add to playlist. The caller creates it with newInstance and passes the
 * song through setSongInfo. onStart then fills the views from that song, so it must be set before
 * the dialog starts; otherwise only a log line is written and the views stay empty. Every click
 * handler reads the same mSongInfo field. Favorite state and the playlist are kept in
 * MediaDataUtils, and the dialog only mirrors the favorite state in its icon.
 */
package tv.telvador.ktv.search.search_result;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gcssloop.toast.ToastUtils;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import tv.telvador.data.api.Result;
import tv.telvador.data.api.bean.VideoInfo;
import tv.telvador.data.api.search.SearchAPI;
import tv.telvador.data.api.search.bean.SongPlayInfo;
import tv.telvador.data.cache.CacheAudioManager;
import tv.telvador.data.realm.media.MediaDataUtils;
import tv.telvador.data.api.utils.ARouterUtils;
import tv.telvador.ktv.R;

public class SearchSongDetailFragment extends DialogFragment {
    @BindView(R.id.img_search_song_detail_cover)
    SimpleDraweeView mSongCover;
    @BindView(R.id.txt_search_song_detail_name)
    TextView mSongName;
    @BindView(R.id.txt_search_song_detail_singer)
    TextView mSinger;

    @BindView(R.id.img_search_song_detail_favorite)
    ImageView mFavorite;

    @Inject
    SearchAPI mSearchAPI;
    @Inject
    CacheAudioManager mCacheAudioManager;

    /**
     * The song that is shown and acted on. It is null until setSongInfo runs, so each handler
     * checks it first.
     */
    private VideoInfo mSongInfo;

    /**
     * No arguments bundle is set, so the song is not saved with the fragment state. After the
     * system recreates the fragment, mSongInfo is null until setSongInfo is called again.
     */
    public static SearchSongDetailFragment newInstance() {
        SearchSongDetailFragment songDetailFragment = new SearchSongDetailFragment();
        return songDetailFragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is created, which is why it is called in
        // onCreate rather than later.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.search_key_dialog);

        // Fills the @Inject fields mSearchAPI and mCacheAudioManager before any view or click
        // handler runs.
        AndroidSupportInjection.inject(this);
    }

    @OnClick(R.id.img_search_song_detail_play)
    public void playClick() {
        // Without a song, nothing is played but the dialog is still dismissed.
        if (mSongInfo != null) {
            ARouterUtils.toPlaybackActivity(mSongInfo);
        }
        dismiss();
    }

    @OnClick(R.id.img_search_song_detail_favorite)
    public void favoriteClick() {
        if (mSongInfo == null) {
            return;
        }
        // Toggles favorite state by the song's uuid and switches the icon to the new state. The
        // first branch shows a removal toast and the second shows a success toast.
        if (MediaDataUtils.isFavorite(mSongInfo.getUuId())) {
            MediaDataUtils.removeFavoriteMedia(mSongInfo.getUuId());
            setFavoriteResource(false);
            ToastUtils.showShort(getContext(), "取消收藏");
        } else {
            setFavoriteResource(true);
            MediaDataUtils.addFavoriteMedia(mSongInfo);
            Toast.makeText(getContext(), "收藏成功", Toast.LENGTH_SHORT).show();
        }

    }

    @OnClick(R.id.img_search_song_detail_addlist)
    public void addClick() {
        if (mSongInfo == null) {
            return;
        }
        MediaDataUtils.addToPlaylist(mSongInfo);

        // The size is read after the add, so the toast reports the playlist length after this
        // call.
        int size = MediaDataUtils.getPlaylistSize();
        String text = "已添加到播放列表，共 " + size + " 首";
        Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_song_detail, container, false);
        // Assigns the @BindView fields and click listeners, which onStart and the handlers depend
        // on.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // The favorite icon is recomputed every time the dialog starts, so a change made elsewhere
        // shows when the dialog is reopened.
        if(mSongInfo == null) {
            Log.i("data", "mSongInfo---------------"+mSongInfo);
        } else {
            setFavoriteResource(MediaDataUtils.isFavorite(mSongInfo.getUuId()));
            mSongCover.setImageURI(mSongInfo.getCoverPath());
            mSongName.setText(mSongInfo.getName());
            mSinger.setText(mSongInfo.getArtistName());

        }
    }

    private void setFavoriteResource(boolean isFavotited) {
        if (isFavotited) {
            mFavorite.setImageResource(R.drawable.ic_song_details_favorited);
        } else {
            mFavorite.setImageResource(R.drawable.ic_search_song_detail_favorite);
        }
    }

    /**
     * Requests play info for the given song id and only logs the returned path URL or the error;
     * no fragment state changes.
     */
    private void fetchSongPlayInfo(String uuId) {
        Log.i("data", "fetchSongPlayInfo--------------uuId------" + uuId);
        mSearchAPI.getSongPlayInfo(uuId)
                .subscribe(new Consumer<Result<SongPlayInfo>>() {
                    @Override
                    public void accept(@NonNull Result<SongPlayInfo> songPlayInfoResult) throws Exception {
                        String playUrl = songPlayInfoResult.getContent().getPathUrl();
                        Log.i("data", "fetchSongPlayInfo--------------playUrl------" + playUrl);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        Log.i("data", "fetchSongPlayInfo--------------throwable------" + throwable);
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Must run before the dialog starts, because onStart reads this field to fill the views.
     */
    public void setSongInfo(VideoInfo songInfo) {
        this.mSongInfo = songInfo;
    }
}
