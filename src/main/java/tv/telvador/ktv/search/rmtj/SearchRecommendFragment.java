/*
 * Shows a five-column grid of recommended songs on the search screen, with a loading state until
 * the recommendation request answers. newInstance stores the recommend type in the arguments.
 * onCreate injects the APIs, onCreateView builds the status view and binds the views, and
 * onActivityCreated wires the adapter, sets the title from the type and starts the fetch. Fetched
 * items live in mRmtjList, which the adapter holds by reference, so results reach the grid by
 * changing that list and notifying the adapter. Clicking a cell opens a song detail dialog as a
 * child fragment.
 */
package tv.telvador.ktv.search.rmtj;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gcssloop.statusview.MultipleStatusView;
import com.gcssloop.toast.ToastUtils;
import com.gcssloop.util.density.DensityUtils;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import tv.telvador.common.SpaceItemDecoration;
import tv.telvador.data.api.bean.VideoInfo;
import tv.telvador.data.api.recommend.RecommendAPI;
import tv.telvador.data.api.search.SearchAPI;
import tv.telvador.ktv.R;
import tv.telvador.ktv.search.search_result.SearchSongDetailFragment;

public class SearchRecommendFragment extends Fragment implements SearchRmtjAdapter.OnRmtjItemClickListener {

    private static final String TAG = "SearchRecommendFragment";
    /**
     * Argument key that newInstance writes and onActivityCreated reads back.
     */
    private static final String KEY_RECOMMEND_TYPE = "recommend_type";
    public static final int RECOMMEND_TYPE_HOT = 0;
    public static final int RECOMMEDN_TYPE_NO_RESULT = 1;

    @Inject
    SearchAPI mSearchAPI;

    @Inject
    RecommendAPI mRecommendAPI;

    @BindView(R.id.txt_list_header)
    TextView mTitle;

    @BindView(R.id.content_view)
    RecyclerView mContentView;

    private SearchRmtjAdapter mRmtjAdapter;
    private List<VideoInfo> mRmtjList = new ArrayList<>();
    /**
     * -1 matches neither RECOMMEND_TYPE_HOT nor RECOMMEDN_TYPE_NO_RESULT, so the first
     * setRecommendType call with either of those sets the title.
     */
    private int mRecommendType = -1;
    private MultipleStatusView mStatusView;

    public SearchRecommendFragment() {
    }

    public static SearchRecommendFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt(KEY_RECOMMEND_TYPE, type);
        SearchRecommendFragment fragment = new SearchRecommendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills mSearchAPI and mRecommendAPI before onActivityCreated starts the fetch that uses
        // mRecommendAPI.
        AndroidSupportInjection.inject(this);
    }

    private Unbinder mUnbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mStatusView = new MultipleStatusView(getContext()).setContentView(R.layout.fragment_search_recommend);

        // Binding happens while the content layout is the visible state, and the loading state
        // then stays until fetchRmtjInfo reaches either callback.
        mStatusView.showContent();
        mUnbinder = ButterKnife.bind(this, mStatusView);
        mStatusView.showLoading();
        return mStatusView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mContentView.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        mRmtjAdapter = new SearchRmtjAdapter(mRmtjList, this);
        mContentView.setAdapter(mRmtjAdapter);
        // Cell spacing of 4dp, converted to pixels for the screen density.
        mContentView.addItemDecoration(new SpaceItemDecoration(DensityUtils.dip2px(getContext(), 4.0f)));

        // A missing argument falls back to RECOMMEND_TYPE_HOT; this call sets mTitle, so it has to
        // come after binding in onCreateView.
        setRecommendType(getArguments().getInt(KEY_RECOMMEND_TYPE, RECOMMEND_TYPE_HOT));
        fetchRmtjInfo();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bindings made in onCreateView, so mTitle and mContentView must not be used
        // until the view is made again.
        mUnbinder.unbind();
    }

    /**
     * The header changes only when the type differs from the current one, and any value other than
     * RECOMMEND_TYPE_HOT gets the no-result title.
     */
    public void setRecommendType(int recommendType) {
        if (mRecommendType != recommendType) {
            mRecommendType = recommendType;
            if (mRecommendType == RECOMMEND_TYPE_HOT) {
                mTitle.setText(R.string.search_hot_recommend_title);
            } else {
                mTitle.setText(R.string.search_no_result_recommend_title);
            }
        }
    }


    /**
     * Both callbacks run on the main thread because they touch views, and each one ends by leaving
     * the loading state.
     */
    private void fetchRmtjInfo() {
        mRecommendAPI
                .getKtvSearchRecommendSongs()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<VideoInfo>>() {
                    @Override
                    public void accept(List<VideoInfo> videoInfos) throws Exception {
                        // Results replace the contents of the list the adapter shares, so
                        // notifyDataSetChanged is needed to refresh the grid.
                        mRmtjList.clear();
                        mRmtjList.addAll(videoInfos);
                        mRmtjAdapter.notifyDataSetChanged();
                        mStatusView.showContent();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the error is logged and the empty grid replaces the loading view.
                        Log.e(TAG, "getSearchRecommendVideos: ", throwable);
                        mStatusView.showContent();
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Appends to the shared list instead of replacing it, so 10 shown items plus 5 passed give 15
     * cells; the adapter must already exist from onActivityCreated.
     */
    public void setRmtjList(List<VideoInfo> rmtjList) {
        mRmtjList.addAll(rmtjList);
        mRmtjAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRmtjClick(VideoInfo info) {
        // A null item, or one without a uuid, gets a short toast instead of the detail dialog.
        if (info == null || info.getUuId() == null) {
            ToastUtils.showShort(getContext(), "网络出错了, 请稍后再试！");
        } else {
            SearchSongDetailFragment songDetailFragment = SearchSongDetailFragment.newInstance();
            songDetailFragment.setSongInfo(info);
            // The child fragment manager makes the dialog belong to this fragment.
            songDetailFragment.show(getChildFragmentManager(), "SearchSongDetailFragment");
        }
    }
}
