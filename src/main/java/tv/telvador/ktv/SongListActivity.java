/*
 * Song sheet list screen: it shows a nickname and avatar passed in the intent and a list of song
 * sheets fetched from MiniProgramAPI. onCreate fills fields in a fixed order: intent extras, then
 * views, then injected services; only after that does it show the user, build the adapter and
 * start the fetch. Fetched sheets are appended to mSongList and the adapter is notified. A sheet
 * click opens the detail screen with its id and name. The mini-program button and favorite icon
 * open a QR dialog or the collected screen, and each click logs a "view" action. The time between
 * onResume and onPause is recorded as "SongList" page data.
 */
package tv.telvador.ktv;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.gcssloop.logger.Logger;
import com.gcssloop.widget.RCImageView;
import com.wbtech.ums.UmsAgent;

import dagger.android.AndroidInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import tv.telvador.data.api.bean.songlist.SongListInfo;
import tv.telvador.data.api.bean.songlist.UserSongSheetInfo;
import tv.telvador.data.api.mini_program.MiniProgramAPI;
import tv.telvador.data.realm.statistics.StatisticsDataUtils;
import tv.telvador.data.repository.UserRepo;
import tv.telvador.ktv.songlist.SongListAdapter;
import tv.telvador.ktv.songlist.SongListLayoutManager;
import tv.telvador.ktv.widget.MiniProgramQRCodeDialogFragment;

/**
 * 歌单列表页
 */

@Route(path = "/ktv/SongListActivity")
public class SongListActivity extends AppCompatActivity implements SongListAdapter.OnSongListCallback {

    /**
     * Wall-clock milliseconds taken in onResume; onPause subtracts it, so a resume at 1000 and a
     * pause at 6000 record 5000 ms.
     */
    long statisticsTime;
    @BindView(R.id.txt_nick_name)
    TextView mNickName;
    @BindView(R.id.img_headshot)
    RCImageView mHeadShot;
    @BindView(R.id.song_list)
    RecyclerView mSongListView;

    /**
     * Passed to the adapter in initRecycleView; the fetch callback appends to this same list and
     * then notifies the adapter.
     */
    List<UserSongSheetInfo> mSongList = new ArrayList<>();
    SongListAdapter mSongListAdapter;

    MiniProgramQRCodeDialogFragment qrcodeFtagment;

    @Inject
    MiniProgramAPI mMiniProgramAPI;
    @BindView(R.id.song_list_info)
    TextView mPrompt;
    @Inject
    UserRepo mUserRepo;

    /**
     * Filled from the intent by ARouter's inject; null when the caller passed no such extra.
     */
    @Autowired
    String nickName;
    @Autowired
    String headPath;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_song_list);
        // Must run before showUser, which reads nickName and headPath.
        ARouter.getInstance().inject(this);
        // Views must be bound before showUser and initRecycleView touch mNickName, mHeadShot and
        // mSongListView.
        ButterKnife.bind(this);
        // Supplies mMiniProgramAPI and mUserRepo; fetchSongList would fail on a null API without
        // it.
        AndroidInjection.inject(this);
        showUser();
        // Must precede fetchSongList, because the success callback calls notifyDataSetChanged on
        // mSongListAdapter.
        initRecycleView();
        fetchSongList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        statisticsTime = System.currentTimeMillis();
        UmsAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatisticsDataUtils.addPageData("SongList", System.currentTimeMillis() - statisticsTime);
        UmsAgent.onPause(this);
    }

    private void showUser() {
        // A null or empty value leaves the layout's default text or image in place.
        if(null != nickName&&!nickName.isEmpty())
            mNickName.setText(nickName);
        if(null != headPath&&!headPath.isEmpty())
            Glide.with(this).load(headPath).into(mHeadShot);
    }

    private void initRecycleView() {
        mSongListAdapter = new SongListAdapter(mSongList,this);
        SongListLayoutManager gridLayoutManager = new SongListLayoutManager(this, 1);
        mSongListView.setAdapter(mSongListAdapter);
        mSongListView.setLayoutManager(gridLayoutManager);

    }

    @SuppressLint("CheckResult")
    private void fetchSongList() {
        Logger.i("getAllSongSheetInfo");
        // Results are delivered on the main thread because the callback changes views; the
        // returned Disposable is discarded, hence the CheckResult suppression.
        mMiniProgramAPI.getAllSongSheetInfo().observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<SongListInfo>() {
            @Override
            public void accept(SongListInfo songSheetInfo) {
                Logger.i("SongListInfo:" + songSheetInfo.toString());
                // A count of 0 leaves the prompt visible and the list unchanged; otherwise the
                // prompt is hidden and all returned sheets are appended.
                if (songSheetInfo.getCount() > 0) {
                    mPrompt.setVisibility(View.GONE);
                    mSongList.addAll(songSheetInfo.getUserSongSheetInfos());
                    mSongListAdapter.notifyDataSetChanged();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // Errors are only logged, so the prompt stays visible and the list stays empty.
                Logger.e("fetchSongList: " + throwable);
            }
        });

    }

    private void showMiniProgramQRCode() {
        // A new dialog fragment is made on each click and shown under a fixed tag.
        qrcodeFtagment = new MiniProgramQRCodeDialogFragment();
        qrcodeFtagment.show(getSupportFragmentManager(), "MiniProgramQRCodeDialogFragment");
    }

    private void saveBehaviorData(UserSongSheetInfo item) {
        // Logs a "view" of "SongListDetail" with the sheet id as a string and "UserCenter" as the
        // source page.
        StatisticsDataUtils.addActionData(mUserRepo.getUserId(), "", "", "", "view", "SongListDetail", item.getId() + "", "UserCenter", "", 0, 1, "", "");
    }

    private void saveBehaviorData(String pageName) {
        // Same record as the sheet variant, but with the given page name and no item id.
        StatisticsDataUtils.addActionData(mUserRepo.getUserId(), "", "", "", "view", pageName, "", "UserCenter", "", 0, 1, "", "");
    }

    @OnClick(R.id.btn_mini_program)
    void onMiniProgramClick() {
        showMiniProgramQRCode();
        saveBehaviorData("MiniProgramLogin");
    }

    @OnClick(R.id.iv_favorite)
    void onCollectClick() {
        ARouter.getInstance().build("/ktv/CollectedActivity").navigation();
        saveBehaviorData("Favorite");
    }

    @Override
    public void onListClick(UserSongSheetInfo info) {
        // The keys "sheetId" (long) and "sheetName" must match the ones SongListDetailActivity's
        // injector reads.
        ARouter.getInstance().build("/ktv/SongListDetailActivity").withLong("sheetId", info.getId()).withString("sheetName", info.getName()).navigation();
        saveBehaviorData(info);
    }
}
