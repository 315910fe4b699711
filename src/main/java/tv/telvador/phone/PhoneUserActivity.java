/*
 * Hosts a user's homepage and a works player as two fragments in one container and switches
 * between them. onCreate injects the API client and the routed extras, then init picks the user
 * id, builds both fragments, starts an asynchronous user-info request whose result is pushed into
 * both, and adds them with one hidden. Clicks from the homepage, the player's homepage callback
 * and the back key change which fragment is visible through hide/show transactions on the same
 * fragment manager.
 */
package tv.telvador.phone;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import dagger.android.AndroidInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import tv.telvador.data.api.bean.phone.PhoneUserInfo;
import tv.telvador.data.api.bean.phone.PhoneWorksInfo;
import tv.telvador.data.api.phone.PhoneAPI;
import tv.telvador.phone.homepage.UserHomePageFragment;
import tv.telvador.phone.works_play.UserWorksPlayFragment;

@Route(path = "/phone_user/PhoneUserActivity")
public class PhoneUserActivity extends FragmentActivity implements UserWorksPlayFragment.ActivityCallback, UserHomePageFragment.OnWorksClickListener {

    private static final String TAG = "PhoneUserActivity";
    private static final String TAG_WORKS_PLAY = "works_play";
    private static final String TAG_HOMEPAGE = "homepage";
    private UserWorksPlayFragment mWorksPlayFragment;
    private UserHomePageFragment mHomepageFragment;
    private FragmentManager mFragmentManager;

    private Unbinder mUnbinder;
    /**
     * Assigned by the Dagger members injector during AndroidInjection.inject; it is
     * package-private so that injector can set it.
     */
    @Inject
    PhoneAPI mPhoneAPI;

    /**
     * Both extras are filled from intent JSON by the ARouter injector, and either may stay null;
     * which of them is null decides the starting fragment and how back behaves.
     */
    @Autowired
    PhoneUserInfo phoneUserInfo;
    @Autowired
    PhoneWorksInfo phoneWorksInfo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_user);
        // Injection must finish before init, which reads both extras and calls mPhoneAPI.
        AndroidInjection.inject(this);
        ARouter.getInstance().inject(this);
        mUnbinder = ButterKnife.bind(this);

        init();
    }

    private void init() {
        // The user extra's id wins over the work's: a work with id 5 and a user with id 7 give 7.
        long yyId = 0;
        if (phoneWorksInfo != null) {
            yyId = phoneWorksInfo.getYyId();
        }
        if (phoneUserInfo != null) {
            yyId = phoneUserInfo.getYyId();
        }
        // With no usable id the method stops before any fragment or manager field is set, so the
        // container stays empty.
        if (yyId == 0) {
            return;
        }
        mFragmentManager = getSupportFragmentManager();
        mWorksPlayFragment = new UserWorksPlayFragment();
        mWorksPlayFragment.setCallback(this);
        mWorksPlayFragment.setPhoneWorksInfo(phoneWorksInfo);

        mHomepageFragment = UserHomePageFragment.newInstance(yyId);
        mHomepageFragment.setPhoneWorksInfo(phoneWorksInfo);
        mHomepageFragment.setOnWorkClickListener(this);

        fetchPhoneUserInfo(yyId);

        // Both fragments share one container and exactly one is hidden. Without a works extra the
        // homepage shows first; otherwise the player does.
        // Fragments restored from saved state are replaced by the new ones.
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        Fragment restoredWorksPlay = mFragmentManager.findFragmentByTag(TAG_WORKS_PLAY);
        if (restoredWorksPlay != null) {
            transaction.remove(restoredWorksPlay);
        }
        Fragment restoredHomepage = mFragmentManager.findFragmentByTag(TAG_HOMEPAGE);
        if (restoredHomepage != null) {
            transaction.remove(restoredHomepage);
        }
        transaction
                .add(R.id.fl_phone_user_fragment_container, mWorksPlayFragment, TAG_WORKS_PLAY)
                .add(R.id.fl_phone_user_fragment_container, mHomepageFragment, TAG_HOMEPAGE)
                .hide(phoneWorksInfo == null ? mWorksPlayFragment : mHomepageFragment)
                .commit();

    }

    /**
     * Reached only with a non-zero id from init. The response is observed on the main thread
     * because it updates fragments, and a failure is only logged, leaving both fragments without
     * user info.
     */
    private void fetchPhoneUserInfo(long yyId) {
        if (yyId == 0) {
            Log.e(TAG, "fetchPhoneUserInfo: can not get YYID");
            return;
        }
        mPhoneAPI.getPhoneUserInfo(yyId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PhoneUserInfo>() {
                    @Override
                    public void accept(PhoneUserInfo phoneUserInfo) throws Exception {
                        mWorksPlayFragment.setPhoneUserInfo(phoneUserInfo);
                        mHomepageFragment.setPhoneUserInfo(phoneUserInfo);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e(TAG, "fetchPhoneUserInfo: request failed", throwable);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings made in onCreate.
        mUnbinder.unbind();
    }

    @Override
    public void onBackPressed() {
        // Back goes from the player to the homepage only when opened with a user, and from the
        // homepage to the player only when opened with a work and no user. Otherwise the activity closes.
        if (phoneUserInfo != null && mHomepageFragment.isHidden()) {
            showHomepageFragment();
        } else if (phoneWorksInfo != null && phoneUserInfo == null && mWorksPlayFragment.isHidden()) {
            showWorksPlayFragment();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Commits a transaction that hides the player and shows the homepage; back handling and the
     * player's homepage callback also use it.
     */
    private void showHomepageFragment() {
        mFragmentManager.beginTransaction().hide(mWorksPlayFragment).show(mHomepageFragment).commit();
    }

    @Override
    public void onHomePageClick() {
        showHomepageFragment();
    }

    private void showWorksPlayFragment() {
        mFragmentManager.beginTransaction().hide(mHomepageFragment).show(mWorksPlayFragment).commit();
    }

    @Override
    public void onWorksClick(PhoneWorksInfo phoneWorksInfo) {
        mWorksPlayFragment.setPhoneWorksInfo(phoneWorksInfo);
        showWorksPlayFragment();
    }
}
