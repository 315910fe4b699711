/*
 * Shows another user's home page: a profile header plus horizontal lists of works and photos, each
 * paged from PhoneAPI 20 items at a time for the yyId read from the arguments. onActivityCreated
 * fills the header, builds both lists and loads each first page. The adapters then call back to
 * load more, using the current list size as the offset. Per list, a loading flag keeps one request
 * in flight and a can-load-more flag turns off after a short page. A work click is kept for focus,
 * marked as playing and sent to the listener.
 */
package tv.telvador.phone.homepage;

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
import tv.telvador.phone.R;

/**
 * 他人主页（个人信息，作品列表，照片）
 */

public class UserHomePageFragment extends Fragment implements TaPhotoAdapter.OnTaPhotosItemClickListener, PhoneWorksAdapter.OnMineWorkItemClickListener, PhoneWorksAdapter.OnWorkRefreshListener, TaPhotoAdapter.OnTaPhotoLoadmoreLitener {
    /**
     * Bundle key under which newInstance stores the id and onActivityCreated reads it back.
     */
    private static final String KEY_YYID = "yyId";
    private static final String TAG = UserHomePageFragment.class.getSimpleName();
    /**
     * Item view of the last clicked work; onHiddenChanged gives it focus again when the fragment
     * is shown, falling back to the works list when it is null.
     */
    View mLastFocusedView;

    /**
     * Assigned by AndroidSupportInjection in onCreate, so it is ready by the time
     * onActivityCreated starts the fetches.
     */
    @Inject
    PhoneAPI mPhoneAPI;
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
    private Unbinder mUnbinder;
    /**
     * Set from the arguments in onActivityCreated and passed to every PhoneAPI request.
     */
    private Long yyId;
    /**
     * Shared with the works adapter; its size is the offset of the next page, so it must only grow
     * by appended pages.
     */
    private List<PhoneWorksInfo> mWorksList = new ArrayList<>();

    private List<String> mTaPhotoList = new ArrayList<>();
    /**
     * Last photo page received; its length decides whether more pages are requested.
     */
    private String[] photos;

    LinearLayoutManager mWorksLayoutManager;
    PhoneWorksAdapter mWorksAdapter;

    TaPhotoAdapter photoAdapter;

    /**
     * Each can-load-more flag starts true and only ever turns false, after a page shorter than 20
     * arrives.
     */
    private boolean photoCanLoadmore = true;
    private boolean worksCanLoadMore = true;
    /**
     * Loading flags are set before a request and cleared on both success and error, so a failed
     * page can be retried by the next load-more call.
     */
    private boolean mWorksLoading = false;
    private boolean mPhotosLoading = false;
    private OnWorksClickListener mOnWorksClickListener;
    /**
     * Work the caller marks as playing; each arriving works page is searched for an item with the
     * same mp3 URL.
     */
    private PhoneWorksInfo mPhoneWorksInfo;
    private PhoneUserInfo mPhoneUserInfo;

