/*
 * An abstract fragment that shows a five-column TV RecyclerView: a header page at the top, then a
 * subtitle, then paged "more" content loaded from MainAPI. onCreateView builds a status view that
 * starts in the loading state. onActivityCreated wires the adapter, the layout manager, the
 * recycler view and back handling in that order. setHeaderInfo inserts the header and switches to
 * content, and loadMore appends pages as the load observer or a short list asks for them. Provider
 * click callbacks route to other screens through ARouter, and subclasses supply the return view
 * id, the feed type and the initial items.
 */
package tv.telvador.main.fragment;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gcssloop.logger.Logger;
import com.gcssloop.recyclerview.adapter.base.RecyclerViewHolder;
import com.gcssloop.recyclerview.adapter.multitype.MultiTypeAdapter;
import com.gcssloop.recyclerview.utils.RecyclerViewDataLoadObserver;
import com.gcssloop.statusview.MultipleStatusView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

import tv.telvador.common.rx.RxSchedulers;
import tv.telvador.common.utils.AutoCenterUtils;
import tv.telvador.common.widget.TVRecyclerView;
import tv.telvador.data.api.Result;
import tv.telvador.data.api.album.bean.VideoInfo;
import tv.telvador.data.api.main.MainAPI;
import tv.telvador.data.api.main.bean.LocationInfos;
import tv.telvador.data.api.main.bean.MoreContent;
import tv.telvador.data.api.main.bean.PageInfos;
import tv.telvador.data.api.utils.ARouterUtils;
import tv.telvador.main.MainActivity;
import tv.telvador.main.R;
import tv.telvador.main.provider.HeaderDeployProvider;
import tv.telvador.main.provider.HeaderUserShowProvider;
import tv.telvador.main.provider.MoreContentProvider;
import tv.telvador.main.provider.SubTitleProvider;
import tv.telvador.main.provider.bean.HeaderUserShowBean;
import tv.telvador.main.provider.bean.SubTitleBean;

/**
 * Acts as the listener for the recycler view's back key, the header provider's clicks and preview
 * events, the more-content provider's clicks and the scroll-driven load observer.
 */
public abstract class BaseRecyclerViewFragment extends Fragment implements TVRecyclerView.OnBackListener, HeaderDeployProvider.OnDeployItemClickListener, MoreContentProvider.OnMoreClickListener, HeaderDeployProvider.OnPreviewWindowListener, RecyclerViewDataLoadObserver.LoadMoreListener {

    /**
     * Shared with subclasses. It binds PageInfos items and reports preview window events back to
     * this fragment.
     */
    protected HeaderDeployProvider headerDeployProvider;


    private TVRecyclerView mTVRecyclerView;
    private View mReturnView;
    private AutoCenterUtils mAutoCenterUtils;


    // 返回键对应的id
    @IdRes
    public abstract int getReturnViewId();

    protected MultipleStatusView mStatusView;

    /**
     * Zero-based page number. The request offset is pageIndex * pageCount, so the third page
     * (index 2) asks for offset 80 and count 40.
     */
    private int pageIndex = 0;

    private int pageCount = 40;

    /**
     * Cleared once a page is short, empty or null, or a request fails. Nothing here sets it back
     * to true, so paging stops for the life of this instance.
     */
    private boolean canLoadMore = true;

    private GridLayoutManager mLayoutManager;

    private MultiTypeAdapter mAdapter;

    /**
     * Created only with the first non-empty page. Its text is saved in onSaveInstanceState.
     */
    private SubTitleBean mSubTitle;

    private PageInfos mHeaderInfo;

    /**
     * Requires initAdapter to have run. A null header changes nothing, so the status view stays in
     * loading. Index 0 puts the header ahead of whatever getData added. If the list then holds at
     * most two items (for example header plus one subtitle), a page is requested right away
     * instead of waiting for scroll-driven loading.
     */
    public void setHeaderInfo(PageInfos headerInfo) {
        mHeaderInfo = headerInfo;
        if (mHeaderInfo != null) {
            mAdapter.getDatas().add(0, mHeaderInfo);
            mAdapter.notifyDataSetChanged();
            if (mAdapter.getDatas().size() <= 2) {
                loadMore();
            }
            mStatusView.showContent();
            setHeaderInfoComplete(mAdapter);
        }
    }

