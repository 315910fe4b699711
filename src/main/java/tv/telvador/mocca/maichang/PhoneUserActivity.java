/*
 * Hosts a works player and a user homepage in one container and switches between them by hiding
 * and showing, not by replacing. It is opened through ARouter with a works bean, a user bean or
 * both. onCreate injects the API and those extras before init picks a user id, builds both
 * fragments, starts a fetch of user info that is pushed into both, and commits the first
 * visibility. Back presses and fragment callbacks then swap which of the two is shown.
 */
package tv.telvador.mocca.maichang;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gcssloop.logger.Logger;
import com.wbtech.ums.UmsAgent;

import dagger.android.AndroidInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import tv.telvador.data.api.bean.phone.PhoneUserInfo;
import tv.telvador.data.api.bean.phone.PhoneWorksInfo;
import tv.telvador.data.api.maichang.PhoneAPI;
import tv.telvador.mocca.R;
import tv.telvador.mocca.maichang.homepage.UserHomePageFragment;
import tv.telvador.mocca.maichang.works_play.UserWorksPlayFragment;

@Route(path = "/phone_user/PhoneUserActivity")
public class PhoneUserActivity extends FragmentActivity implements UserWorksPlayFragment.ActivityCallback,
        UserHomePageFragment.OnWorksClickListener {
    private static final String TAG = "PhoneUserActivity";
    private static final String FRAGMENT_TAG_WORKS_PLAY = "works_play";
    private static final String FRAGMENT_TAG_HOMEPAGE = "homepage";

    private Unbinder mUnbinder;
    private FragmentManager mFragmentManager;
    private UserWorksPlayFragment mWorksPlayFragment;
    private UserHomePageFragment mHomepageFragment;

    /**
     * Set by AndroidInjection in onCreate; init's fetch depends on it already being set.
     */
    @Inject
    PhoneAPI mPhoneAPI;

    /**
     * Both autowired beans are filled from intent extras by the generated ARouter injector.
     */
    @Autowired
    PhoneWorksInfo phoneWorksInfo;
    @Autowired
    PhoneUserInfo phoneUserInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_user);
        // Both injections must run before init, which reads the two beans and calls mPhoneAPI.
        AndroidInjection.inject(this);
        ARouter.getInstance().inject(this);
        mUnbinder = ButterKnife.bind(this);

        init();
    }

    private void init() {
        // The user bean's id wins over the works bean's id. For example, works id 5 and user id 9
        // give 9, and a user bean with id 0 gives 0 even when the works id is 5.
        long yyId = phoneWorksInfo != null ? phoneWorksInfo.getYyId() : 0L;
        yyId = phoneUserInfo != null ? phoneUserInfo.getYyId() : yyId;
        // With no usable id the activity returns early: it adds no fragments and leaves the
        // fragment fields null.
        if (yyId == 0L) {
            return;
        }
        mFragmentManager = getSupportFragmentManager();

        //add fragment
        mWorksPlayFragment = new UserWorksPlayFragment();
        mWorksPlayFragment.setCallback(this);
        mWorksPlayFragment.setPhoneWorksInfo(phoneWorksInfo);
        mHomepageFragment = UserHomePageFragment.newInstance(yyId);
        mHomepageFragment.setPhoneWorksInfo(phoneWorksInfo);
        mHomepageFragment.setOnWorkClickListener(this);

        // The result arrives later on the main thread, after both fragments have been created
        // here.
        fetchPhoneUserInfo(yyId);

        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        // Fragments restored after recreation are replaced by the new pair.
        removeFragmentByTag(transaction, FRAGMENT_TAG_WORKS_PLAY);
        removeFragmentByTag(transaction, FRAGMENT_TAG_HOMEPAGE);
        transaction.add(R.id.fl_phone_user_fragment_container, mWorksPlayFragment, FRAGMENT_TAG_WORKS_PLAY)
                .add(R.id.fl_phone_user_fragment_container, mHomepageFragment, FRAGMENT_TAG_HOMEPAGE);
        // With only a user bean the homepage shows first; whenever a works bean exists, the player
        // shows first.
        if (phoneWorksInfo == null) transaction.hide(mWorksPlayFragment);
        else transaction.hide(mHomepageFragment);
        transaction.commit();

    }

    /**
     * The removal is queued in the caller's transaction, so it is committed together with the new
     * adds.
     */
    private void removeFragmentByTag(FragmentTransaction transaction, String tag) {
        Fragment fragment = mFragmentManager.findFragmentByTag(tag);
        if (fragment != null) transaction.remove(fragment);
    }


    @SuppressLint("CheckResult")
    private void fetchPhoneUserInfo(long yyId) {
        // This guard repeats init's check, because init already returns when the id is 0.
        if (yyId == 0L) {
            Logger.e("fetchPhoneUserInfo: can not get YYID");
            return;
        }
        // The subscription is not kept. On success the fetched info goes to both fragments; the
        // parameter shadows the activity field, so the field keeps its value from the extra.
        // Errors are only logged.
        mPhoneAPI.getPhoneUserInfo(yyId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PhoneUserInfo>() {
                    @Override
                    public void accept(PhoneUserInfo phoneUserInfo) {
                        mWorksPlayFragment.setPhoneUserInfo(phoneUserInfo);
                        mHomepageFragment.setPhoneUserInfo(phoneUserInfo);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Logger.e("fetchPhoneUserInfo: " + throwable);
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The analytics agent is told about every resume here and every pause in onPause.
        UmsAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        UmsAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings made in onCreate.
        mUnbinder.unbind();
    }


    @Override
    public void onBackPressed() {
        // Opened with only a user bean and the player showing, back returns to the homepage.
        // Opened with a works bean and the homepage showing, back returns to the player. In every
        // other case the activity handles back normally.
        if (phoneUserInfo != null && phoneWorksInfo == null && mHomepageFragment.isHidden()) {
            showHomepageFragment();
        } else if (phoneWorksInfo != null && mWorksPlayFragment.isHidden()) {
            showWorksPlayFragment();
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public void onHomePageClick() {
        showHomepageFragment();
    }


    /**
     * Each show helper commits its own transaction that hides one fragment and shows the other.
     */
    private void showHomepageFragment() {
        mFragmentManager.beginTransaction().hide(mWorksPlayFragment).show(mHomepageFragment).commit();
    }

    @Override
    public void onWorksClick(PhoneWorksInfo phoneWorksInfo) {
        // The player gets entrance tag 1 and the clicked works before it is made visible.
        mWorksPlayFragment.setEntranceTag(1);
        mWorksPlayFragment.setPhoneWorksInfo(phoneWorksInfo);
        showWorksPlayFragment();
    }

    private void showWorksPlayFragment() {
        mFragmentManager.beginTransaction().hide(mHomepageFragment).show(mWorksPlayFragment).commit();
    }
}
