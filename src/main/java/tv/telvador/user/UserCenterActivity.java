/*
 * Shows the signed-in user's profile, VIP state and point level, and sends taps to login dialogs
 * or other screens. onCreate binds the views and receives the injected repositories, then starts
 * observing two account sources. Each user emission redraws the profile and starts a new point
 * lookup, and that result sets the level badge. mUser keeps the previous emission, so the observer
 * can compare old and new and offer a membership transfer when a VIP account is replaced by a type
 * 2 one. The click handlers read the same cached fields to choose between logout, a login dialog
 * and navigation.
 */
package tv.telvador.user;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.gcssloop.logger.Logger;
import com.gcssloop.widget.RCImageView;

import dagger.android.AndroidInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import tv.telvador.data.api.usersystem.UserPointAPI;
import tv.telvador.data.database.user.McUser;
import tv.telvador.data.database.user.User;
import tv.telvador.data.database.user.UserPoint;
import tv.telvador.data.di.api.H5BaseUrl;
import tv.telvador.data.realm.account.UserPointInfo;
import tv.telvador.data.repository.McUserRepo;
import tv.telvador.data.repository.UserPointRepo;
import tv.telvador.data.repository.UserRepo;
import tv.telvador.main.R;
import tv.telvador.main.R2;
import tv.telvador.mocca.maichang.mclogin.McLoginDialogFragment;
import tv.telvador.mocca.maichang.mclogin.McWorksActivity;

public class UserCenterActivity extends AppCompatActivity {

    /**
     * Prefix for the point mall page; onPointMall appends a relative path to it without adding any
     * separator.
     */
    @Inject
    @H5BaseUrl
    String h5BaseUrl ;

    @BindView(R2.id.btn_wechat_login)
    Button mWeChatLogin ;

    @BindView(R2.id.img_wechat_promotion)
    ImageView mWeChatPromotion ;

    @BindView(R2.id.img_vip_label)
    ImageView mVipLabel ;

    @BindView(R2.id.txt_nick_name)
    TextView mNickName ;

    @BindView(R2.id.txt_fake_id)
    TextView mFakeId ;

    @BindView(R2.id.txt_vip_expiration)
    TextView mVipExpiration ;

    @BindView(R2.id.img_headshot)
    RCImageView mHeadShot ;

    @BindView(R2.id.img_point_level)
    SimpleDraweeView mPointLevel ;


    @Inject
    UserRepo mUserRepo ;
    /**
     * Last user delivered by the observer, null until the first emission. The click handlers read
     * it, and the next emission is compared against it.
     */
    User mUser ;
    /**
     * Set only when the user has a non-empty head path. It is passed, together with nickName, to
     * the song list screen.
     */
    private String headPath;
    private String nickName;


    @Inject
    McUserRepo mMcUserRepo ;
    /**
     * Null means this repository has delivered no account, so the works button opens the login
     * dialog instead of the works screen.
     */
    McUser mMcUser ;


    @Inject
    UserPointRepo mPointRepo   ;
    /**
     * Built from the latest point lookup; showPoint reads only its level.
     */
    UserPoint mUserPoint ;

    @Inject
    UserPointAPI mUserPointAPI ;



    /**
     * The dialog fragments are kept in fields so a later tap can check isAdded and avoid showing
     * the same dialog twice.
     */
    WeChatLoginFragment mWeChatLoginFragment ;
    McLoginDialogFragment mMcLoginDialogFragment ;
    MembershipTransferFragment mMembershipTransferFragment ;

