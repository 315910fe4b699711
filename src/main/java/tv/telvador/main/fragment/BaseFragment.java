/*
 * Shared base for the main-screen tab pages: it builds a TV grid list inside a status view, fills
 * it from a column request, then pages in extra videos, and sends item clicks to other screens
 * while logging each click. Subclasses supply the column type, paging type, titles and return view
 * id through the abstract getters. Control runs from onCreateView to onActivityCreated, which
 * wires the adapter and calls loadData. Each column result replaces the list and calls resetMore,
 * which restarts loadMore at page 0; after that, the load observer registered on the list calls
 * loadMore for later pages. The status view is kept when the view is destroyed and is reattached
 * when the fragment comes back.
 */
package tv.telvador.main.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gcssloop.logger.Logger;
import com.gcssloop.recyclerview.adapter.multitype.MultiTypeAdapter;
import com.gcssloop.recyclerview.utils.RecyclerViewDataLoadObserver;
import com.gcssloop.statusview.MultipleStatusView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import tv.telvador.common.utils.AutoCenterUtils;
import tv.telvador.common.widget.TVGridLayoutManager;
import tv.telvador.common.widget.TVRecyclerView;
import tv.telvador.data.api.bean.VideoInfo;
import tv.telvador.data.api.bean.VideoInfo_1_2;
import tv.telvador.data.api.bean.main.ColumnItemInfo;
import tv.telvador.data.api.bean.main.HeaderContent;
import tv.telvador.data.api.bean.main.HeaderHolder;
import tv.telvador.data.api.bean.main.LocationInfo;
import tv.telvador.data.api.bean.main.PlayListBriefInfo_1_2;
import tv.telvador.data.api.bean.main.PlayListBriefInfo_1_3;
import tv.telvador.data.api.bean.main.PlaylistBriefInfo;
import tv.telvador.data.api.bean.main.SingerBriefInfo;
import tv.telvador.data.api.bean.phone.PhoneUserInfo;
import tv.telvador.data.api.bean.phone.PhoneWorksInfo;
import tv.telvador.data.di.api.H5BaseUrl;
import tv.telvador.data.realm.statistics.StatisticsDataUtils;
import tv.telvador.data.repository.ApiResRepo;
import tv.telvador.data.repository.UserRepo;
import tv.telvador.data.utils.ARouterUtils;
import tv.telvador.main.BaseMainActivity;
import tv.telvador.main.R;
import tv.telvador.main.provider.ColumnItemProvider;
import tv.telvador.main.provider.HaosyTop10Provider;
import tv.telvador.main.provider.HeaderContentDeployProvider;
import tv.telvador.main.provider.OnPlayListBrieInfoClickListener;
import tv.telvador.main.provider.OnSingerBrieInfoClickListener;
import tv.telvador.main.provider.PhoneUserProvider;
import tv.telvador.main.provider.PhoneWorksProvider;
import tv.telvador.main.provider.PlayListBriefInfo_1_2_Provider;
import tv.telvador.main.provider.PlayListBriefInfo_1_3_Provider;
import tv.telvador.main.provider.PopularUserProvider;
import tv.telvador.main.provider.SingerBriefInfo_Provider;
import tv.telvador.main.provider.SubTitleProvider;
import tv.telvador.main.provider.VideoInfoProvider;
import tv.telvador.main.provider.VideoInfo_1_2_Provider;
import tv.telvador.main.provider.bean.HaosyTop10Bean;
import tv.telvador.main.provider.bean.PopularUserBean;
import tv.telvador.main.provider.bean.SubTitleBean;

/**
 * fragment 基类
 */