    /**
     * Hook called after the header is inserted and content is shown. The default does nothing.
     */
    protected void setHeaderInfoComplete(MultiTypeAdapter multiTypeAdapter) {

    }

    // 获取更多的数据的对应的type
    public abstract String getType();

    // 模块对应的一些数据
    public abstract void getData(MultiTypeAdapter adapter);

    /**
     * The status view is returned in the loading state. Only setHeaderInfo with a non-null header
     * switches it to content.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 创建状态视图
        mStatusView = new MultipleStatusView(getContext()).setContentView(R.layout.fragment_tvrecyclerview);
        mStatusView.setClipChildren(false);
        mStatusView.showContent();
        // 查找RecyclerView
        mTVRecyclerView = (TVRecyclerView) mStatusView.findViewById(R.id.common_recyclerview);
        mTVRecyclerView.setChildrenDrawingOrderEnabled(true);
        mStatusView.showLoading();
        return mStatusView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The host must be MainActivity. Any other host makes this cast throw ClassCastException.
        MainActivity activity = (MainActivity) getActivity();

        // Order matters: initTVRecyclerView attaches both mAdapter and mLayoutManager, and the
        // span lookup reads mAdapter.
        initAdapter();

        initLayoutManager();

        initTVRecyclerView(activity);

        initBack(activity);

        // On recreation the saved header goes back through setHeaderInfo, so it is again inserted
        // at position 0 and may trigger loadMore.
        if (savedInstanceState != null) {
            PageInfos header = (PageInfos) savedInstanceState.getSerializable("header");
            setHeaderInfo(header);
        }
    }

    private void initBack(MainActivity activity) {
        // 设置返回键对应的视图
        mReturnView = activity.findViewById(getReturnViewId());
        mTVRecyclerView.setOnBackListener(this);
    }

    private void initTVRecyclerView(MainActivity activity) {
        // 初始化Recyclerview
        mTVRecyclerView.setAdapter(mAdapter);
        mTVRecyclerView.setLayoutManager(mLayoutManager);
        // Registers this fragment so that scrolling calls loadMore.
        RecyclerViewDataLoadObserver.getInstance().observer(mTVRecyclerView, this);
        // Tied to the activity's title area. onBack later uses it to show the title bar again.
        mAutoCenterUtils = new AutoCenterUtils(getContext(), mTVRecyclerView, activity.getTitleWrap());
        mAutoCenterUtils.start();
    }

    private void initLayoutManager() {
        // Five spans per row.
        mLayoutManager = new GridLayoutManager(getContext(), 5);

        mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {

                // Items of view type 0 take one span, so five fit in a row. Every other type fills
                // the whole row.
                int type = mAdapter.getItemViewType(position);
                if (type == 0) {
                    return 1;
                }
                return 5;

            }
        });
    }

    private void initAdapter() {

        // Only the holder at adapter position 0, and only while the header's name equals the fixed
        // string, fires the preview hooks. A holder whose position is no longer known reports -1
        // and is ignored.
        mAdapter = new MultiTypeAdapter() {
            @Override
            public void onViewAttachedToWindow(RecyclerViewHolder holder) {
                super.onViewAttachedToWindow(holder);
                int pos = holder.getAdapterPosition();
                if (pos == 0) {
                    if (mHeaderInfo != null && mHeaderInfo.getName().equals("广场舞")) {
                        onPreviewAttachedToWindow();
                    }
                }
            }

            @Override
            public void onViewDetachedFromWindow(RecyclerViewHolder holder) {
                super.onViewDetachedFromWindow(holder);
                int pos = holder.getAdapterPosition();
                if (pos == 0) {
                    if (mHeaderInfo != null && mHeaderInfo.getName().equals("广场舞")) {
                        onPreviewDetachedFromWindow();
                    }
                }
            }
        };
        // Stable ids let RecyclerView keep item identity across the notifyDataSetChanged call in
        // setHeaderInfo.
        mAdapter.setHasStableIds(true);

        // Receives the return view id along with this fragment as its click listener.
        headerDeployProvider = new HeaderDeployProvider(getContext(), this, getReturnViewId());
        headerDeployProvider.setPreviewWindowListener(this);
        mAdapter.register(MoreContent.class, new MoreContentProvider(getContext(), this));
        mAdapter.register(SubTitleBean.class, new SubTitleProvider(getContext()));
        mAdapter.register(HeaderUserShowBean.class, new HeaderUserShowProvider(getContext()));
        mAdapter.register(PageInfos.class, headerDeployProvider);
        // Called last, so every provider is registered before the subclass adds items.
        getData(mAdapter);
    }

    /**
     * Empty hooks for subclasses, driven by the header's attach and detach in the adapter above.
     */
    public void onPreviewAttachedToWindow() {

    }

