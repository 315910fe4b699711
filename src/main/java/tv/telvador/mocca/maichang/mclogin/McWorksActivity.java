/*
 * Shows the signed-in user's profile and a paged grid of that user's works, and plays a tapped
 * work's audio. The user LiveData drives binding, and each emission also requests the next page.
 * Scrolling to the end requests further pages through loadMoreWorks, which shares index,
 * canLoadMore and isLoading to prevent overlapping or extra requests. WorksAdapter rows read
 * mPlayingIndex and the player state to pick their icon, and the playback methods notify the
 * affected rows to redraw. The player stops in onPause, and onDestroy disposes the request and
 * releases the view bindings.
 */
package tv.telvador.mocca.maichang.mclogin;

import android.annotation.SuppressLint;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.gcssloop.mcplayer.McExoPlayer;
import com.gcssloop.mcplayer.port.SimpleStateChangedListener;
import com.gcssloop.recyclerview.adapter.base.RecyclerViewHolder;
import com.gcssloop.recyclerview.adapter.singletype.SingleTypeAdapter;
import com.gcssloop.recyclerview.utils.RecyclerViewDataLoadObserver;

import dagger.android.AndroidInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

import tv.telvador.data.api.bean.phone.PhoneWorksInfo;
import tv.telvador.data.database.user.McUser;
import tv.telvador.data.repository.McUserRepo;
import tv.telvador.mocca.R;

public class McWorksActivity extends AppCompatActivity {
    @Inject
    McUserRepo mMcUserRepo;
    @BindView(R.id.mc_user_avatar)
    ImageView mAvatar;
    @BindView(R.id.mc_user_name)
    TextView mUserName;
    @BindView(R.id.mc_user_mcid)
    TextView mMcId;
    @BindView(R.id.mc_user_follow)
    TextView mFollow;
    @BindView(R.id.mc_user_no_works_img)
    ImageView mNoWorkImg;
    @BindView(R.id.mc_user_no_works_txt)
    TextView mNoWorkTxt;
    @BindView(R.id.mc_user_works)
    RecyclerView mWorksRec;

