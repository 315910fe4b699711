/*
 * Shows one user's profile page: a header with cover image, name, follower and following counts,
 * plus two horizontal lists, one of the user's works and one of photos. The user arrives through
 * the arguments bundle built by newInstance, or later through setUserInfoView. That method clears
 * both lists, resets the load-more flags, records the user id, then requests the first page of
 * each list. The adapters call back for further pages, and each request uses the current list size
 * as its offset. onCreateView must bind the views and onActivityCreated must build the adapters
 * before any user is applied, because every fetch callback updates those adapters.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.gcssloop.logger.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import tv.telvador.common.widget.TVRecyclerView;
import tv.telvador.data.api.Result;
import tv.telvador.data.api.phone.rank.bean.PhoneWorksInfo;
import tv.telvador.data.api.phone.ta.TaAPI;
import tv.telvador.data.api.phone.ta.bean.PhoneUserInfo;

public class UserHomepageFragment extends Fragment implements TaPhotoAdapter.OnTaPhotosItemClickListener,
        MineWorkAdapter.OnMineWorkItemClickListener,
        MineWorkAdapter.OnWorkRefreshListener,
        TaPhotoAdapter.OnTaPhotoLoadmoreLitener {
    private static final String TAG = UserHomepageFragment.class.getSimpleName();

    /**
     * Page size for photo requests; a page shorter than this marks the photo list as complete.
     */
    private static final int PHOTOS_COUNT = 20;
    /**
     * Count passed to each works request.
     */
    private static final int WORKS_COUNT = 200;

    PhoneUserInfo phoneUserInfo;

    @BindView(R.id.img_mine_userCover)
    SimpleDraweeView mUserCover;
    @BindView(R.id.txt_mine_userName)
    TextView mUserName;
    @BindView(R.id.txt_mine_fans)
    TextView mUserFans;
    @BindView(R.id.txt_mine_attention)
    TextView mUserAttention;

    @BindView(R.id.rcv_ta_works)
    TVRecyclerView mTaWorks;
    @BindView(R.id.rcv_ta_photos)
    RecyclerView mTaPhotos;


    /**
     * Kept as a field so a matched work can be scrolled into view after its page loads.
     */
    LinearLayoutManager llm;

    /**
     * Both lists are handed to the adapters and only ever cleared or appended in place, so adapter
     * and fragment always see the same data.
     */
    private List<PhoneWorksInfo> mWorksList = new ArrayList<>();
    private List<String> mTaPhotoList = new ArrayList<>();

    MineWorkAdapter worksAdapter;
    TaPhotoAdapter photoAdapter;

    /**
     * Cleared when a short page arrives, which stops further requests; setUserInfoView sets both
     * back to true.
     */
    private boolean photoCanLoadmore = true;
    private boolean worksCanLoadMore = true;
    /**
     * Holds the most recently received photo page.
     */
    private String[] photos;
    /**
     * Id of the user now shown; a response whose request id differs from this is dropped, so pages
     * from a previous user never mix into the lists.
     */
    private long mYYId;
    /**
     * Work to highlight, reused by onWorkRefresh so later pages can still be searched for it.
     */
    private PhoneWorksInfo mPhoneWorksInfo;

    /**
     * Stores the user under the key "phoneUserInfo", which onActivityCreated reads back.
     */
    public static UserHomepageFragment newInstance(PhoneUserInfo phoneUserInfo) {
        UserHomepageFragment userHomepageFragment = new UserHomepageFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("phoneUserInfo", phoneUserInfo);
        userHomepageFragment.setArguments(bundle);
        return userHomepageFragment;

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.activity_ta, container, false);
        // Fills the @BindView fields through the generated binding; every later view access
        // depends on this having run.
        ButterKnife.bind(this, view);

        Logger.i(TAG, "onCreateView---------------");

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Logger.i(TAG, "onActivityCreated---------------");

        // Adapters must exist before setUserInfoView, whose fetch callbacks call
        // notifyDataSetChanged on them.
        initTaWorks();
        initTaPhotos();

        phoneUserInfo = getArguments().getParcelable("phoneUserInfo");

        // With no user in the arguments nothing is loaded; the page stays empty until
        // setUserInfoView is called from outside.
        if (phoneUserInfo == null) {
            Logger.i(TAG, "onActivityCreated-------------phoneUserInfo---" + phoneUserInfo);
        } else {
            setUserInfoView(phoneUserInfo, null);
        }
    }

    /**
     * Only records the work to highlight; no request is made until the works list is fetched
     * again.
     */
    public void setPhoneWorksInfo(PhoneWorksInfo phoneWorksInfo) {
        mPhoneWorksInfo = phoneWorksInfo;
    }

    /**
     * Resets the page for a new user and starts loading; phoneUserInfo must be non-null and the
     * views must already be bound. A non-null phoneWorksInfo is highlighted when a loaded page
     * contains it.
     */
    public void setUserInfoView(PhoneUserInfo phoneUserInfo, PhoneWorksInfo phoneWorksInfo) {
        Log.i("TAG", "setUserInfoView--------phoneUserInfo---" + phoneUserInfo.getNickname());

        this.mPhoneWorksInfo = phoneWorksInfo;

        // Emptying the lists makes the next requests start at offset 0, since the offset is the
        // list size.
        mWorksList.clear();
        mTaPhotoList.clear();

        worksCanLoadMore = true;
        photoCanLoadmore = true;

        // Set before the requests go out so their callbacks compare against the new user's id.
        mYYId = phoneUserInfo.getYyId();
        // Cover URL is built from the profile path with a "/320x320" size suffix.
        mUserCover.setImageURI(TaPhotoAdapter.getUserCoverUrl(phoneUserInfo.getProfilePath(), "/320x320"));
        mUserName.setText(phoneUserInfo.getNickname());
        mUserFans.setText(phoneUserInfo.getFollowedNum() + "\n" + "粉丝");
        mUserAttention.setText((phoneUserInfo.getFollowingNum() == 0 ? 0 : phoneUserInfo.getFollowingNum()) + "\n" + "关注");

        fetchWorksInfo(phoneUserInfo.getYyId(), phoneWorksInfo, true);
        fetchTaPhotosInfo(phoneUserInfo.getYyId());
    }

    private void initTaPhotos() {
        mTaPhotos.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        photoAdapter = new TaPhotoAdapter(mTaPhotoList, this, this);
        photoAdapter.setHasStableIds(true);
        mTaPhotos.setAdapter(photoAdapter);
        // With no item animator, full-list refreshes redraw without change animations.
        mTaPhotos.setItemAnimator(null);
    }

    private void initTaWorks() {
        llm = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        mTaWorks.setLayoutManager(llm);

        worksAdapter = new MineWorkAdapter(mWorksList, this, this);
        worksAdapter.setHasStableIds(true);
        mTaWorks.setAdapter(worksAdapter);
        mTaWorks.setItemAnimator(null);

    }


    /**
     * Requests the next photo page at offset mTaPhotoList.size(). For example, after two full
     * pages (40 photos) the offset is 40; a reply of 7 photos is appended and disables further
     * requests until setUserInfoView resets the flag.
     */
    private void fetchTaPhotosInfo(final long YYId) {
        if (photoCanLoadmore == true) {
            TaAPI.getInstance().getPhotos(YYId, mTaPhotoList.size(), PHOTOS_COUNT, new Consumer<Result<String[]>>() {
                @Override
                public void accept(@NonNull Result<String[]> ret) throws Exception {
                    // Reply belongs to a user no longer shown, so it is discarded.
                    if (YYId != mYYId) {
                        return;
                    }

                    photos = ret.getContent();
                    mTaPhotoList.addAll(Arrays.asList(photos));
                    photoAdapter.notifyDataSetChanged();

                    if (photos.length < PHOTOS_COUNT) {
                        photoCanLoadmore = false;
                    }

                }
            });
        }

    }

    /**
     * Requests the next works page at offset mWorksList.size() and handles the reply on the main
     * thread; a failed request is only logged and leaves the load-more flag unchanged.
     */
    private void fetchWorksInfo(final Long YYId, final PhoneWorksInfo phoneWorksInfo, boolean listIsClear) {
        Logger.i(TAG, "fetchWorksInfo------------YYId--------" + YYId);

        if (worksCanLoadMore == true) {

            TaAPI.getInstance().getWorkList(YYId, mWorksList.size(), WORKS_COUNT)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<List<PhoneWorksInfo>>() {
                        @Override
                        public void accept(@NonNull List<PhoneWorksInfo> phoneWorksInfos) throws Exception {
                            if (YYId != mYYId) {
                                return;
                            }

                            mWorksList.addAll(phoneWorksInfos);
                            worksAdapter.notifyDataSetChanged();
                            // Marks and scrolls to the work whose mp3 URL matches the given one,
                            // whose URL must be non-null. The index within the page just
                            // received is offset by the items loaded before this page.
                            if (phoneWorksInfo != null) {
                                for (PhoneWorksInfo worksInfo : phoneWorksInfos) {
                                    if (phoneWorksInfo.getMp3Url().equals(worksInfo.getMp3Url())) {
                                        // Example: 200 works were loaded and a page of 15 arrives,
                                        // so the list now holds 215; a match at page index 3 gives
                                        // 215 - 15 + 3 = 203.
                                        int position = mWorksList.size() - phoneWorksInfos.size() + phoneWorksInfos.indexOf(worksInfo);
                                        worksAdapter.setPlayingPosition(position);
                                        llm.scrollToPosition(position);
                                    }
                                }
                            }

                            // A page of fewer than 20 works stops further works requests until
                            // setUserInfoView resets the flag.
                            if (phoneWorksInfos.size() < 20) {
                                worksCanLoadMore = false;
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable throwable) throws Exception {
                            Log.e(TAG, "fetchWorksInfo: ", throwable);
                        }
                    });
        }
    }

    /**
     * Photo taps are ignored.
     */
    @Override
    public void onTaPhotoItemClick(String photoInfo) {

    }

    @Override
    public void onWorkItemClick(PhoneWorksInfo worksInfo, MineWorkAdapter.WorkHolder workHolder) {
        Logger.i("TAG", "fetchWorksInfo------------workInfo--------" + worksInfo.getWorksName());
        // Passes the tapped work to the listener given through setOnWorkClickListener.
        mOnWorksClickListener.onWorksClick(worksInfo);
    }

    @Override
    public void onWorkRefresh() {
        Log.i("TAG", "setUserInfoView--------onWorkRefresh---"
                + (mPhoneWorksInfo == null ? null : mPhoneWorksInfo.getWorksName()));
        // Loads the next works page for the current user, keeping the same work to highlight.
        fetchWorksInfo(mYYId, mPhoneWorksInfo, false);
    }

    @Override
    public void onTaPhotoLoadmore() {
        // Loads the next photo page for the current user; does nothing once the photo list is
        // complete.
        fetchTaPhotosInfo(mYYId);
    }

    private OnWorksClickListener mOnWorksClickListener;

    public void setOnWorkClickListener(OnWorksClickListener onWorkClickListener) {
        mOnWorksClickListener = onWorkClickListener;
    }

    /**
     * Implemented by the host to react when a work in the list is tapped.
     */
    public interface OnWorksClickListener {
        void onWorksClick(PhoneWorksInfo workInfo);
    }
}