    public void onPreviewDetachedFromWindow() {

    }


    @Override
    public boolean onBack() {
        // When a return view exists, back is consumed: the list scrolls to the top, the title bar
        // is shown and focus moves to the return view.
        boolean hasReturnView = false;
        if (mReturnView != null) {
            mTVRecyclerView.scrollToPosition(0);
            mAutoCenterUtils.showTitleBar();
            mReturnView.requestFocus();
            hasReturnView = true;
        }
        return hasReturnView;
    }

    /**
     * 数据自动加载
     */
    @Override
    public void loadMore() {

        // A null type means the subclass has no more-content feed, so no request is made.
        if (canLoadMore && getType() != null) {
            // The request runs on the IO scheduler and results are handled on the main thread, so
            // the adapter is only changed on the UI thread.
            MainAPI.getInstance()
                    .getMore(getType(), pageIndex * pageCount, pageCount)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Result<List<MoreContent>>>() {
                        @Override
                        public void accept(@NonNull Result<List<MoreContent>> listResult) throws Exception {
                            if (listResult != null && listResult.getContent() != null) {
                                // A short page, for example 25 items when 40 were asked for, marks
                                // the last page but is still appended below.
                                if (listResult.getContent().size() < pageCount) {
                                    canLoadMore = false;
                                }

                                // An empty page returns before pageIndex is incremented.
                                if (listResult.getContent().size() == 0) {
                                    return;
                                }

                                // The first page is preceded by a subtitle: a fixed prefix plus a
                                // suffix chosen by type. An unknown type keeps just the prefix.
                                if (pageIndex == 0) {
                                    String text = "更多";
                                    switch (getType()) {
                                        case "recommend":
                                            text += "推荐";
                                            break;
                                        case "KTV":
                                            text += "歌曲";
                                            break;
                                        case "concert":
                                            text += "演唱会";
                                            break;
                                        case "children":
                                            text += "儿歌";
                                            break;
                                        case "squaredance":
                                            text += "广场舞";
                                            break;
                                        default:

                                            break;
                                    }

                                    mSubTitle = new SubTitleBean(text);

                                    mAdapter.addDatas(Collections.singletonList(mSubTitle));
                                }
                                mAdapter.addDatas(listResult.getContent());
                                // Advances only after a non-empty page has been appended.
                                pageIndex++;
                            } else {
                                // A null result or null content also ends paging.
                                canLoadMore = false;
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                            // Any failure disables further loading for this instance.
                            canLoadMore = false;
                        }
                    });
        }
    }

    /*
        处理Provider回调
     */
    @Override
    public void onPreviewCreated(SurfaceView textureView, LocationInfos locationInfos) {

    }

    /**
     * Empty preview callbacks for subclasses to override.
     */
    @Override
    public void onPreviewWindowFocus(boolean hasFocus) {

    }

