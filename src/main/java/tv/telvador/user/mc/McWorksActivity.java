/*
 * Shows the logged-in user's profile and a four-column grid of their works, paging the works from
 * McUserRepo and playing a work's audio on click through one shared McExoPlayer. The user LiveData
 * starts loading: each non-null emission fills the header and calls loadMoreWorks, and the scroll
 * observer requests later pages. mPlayingIndex links the player to an adapter position, so convert
 * can draw a play or pause icon, and each player change is followed by refreshing that row.
 * Injection and view binding must run at the top of onCreate, before the repo or any bound view is
 * used.
 */
package tv.telvador.user.mc;

import android.annotation.SuppressLint;
import android.arch.lifecycle.LiveData;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import tv.telvador.data.api.bean.phone.PhoneWorksInfo;
import tv.telvador.data.database.user.McUser;
import tv.telvador.data.repository.McUserRepo;
import tv.telvador.main.R;
import tv.telvador.main.R2;

public class McWorksActivity extends AppCompatActivity {

  @Inject McUserRepo mMcUserRepo;

  @BindView(R2.id.mc_user_avatar) ImageView mAvatar;
  @BindView(R2.id.mc_user_name)   TextView mUserName;
  @BindView(R2.id.mc_user_mcid)   TextView mMcId;
  @BindView(R2.id.mc_user_follow) TextView mFollow;

  @BindView(R2.id.mc_user_no_works_img) ImageView mNoWorkImg;
  @BindView(R2.id.mc_user_no_works_txt) TextView mNoWorkTxt;

  @BindView(R2.id.mc_user_works) RecyclerView mWorksRec;
  private Unbinder mUnbind;

  /**
   * index counts pages already received and count is the page size, so the request offset is index
   * * count; after two pages the next request is offset 40, size 20.
   */
  private int index = 0;
  private int count = 20;

  /**
   * canLoadMore turns false after a short page; isLoading blocks a second request while one is in
   * flight.
   */
  private boolean canLoadMore = true;
  private boolean isLoading = false;

  private LiveData<McUser> mMcUserLiveData;
  private final CompositeDisposable mDisposables = new CompositeDisposable();

  /**
   * -1 matches no adapter position, meaning nothing has been played yet.
   */
  private int mPlayingIndex = -1;
  private WorksAdapter mAdapter;
  private McExoPlayer mExoPlayer;


  /**
   * On completion the player is stopped and the playing row redrawn, so convert sees isPlaying
   * false and shows the play icon again.
   */
  SimpleStateChangedListener mStateChangedListener = new SimpleStateChangedListener() {
    @Override public void onPlayerComplete() {
      mExoPlayer.stop();
      mAdapter.notifyItemChanged(mPlayingIndex, "gcssloop");
    }
  };

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    AndroidInjection.inject(this);
    setContentView(R.layout.activity_mc_works);
    mUnbind = ButterKnife.bind(this);

    mMcUserLiveData = mMcUserRepo.getMcUser();
    mMcUserLiveData.observe(this, this::bindMcUserInfo);

    mExoPlayer = new McExoPlayer(this);
    mExoPlayer.setStateChangedListener(mStateChangedListener);

    mAdapter = new WorksAdapter(this);
    mWorksRec.setLayoutManager(new GridLayoutManager(this, 4));
    mWorksRec.setAdapter(mAdapter);

