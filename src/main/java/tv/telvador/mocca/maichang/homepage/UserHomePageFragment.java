/*
 * Shows one user's home page: a profile header, a horizontal row of their works and a row of their
 * photos, with both rows loaded page by page from PhoneAPI. onActivityCreated reads the user id
 * that newInstance stored in the arguments. It then fills the header if profile data has already
 * arrived, sets up each row and requests each row's first page of 20. Each adapter calls back here
 * when its last item is bound, and fetchWorksInfo or fetchPhotosInfo appends the next page, using
 * the current list size as the offset and guarded by a loading flag and a can-load-more flag.
 * Clicking a work marks it as playing and forwards it to OnWorksClickListener.
 */
package tv.telvador.mocca.maichang.homepage;

import android.annotation.SuppressLint;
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
import tv.telvador.data.api.maichang.PhoneAPI;
import tv.telvador.mocca.R;

public class UserHomePageFragment extends Fragment implements TaPhotoAdapter.OnTaPhotosItemClickListener, PhoneWorksAdapter.OnMineWorkItemClickListener, PhoneWorksAdapter.OnWorkRefreshListener, TaPhotoAdapter.OnTaPhotoLoadmoreLitener {
    private static final String TAG = "UserHomePageFragment";
    private static final String KEY_YYID = "yyId";

    @BindView(R.id.img_mine_userCover)
    SimpleDraweeView mUserCover;
    @BindView(R.id.txt_mine_userName)
    TextView mUserName;
    @BindView(R.id.txt_mine_fans)
    TextView mUserFans;
    @BindView(R.id.txt_mine_attention)
    TextView mUserAttention;
    @BindView(R.id.rcv_ta_works)
    TVRecyclerView mWorksView;
    @BindView(R.id.rcv_ta_photos)
    RecyclerView mTaPhotos;

    LinearLayoutManager mWorksLayoutManager;

    PhoneWorksAdapter mWorksAdapter;

    TaPhotoAdapter photoAdapter;

    /**
     * Holds the item view of the last clicked work, so onHiddenChanged can give focus back to it.
     */
    View mLastFocusedView;

    @Inject
    PhoneAPI mPhoneAPI;

    /**
     * Read from the arguments in onActivityCreated and null before that, so no fetch may run
     * earlier.
     */
    private Long yyId;
    /**
     * Shared by reference with PhoneWorksAdapter and appended to in place, so the adapter sees
     * each new page after a notify.
     */
    private List<PhoneWorksInfo> mWorksList = new ArrayList<>();

    private List<String> mTaPhotoList = new ArrayList<>();
    /**
     * A page shorter than 20 clears a can-load-more flag for good. A failed request leaves the
     * flag set, so the next bind of the last item tries again.
     */
    private boolean photoCanLoadmore = true;
    private boolean worksCanLoadMore = true;
    /**
     * The loading flags block a second request while one is in flight, because the adapters call
     * back on every bind of their last item.
     */
    private boolean photoLoading = false;
    private boolean worksLoading = false;

    private Unbinder mUnbinder;
    private OnWorksClickListener mOnWorksClickListener;
    private PhoneWorksInfo mPhoneWorksInfo;
    private String[] photos;
    private PhoneUserInfo mPhoneUserInfo;

    /**
     * The id goes into the arguments Bundle so that it is kept when the fragment is re-created.
     */
    public static UserHomePageFragment newInstance(long yyId) {
        Bundle args = new Bundle();
        args.putLong(KEY_YYID, yyId);
        UserHomePageFragment fragment = new UserHomePageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setPhoneWorksInfo(PhoneWorksInfo workInfo) {
        mPhoneWorksInfo = workInfo;
    }

    /**
     * May be called before or after the fragment is attached. updatePhoneUserInfo returns early
     * while not added, and onActivityCreated calls it again to show data that arrived early.
     */
    public void setPhoneUserInfo(PhoneUserInfo mPhoneUserInfo)  {
        this.mPhoneUserInfo = mPhoneUserInfo;
        updatePhoneUserInfo();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills mPhoneAPI, which every fetch uses.
        AndroidSupportInjection.inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_homepage, container, false);
        // The Unbinder is kept so onDestroyView can release the bound view references.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        yyId = getArguments().getLong(KEY_YYID);

        updatePhoneUserInfo();

        initWorksInfo();

        initPhotosInfo();
    }