    /**
     * Pages fetched so far; the request offset is index * count.
     */
    private int index = 0;
    private int count = 20;
    /**
     * Set false once a page returns fewer than count items.
     */
    private boolean canLoadMore = true;
    /**
     * True while a page request is in flight, so scroll events don't start a second one.
     */
    private boolean isLoading = false;
    private LiveData<McUser> mMcUserLiveData;
    private WorksAdapter mAdapter;
    private Unbinder mUnbind;
    private Disposable mWorksDisposable;
    /**
     * Adapter position of the current track; -1 matches no row until something is played.
     */
    private int mPlayingIndex = -1;
    private McExoPlayer mExoPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must precede getMcUser() below, which reads the injected repository.
        AndroidInjection.inject(this);
        setContentView(R.layout.activity_mc_works);
        mUnbind = ButterKnife.bind(this);
        mMcUserLiveData = mMcUserRepo.getMcUser();
        // Observing with this activity ties delivery to its lifecycle. Each new user value rebinds
        // the header and asks for the next page.
        mMcUserLiveData.observe(this, new Observer<McUser>() {
            @Override
            public void onChanged(@Nullable McUser mcUser) {
                bindMcUserInfo(mcUser);
            }
        });
        mExoPlayer = new McExoPlayer(this);
        mExoPlayer.setStateChangedListener(mStateChangedListener);
        mAdapter = new WorksAdapter(this);
        // A 4-column grid.
        mWorksRec.setLayoutManager(new GridLayoutManager(this, 4));
        mWorksRec.setAdapter(mAdapter);
        // Requests the next page when the list scrolls near its end.
        RecyclerViewDataLoadObserver.getInstance().observer(mWorksRec, new RecyclerViewDataLoadObserver.LoadMoreListener() {
            @Override
            public void loadMore() {
                loadMoreWorks();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback does not continue while the activity is in the background.
        mExoPlayer.stop();
    }

    @Override
    protected void onDestroy() {
        // Stops a page request still in flight so its callback cannot touch views that unbind() is
        // about to null.
        if (mWorksDisposable != null) mWorksDisposable.dispose();
        mUnbind.unbind();
        super.onDestroy();
    }

    private void bindMcUserInfo(McUser mcUser) {
        // LiveData may deliver null before a user is stored; nothing is bound then.
        if (mcUser == null) return;
        if (mcUser.getHeadPath() != null) {
            Glide.with(this).load(mcUser.getHeadPath()).into(mAvatar);
        }
        if (mcUser.getNickName() != null) {
            mUserName.setText(mcUser.getNickName());
        }
        if (mcUser.getUserName() != null) {
            mMcId.setText("MCID: " + mcUser.getUserName());
        }
        mFollow.setText("粉丝 " + mcUser.getFollowedNum() + "    关注 " + mcUser.getFollowingNum());
        // The first page loads only after user info arrives, so works are fetched for a known
        // signed-in user.
        loadMoreWorks();
    }

    @SuppressLint("CheckResult")
    private void loadMoreWorks() {
        // Guards run in order: no repository, no more pages, or a request already running each
        // return without a call.
        if (mMcUserRepo == null) return;
        if (!canLoadMore) return;
        if (isLoading) return;
        isLoading = true;
        // Offset is index * count, e.g. with index 2 and count 20 the call asks for 20 items
        // starting at 40.
        mWorksDisposable = mMcUserRepo.getMcUserOpus(index * count, count).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<PhoneWorksInfo>>() {
            @Override
            public void accept(List<PhoneWorksInfo> phoneWorksInfos) throws Exception {
                isLoading = false;
                // Advances the page even when the list is null, so the next call asks for the
                // following offset.
                index++;
                if (phoneWorksInfos == null) return;
                // A short page, e.g. 7 items for count 20, means the end was reached, and later
                // loadMoreWorks calls return early.
                if (phoneWorksInfos.size() < count) canLoadMore = false;
                // The empty tip shows only when this page is empty and nothing was loaded before;
                // otherwise it is hidden.
                if (phoneWorksInfos.size() == 0 && mAdapter.getItemCount() == 0) {
                    showEmptyTip();
                } else {
                    hideEmptyTip();
                }
                mAdapter.addDatas(phoneWorksInfos);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Clears the flag without advancing index, so the next scroll retries the same
                // page.
                isLoading = false;
                throwable.printStackTrace();
            }
        });
    }

    private void showEmptyTip() {
        mNoWorkImg.setVisibility(View.VISIBLE);
        mNoWorkTxt.setVisibility(View.VISIBLE);
    }

    private void hideEmptyTip() {
        mNoWorkImg.setVisibility(View.GONE);
        mNoWorkTxt.setVisibility(View.GONE);
    }

    @OnClick(R.id.mc_user_unbind)
    void onUnBind() {
        // Signs out through the repository, then closes this screen.
        mMcUserRepo.mcLogout();
        finish();
    }


    /**
     * 作品类适配器
     */
    class WorksAdapter extends SingleTypeAdapter<PhoneWorksInfo> {

        WorksAdapter(@NonNull Context context) {
            super(context, R.layout.item_mc_works);
        }

        @Override
        public void convert(final int position, RecyclerViewHolder holder, final PhoneWorksInfo bean) {
            final View root = holder.getRootView();
            final View mask = holder.get(R.id.mc_works_mask);
            final TextView name = holder.get(R.id.mc_works_name);
            final ImageView cover = holder.get(R.id.mc_works_cover);
            final ImageView playState = holder.get(R.id.mc_works_play_state);
            name.setText(bean.getWorksName());
            Glide.with(cover).load(bean.getWorksCover()).into(cover);
            // Only the current row shows the pause icon, and only while audio is actually playing;
            // a paused current row shows play.
            if (position == mPlayingIndex && mExoPlayer.isPlaying()) {
                playState.setImageResource(R.drawable.ic_mc_works_pause);
            } else {
                playState.setImageResource(R.drawable.ic_mc_works_play);
            }
            // On focus, the cell shows its mask, marks the title selected and grows to 1.1x over
            // 300 ms; losing focus reverses this.
            holder.getRootView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        mask.setVisibility(View.VISIBLE);
                        name.setSelected(true);
                        root.animate().scaleX(1.1f).scaleY(1.1f).setDuration(300).start();
                    } else {
                        mask.setVisibility(View.GONE);
                        name.setSelected(false);
                        root.animate().scaleX(1.0f).scaleY(1.0f).setDuration(300).start();
                    }
                }
            });
            holder.getRootView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A click on the current row toggles its playback; a click on any other row
                    // switches tracks.
                    if (position == mPlayingIndex) {
                        togglePlayPause(bean);
                    } else {
                        playNewItem(position, bean);
                    }
                }
            });
        }

    }

    /**
     * 暂停或继续播放
     *
     * @param bean bean
     */
    private void togglePlayPause(PhoneWorksInfo bean) {
        // Playing goes to paused, and paused goes back to playing. Any other state, such as
        // stopped after completion, restarts the same track from its URL.
        if (mExoPlayer.isPlaying()) {
            mExoPlayer.pause();
        } else if (mExoPlayer.isPaused()) {
            mExoPlayer.resume();
        } else {
            mExoPlayer.stop();
            mExoPlayer.play(bean.getMp3Url());
        }
        // Redraws the current row so convert picks the icon for the new player state.
        mAdapter.notifyItemChanged(mPlayingIndex, "gcssloop"); // 不完全刷新
    }

    /**
     * 播放新的条目
     *
     * @param index 索引
     * @param bean  bean
     */
    private void playNewItem(int index, PhoneWorksInfo bean) {
        mExoPlayer.stop();
        mExoPlayer.play(bean.getMp3Url());
        // The old row is notified before mPlayingIndex changes, so it rebinds with the play icon;
        // the new row is then notified and shows pause.
        mAdapter.notifyItemChanged(mPlayingIndex, "gcssloop"); // 不完全刷新
        mPlayingIndex = index;
        mAdapter.notifyItemChanged(mPlayingIndex, "gcssloop"); // 不完全刷新
    }
    /**
     * When a track ends, the player is stopped so the row shows play again. A later click on that
     * row takes the restart branch of togglePlayPause.
     */
    SimpleStateChangedListener mStateChangedListener = new SimpleStateChangedListener() {
        @Override
        public void onPlayerComplete() {
            mExoPlayer.stop();
            mAdapter.notifyItemChanged(mPlayingIndex, "gcssloop"); // 不完全刷新
        }
    };
}
