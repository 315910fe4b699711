/*
 * Lets the user pick one of six feedback images and reports the choice to a feedback service.
 * onCreate injects the repository and API through Dagger, then ButterKnife binds the six image
 * views into mTabs and routes their clicks to setOnCilck. Each click shows a FeedBackFragment
 * dialog. Only when the user id is non-null does it also send that id, the 1-based image position,
 * the app version name and the device model through feedbackAdvice, whose outcome is only logged.
 */
package tv.telvador.setting;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;

import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gcssloop.logger.Logger;

import dagger.android.AndroidInjection;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

import tv.telvador.data.api.Result;
import tv.telvador.data.api.feedback.FeedbackAPI;
import tv.telvador.data.repository.UserRepo;

@Route(path = "/setting/FeedbackActivity")
public class FeedBackActivity extends FragmentActivity {
    @Inject
    UserRepo mUserRepo;
    @Inject
    FeedbackAPI mFeedbackAPI;

    @BindViews({R.id.img_pro_one, R.id.img_pro_two, R.id.img_pro_three, R.id.img_pro_four, R.id.img_pro_five, R.id.img_pro_six})
    List<ImageView> mTabs;
    private int index;
    private String versionName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before binding, so mUserRepo and mFeedbackAPI are already set by the time
        // any click can reach setOnCilck.
        AndroidInjection.inject(this);
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.img_pro_one, R.id.img_pro_two, R.id.img_pro_three, R.id.img_pro_four,
            R.id.img_pro_five, R.id.img_pro_six})
    void setOnCilck(ImageView mImageView) {
        // The position follows the order of the @BindViews ids. Tapping img_pro_three gives 2
        // here, and index + 1 sends 3 below.
        index = mTabs.indexOf(mImageView);
        // The dialog is shown on every click, whether or not a user id is available for the
        // request.
        FeedBackFragment.newInstance().show(getSupportFragmentManager(), "qrCodeFragment");
        if (mUserRepo.getUserId() != null) {
            String model = android.os.Build.MODEL;
            feedbackAdvice(mUserRepo.getUserId(), index + 1,getVersionName(),model);
        }

    }

    /**
     * 获取apk版本名称
     */
    private String getVersionName() {
        PackageManager packageManager = getPackageManager();
        PackageInfo packageInfo;
        try {
            packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            // If the package lookup throws, the field keeps its earlier value, which stays null
            // until a lookup has succeeded.
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionName;
    }


    private void feedbackAdvice(String userId, int index, String versionName,String model) {
        mFeedbackAPI.feedback(userId, index, versionName,model)
                .subscribe(new Consumer<Result<Integer>>() {
                    @Override
                    public void accept(@NonNull Result<Integer> integerResult) throws Exception {
                        // Only a content of 1 is logged as success, and any other value passes
                        // without a log line.
                        if (integerResult.getContent() == 1) {
                            Logger.i("feedbackAdvice---------sucess----");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        Logger.i("feedbackAdvice---------throwable----" + throwable);

                    }
                });
    }


}
