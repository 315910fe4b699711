/*
 * Shows one published work with its cover, title, author profile, top five fans, recent gift
 * senders and a paged grid of gifts the viewer can send. The work arrives in the argument bundle
 * from newInstance, and onActivityCreated passes it to setWorksInfoView, which starts four
 * independent requests. Their callbacks fill views and the shared lists mGiftInfos, mGiftUrls and
 * mGiftList, plus the name-to-image map mGiftMap. Playback is left to the host: the play checkbox
 * and the homepage button only call OnWorksOperateListener, while onPrepared starts a MediaPlayer
 * that the host supplies and runs the playing animation.
 */
package tv.telvador.phone_user.play;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gcssloop.focusutils.FocusUtils;
import com.gcssloop.logger.Logger;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import tv.telvador.data.api.ResultCallback;
import tv.telvador.data.api.bean.phone.PhoneUserInfo;
import tv.telvador.data.api.bean.phone.PhoneWorksInfo;
import tv.telvador.data.api.phone.PhoneAPI;
import tv.telvador.data.api.phone.play.PlayAPI;
import tv.telvador.data.api.phone.play.bean.FansInfo;
import tv.telvador.data.api.phone.play.bean.GiftCategoryInfo;
import tv.telvador.data.api.phone.play.bean.GiftInfo;
import tv.telvador.data.realm.account.AccountDataUtils;
import tv.telvador.data.realm.account.McLoginInfo;
import tv.telvador.phone_user.R;
import tv.telvador.playback.widget.KaraokeLyricsView;

/**
 * Registered with a MediaPlayer by its owner; only onPrepared does any work.
 */
public class UserWorksFragment extends Fragment implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener {
    private static final String TAG = UserWorksFragment.class.getSimpleName();
    @Inject
    PhoneAPI mPhoneAPI;
    /**
     * The five fan slots line up by index with mFansCovers, and fetchFansInfos relies on both
     * lists holding exactly five views.
     */
    @BindViews({R.id.view_play_fans1, R.id.view_play_fans2, R.id.view_play_fans3, R.id.view_play_fans4,
            R.id.view_play_fans5})
    List<View> mFansWraps;
    @BindViews({R.id.img_fan1, R.id.img_fan2, R.id.img_fan3, R.id.img_fan4, R.id.img_fan5})
    List<SimpleDraweeView> mFansCovers;
    @BindView(R.id.img_playing)
    ImageView mAnimPlaying;
    FocusUtils focusUtils;
    @BindView(R.id.txt_user_age)
    TextView mUserAge;
    @BindView(R.id.txt_user_level)
    TextView mUserLevel;
    @BindView(R.id.txt_user_levelname)
    TextView mUserLevelName;
    @BindView(R.id.img_user_cover)
    SimpleDraweeView mUserCover;
    @BindView(R.id.txt_user_name)
    TextView mUserName;
    @BindView(R.id.img_works_cover)
    SimpleDraweeView mWorksCover;
    @BindView(R.id.tv_name)
    TextView mWorksName;
    @BindView(R.id.cb_play_control)
    CheckBox mPlayControl;
    @BindView(R.id.viewpager_gift_category)
    ViewPager mGiftCategoryViews;
    @BindView(R.id.recycler_phone_user)
    RecyclerView mGiftViews;
    @BindView(R.id.lyrics_view)
    KaraokeLyricsView mLyricsView;
    /**
     * Pager index last requested by an arrow click; each click recomputes it from the pager's
     * current page.
     */
    private int currentItem = 0;
    private PlayGiftAdapter mGiftAdapter;
    private PhoneUserInfo mPhoneUserInfo;
    /**
     * Runs parallel to mGiftUrls: entry n of mGiftUrls is the gift image for the sender at entry n
     * here. PlayGiftAdapter holds these same list instances, so they are changed in place and
     * never reassigned.
     */
    private List<GiftInfo> mGiftInfos = new ArrayList<>();
    private PhoneWorksInfo mWorksInfo;
    private boolean isMrcPrepared = false;
    private List<String> mGiftUrls = new ArrayList<>();
    /**
     * Each entry is one inflated pager page of up to six gift buttons, shared with
     * GiftCategoryAdapter.
     */
    private List<View> mGiftList = new ArrayList<>();
    /**
     * Maps gift name to image URL for both normal and family gifts; a repeated name keeps
     * whichever URL was put last.
     */
    private Map<String, String> mGiftMap = new HashMap<>();
    private GiftCategoryInfo mGiftCategoryInfo;
    private GiftCategoryAdapter mCategoryAdapter;
    private List<GiftCategoryInfo> mGiftCategoryInfos = new ArrayList<>();
    private String mWorkName;
    /**
     * Must be set through setOnWorksOperateListener before the user taps the homepage button or
     * toggles play, because those handlers call it directly.
     */
    public OnWorksOperateListener mOnWorksOperateListener;

