/*
 * Shows one user's profile, works and photos for the yyId passed in its arguments, and loads each
 * list page by page from PhoneAPI. onActivityCreated reads the id and starts three requests: the
 * profile, the first works page and the first photos page. Each list grows when its adapter
 * reports reaching the end. For each list, a can-load-more flag and a loading flag allow only one
 * request at a time and stop loading once a page returns fewer than 20 items. Clicking a work
 * marks it as playing in the adapter and forwards it to the OnWorksClickListener set by the host
 * activity.
 */
package tv.telvador.phone_user;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import tv.telvador.common.widget.TVRecyclerView;
import tv.telvador.data.api.bean.phone.PhoneUserInfo;
import tv.telvador.data.api.bean.phone.PhoneWorksInfo;
import tv.telvador.data.api.phone.PhoneAPI;

/*他人主页*/
public class PhoneUserHomePageFragment extends Fragment implements TaPhotoAdapter.OnTaPhotosItemClickListener, MineWorkAdapter.OnMineWorkItemClickListener, MineWorkAdapter.OnWorkRefreshListener ,TaPhotoAdapter.OnTaPhotoLoadmoreLitener{
    /**
     * The argument key newInstance uses to store the user id and onActivityCreated uses to read it
     * back.
     */
    private static final String KEY_YYID = "yyId";

    private static final String TAG = PhoneUserHomePageFragment.class.getSimpleName();

    @Inject
    PhoneAPI mPhoneAPI;
    @BindView(R2.id.user_fans)
    TextView mUserFans;
    @BindView(R2.id.ta_photos)
    RecyclerView mTaPhotos;
    @BindView(R2.id.ta_works)
    TVRecyclerView mTaWorks;
    @BindView(R2.id.user_cover)
    SimpleDraweeView mUserCover;
    @BindView(R2.id.user_name)
    TextView mUserName;
    @BindView(R2.id.user_attention)
    TextView mUserAttention;

    MineWorkAdapter worksAdapter;
    LinearLayoutManager llm;
    TaPhotoAdapter photoAdapter;

    /**
     * The adapters hold these same list objects, so appending here and calling notify updates the
     * rows on screen.
     */
    private List<PhoneWorksInfo> mWorksList = new ArrayList<>();
    private List<String> mTaPhotoList = new ArrayList<>();
    private Unbinder mUnbinder;
    private Long yyId;
    private PhoneWorksInfo mPhoneWorksInfo;//从作品页面跳转过来
    private OnWorksClickListener mOnWorksClickListener;
    /**
     * Set to false once a page returns fewer than 20 entries. Nothing sets it back to true.
     */
    private boolean photoCanLoadmore = true;
    private boolean worksCanLoadMore = true;
    /**
     * Set while a works request is running, so repeated end-of-list binds do not start duplicate
     * requests.
     */
    private boolean worksLoading = false;
    private boolean photosLoading = false;
    private String[] photos;

    /**
     * The id goes into the arguments Bundle, which the framework keeps across fragment recreation.
     */
    public static PhoneUserHomePageFragment newInstance(long yyId) {

        Bundle args = new Bundle();
        args.putLong(KEY_YYID, yyId);
        PhoneUserHomePageFragment fragment = new PhoneUserHomePageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    //传入作品，加载作品列表时标记正在播放的作品
    public void setPhoneWorksInfo(PhoneWorksInfo phoneWorksInfo) {
        mPhoneWorksInfo = phoneWorksInfo;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mPhoneAPI must be injected before onActivityCreated, which starts the requests.
        AndroidSupportInjection.inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.activity_ta, container, false);
        // The binding is released in onDestroyView, once the views are gone.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // getLong returns 0 when the key is absent.
        yyId = getArguments().getLong(KEY_YYID);
        fetchPhoneUserInfo();
        initWorksInfo();
        initPhotosInfo();

    }