public abstract class BaseFragment extends Fragment
        implements HeaderContentDeployProvider.OnDeployItemClickListener,
        VideoInfoProvider.OnMoreClickListener,
        OnSingerBrieInfoClickListener,
        OnPlayListBrieInfoClickListener,
        TVRecyclerView.OnBackListener,
        RecyclerViewDataLoadObserver.LoadMoreListener {

    private static final String TAG = "BaseFragment";
    /**
     * Zero-based page counter for loadMore. The request offset is pageIndex * pageCount, so page 2
     * starts at item 80. It only advances when a page returns items, and resetMore sets it back to
     * 0.
     */
    private int pageIndex;
    /**
     * Page size sent with each request; a reply shorter than this marks the last page.
     */
    private  int pageCount = 40;
    protected HeaderContentDeployProvider headerDeployProvider;
    protected MultipleStatusView mStatusView;
    protected TVRecyclerView mTVRecyclerView;
    private AutoCenterUtils mAutoCenterUtils;
    private MultiTypeAdapter mAdapter;
    /**
     * Cleared when a page comes back with fewer than pageCount items, which stops further loadMore
     * calls until resetMore sets it again.
     */
    private boolean canLoadMore = true;
    /**
     * True until the first setup. Once the kept view is reused it turns false, so
     * onActivityCreated skips wiring the list and loading again.
     */
    private boolean isFirst = true;

    /**
     * Filled by the members injector; loadData does nothing while it is still null.
     */
    @Inject
    ApiResRepo mApiResRepo;

    /**
     * View in the host activity found by getReturnViewId. onBack moves focus here and does nothing
     * when it was not found.
     */
    private View mReturnView;

    /**
     * Base address that case 4 in onDeployItemClicked puts in front of the page path.
     */
    @Inject
    @H5BaseUrl
    String h5BaseUrl;

    @Inject
    UserRepo mUserRepo;

    /**
     * The first call builds the status view and shows the loading state until data arrives. Every
     * later call returns the same view showing content, and clears isFirst so setup is not
     * repeated.
     */
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mStatusView != null) {
            mStatusView.showContent();
            isFirst = false;
            return mStatusView;
        }
        mStatusView = new MultipleStatusView(getContext());
        mStatusView.setContentView(R.layout.fragment_tvrecyclerview);
        mStatusView.setClipChildren(false);
        mStatusView.showContent();
        mTVRecyclerView = (TVRecyclerView) mStatusView.findViewById(R.id.common_recyclerview);
        mTVRecyclerView.setChildrenDrawingOrderEnabled(true);
        // Loading stays visible until the observer in loadData switches back to content.
        mStatusView.showLoading();
        return mStatusView;
    }

    /**
     * Requires the host activity to be a BaseMainActivity, because the cast fails otherwise. Runs
     * its setup only once per kept view.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (!isFirst) {
            return;
        }
        isFirst = false;
        BaseMainActivity mainActivity = ((BaseMainActivity) getActivity());
        // The id comes from the subclass, so each tab sends focus back to its own view.
        mReturnView = mainActivity.findViewById(getReturnViewId());
        initRecyclerView(mainActivity);
        loadData();
    }

    /**
     * Detaching the kept view from its old parent lets onCreateView hand it to a new container,
     * since a view cannot be added while it still has a parent.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((ViewGroup) mStatusView.getParent()).removeView(mStatusView);
    }

    /**
     * Registers one provider per item class, so each object added to the adapter is drawn by the
     * provider for its class.
     */
    private void initRecyclerView(BaseMainActivity mainActivity) {
        mAdapter = new MultiTypeAdapter();
        mAdapter.setHasStableIds(true);
        headerDeployProvider = new HeaderContentDeployProvider(getContext(), this, getReturnViewId());
        mAdapter.register(HeaderContent.class, headerDeployProvider);
        mAdapter.register(SubTitleBean.class, new SubTitleProvider(getContext()));
        mAdapter.register(VideoInfo.class, new VideoInfoProvider(getContext(), this));
        mAdapter.register(PlayListBriefInfo_1_2.class, new PlayListBriefInfo_1_2_Provider(getContext(), this));
        mAdapter.register(PlayListBriefInfo_1_3.class, new PlayListBriefInfo_1_3_Provider(getContext(), this));
        mAdapter.register(SingerBriefInfo.class, new SingerBriefInfo_Provider(getContext(), this));
        mAdapter.register(VideoInfo_1_2.class, new VideoInfo_1_2_Provider(getContext(), this));
        mAdapter.register(PhoneWorksInfo.class,new PhoneWorksProvider(getContext()));
        mAdapter.register(PhoneUserInfo.class,new PhoneUserProvider(getContext()));
        mAdapter.register(PopularUserBean.class,new PopularUserProvider(getContext()));
        mAdapter.register(HaosyTop10Bean.class,new HaosyTop10Provider(getContext()));
        mAdapter.register(ColumnItemInfo.class,new ColumnItemProvider(getContext()));
        // The grid has 30 spans, so an item's span size sets how many fit in a row: 30 fills a
        // row, 15 gives two, 10 gives three, 6 gives five and 5 gives six.
        TVGridLayoutManager gridLayoutManager = new TVGridLayoutManager(getContext(), 30);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int spanSize;
                // View types 0, 1 and any unlisted type take the full width. Types 3 and 6 take 15
                // spans, 2 and 7 take 6, 4 takes 10, and 5 and 8 take 5.
                switch (mAdapter.getItemViewType(position)) {
                    case 0:
                    case 1:
                        spanSize = 30;
                        break;
                    case 2:
                        spanSize = 6;
                        break;
                    case 3:
                        spanSize = 15;
                        break;
                    case 4:
                        spanSize = 10;
                        break;
                    case 5:
                        spanSize = 5;
                        break;
                    case 6:
                        spanSize =15;
                        break;
                    case 7:
                        spanSize =6;
                        break;
                    case 8:
                        spanSize =5;
                        break;
                    default:
                        spanSize = 30;
                        break;
                }
                return spanSize;
            }
        });
        mTVRecyclerView.setAdapter(mAdapter);
        mTVRecyclerView.setLayoutManager(gridLayoutManager);
        // Uses the activity's view pool, so item views can be recycled across every list that
        // shares that pool.
        mTVRecyclerView.setRecycledViewPool(mainActivity.getRecyclerViewPool());
        mTVRecyclerView.setOnBackListener(this);
        // Built over this list and the activity's title wrap; onBack calls its showTitleBar.
        mAutoCenterUtils = new AutoCenterUtils(getContext(),
                mTVRecyclerView,
                mainActivity.getTitleWrap());
        mAutoCenterUtils.start();
        // Registers this fragment as the load-more listener, so the observer triggers loadMore for
        // later pages.
        RecyclerViewDataLoadObserver.getInstance().observer(mTVRecyclerView, this);
    }

    /**
     * Appends a section only when info has items, and a non-empty title puts a SubTitleBean row
     * before it. For example, a title of a single space counts as non-empty and still adds a row,
     * while an empty or null list adds nothing at all.
     */
    protected void addToResult(List<Object> result, String title, List<? extends Object> info) {
        if (info != null && info.size() > 0) {
            if (title != null && !title.isEmpty()) {
                result.add(new SubTitleBean(title));
            }
            result.addAll(info);
        }
    }

    /**
     * Builds the top header item from the holder's location list and this fragment's title.
     */
    protected HeaderContent getHeaderContent(HeaderHolder content) {
        HeaderContent headerContent = new HeaderContent();
        List<LocationInfo> contentInfos = content.getContentInfos();
        headerContent.setName(getFragmentTitile());
        headerContent.setContentInfos(contentInfos);
        return headerContent;
    }

    /**
     * Restarts paging from the first page and fetches it at once; loadData calls this after each
     * column result.
     */
    protected void resetMore() {
        pageIndex = 0;
        canLoadMore = true;
        loadMore();
    }

    /**
     * A column type of 0 skips the column request. Each result replaces the whole list, then
     * resetMore appends the paged videos after it, so the column items always come first.
     */
    public void loadData() {
        Logger.i("loadData");
        if (mApiResRepo == null) {
            return;
        }
        if (getColumnType() == 0) {
            return;
        }

        // observe ties the callback to this fragment's lifecycle; a null result leaves the loading
        // view in place.
        mApiResRepo.getMainColumn(getColumnType()).observe(this, columnInfo -> {
            if (columnInfo != null) {
                mAdapter.clearDatas();
                mAdapter.addDatas(columnInfo.getColumnItemInfos());
                mStatusView.showContent();
                // Only column type 1 takes focus here, and only while the fragment is visible.
                if (getColumnType() == 1 && isVisible()) {
                    mTVRecyclerView.requestFocus(View.FOCUS_DOWN);
                }
                resetMore();
            }
        });
    }

    /**
     * Fetches one page of videos for getMoreType, and does nothing when that type is null.
     * Example: with pageIndex 1 the request asks for 40 items from offset 40; if 25 come back,
     * they are appended, pageIndex becomes 2 and canLoadMore turns false. The first non-empty page
     * gets a subtitle from getMoreTitle in front of it. Errors are only logged, which leaves
     * pageIndex and canLoadMore unchanged.
     */
    @SuppressLint("CheckResult")
    @Override
    public void loadMore() {
        if (!canLoadMore) {
            return;
        }
        if (getMoreType() == null) {
            return;
        }
        mApiResRepo.getTypeVideos(getMoreType(), pageIndex * pageCount, pageCount)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((videoInfos) -> {
                    // A short or empty page ends paging; an empty page adds nothing and keeps
                    // pageIndex.
                    if (videoInfos.size() < pageCount) {
                        canLoadMore = false;
                    }
                    if (videoInfos.size() > 0) {
                        if (pageIndex == 0) {
                            SubTitleBean subTitleBean = new SubTitleBean(getMoreTitle());
                            mAdapter.addDatas(Collections.singletonList(subTitleBean));
                        }
                        mAdapter.addDatas(videoInfos);
                        pageIndex++;
                    }
                }, throwable -> {
                    Log.e(TAG, "loadMore: ", throwable);
                });
    }

    /**
     * Consumes the back key by jumping to the top, showing the title bar and focusing the return
     * view. Returns false, leaving back handling to others, when no return view was found.
     */
    @Override
    public boolean onBack() {
        if (mReturnView != null) {
            mTVRecyclerView.scrollToPosition(0);
            mAutoCenterUtils.showTitleBar();
            View view = mReturnView;
            view.requestFocus();
            return true;
        }
        return false;
    }

    /**
     * The concert genre opens the concert screen by numeric id, so getId must parse as a long or
     * parseLong throws. Any other genre opens playback with the whole VideoInfo. The click is
     * logged under the matching collection name before navigating.
     */
    @Override
    public void onVideoInfoClicked(VideoInfo data) {
        if (data == null) {
            return;
        }
        Logger.i(data.toString());
        if (data.getGenre() != null && data.getGenre().equals("concert")) {
                addCursorActionData(data, "Concert");
                ARouterUtils.toConcertActivity(Long.parseLong(data.getId()), "Base");

        } else {
            addCursorActionData(data, "Singer");
            ARouterUtils.toPlaybackActivity(data, "Base");
        }
    }

    /**
     * Content type -1 carries a command id, 1 and 2 carry album and concert ids, 3 calls the
     * onPreviewClicked hook and 4 opens an H5 page. Any other type does nothing.
     */
    @Override
    public void onDeployItemClicked(LocationInfo data) {
        Logger.i(data.toString());
        switch (data.getContentType()) {
            case -1:
                execCommand(data.getContentId());
                break;
            case 1:
                addCursorActionData("Album");
                ARouterUtils.toAlbumActivity(data.getContentId());
                break;
            case 2:
                addCursorActionData("Concert");
                ARouterUtils.toConcertActivity(data.getContentId(), "Base");
                break;
            case 3:
                onPreviewClicked();
                break;
            case 4:
                String url = h5BaseUrl + "chongding/index.html";
                ARouter.getInstance().build("/h5/H5PageActivity").withString("url",
                        url).navigation();
                break;
        }
    }

    /**
     * Maps command ids 0 to 3 to the search, Yidgq, collected and playback history screens,
     * logging each before navigating; other ids are ignored.
     */
    private void execCommand(long commandId) {
        if (commandId == 0) {
            addCursorActionData("Search");
            ARouter.getInstance().build("/search/SearchActivity").navigation();
        } else if (commandId == 1) {
            addCursorActionData("Yidgq");
            ARouter.getInstance().build("/ktv/YidgqActivity").navigation();
        } else if (commandId == 2) {
            addCursorActionData("Collected");
            ARouter.getInstance().build("/ktv/CollectedActivity").navigation();
        } else if (commandId == 3) {
            addCursorActionData("History");
            ARouter.getInstance().build("/ktv/PlaybackHistoryActivity").navigation();
        }
    }

    /**
     * Each subclass fixes these per tab: the return view id, the column type for loadData, the
     * header title, and the paging type and subtitle for loadMore. A null paging type turns paging
     * off.
     */
    abstract String getStatisticsType();

    abstract int getReturnViewId();

    abstract int getColumnType();

    abstract String getFragmentTitile();

    abstract String getMoreType();

    abstract String getMoreTitle();

    /**
     * Logs the click with the playlist's type before opening it.
     */
    @Override
    public void onPlayListBrieInfoClicked(PlaylistBriefInfo d) {
        addCursorActionData("Playlist",d.getType());
        ARouterUtils.toPlayListActivity(d, "Base");
    }

    @Override
    public void onSingerBrieInfoClicked(SingerBriefInfo d) {
        addCursorActionData("Singer");
        ARouterUtils.toSingerActivity(d);
    }

    protected MultiTypeAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Empty hook reached by content type 3; subclasses can override it.
     */
    protected void onPreviewClicked() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Each of the three overloads logs a click for the current user under the fixed label Base.
     * They differ only in the last field, which takes the video genre, a given type or an empty
     * string.
     */
    private void addCursorActionData(VideoInfo data, String collectionName) {
        StatisticsDataUtils.addCursorActionData(mUserRepo.getUserId(), "Base",
                "Base", "click", collectionName, "", data.getGenre());
    }
    private void addCursorActionData(String collectionName, String type) {
        StatisticsDataUtils.addCursorActionData(mUserRepo.getUserId(), "Base",
                "Base", "click", collectionName, "", type);
    }
    private void addCursorActionData(String collectionName) {
        StatisticsDataUtils.addCursorActionData(mUserRepo.getUserId(), "Base",
                "Base", "click", collectionName, "", "");
    }
}
