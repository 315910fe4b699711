/*
 * Shows a grid of users for one of four tabs, fetched from PhoneAPI and drawn by UserRankAdapter.
 * onCreate binds the views, sets up a five-column grid and loads tab 0. Focusing another tab
 * updates index and fetches again, and a response is applied only if index still matches the tab
 * that asked for it. Back from the grid returns focus to the selected tab, and clicking a user
 * opens that user's page through ARouter.
 */
package tv.telvador.phone.rank.user;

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
import tv.telvador.phone.R;

@Route(path="/phone/UserRankActivity")
public class UserRankActivity extends Activity  implements UserRankAdapter.OnItemClickListener{
    private static final String TAG = UserRankActivity.class.getSimpleName();
    @Inject
    PhoneAPI mPhoneAPI;
    @BindView(R.id.rcv_user_rank)
    TVRecyclerView mUserRankView;
    @BindView(R.id.user_rank_title)
    View mTitle;
    @BindViews({R.id.rbn_day, R.id.rbn_week, R.id.rbn_month, R.id.rbn_total})
    List<RadioButton> mTabs;
    @BindView(R.id.text_song_total)
    TextView mSongTotal;
    private UserRankAdapter mUserRankAdapter;
    /**
     * The adapter holds this same list object, so it is refilled in place and never replaced;
     * assigning a new list here would leave the adapter showing old rows.
     */
    private List<PhoneUserInfo> mPhoneUserInfos=new ArrayList<>();
    /**
     * Position of the selected tab in mTabs, 0 to 3; it starts at 0, which matches the fetch made
     * in onCreate.
     */
    private int index;
    private int songCount;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_rank);
        // Injection and binding must follow setContentView and come before anything reads
        // mPhoneAPI or the bound views, which are null until then.
        AndroidInjection.inject(this);
        ButterKnife.bind(this);
        FocusUtils focusUtils = new FocusUtils(this);
        focusUtils.onCreate();
        final AutoCenterUtils autoCenterUtils=new AutoCenterUtils(this,mUserRankView,mTitle);
        autoCenterUtils.start();
        GridLayoutManager layoutManager = new GridLayoutManager(this,5, GridLayoutManager.VERTICAL,false);
        mUserRankView.setLayoutManager(layoutManager);
        mUserRankView.addItemDecoration(new SpaceItemDecoration(DensityUtils.dip2px(this,10)));
        mUserRankAdapter = new UserRankAdapter(this,mPhoneUserInfos);
        mUserRankView.setAdapter(mUserRankAdapter);
        fetchUserRank();
        // On back from the grid, scrolls to the top, shows the title bar again and puts focus back
        // on the tab at index.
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

    @OnFocusChange({R.id.rbn_day,R.id.rbn_week,R.id.rbn_month,R.id.rbn_total})
    void onTabCheckChanged(RadioButton radioButton,boolean hasFocus){
        Log.d(TAG, "onTabCheckChanged: " + hasFocus);
        // Reacts only when a tab gains focus and only if it is not the current tab, so refocusing
        // the selected tab does not fetch again. Example: focus moves from day to week, indexOf
        // gives 1, index becomes 1 and the request uses 2.
        if(hasFocus&&mTabs.indexOf(radioButton)!=index) {
            radioButton.setChecked(true);
            index = mTabs.indexOf(radioButton);
            Log.i("index","index"+index);
            fetchUserRank();
        }
    }
    private void fetchUserRank(){
        // Remembers which tab this request is for. Example: day is requested, the user moves to
        // week (index 1), then the day list arrives with requestedIndex 0 and is dropped.
        final int requestedIndex = index;
        // The API takes the tab position plus one, 1 to 4; results are observed on the main thread
        // because the callback updates views.
        mPhoneAPI.getTodayStars(index+1).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<PhoneUserInfo>>() {
            @Override
            public void accept(@NonNull List<PhoneUserInfo> phoneUserInfos) throws Exception {
                Log.d(TAG, "fetchUserRank: " + phoneUserInfos.size());
                if (requestedIndex != index) {
                    return;
                }
                mPhoneUserInfos.clear();
                mPhoneUserInfos.addAll(phoneUserInfos);
                mUserRankAdapter.notifyDataSetChanged();
                songCount= phoneUserInfos.size();
                mSongTotal.setText("共"+songCount+"首");

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                // On failure this only logs, so the grid keeps what it showed before.
                Log.e(TAG, "accept: ", throwable);
            }
        });
    }

    @Override
    public void onItemClick(PhoneUserInfo phoneUserInfo) {
        Log.d(TAG, "onItemClick: "+phoneUserInfo.getFollowingNum());
        // Passes the clicked entry under mPhoneUserInfoFromMx, along with the fixed extras
        // fragment_type 2, works_exit false and homepage_exit true.
        ARouter.getInstance()
                .build("/phone_user/PhoneUserActivity")
                .withObject("mPhoneUserInfoFromMx",phoneUserInfo)
                .withInt("fragment_type",2)
                .withBoolean("works_exit",false)
                .withBoolean("homepage_exit",true)
                .navigation();
    }
}