    /**
     * Holds the page most recently inflated by fillInGiftCategory; each loop pass replaces it.
     */
    LinearLayout view;
    /**
     * Account snapshot read once in onCreate; null means no logged-in account, and in that case
     * gift taps only show a toast.
     */
    McLoginInfo mMcLoginInfo;

    public interface OnWorksOperateListener {
        void onToHomePage(PhoneUserInfo userInfo);

        void onMediaPlay();

        void onMediaStop();
    }

    public UserWorksFragment() {

    }

    /**
     * Keeps the work in the arguments so it survives fragment re-creation; onActivityCreated reads
     * it back under the same key.
     */
    public static UserWorksFragment newInstance(PhoneWorksInfo phoneWorksInfo) {
        UserWorksFragment fragment = new UserWorksFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("phoneWorksInfo", phoneWorksInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Passes mPhoneUserInfo, which stays null until fetchTaBaseInfo succeeds.
     */
    @OnClick(R.id.tv_play_reward)
    public void taHomepageClick(View view) {
        mOnWorksOperateListener.onToHomePage(mPhoneUserInfo);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before fetchTaBaseInfo reads mPhoneAPI, which happens from
        // onActivityCreated.
        AndroidSupportInjection.inject(this);
        mMcLoginInfo = AccountDataUtils.getUnManagedMcLoginInfo();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.activity_user_play, container, false);
        // Fills every @BindView field; they are used from onActivityCreated onward.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        PhoneWorksInfo worksInfo = getArguments().getParcelable("phoneWorksInfo");
        // Without a work in the arguments nothing is fetched and the work, author and gift views
        // stay empty.
        if (worksInfo != null) {
            Logger.i("data", "onActivityCreated-------------worksInfo---" + worksInfo);
            setWorksInfoView(worksInfo);
        }

        // Created here and released in onDestroy, so the two calls bracket the fragment's life.
        focusUtils = new FocusUtils(getActivity());
        focusUtils.onCreate();
        // The adapters are created after setWorksInfoView has started its requests. The gift-list
        // result that notifies mGiftAdapter is delivered through the main thread, so it runs only
        // after this method returns.
        initGiftCategoryViews();
        initGiftViews();
        // Checking starts playback through the listener and starts the frame animation, and
        // unchecking stops both. mAnimPlaying's background must be an AnimationDrawable or the
        // cast throws.
        mPlayControl.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mOnWorksOperateListener.onMediaPlay();
                    ((AnimationDrawable) mAnimPlaying.getBackground()).start();
                } else {
                    mOnWorksOperateListener.onMediaStop();
                    ((AnimationDrawable) mAnimPlaying.getBackground()).stop();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        focusUtils.onDestroy();
    }

    /**
     * Only stores the work; unlike setWorksInfoView it updates no views and starts no requests.
     */
    public void setWorksInfo(PhoneWorksInfo worksInfo) {
        mWorksInfo = worksInfo;
    }

    /**
     * 礼物种类
     */
    private void initGiftCategoryViews() {
        // The adapter holds mGiftList itself, so pages that fillInGiftCategory appends appear
        // after notifyDataSetChanged.
        mCategoryAdapter = new GiftCategoryAdapter(mGiftList);
        mGiftCategoryViews.setAdapter(mCategoryAdapter);
    }

    /**
     * 礼物
     */
    private void initGiftViews() {
        mGiftViews.setFocusable(false);
        mGiftViews.setLayoutManager(new LinearLayoutManager(getActivity()));
        // When the arguments held a work, mWorkName was already set by setWorksInfoView; otherwise
        // it is null.
        mGiftAdapter = new PlayGiftAdapter(mGiftInfos, mWorkName, mGiftUrls);
        mGiftViews.setAdapter(mGiftAdapter);
    }

    /**
     * Sets the cover and title at once, then starts four requests that may finish in any order:
     * fans, author profile, the gift name-to-image map, and the gift pages followed by the work's
     * gift list.
     */
    public void setWorksInfoView(PhoneWorksInfo worksInfo) {
        mWorksInfo = worksInfo;
        // Asks for the 320x320 variant; the profile and fan images use the same size.
        mWorksCover.setImageURI(PlayGiftAdapter.getUserCoverUrl(worksInfo.getWorksCover(), "/320x320"));
        mWorksName.setText(worksInfo.getWorksName());
        mWorkName = worksInfo.getWorksName();
        fetchFansInfos(worksInfo.getWorksId());
        fetchTaBaseInfo(worksInfo);
        fetchAllGiftsCategory();
        fetchWorksGiftsAndGifts(worksInfo.getWorksId());
    }

    /**
     * 请求普通礼物和家族礼物分类
     */
    private void fetchAllGiftsCategory() {
        Observable<List<GiftCategoryInfo>> normalGiftsObservable = PlayAPI.getInstance().getNormalGiftCategoryInfos2();
        Observable<List<GiftCategoryInfo>> familyGiftsObservable = PlayAPI.getInstance().getFamilyGiftCategory();
        // merge passes on each source's list as it arrives, so accept can run once per source in
        // either order. No scheduler is set, so the callbacks run on whatever thread the sources
        // emit on.
        Observable.merge(normalGiftsObservable, familyGiftsObservable).subscribe(new Consumer<List<GiftCategoryInfo>>() {
            @Override
            public void accept(List<GiftCategoryInfo> giftCategoryInfos) throws Exception {
                Logger.i(TAG, "fetchAllGiftsCategory------giftCategoryInfos------" + giftCategoryInfos.size());
                for (GiftCategoryInfo giftCategoryInfo : giftCategoryInfos) {
                    // Only the name and image URL are kept; the gift list and sendGift look up
                    // images by gift name here.
                    mGiftMap.put(giftCategoryInfo.getGiftName(), giftCategoryInfo.getUrl());
                    Logger.i(TAG, "fetchAllGiftsCategory-------------size--------" + mGiftMap.size());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Logger.i(TAG, "fetchAllGiftsCategory-------------throwable" + throwable);
            }
        });
    }

    /**
     * 拿到作品礼物列表
     */
    private void fetchWorksGiftsAndGifts(long yyId) {
        // Chained so the gift pages are built from the normal categories before the work's gift
        // list is requested.
        PlayAPI.getInstance().getNormalGiftCategoryInfos2()
                .flatMap(new Function<List<GiftCategoryInfo>, Observable<List<GiftInfo>>>() {
                    @Override
                    public Observable<List<GiftInfo>> apply(List<GiftCategoryInfo> giftCategoryInfos) throws Exception {
                        Logger.i(TAG, "fetchWorksGiftsAndGifts------giftCategoryInfos-----" + giftCategoryInfos.size());
                        fillInGiftCategory(giftCategoryInfos);
                        // The yyId parameter here receives the work id from setWorksInfoView.
                        return PlayAPI.getInstance().getWorkGifts2(yyId, 0, 5);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<GiftInfo>>() {
                    @Override
                    public void accept(List<GiftInfo> giftInfos) throws Exception {
                        Logger.i(TAG, "fetchWorksGiftsAndGifts------giftInfos-----" + giftInfos.size());
                        for (GiftInfo giftInfo : giftInfos) {
                            // If mGiftMap has no entry for the name yet, null is added, so
                            // mGiftUrls grows by one entry per gift all the same.
                            String imgUrl = mGiftMap.get(giftInfo.getGiftName());
                            Logger.i(TAG, "fetchWorkGiftInfos-------getGiftName-----" + giftInfo.getGiftName());
                            mGiftUrls.add(imgUrl);
                        }
                        // Cleared and refilled in place because the adapter holds this same list
                        // instance.
                        mGiftInfos.clear();
                        mGiftInfos.addAll(giftInfos);
                        mGiftAdapter.notifyDataSetChanged();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e(TAG, "fetchWorksGiftsAndGifts: ", throwable);
                    }
                });
    }

    /**
     * 设置普通礼物
     */
    private void fillInGiftCategory(List<GiftCategoryInfo> giftCategoryInfos) {
        mGiftCategoryInfos = giftCategoryInfos;
        // Steps by six so each page holds up to six gifts. For 14 categories, i takes 0, 6 and 12,
        // giving three pages, and the last page has two filled slots.
        for (int i = 0; i < giftCategoryInfos.size(); i += 6) {
            // Inflated with a null parent because the pager adapter attaches the page later.
            view = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.item_gift_category, null);
            ItemGiftImageView giftImageView1 = view.findViewById(R.id.img_gift_category1);
            ItemGiftImageView giftImageView2 = view.findViewById(R.id.img_gift_category2);
            ItemGiftImageView giftImageView3 = view.findViewById(R.id.img_gift_category3);
            ItemGiftImageView giftImageView4 = view.findViewById(R.id.img_gift_category4);
            ItemGiftImageView giftImageView5 = view.findViewById(R.id.img_gift_category5);
            ItemGiftImageView giftImageView6 = view.findViewById(R.id.img_gift_category6);
            ImageView arrowLeft = view.findViewById(R.id.btn_user_play_arrow_left);
            ImageView arrowRight = view.findViewById(R.id.btn_user_play_arrow_right);

            arrowLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // start from the page actually shown, so swipes and bounds don't desync the arrows
                    currentItem = mGiftCategoryViews.getCurrentItem() - 1;
                    mGiftCategoryViews.setCurrentItem(currentItem);
                }
            });

            arrowRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ViewPager clamps the index, so tapping right on the last page leaves it
                    // there.
                    currentItem = mGiftCategoryViews.getCurrentItem() + 1;
                    mGiftCategoryViews.setCurrentItem(currentItem);
                }
            });
            // Slots past the end of the list keep their inflated state, with no image and no click
            // handler.
            setNormalGiftImg(giftCategoryInfos, giftImageView1, i);
            setNormalGiftImg(giftCategoryInfos, giftImageView2, i + 1);
            setNormalGiftImg(giftCategoryInfos, giftImageView3, i + 2);
            setNormalGiftImg(giftCategoryInfos, giftImageView4, i + 3);
            setNormalGiftImg(giftCategoryInfos, giftImageView5, i + 4);
            setNormalGiftImg(giftCategoryInfos, giftImageView6, i + 5);
            mGiftList.add(view);
        }
        mCategoryAdapter.notifyDataSetChanged();
    }

    public void setUserInfoView(PhoneUserInfo phoneUserInfo) {
        mUserAge.setText(computeUserAge(phoneUserInfo.getBirthday()));
        // For example, grade 12 is shown as "LV12".
        mUserLevel.setText("LV" + phoneUserInfo.getGrade());
        mUserLevelName.setText(phoneUserInfo.getGradeName());
        mUserCover.setImageURI(PlayGiftAdapter.getUserCoverUrl(phoneUserInfo.getProfilePath(), "/320x320"));
        mUserName.setText(phoneUserInfo.getNickname());
    }

    //计算用户年龄
    private String computeUserAge(long userBirthday) {
        Date date = new Date(userBirthday);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        String year = simpleDateFormat.format(date);
        Logger.i(TAG, "computeUserAge------year-----" + year);
        String yearNum = year.substring(2, year.length() - 1);
        switch (yearNum) {
            case "0":
                yearNum = "00后";
                break;
            case "1":
                yearNum = "10后";
                break;
            case "2":
                yearNum = "20后";
                break;
            case "3":
                yearNum = "30后";
                break;
            case "4":
                yearNum = "40后";
                break;
            case "5":
                yearNum = "50后";
                break;
            case "6":
                yearNum = "60后";
                break;
            case "7":
                yearNum = "70后";
                break;
            case "8":
                yearNum = "80后";
                break;
            case "9":
                yearNum = "90后";
                break;
        }
        return yearNum;
    }

    /**
     * 0 stops and 1 starts the playing animation; any other value does nothing.
     */
    public void setPlayingAnim(int animState) {
        switch (animState) {
            case 0:
                ((AnimationDrawable) mAnimPlaying.getBackground()).stop();
                break;
            case 1:
                ((AnimationDrawable) mAnimPlaying.getBackground()).start();
        }
    }

    /**
     * 拿到用户基本信息
     */
    private void fetchTaBaseInfo(PhoneWorksInfo phoneWorkInfo) {
        // The author is looked up by the work's yyId, not by its work id.
        long yyId = phoneWorkInfo.getYyId();
        // Results are switched to the main thread before the views are updated.
        mPhoneAPI.getPhoneUserInfo(yyId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PhoneUserInfo>() {
                    @Override
                    public void accept(PhoneUserInfo phoneUserInfo) throws Exception {
                        mPhoneUserInfo = phoneUserInfo;
                        Logger.i("fetchWorkGiftInfos-----mPhoneUserInfo-----getYyId-------" + mPhoneUserInfo.getYyId());
                        setUserInfoView(phoneUserInfo);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e(TAG, "getMcLoginInfo: ", throwable);
                    }
                });
    }

    /**
     * 拿到粉丝列表
     */
    private void fetchFansInfos(long yyId) {
        PlayAPI.getInstance().getFansInfos(yyId, 0, 5, new ResultCallback<List<FansInfo>>() {
            @Override
            public void onResultSucceed(List<FansInfo> fansInfos) {
                Logger.e(("datafetchFansInfos-------------------------" + fansInfos.size()));
                // i carries over from the first loop, so the second loop hides only the unfilled
                // slots. For example, with three fans, slots 0 to 2 show and slots 3 and 4 become
                // invisible.
                int i = 0;
                for (; i < fansInfos.size(); i++) {
                    mFansWraps.get(i).setVisibility(View.VISIBLE);
                    mFansCovers.get(i).setImageURI(PlayGiftAdapter.getUserCoverUrl(
                            fansInfos.get(i).getProfilePath(), "/320x320"));
                }
                for (; i < 5; i++) {
                    mFansWraps.get(i).setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onResultFail(Throwable throwable) {
            }
        });
    }

    //普通礼物
    private void setNormalGiftImg(final List<GiftCategoryInfo> giftCategoryInfos,
                                  ItemGiftImageView giftImage, final int index) {
        Logger.i("data", "setNormalGiftImg----------------" + index);
        // Checks against the field mGiftCategoryInfos, which fillInGiftCategory points at this
        // same list before its loop.
        if (index < mGiftCategoryInfos.size()) {
            if (giftCategoryInfos.get(index) != null) {
                giftImage.setVisibility(View.VISIBLE);
                giftImage.setImageURI("http://files.example" + mGiftCategoryInfos.get(index).getUrl());
                Logger.i("data", "setNormalGiftImg----------------" + mGiftCategoryInfos.get(index).getUrl());
            }

            // The listener captures index and reads the list when tapped.
            giftImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // mMcLoginInfo is read only in onCreate, so a login made later is not seen
                    // until the fragment is created again.
                    if (mMcLoginInfo != null) {
                        mGiftCategoryInfo = giftCategoryInfos.get(index);
                        sendGift(mGiftCategoryInfo);
                    } else {
                        Toast.makeText(getActivity(), "只有登陆了麦唱账号才能送礼物哦", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    /**
     * 送礼
     */
    private void sendGift(final GiftCategoryInfo giftCategoryInfo) {
        // Sends a count of 1 of the chosen gift, using the stored login key, to the work's yyId
        // and work id. mWorksInfo must already be set.
        PlayAPI.getInstance().sendGift(AccountDataUtils.getMcLoginKey(), mWorksInfo.getYyId(), giftCategoryInfo.getGiftId(), mWorksInfo.getWorksId(),
                1, new ResultCallback<String>() {
                    @Override
                    public void onResultSucceed(String s) {
                        Log.i("resultSucceed", "resultSucceed=====" + s);
                        // Only the result "0" counts as success; any other string shows the
                        // balance toast.
                        if (s.equals("0")) {
                            GiftInfo giftInfo = new GiftInfo();
                            // Adds the current user as the newest sender at index 0, with the gift
                            // image at the same index in mGiftUrls, without fetching the list
                            // again.
                            giftInfo.setNickName(mMcLoginInfo.getNickname());
                            giftInfo.setImageUrl(mMcLoginInfo.getProfilePath());
                            giftInfo.setAmount("1");
                            mGiftUrls.add(0, mGiftMap.get(giftCategoryInfo.getGiftName()));
                            mGiftInfos.add(0, giftInfo);
                            mGiftAdapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(getContext(), "麦币不足，请充值后再送", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onResultFail(Throwable throwable) {
                        Toast.makeText(getContext(), "送礼物失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Starts playback as soon as the player reports it is prepared.
        mp.start();
        ((AnimationDrawable) mAnimPlaying.getBackground()).start();
        // Hands the player to the lyrics view only when the work has a lyrics URL and
        // isMrcPrepared is true.
        if (mWorksInfo.getMrcUrl() != null) {
            if (isMrcPrepared) {
                mLyricsView.setMediaPlayer(mp);
            }
        }
    }

    public void setOnWorksOperateListener(OnWorksOperateListener mediaPlayListener) {
        mOnWorksOperateListener = mediaPlayListener;
    }
}