    /**
     * Sent as both moduleId and locationId to the H5 screens.
     */
    private String moduleId = "UserCenter";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_center);
        // Binding and injection both run before initUser and initMcUser, because the observers
        // need the views and the repositories.
        ButterKnife.bind(this) ;
        AndroidInjection.inject(this);
        initUser();
        initMcUser();
    }

    private void initUser(){
        mUserRepo.getUser().observe(this,u ->{
            // This compares against the previous mUser, so it must run before the field is
            // replaced. Example: the old user is type 1 with vipLevel 2 and the new one is type 2,
            // so the dialog gets the old token, the new token and the new nickname. If there was
            // no previous user, or its vipLevel was 0, no transfer is offered.
            if (mUser != null && mUser.getType() == 1 && u != null && u.getType() == 2 && mUser.getVipLevel() > 0){
                showMemberTransfer(mUser.getToken(),u.getToken(),u.getNickName()) ;
            }
            mUser = u ;
            showUser();
            // The lookup runs on every non-null emission, so switching accounts refreshes the
            // level badge.
            if(mUser != null){
                getUserPointInfo(mUser.getId()) ;
            }

        });
    }

    /**
     * Does nothing when mUser is null, leaving the views as they were. Type 2 is treated as a
     * WeChat sign-in: the button shows the logout drawable and the promotion image is hidden. Any
     * other type shows the login drawable and the promotion.
     */
    private void showUser(){
        if (mUser != null){
            if (mUser.getType() == 2){
                mWeChatLogin.setBackgroundResource(R.drawable.ics_wechat_logout);
                mWeChatPromotion.setVisibility(View.GONE);
            }else {
                mWeChatLogin.setBackgroundResource(R.drawable.ics_wechat_login);
                mWeChatPromotion.setVisibility(View.VISIBLE);
            }

            // INVISIBLE rather than GONE keeps the label's space in the layout.
            mVipLabel.setVisibility(mUser.getVipLevel()>0? View.VISIBLE : View.INVISIBLE);

            //mnickname
            if (mUser.getNickName() == null || mUser.getNickName().isEmpty()){
                mNickName.setVisibility(View.GONE);
            }else {
                nickName = mUser.getNickName();
                mNickName.setText(nickName);
                mNickName.setVisibility(View.VISIBLE);
            }

            //mfakeId
            mFakeId.setText(mUser.getFakeId()) ;

            //mVipExpiration
            if(mUser.getVipLevel() == 0){
                // A vipLevel of exactly 0 shows fixed placeholder text. Any other value, including
                // a negative one, shows the stored expiration string.
                mVipExpiration.setText("未订购");
            }else{
                mVipExpiration.setText(mUser.getVipExpirationDate());
            }


            //head pic
            if (mUser.getHeadPath() == null || mUser.getHeadPath().isEmpty()){
                // A null or empty head path falls back to the bundled default headshot. Otherwise
                // Glide loads the path into the rounded image view.
                mHeadShot.setImageResource(R.drawable.ic_headshot);
            }else {
                headPath = mUser.getHeadPath();
                Glide.with(this).load(headPath).into(mHeadShot);
            }

        }
    }

    /**
     * Fetches point account info for userId and handles the result on the main thread, converting
     * it and redrawing the badge. A null result is ignored and errors are only logged, so after a
     * failure the badge keeps its previous state.
     */
    @SuppressLint("CheckResult")
    private void getUserPointInfo(String userId){
        Logger.i("getUserPointInfo:"+userId);
        mUserPointAPI.getUserAccountInfo(userId).observeOn(AndroidSchedulers.mainThread()).subscribe(
                (info) -> {
                    if (info == null) return;
                    mUserPoint = changeUserPointInfo(info);
                    showPoint();
                },(e) ->{
                    Logger.e("getUserAccountInfo: "+e);
                }
        );
    }

    /**
     * Copies five fields (userId, level, points, sign, videoPlay) from the network record into a
     * new UserPoint and returns it without storing it.
     */
    private UserPoint changeUserPointInfo(UserPointInfo info){
        Logger.i("saveUserPointInfo:"+info.toString());
        UserPoint userPoint = new UserPoint();
        userPoint.setUserId(info.getUserId());
        userPoint.setLevel(info.getLevel());
        userPoint.setPoints(info.getPoints());
        userPoint.setSign(info.getSign());
        userPoint.setVideoPlay(info.getVideoPlay());
        return userPoint;
    }

    /**
     * Levels 1 to 7 select the matching badge drawable, and levels above 7 fall back to the
     * level-1 badge; for example, level 9 shows ic_point_v1. A level of 0 or below leaves the
     * badge unchanged, keeping any earlier image and visibility.
     */
    private void showPoint(){
        if(mUserPoint != null){
            int level = mUserPoint.getLevel();
            if(level > 0 ){
                switch (level) {
                    case 1:
                        mPointLevel.setImageResource(R.drawable.ic_point_v1);
                        break;
                    case 2:
                        mPointLevel.setImageResource(R.drawable.ic_point_v2);
                        break;
                    case 3:
                        mPointLevel.setImageResource(R.drawable.ic_point_v3);
                        break;
                    case 4:
                        mPointLevel.setImageResource(R.drawable.ic_point_v4);
                        break;
                    case 5:
                        mPointLevel.setImageResource(R.drawable.ic_point_v5);
                        break;
                    case 6:
                        mPointLevel.setImageResource(R.drawable.ic_point_v6);
                        break;
                    case 7:
                        mPointLevel.setImageResource(R.drawable.ic_point_v7);
                        break;
                    default:
                        mPointLevel.setImageResource(R.drawable.ic_point_v1);
                        break;
                }
                mPointLevel.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Only caches the latest account. Nothing is drawn from it; it only decides what the works
     * button does.
     */
    private void initMcUser(){
        mMcUserRepo.getMcUser().observe(this,u ->{
            mMcUser = u ;
        });
    }


    /**
     * Reuses one fragment instance. The isAdded check stops a second show while that instance is
     * still attached.
     */
    private void showWeChatLogin(){
        if (mWeChatLoginFragment == null){
            mWeChatLoginFragment = new WeChatLoginFragment() ;
        }

        if (!mWeChatLoginFragment.isAdded()){
            mWeChatLoginFragment.show(getSupportFragmentManager(), "wechat_login");
        }
    }

    /**
     * While a transfer dialog is still attached, a new one is not opened. Otherwise a new fragment
     * is created each time so it carries the current tokens and nickname.
     */
    private void showMemberTransfer(String fromToken,String toToken,String toNickName ){
        if (mMembershipTransferFragment != null && mMembershipTransferFragment.isAdded()){
           return;
        }
        mMembershipTransferFragment = MembershipTransferFragment.newInstance(fromToken,toToken,toNickName) ;
        mMembershipTransferFragment.show(getSupportFragmentManager(),"member_transfer");
    }


    /**
     * For a type 2 user the tap logs out with that user's token and hides the point badge and VIP
     * label at once. Otherwise, including before any user has arrived, it opens the WeChat login
     * dialog.
     */
    @OnClick(R2.id.btn_wechat_login)
    void onWeChatLoginClick(){
        if (mUser != null && mUser.getType() == 2){
            mUserRepo.weChatLogout(mUser.getToken());
            mPointLevel.setVisibility(View.GONE);
            mVipLabel.setVisibility(View.GONE);
        }else {
            showWeChatLogin();
        }
    }


    private void showMcLogin(){
        if (mMcLoginDialogFragment == null){
            mMcLoginDialogFragment = McLoginDialogFragment.newInstance() ;
        }
        if (!mMcLoginDialogFragment.isAdded()){
            mMcLoginDialogFragment.show(getSupportFragmentManager(),"mc_login");
        }
    }

    /**
     * With no cached account the tap opens the login dialog; once an account exists it goes
     * straight to the works screen.
     */
    @OnClick(R2.id.imb_mc_opus)
    void onMcOpusClick(){
        if(mMcUser == null){
            showMcLogin();
        }else {
            startActivity(new Intent(this, McWorksActivity.class));
        }
    }

    @OnClick(R2.id.imb_vip_service)
    void onMembershipRenewal(){
        // Resets moduleId before building the route and uses it for both moduleId and locationId
        // on the order page.
        moduleId = "UserCenter";
        ARouter.getInstance().build("/h5/H5MainActivity")
                .withString("pageType","page_order")
                .withString("moduleId",moduleId)
                .withString("locationId",moduleId).navigation();
    }

    @OnClick(R2.id.imb_setting)
    void onSettingsClick(){
        ARouter.getInstance().build("/main/SettingActivity").navigation();
    }

    @OnClick(R2.id.imb_history)
    void onHistoryClick(){
        ARouter.getInstance().build("/ktv/PlaybackHistoryActivity").navigation();
    }

    /**
     * nickName and headPath stay null until showUser has seen non-empty values, and they are
     * passed on as they are.
     */
    @OnClick(R2.id.imb_favorite)
    void onFavoriteClick(){
        ARouter.getInstance().build("/ktv/SongListActivity")
                .withString("nickName", nickName)
                .withString("headPath",headPath)
                .navigation();

    }

    /**
     * The URL is h5BaseUrl with a fixed relative path appended directly. For example, a base
     * ending in a slash gives that base followed by us/index2.html.
     */
    @OnClick(R2.id.imb_point_info)
    void onPointMall() {
        ARouter.getInstance().build("/h5/H5PageActivity")
                .withString("url",h5BaseUrl+"us/index2.html")
                .withString("moduleId",moduleId)
                .withString("locationId",moduleId).navigation();
    }

}
