/*
 * Lists a box's videos as ranked rows in a vertical RecyclerView, each row showing the name, the
 * artist and a rank marker. setColumnBoxInfo stores the video list and the box's user, module and
 * location IDs in fields, then replaces the adapter's data. The adapter's convert binds each row
 * and installs a click listener that reads those fields and opens playback through
 * ColumnBoxUtils.onClickVideoInfo. The click looks up the video in mVideoInfos by row index, so
 * that list and the adapter's data must hold the same items in the same order.
 */
package tv.telvador.main.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.gcssloop.logger.Logger;
import com.gcssloop.recyclerview.adapter.base.RecyclerViewHolder;
import com.gcssloop.recyclerview.adapter.singletype.SingleTypeAdapter;

import java.util.List;

import tv.telvador.common.widget.TVRecyclerView;
import tv.telvador.data.api.bean.VideoInfo;
import tv.telvador.data.api.bean.main.ColumnBoxInfo;
import tv.telvador.main.R;

/**
 * 视频类型的盒子
 */
public class ColumnBoxView5 extends TVRecyclerView implements ColumnBoxView
        {

    SingleTypeAdapter<VideoInfo> mAdapter;

    List<VideoInfo> mVideoInfos;

    private String mMediaId = "";
    /**
     * These IDs start as empty strings until setColumnBoxInfo copies in the box's values.
     */
    private String userId = "";
    private String locationId = "";
    private String moduleId = "";

    public ColumnBoxView5(Context context) {
        super(context);
        initRecycleView(context);
    }

    public ColumnBoxView5(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initRecycleView(context);
    }

    public ColumnBoxView5(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initRecycleView(context);
    }

    private void initRecycleView(Context context) {
        Logger.i("initRecycleView");
        mAdapter = new SingleTypeAdapter<VideoInfo>(context, R.layout.item_hot_list) {
            @Override
            public void convert(int i, RecyclerViewHolder viewHolder, VideoInfo videoInfo) {
                SimpleDraweeView previewView = viewHolder.get(R.id.preview_playing);
                ImageView rankingView = viewHolder.get(R.id.ranking);
                TextView orderView = viewHolder.get(R.id.order);
                TextView nameView = viewHolder.get(R.id.txt_name);
                TextView artistIdView = viewHolder.get(R.id.artist_name);
                artistIdView.setText(videoInfo.getArtistName());
                // The first three rows show a rank image and hide the number. Each branch sets
                // both visibilities because recycled row views may still carry the other state.
                // Row index 3, for example, shows the text 4.
                if (i < 3) {
                    rankingView.setVisibility(View.VISIBLE);
                    orderView.setVisibility(View.GONE);
                    switch (i) {
                        case 0:
                            Glide.with(context)
                                    .load(R.drawable.ranking1)
                                    .into(rankingView);
                            break;
                        case 1:
                            Glide.with(context)
                                    .load(R.drawable.ranking2)
                                    .into(rankingView);
                            break;
                        case 2:
                            Glide.with(context)
                                    .load(R.drawable.ranking3)
                                    .into(rankingView);
                            break;
                    }

                } else {
                    rankingView.setVisibility(View.GONE);
                    orderView.setVisibility(View.VISIBLE);
                    orderView.setText(i + 1 + "");
                }

                viewHolder.itemView.setOnClickListener((clickView) -> {
                    // The video is read from mVideoInfos when the row is clicked, using the index
                    // captured when the row was bound.
                    VideoInfo videoInfo1 = mVideoInfos.get(i);
                    mMediaId = videoInfo1.getUuId();
                    ColumnBoxUtils.onClickVideoInfo(videoInfo1, userId, moduleId, locationId);
                });

                nameView.setCompoundDrawablePadding(10);
                nameView.setText(videoInfo.getName());

                // Gaining focus on the row selects the name view, and losing focus clears the
                // selection.
                viewHolder.getRootView().setOnFocusChangeListener((View v, boolean hasFocus) -> {
                    if (hasFocus) {
                        nameView.setSelected(true);
                    } else {
                        nameView.setSelected(false);
                    }
                });
            }
        };

        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(mAdapter);
        // With no item animator, replacing the data updates the rows without change animations.
        setItemAnimator(null);
    }


    @Override
    public void setColumnBoxInfo(ColumnBoxInfo columnBoxInfo) {
        mVideoInfos = columnBoxInfo.getVideoPlayInfos();
        userId = columnBoxInfo.getUserId();
        locationId = columnBoxInfo.getLocationId();
        moduleId = columnBoxInfo.getModuleId();
        // Clearing before adding replaces the previous box's videos instead of appending to them.
        mAdapter.clearDatas();
        mAdapter.addDatas(mVideoInfos);
    }
}
