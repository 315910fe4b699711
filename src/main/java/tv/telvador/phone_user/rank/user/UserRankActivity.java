/*
 * Shows a grid of ranked users, five per row, and reloads it when one of four tabs gains focus.
 * The position of that tab in mTabs, plus one, is passed to the PhoneAPI request. The result
 * replaces the contents of mPhoneUserInfos, which is the same list the UserRankAdapter reads, and
 * then the adapter is told to redraw and the count label is updated. index holds the current tab
 * and is shared by the focus handler, the back handler and the request callback. Clicking a user
 * opens a user page through ARouter.
 */
package tv.telvador.phone_user.rank.user;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnFocusChange;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gcssloop.focusutils.FocusUtils;
import com.gcssloop.util.density.DensityUtils;

import dagger.android.AndroidInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import tv.telvador.common.SpaceItemDecoration;
import tv.telvador.common.utils.AutoCenterUtils;
import tv.telvador.common.widget.TVRecyclerView;
import tv.telvador.data.api.bean.phone.PhoneUserInfo;
import tv.telvador.data.api.phone.PhoneAPI;
import tv.telvador.phone_user.R;

@Route(path = "/user/UserActivity")
public class UserRankActivity extends Activity implements UserRankAdapter.OnItemClickListener {

    private static final String TAG = UserRankActivity.class.getSimpleName();
    @BindView(R.id.rcv_user_rank)
    TVRecyclerView mUserRankView;

    private UserRankAdapter mUserRankAdapter;
    private List<PhoneUserInfo> mPhoneUserInfos = new ArrayList<>();

    @Inject
    PhoneAPI mPhoneAPI;
    @BindView(R.id.user_rank_title)
    View mTitle;
    @BindViews({R.id.rbn_day, R.id.rbn_week, R.id.rbn_month, R.id.rbn_total})
    List<RadioButton> mTabs;
    @BindView(R.id.text_song_total)
    TextView mSongTotal;
    private int songCount;
    private int index;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the views in it, and
        // injection must happen before fetchUserRank uses mPhoneAPI.
        setContentView(R.layout.activity_user_rank);
        AndroidInjection.inject(this);
        ButterKnife.bind(this);


        FocusUtils focusUtils = new FocusUtils(this);
        focusUtils.onCreate();

        final AutoCenterUtils autoCenterUtils = new AutoCenterUtils(this, mUserRankView,mTitle);
        autoCenterUtils.start();

        GridLayoutManager layoutManager = new GridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false);
        mUserRankView.setLayoutManager(layoutManager);
        mUserRankView.addItemDecoration(new SpaceItemDecoration(DensityUtils.dip2px(this, 10)));
        mUserRankAdapter = new UserRankAdapter(this, mPhoneUserInfos);
        mUserRankView.setAdapter(mUserRankAdapter);
        fetchUserRank();

        // Back from the grid returns to the top of the list, shows the title bar again and moves
        // focus to the tab for the current index.
        mUserRankView.setOnBackListener(new TVRecyclerView.OnBackListener() {
            @Override
            public boolean onBack() {
                mUserRankView.scrollToPosition(0);
                autoCenterUtils.showTitleBar();
                mTabs.get(index).requestFocus();
                return true;
            }
        });
    }

    @OnFocusChange({R.id.rbn_day, R.id.rbn_week, R.id.rbn_month, R.id.rbn_total})
    void onTabCheckChanged(RadioButton radioButton, boolean isCheck) {
        Log.d(TAG, "onTabCheckChanged: " + isCheck);
        // Only focus gain on a tab other than the current one triggers a fetch. Since index starts
        // at 0, focusing the rbn_day tab first does nothing beyond what onCreate already loaded.
        if(isCheck){
            if (mTabs.indexOf(radioButton) != index){
                radioButton.setChecked(true);
                index = mTabs.indexOf(radioButton);
                Log.i("index","index" + index);
                fetchUserRank();
            }
        }

    }



    private void fetchUserRank() {

        // Captured so the callback can drop stale results. If the focus moves from the week tab
        // (index 1) to the month tab (index 2) before the week reply arrives, that reply no longer
        // matches index and is ignored. The request argument is 1-based, so the month tab sends 3.
        final int requestIndex = index;
        mPhoneAPI.getTodayStars(requestIndex + 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<PhoneUserInfo>>() {
                    @Override
                    public void accept(@NonNull List<PhoneUserInfo> phoneUserInfos) throws Exception {
                        if (requestIndex != index) {
                            return;
                        }
                        Log.d(TAG, "fetchUserRank: " + phoneUserInfos.size());

                        // Replaces the list contents in place instead of assigning a new list,
                        // because the adapter holds this same list object.
                        mPhoneUserInfos.clear();
                        mPhoneUserInfos.addAll(phoneUserInfos);
                        mUserRankAdapter.notifyDataSetChanged();

                        songCount = phoneUserInfos.size();

                        mSongTotal.setText("共" + songCount + "首");


                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        Log.e(TAG, "accept: ", throwable);
                    }
                });
    }

    @Override
    public void onItemClick(PhoneUserInfo phoneUserInfo) {
        Log.d(TAG, "onItemClick: " + phoneUserInfo.getFollowingNum());
        ARouter.getInstance()
                .build("/phone_user/PhoneUserActivity")
                .withObject("phoneUserInfo", phoneUserInfo)
                .withInt("fragment_type", 2)
                .withBoolean("works_exit", false)
                .withBoolean("homepage_exit", true)
                .navigation();
    }
}