    public static UserHomePageFragment newInstance(long yyId) {

        Bundle args = new Bundle();
        args.putLong(KEY_YYID, yyId);
        UserHomePageFragment fragment = new UserHomePageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only stored, so it affects works pages that arrive later, not ones already shown.
     */
    public void setPhoneWorksInfo(PhoneWorksInfo phoneWorksInfo) {
        this.mPhoneWorksInfo = phoneWorksInfo;
    }

    /**
     * Applies at once if the fragment is attached; otherwise onActivityCreated applies the stored
     * value.
     */
    public void setPhoneUserInfo(PhoneUserInfo phoneUserInfo) {
        this.mPhoneUserInfo = phoneUserInfo;
        updatePhoneUserInfo();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidSupportInjection.inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_homepage, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getLong returns 0 when the key is absent, so a fragment not made by newInstance asks for
        // id 0.
        yyId = getArguments().getLong(KEY_YYID);
        updatePhoneUserInfo();
        // Works are set up before photos, and initWorksInfo gives the works list the first focus.
        initWorksInfo();
        initPhotosInfo();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Hiding only logs; focus is restored when the fragment is shown again.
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
        // Clears the bound view fields, which stay null until onCreateView binds a new view.
        mUnbinder.unbind();
    }

    /**
     * Does nothing until user info is set and the fragment is added, since both paths that call it
     * can run earlier.
     */
    public void updatePhoneUserInfo() {
        if (mPhoneUserInfo != null) {
            if (isAdded()) {
                mUserCover.setImageURI(mPhoneUserInfo.getProfilePath());
                mUserName.setText(mPhoneUserInfo.getNickname());
                // The newline puts the count above the label, for example 12 followed by a second
                // line with the label.
                mUserFans.setText(mPhoneUserInfo.getFollowedNum() + "\n粉丝");
                mUserAttention.setText(mPhoneUserInfo.getFollowingNum() + "\n关注");
            }
        }
    }

    private void initPhotosInfo() {
        mTaPhotos.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        photoAdapter = new TaPhotoAdapter(mTaPhotoList, this, this);
        photoAdapter.setHasStableIds(true);
        mTaPhotos.setAdapter(photoAdapter);
        // Item animations are off so each notifyDataSetChanged redraws without animating.
        mTaPhotos.setItemAnimator(null);
        fetchPhotosInfo();
    }


    private void initWorksInfo() {
        mWorksLayoutManager = new LinearLayoutManager(
                getActivity(),
                LinearLayoutManager.HORIZONTAL, false);
        mWorksView.setLayoutManager(mWorksLayoutManager);
        mWorksAdapter = new PhoneWorksAdapter(mWorksList, this, this);
        mWorksAdapter.setHasStableIds(true);
        mWorksView.setAdapter(mWorksAdapter);
        mWorksView.setItemAnimator(null);
        // The works list holds focus by default when the page first opens.
        mWorksView.requestFocus();
        fetchWorksInfo();
    }

    private void fetchPhotosInfo() {
        if (photoCanLoadmore && !mPhotosLoading) {
            mPhotosLoading = true;
            // Offset is the number of photos already held; after two full pages it is 40, so this
            // request starts at 40 for 20 more.
            mPhoneAPI.getPhoneUserPhotos(yyId, mTaPhotoList.size(), 20)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<String[]>() {
                        @Override
                        public void accept(String[] strings) throws Exception {
                            mPhotosLoading = false;
                            photos = strings;
                            mTaPhotoList.addAll(Arrays.asList(photos));
                            photoAdapter.notifyDataSetChanged();
                            // A full page of 20 keeps paging on; a page of 7 stops it for the rest
                            // of this fragment's life.
                            if (photos.length < 20) {
                                photoCanLoadmore = false;
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            mPhotosLoading = false;
                            Log.e(TAG, "fetchPhotosInfo: ", throwable);
                        }
                    });
        }
    }

    private void fetchWorksInfo() {
        if (worksCanLoadMore && !mWorksLoading) {
            mWorksLoading = true;
            // Same paging as photos: offset is the current works count and the page size is 20.
            mPhoneAPI.getPhoneUserWorks(yyId, mWorksList.size(), 20).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<PhoneWorksInfo>>() {
                @Override
                public void accept(@NonNull final List<PhoneWorksInfo> phoneWorksInfos) throws Exception {
                    mWorksLoading = false;
                    mWorksList.addAll(phoneWorksInfos);
                    mWorksAdapter.notifyDataSetChanged();
                    // Only the newly arrived page is searched; if several items match, the last
                    // one found becomes the playing position.
                    if (mPhoneWorksInfo != null) {
                        for (PhoneWorksInfo worksInfo : phoneWorksInfos) {
                            if (mPhoneWorksInfo.getMp3Url().equals(worksInfo.getMp3Url())) {
                                // Position is looked up in the whole list, since the page was
                                // appended after the earlier items.
                                int position = mWorksList.indexOf(worksInfo);
                                mWorksAdapter.setPlayingPosition(position);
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
                    mWorksLoading = false;
                    Log.e(TAG, "fetchWorksInfo: ", throwable);
                }
            });
        }
    }

    /**
     * Photo clicks are accepted but do nothing.
     */
    @Override
    public void onTaPhotoItemClick(String photoInfo) {

    }

    @Override
    public void onWorkItemClick(PhoneWorksInfo workInfo, PhoneWorksAdapter.WorkHolder holder) {
        // The clicked item view is kept so focus returns to it when the fragment is shown again.
        mLastFocusedView = holder.itemView;
        mWorksAdapter.setPlayingPosition(mWorksList.indexOf(workInfo));
        // Needs a listener set through setOnWorkClickListener before any work is clicked.
        mOnWorksClickListener.onWorksClick(workInfo);
    }

    @Override
    public void onWorkRefresh() {
        // The works adapter asks for the next page here; the guard in fetchWorksInfo ignores calls
        // while a request is pending or after the last page.
        fetchWorksInfo();
    }

    @Override
    public void onTaPhotoLoadmore() {
        // Same as onWorkRefresh but for photos, guarded by fetchPhotosInfo.
        fetchPhotosInfo();
    }

    /**
     * Implemented by the host to react to a work being chosen.
     */
    public interface OnWorksClickListener {
        void onWorksClick(PhoneWorksInfo worksInfo);
    }

    public void setOnWorkClickListener(OnWorksClickListener onWorkClickListener) {
        this.mOnWorksClickListener = onWorkClickListener;
    }
}