    //获取用户信息
    private void fetchPhoneUserInfo() {
        // Results arrive on the main thread because showUserInfo sets views. Errors are only
        // logged, so the fields keep their layout defaults.
        mPhoneAPI.getPhoneUserInfo(yyId).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<PhoneUserInfo>() {
            @Override
            public void accept(PhoneUserInfo phoneUserInfo) throws Exception {
                showUserInfo(phoneUserInfo);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Log.e(TAG, "fetchPhoneUserInfo: ", throwable);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    public void showUserInfo(PhoneUserInfo phoneUserInfo) {
        mUserCover.setImageURI(TaPhotoAdapter.getUserCoverUrl(phoneUserInfo.getProfilePath(), "/320x320"));
        mUserName.setText(phoneUserInfo.getNickname());
        mUserFans.setText(phoneUserInfo.getFollowedNum() + "\n粉丝");
        mUserAttention.setText((phoneUserInfo.getFollowingNum() == 0 ? 0 : phoneUserInfo.getFollowingNum()) + "\n关注");
    }

    //初始化他人照片数据
    private void initPhotosInfo() {
        mTaPhotos.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        photoAdapter = new TaPhotoAdapter(mTaPhotoList, this, this);
        // Stable ids here are the row positions given by the adapter.
        photoAdapter.setHasStableIds(true);
        mTaPhotos.setAdapter(photoAdapter);
        mTaPhotos.setItemAnimator(null);
        fetchPhotosInfo();
    }

    //初始化他人作品数据
    private void initWorksInfo() {
        llm = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        mTaWorks.setLayoutManager(llm);
        worksAdapter = new MineWorkAdapter(mWorksList, this, this);
        worksAdapter.setHasStableIds(true);
        mTaWorks.setAdapter(worksAdapter);
        mTaWorks.setItemAnimator(null);
        fetchWorksInfo();
    }

    //加载下一页照片，每页20条
    private void fetchPhotosInfo() {
        // Skips the call while a request is running or after the last short page.
        if (photoCanLoadmore && !photosLoading) {
            photosLoading = true;
            // The offset is the number of photos already loaded. For example, after pages of 20
            // and 20 the next call asks from 40. If it returns 7, no further page is requested.
            mPhoneAPI.getPhoneUserPhotos(yyId, mTaPhotoList.size(), 20).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String[]>() {
                @Override
                public void accept(String[] strings) throws Exception {
                    photosLoading = false;
                    // Holds only the most recent page. mTaPhotoList keeps all pages together.
                    photos = strings;
                    mTaPhotoList.addAll(Arrays.asList(photos));
                    photoAdapter.notifyDataSetChanged();
                    if (photos.length < 20){
                        photoCanLoadmore = false;
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    photosLoading = false;
                    Log.e(TAG, "fetchPhotosInfo: ", throwable);
                }
            });
        }
    }

    //加载下一页作品，每页20条
    private void fetchWorksInfo() {
        if (worksCanLoadMore && !worksLoading) {
            worksLoading = true;
            mPhoneAPI.getPhoneUserWorks(yyId, mWorksList.size(), 20).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<PhoneWorksInfo>>() {
                @Override
                public void accept(@NonNull List<PhoneWorksInfo> phoneWorksInfos) throws Exception {
                    worksLoading = false;
                    mWorksList.addAll(phoneWorksInfos);
                    worksAdapter.notifyDataSetChanged();
                    // Only the newly fetched page is searched for the work passed from the works
                    // page, matched by mp3 URL. Its position is then taken from the whole list, so
                    // a match on page two gets an index of 20 or more.
                    if (mPhoneWorksInfo != null) {
                        for (PhoneWorksInfo worksInfo : phoneWorksInfos) {
                            if (mPhoneWorksInfo.getMp3Url().equals(worksInfo.getMp3Url())) {
                                int position = mWorksList.indexOf(worksInfo);
                                worksAdapter.setPlayingPosition(position);
                            }
                        }
                    }
                    // A page shorter than 20, including an empty page, ends paging. A full page
                    // allows one more request.
                    if (phoneWorksInfos.size() < 20){
                        worksCanLoadMore = false;
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(@NonNull Throwable throwable) throws Exception {
                    worksLoading = false;
                    Log.e(TAG, "fetchWorksInfo: ", throwable);
                }
            });
        }
    }

    //点击照片
    @Override
    public void onTaPhotoItemClick(String photoInfo) {

    }

    //点击作品
    @Override
    public void onWorkItemClick(PhoneWorksInfo workInfo, MineWorkAdapter.WorkHolder holder) {
        // If the work is not in the list, indexOf gives -1, which leaves no row marked as playing.
        worksAdapter.setPlayingPosition(mWorksList.indexOf(workInfo));
        mOnWorksClickListener.onWorksClick(workInfo);
    }

    //刷新
    @Override
    public void onWorkRefresh() {
        // Called by the adapter when the last row is bound. The flags in fetchWorksInfo decide
        // whether a request actually starts.
        fetchWorksInfo();
    }

    @Override
    public void onTaPhotoLoadmore() {
        fetchPhotosInfo();
    }

    //设置作品点击监听，由活动处理
    public void setOnWorkClickListener(OnWorksClickListener onWorkClickListener) {
        // Must be set before a work is clicked, because onWorkItemClick calls this listener
        // without a null check.
        mOnWorksClickListener = onWorkClickListener;
    }

    //定义一个作品点击事件接口
    public interface OnWorksClickListener {
        void onWorksClick(PhoneWorksInfo phoneWorksInfo);
    }
}