    /**
     * Items without an id, or with no content type, are ignored. "KTV" routes by content id. Other
     * types are parsed with Integer.decode, so "0x4" also means 4. Type 1 opens an album, 2 a
     * concert and 4 playback, and other numbers do nothing. Non-numeric text throws and is caught
     * below.
     */
    @Override
    public void onDeployItemClicked(LocationInfos to) {
        Logger.i(to.toString());
        if (to.getId() == null) {
            return;
        }
        String contentType = to.getContentType();
        if (contentType == null || contentType.isEmpty()) {
            return;
        }
        if ("KTV".equals(contentType)) {
            jumpByContentId(to);
            return;
        }
        try {
            int intContentType = Integer.decode(contentType);
            if (intContentType == 1) { // 专辑
                jumpToAlbum(to);
            } else if (intContentType == 2) { // 演唱会
                jumpToConcert(to);
            } else if (intContentType == 4) { // 视频
                jumpToPlayback(to);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs a non-empty uuid, then fetches the video info asynchronously.
     */
    protected void jumpToPlayback(LocationInfos to) {
        String uuid = to.getUuId();
        if (uuid == null || uuid.isEmpty()) {
            Logger.e("视频信息不完整");
            return;
        }

        MainAPI.getInstance()
                .getPreviewVideoInfo(uuid)
                .compose(RxSchedulers.<Result<VideoInfo>>io_main())
                .subscribe(new Consumer<Result<VideoInfo>>() {
                    @Override
                    public void accept(@NonNull Result<VideoInfo> videoInfoResult) throws Exception {
                        VideoInfo videoInfo = videoInfoResult.getContent();
                        if (videoInfo == null) {
                            Logger.e("获取到视频为空");
                            return;
                        }
                        // Navigates only if the fragment is still visible when the response
                        // arrives, so a late result does not open playback after the user has
                        // left.
                        if (isVisible()) {
                            ARouterUtils.toPlaybackActivity(videoInfo);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        Logger.e("获取视频失败");
                    }
                });
    }

    /**
     * 根据contentId跳转
     */
    protected void jumpByContentId(LocationInfos to) {
        // Four fixed codes map to ARouter paths. Any other content id does nothing.
        String contentId = to.getContentId();
        if (contentId == null) {
            return;
        }
        switch (contentId) {
            case "YD":
                ARouter.getInstance().build("/ktv/YidgqActivity").navigation();
                break;
            case "SC":
                ARouter.getInstance().build("/ktv/CollectedActivity").navigation();
                break;
            case "LS":
                ARouter.getInstance().build("/ktv/PlaybackHistoryActivity").navigation();
                break;
            case "DGT":
                ARouter.getInstance().build("/search/SearchActivity").navigation();
                break;
        }
    }

    /**
     * The content id string is passed to the concert screen as it is.
     */
    protected void jumpToConcert(LocationInfos to) {
        String strVsId = to.getContentId();
        if (strVsId == null || strVsId.isEmpty()) {
            return;
        }
        ARouterUtils.toConcertActivity(strVsId);
    }

    /**
     * The content id must decode to a positive int. "12" opens the album with vsId 12. "0" is
     * ignored, and "abc" throws and is caught.
     */
    private void jumpToAlbum(LocationInfos to) {
        String strVsId = to.getContentId();
        if (strVsId == null || strVsId.isEmpty()) {
            return;
        }
        try {
            int vsId = Integer.decode(strVsId);
            if (vsId > 0) {
                Logger.i("vsId = " + vsId);
                ARouter.getInstance()
                        .build("/album/AlbumActivity")
                        .withInt("vsId", vsId)
                        .navigation();
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * The concert type opens by the entry's id. Any other or missing type opens playback with the
     * whole entry.
     */
    @Override
    public void onMoreContentClicked(MoreContent entry) {
        if (entry != null) {
            Logger.i(entry.toString());
            if (entry.getType() != null && entry.getType().equals("concert")) {
                ARouterUtils.toConcertActivity(entry.getId());
            } else {
                ARouterUtils.toPlaybackActivity(entry);
            }
        }
    }

    /**
     * The header is saved under "header", which onActivityCreated reads back. The subtitle's text
     * is saved under "subtitle".
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mSubTitle != null) {
            outState.putSerializable("subtitle", mSubTitle.mSubTitle);
        }
        if (mHeaderInfo != null) {
            outState.putSerializable("header", mHeaderInfo);
        }
    }

}
