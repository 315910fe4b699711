/*
 * Runs a right-side song-picking panel as a dialog holding two child fragments in one container: a
 * T9 search fragment and a singer details fragment. Only one of them is shown at a time. A singer
 * click from the search fragment passes the singer to the details fragment and shows it, and a
 * back key from the details fragment shows the search again. Both children are found by tag after
 * recreation so they are not added twice.
 */
package tv.telvador.playback.diangt;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.media.session.MediaControllerCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import tv.telvador.data.api.bean.VideoInfo;
import tv.telvador.data.api.bean.main.SingerBriefInfo;
import tv.telvador.playback.R;

/**
 * Acts as the callback target for both children, so the visible child is swapped here and not by
 * the children themselves.
 */
public class DiangtFragment extends DialogFragment implements DiangtT9Fragment.OnSingerItemClickListener, SingerDetailsFragment.OnKeyBackListener,DiangtT9Fragment.OnSongAddToListListener {

    private FragmentManager fm;
    private DiangtT9Fragment mT9Fragment;
    private SingerDetailsFragment mSingerDetailsFragment;
    /**
     * Holds the last singer clicked in the T9 fragment, or null until the first click.
     */
    private SingerBriefInfo mArtistInfosBean;
    private MediaControllerCompat controllerCompat;

    public static DiangtFragment newInstance(){
        return new DiangtFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME,R.style.playback_diangt_fragment);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_diangt,container,false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Window window = getDialog().getWindow();
        // The width comes from a dimension resource and the height fills the screen; with right
        // gravity this makes a panel along the right edge.
        window.setLayout((int) getResources().getDimension(R.dimen.playback_diangt_w),  ViewGroup.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.RIGHT);
        fm = getChildFragmentManager();
        mT9Fragment = (DiangtT9Fragment) fm.findFragmentByTag("diangt_t9");
        mSingerDetailsFragment = (SingerDetailsFragment) fm.findFragmentByTag("diangt_singer_details");
        // Counts as restored only when both tagged children exist; otherwise both are created new
        // and added, so the container always holds one pair.
        boolean restored = mT9Fragment != null && mSingerDetailsFragment != null;
        if (!restored) {
            mT9Fragment = DiangtT9Fragment.newInstance();
            mSingerDetailsFragment = new SingerDetailsFragment();
        }
        // Listeners are set again on every run, whether the children were restored or newly made,
        // so callbacks reach this instance after recreation.
        mT9Fragment.setOnSongAddToListListener(this);
        mT9Fragment.setOnSingerItemClickListener(this);
        mSingerDetailsFragment.setOnKeyBackListener(this);
        if (!restored) {
            // Both children are added once, with the search shown and the details hidden, and
            // later transactions only toggle which one is visible.
            fm.beginTransaction().add(R.id.fl_diangt_fragment_container,mT9Fragment,"diangt_t9").add(R.id.fl_diangt_fragment_container,mSingerDetailsFragment,"diangt_singer_details").show(mT9Fragment).hide(mSingerDetailsFragment).commit();
        }
        // Takes the media controller registered on the hosting activity, which is null if the
        // activity has none.
        controllerCompat = MediaControllerCompat.getMediaController(getActivity());
    }

    @Override
    public void onSingerItemClick(SingerBriefInfo mArtistInfosBean) {
        this.mArtistInfosBean = mArtistInfosBean;
        mSingerDetailsFragment.setArtistInfosBean(this.mArtistInfosBean);
        fm.beginTransaction().show(mSingerDetailsFragment).hide(mT9Fragment).commit();
    }

    @Override
    public void onKeyBack() {
        // Reverses onSingerItemClick; the details fragment is only hidden, so its state stays in
        // place for the next singer.
        fm.beginTransaction().show(mT9Fragment).hide(mSingerDetailsFragment).commit();
    }

    @Override
    public void onSongAdd(VideoInfo info) {
    }
}
