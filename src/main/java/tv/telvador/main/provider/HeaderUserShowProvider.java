/*
 * Builds a header row of ten tiles: five ranked tiles that show works from a remote request, and
 * five category tiles that open ranking or user screens. When a view holder is created, the views
 * are bound, the request is started with arguments 0 and 5, and the results arrive on the main
 * thread. They are stored in mPhoneWorksInfos and drawn on the ranked tiles by index. Clicking
 * ranked tile n opens the detail route for the nth stored item, but only once that item has
 * arrived. onBindView does nothing, so the header's content never depends on the bean.
 */
package tv.telvador.main.provider;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gcssloop.logger.Logger;
import com.gcssloop.recyclerview.adapter.base.RecyclerViewHolder;
import com.gcssloop.recyclerview.adapter.multitype.BaseViewProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import tv.telvador.common.rx.RxUtils;
import tv.telvador.data.api.bean.phone.PhoneWorksInfo;
import tv.telvador.data.api.phone.rank.PhoneRankAPI;
import tv.telvador.main.R;
import tv.telvador.main.leanback.YhxItemView;
import tv.telvador.main.provider.bean.HeaderUserShowBean;
import tv.telvador.phone_user.rank.RankActivity;

/**
 * 今日推荐
 */

public class HeaderUserShowProvider extends BaseViewProvider<HeaderUserShowBean> {


    /**
     * The order of these IDs fixes the array order: index 0 is the first ranked tile, and the
     * fetch callback fills tiles using the same index as the result list.
     */
    @BindViews({R.id.img_rank_one, R.id.img_rank_two, R.id.img_rank_three, R.id.img_rank_four, R.id.img_rank_five})
    YhxItemView[] mRanks;

    private Intent intent;
    /**
     * Starts empty, so a click that comes before the fetch returns finds no item and does nothing.
     * The fetch replaces the whole list rather than adding to it.
     */
    private List<PhoneWorksInfo> mPhoneWorksInfos = new ArrayList<>();

    /**
     * These values are indexes into mPhoneWorksInfos, one per ranked tile in mRanks order, not ids
     * sent to the server.
     */
    private int TODAY_RECOMMEND = 0;
    private int TODAY_HOT = 1;
    private int LASTEST_WORKS = 2;
    private int TODAY_STAR = 3;
    private int MUSIC_SELECTION = 4;

    public HeaderUserShowProvider(@NonNull Context context) {
        super(context, R.layout.header_user_show);
    }
    /**
     * Left empty because tile content comes from the fetch started at holder creation, so
     * rebinding with a new bean changes nothing.
     */
    @Override
    public void onBindView(RecyclerViewHolder holder, HeaderUserShowBean bean) {

    }

    @Override
    public void onViewHolderIsCreated(RecyclerViewHolder holder) {
        super.onViewHolderIsCreated(holder);
        // Binding must happen before the fetch, because the fetch callback writes into mRanks,
        // which stays null until it is bound.
        ButterKnife.bind(this,holder.getRootView());
        fetchTodayRecommendInfo();
        // Consumes DPAD-left on the first ranked tile so focus cannot leave the row to the left.
        // Every other key returns false and keeps its default handling.
        holder.get(R.id.img_rank_one).setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if(keyCode == KeyEvent.KEYCODE_DPAD_LEFT ){
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick(R.id.img_rank_one)
    public void onPlayClickOne() {
       setTopIntent(TODAY_RECOMMEND);
    }
    @OnClick(R.id.img_rank_two)
    public void onPlayClickTwo() {
        setTopIntent(TODAY_HOT);
    }
    @OnClick(R.id.img_rank_three)
    public void onPlayClickthree() {
        setTopIntent(LASTEST_WORKS);
    }
    @OnClick(R.id.img_rank_four)
    public void onPlayClickFour() {
        setTopIntent(TODAY_STAR);
    }
    @OnClick(R.id.img_rank_five)
    public void onPlayClickFive() {
        setTopIntent(MUSIC_SELECTION);
    }
    @OnClick(R.id.img_tj)
    public void onTuiJClick() {
       setRankIntent(0);
    }
    @OnClick(R.id.img_rm)
    public void onReMClick() {
        setRankIntent(1);
    }
    @OnClick(R.id.img_zxzp)
    public void onZxClick() {
       setRankIntent(2);
    }

    /**
     * Unlike the other category tiles, this one navigates by route instead of starting
     * RankActivity, so it passes no rankId.
     */
    @OnClick(R.id.img_jrmx)
    public void onTodayStarClick() {
        ARouter.getInstance()
                .build("/user/UserActivity")
                .navigation();
    }

    @OnClick(R.id.img_yyjx)
    public void onMusicClick() {
        setRankIntent(4);
    }

    /**
     * Bringing the focused tile to the front makes its parent draw it after its siblings.
     */
    @OnFocusChange({R.id.img_tj, R.id.img_rm, R.id.img_zxzp, R.id.img_jrmx, R.id.img_yyjx})
    void onFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            v.bringToFront();
        }
    }

    /**
     * The bounds check covers short or missing data. With 3 fetched items, tiles four and five
     * (indexes 3 and 4) do nothing, and before the fetch completes (size 0) every click is
     * ignored.
     */
    private void setTopIntent(int rankId){
        if(rankId < mPhoneWorksInfos.size()){
            ARouter.getInstance().build("/phone_user/PhoneUserActivity")
                    .withParcelable("mWorksInfo",mPhoneWorksInfos.get(rankId))
                    .withInt("fragment_type",1)
                    .withBoolean("works_exit",true)
                    .withBoolean("homepage_exit",false)
                    .navigation();
        }
    }
    /**
     * Each call overwrites the shared intent field and starts RankActivity from the provider's
     * context, passing rankId as an extra.
     */
    private void setRankIntent(int rankId){
        intent = new Intent(mContext, RankActivity.class);
        intent.putExtra("rankId",rankId);
        mContext.startActivity(intent);
    }

    private void fetchTodayRecommendInfo(){
       Logger.i("fetchTodayRecommendInfo");
       // observeOn moves the callback to the main thread, because it updates views. Failures go to
       // RxUtils.defaultError and leave the list and tiles unchanged.
       PhoneRankAPI.getInstance().getTodayRecommendInfos(0,5)
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new Consumer<List<PhoneWorksInfo>>() {
                   @Override
                   public void accept(@io.reactivex.annotations.NonNull List<PhoneWorksInfo> phoneWorksInfos) throws Exception {
                       mPhoneWorksInfos = phoneWorksInfos;
                       // Tile i gets the cover, a label of i+1, a dot and the name, and the
                       // nickname. For example, index 0 with the name "A" is labelled "1.A". The
                       // loop stops at the list size, so fewer than five items leave the remaining
                       // tiles as they were.
                       for(int i = 0 ;i < phoneWorksInfos.size();i++){
                           mRanks[i].showRankImg(phoneWorksInfos.get(i).getWorksCover(),
                                   i+1 + "."+phoneWorksInfos.get(i).getWorksName(), phoneWorksInfos.get(i).getNickname());
                       }
                   }
               }, RxUtils.defaultError);
    }

}