    /**
     * When the fragment is shown again, focus returns to the last clicked work or, if no work was
     * clicked, to the works row.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (hidden) {
            Log.d(TAG, "onHiddenChanged: " + (mLastFocusedView == null));
        } else {
            if (mLastFocusedView == null) {
                mWorksView.requestFocus();
            } else {
                mLastFocusedView.requestFocus();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null until onCreateView binds them again.
        mUnbinder.unbind();
    }

    public void updatePhoneUserInfo() {
        if (mPhoneUserInfo == null) {
            return;
        }

        if (!isAdded()) {
            return;
        }

        mUserCover.setImageURI(mPhoneUserInfo.getProfilePath());
        mUserName.setText(mPhoneUserInfo.getNickname());
        // Each count and its label are joined with a newline so the number sits above the label
        // (粉丝 fans, 关注 following).
        mUserFans.setText( mPhoneUserInfo.getFollowedNum() + "\n粉丝");
        mUserAttention.setText( mPhoneUserInfo.getFollowingNum() + "\n关注");
    }

    private void initPhotosInfo() {
        mTaPhotos.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        photoAdapter = new TaPhotoAdapter(mTaPhotoList, this, this);
        // The stable ids are the positions that the adapter's getItemId returns.
        photoAdapter.setHasStableIds(true);
        mTaPhotos.setAdapter(photoAdapter);
        mTaPhotos.setItemAnimator(null);

        fetchPhotosInfo();
    }

    private void initWorksInfo() {
        mWorksLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        mWorksView.setLayoutManager(mWorksLayoutManager);
        mWorksAdapter = new PhoneWorksAdapter(mWorksList, this, this);
        mWorksAdapter.setHasStableIds(true);
        mWorksView.setAdapter(mWorksAdapter);
        mWorksView.setItemAnimator(null);

        mWorksView.requestFocus();

        fetchWorksInfo();
    }

    @SuppressLint("CheckResult")
    private void fetchPhotosInfo() {
        if (!photoCanLoadmore || photoLoading) {
            return;
        }
        photoLoading = true;

        // The offset is the number of photos already held and the page size is 20. After two full
        // pages, for example, the call asks for offset 40.
        mPhoneAPI.getPhoneUserPhotos(yyId, mTaPhotoList.size(), 20)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String[]>() {
                    @Override
                    public void accept(String[] worksInfos) throws Exception {
                        photoLoading = false;
                        // Results are appended in order, and the loading flag keeps the same
                        // offset from being requested twice, which would add the same items again.
                        photos = worksInfos;
                        mTaPhotoList.addAll(Arrays.asList(photos));
                        photoAdapter.notifyDataSetChanged();
                        if (photos.length < 20) {
                            photoCanLoadmore = false;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        photoLoading = false;
                        Log.e(TAG, "fetchPhotosInfo: ", throwable);
                    }
                });
    }

    @SuppressLint("CheckResult")
    private void fetchWorksInfo() {
        if (!worksCanLoadMore || worksLoading) {
            return;
        }
        worksLoading = true;

        mPhoneAPI.getPhoneUserWorks(yyId, mWorksList.size(), 20)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<PhoneWorksInfo>>() {
                    @Override
                    public void accept(@NonNull List<PhoneWorksInfo> phoneWorksInfos) throws Exception {

                        worksLoading = false;
                        mWorksList.addAll(phoneWorksInfos);
                        mWorksAdapter.notifyDataSetChanged();

                        // After each page, any work whose mp3 URL matches the one given to
                        // setPhoneWorksInfo is marked as playing. indexOf finds that work's
                        // position in the full list. If several works match, the last
                        // setPlayingPosition call decides which card is marked.
                        if (mPhoneWorksInfo != null)  {
                            for (PhoneWorksInfo info : phoneWorksInfos) {
                                if (mPhoneWorksInfo.getMp3Url().equals(info.getMp3Url())) {
                                    int index = mWorksList.indexOf(info);
                                    mWorksAdapter.setPlayingPosition(index);
                                }
                            }
                        }

                        if (phoneWorksInfos.size() < 20) {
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

    @Override
    public void onWorkItemClick(PhoneWorksInfo workInfo, PhoneWorksAdapter.WorkHolder holder) {
        mLastFocusedView = holder.itemView;
        // indexOf returns -1 for a record that is not in the list, and -1 clears the playing mark.
        mWorksAdapter.setPlayingPosition(mWorksList.indexOf(workInfo));
        // setOnWorkClickListener must have been called before any click arrives.
        mOnWorksClickListener.onWorksClick(workInfo);
    }

    @Override
    public void onWorkRefresh() {
        fetchWorksInfo();
    }

    @Override
    public void onTaPhotoLoadmore() {
        fetchPhotosInfo();
    }

    public void setOnWorkClickListener(OnWorksClickListener listener) {
        mOnWorksClickListener = listener;
    }

    @Override
    public void onTaPhotoItemClick(String taPhoto) {

    }

    public interface OnWorksClickListener {
        void onWorksClick(PhoneWorksInfo worksInfo);
    }
}