    RecyclerViewDataLoadObserver.getInstance().observer(mWorksRec, this::loadMoreWorks);
  }

  @Override protected void onPause() {
    super.onPause();
    mExoPlayer.stop();
  }

  @Override protected void onDestroy() {
    // dispose() rather than clear(): the activity is finished, so the container is not reused and
    // any pending page result is dropped.
    mDisposables.dispose();
    mUnbind.unbind();
    super.onDestroy();
  }

  private void bindMcUserInfo(McUser user) {
    if (user == null) {
      return;
    }
    if (user.getHeadPath() != null) {
      Glide.with(this).load(user.getHeadPath()).into(mAvatar);
    }
    if (user.getNickName() != null) {
      mUserName.setText(user.getNickName());
    }
    if (user.getUserName() != null) {
      mMcId.setText("MCID: " + user.getUserName());
    }
    mFollow.setText("粉丝 " + user.getFollowedNum() + "    关注 " + user.getFollowingNum());
    // Each user emission tries to load a page; the canLoadMore and isLoading guards stop this from
    // duplicating an in-flight or finished load.
    loadMoreWorks();
  }

  @SuppressLint("CheckResult") private void loadMoreWorks() {
    if (mMcUserRepo == null) {
      return;
    }

    if (!canLoadMore) { return; }
    if (isLoading) {return;}
    isLoading = true;
    // The offset comes from pages already received, e.g. the third call requests offset 40 with
    // size 20.
    mDisposables.add(mMcUserRepo.getMcUserOpus(index * count, count)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(phoneWorksInfos -> {
          isLoading = false;
          // index advances before the null check, so a null result skips that page and the next
          // call asks for the following offset.
          index++;
          if (phoneWorksInfos == null) {return;}
          // A page shorter than count is taken as the last one: 7 items with count 20 stops
          // further loads.
          if (phoneWorksInfos.size() < count) {
            canLoadMore = false;
          }
          // The empty tip is shown only when this page is empty and nothing was loaded before; an
          // empty last page after earlier items keeps it hidden.
          if (phoneWorksInfos.size() == 0 && mAdapter.getItemCount() == 0) {
            showEmptyTip();
          } else {
            hideEmptyTip();
          }
          mAdapter.addDatas(phoneWorksInfos);
        }, e -> {
          isLoading = false;
          e.printStackTrace();
        }));
  }

  private void showEmptyTip() {
    mNoWorkImg.setVisibility(View.VISIBLE);
    mNoWorkTxt.setVisibility(View.VISIBLE);
  }

  private void hideEmptyTip() {
    mNoWorkImg.setVisibility(View.GONE);
    mNoWorkTxt.setVisibility(View.GONE);
  }

  @OnClick(R2.id.mc_user_unbind) void onUnBind() {
    mMcUserRepo.mcLogout();
    finish();
  }

  /**
   * Each cell shows a work's name and cover; its click and focus handlers use the activity's
   * player and mPlayingIndex.
   */
  class WorksAdapter extends SingleTypeAdapter<PhoneWorksInfo> {

    WorksAdapter(@NonNull Context context) {
      super(context, R.layout.item_mc_works);
    }

    @Override
    public void convert(int position, RecyclerViewHolder holder, PhoneWorksInfo info) {
      View rootView = holder.getRootView();
      View maskView = holder.get(R.id.mc_works_mask);
      TextView nameView = holder.get(R.id.mc_works_name);
      ImageView coverView = holder.get(R.id.mc_works_cover);
      ImageView playStateView = holder.get(R.id.mc_works_play_state);

      nameView.setText(info.getWorksName());
      Glide.with(coverView).load(info.getWorksCover()).into(coverView);
      // Pause is drawn only for the selected row while audio is actually playing; a selected but
      // paused or stopped row shows play.
      if (position == mPlayingIndex && mExoPlayer.isPlaying()) {
        playStateView.setImageResource(R.drawable.ic_mc_works_pause);
      } else {
        playStateView.setImageResource(R.drawable.ic_mc_works_play);
      }

      // Focus enlarges the cell to 1.1 over 300 ms and shows the mask; losing focus reverses both.
      holder.getRootView().setOnFocusChangeListener((v, hasFocus) -> {
        if (hasFocus) {
          maskView.setVisibility(View.VISIBLE);
          nameView.setSelected(true);
          rootView.animate().scaleX(1.1f).scaleY(1.1f).setDuration(300).start();
        } else {
          maskView.setVisibility(View.GONE);
          nameView.setSelected(false);
          rootView.animate().scaleX(1f).scaleY(1f).setDuration(300).start();
        }
      });

      // position is the one captured when the cell was bound, and is compared with mPlayingIndex
      // to choose between toggling and switching.
      holder.getRootView().setOnClickListener(v -> {
        if (position == mPlayingIndex) {
          togglePlayPause(info);
        } else {
          playNewItem(position, info);
        }
      });
    }
  }

  /**
   * Playing pauses, paused resumes, and any other state restarts this work's audio from its URL;
   * the row is then redrawn to match.
   */
  private void togglePlayPause(PhoneWorksInfo info) {
    if (mExoPlayer.isPlaying()) {
      mExoPlayer.pause();
    } else if (mExoPlayer.isPaused()) {
      mExoPlayer.resume();
    } else {
      mExoPlayer.stop();
      mExoPlayer.play(info.getMp3Url());
    }
    mAdapter.notifyItemChanged(mPlayingIndex, "gcssloop");
  }

  private void playNewItem(int position, PhoneWorksInfo info) {
    mExoPlayer.stop();
    mExoPlayer.play(info.getMp3Url());

    // The old row is redrawn before mPlayingIndex moves, so it loses its pause icon, then the new
    // row is redrawn with it.
    mAdapter.notifyItemChanged(mPlayingIndex, "gcssloop");
    mPlayingIndex = position;
    mAdapter.notifyItemChanged(mPlayingIndex, "gcssloop");
  }
}
