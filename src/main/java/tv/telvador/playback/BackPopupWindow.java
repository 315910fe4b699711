/*
 * Full-screen popup with a horizontal row of recommended videos and two buttons. One button closes
 * the popup and finishes the host Activity; the other only closes the popup. The popup owns
 * mVideoList and hands the same list to its RecommendAdapter, so setVideoList fills the row by
 * adding to that list and notifying the adapter. Item clicks go to whatever callback setCallback
 * passes on.
 */
package tv.telvador.playback;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import tv.telvador.data.api.bean.VideoInfo;

public class BackPopupWindow extends PopupWindow{

    private View mPopView;
    private Button mCOBtn;
    private Button mOutOfBtn;
    private RecyclerView mRecyclerView;
    /**
     * Created in initPopWindow during construction, so setVideoList and setCallback can use it at
     * any time after the constructor returns.
     */
    RecommendAdapter mAdapter;
    TextView mTitleView;
    private List<VideoInfo> mVideoList = new ArrayList<>();

    public BackPopupWindow(Activity context, int signNumber) {
        super(context);
        initPopWindow(context, signNumber);
    }

    /**
     * Items are appended, not replaced: two calls with three videos each leave six in the row.
     */
    public void setVideoList(List<VideoInfo> videoList) {
        mTitleView.setVisibility(View.VISIBLE);
        mVideoList.addAll(videoList);
        mAdapter.notifyDataSetChanged();
    }

    public void setCallback(RecommendAdapter.PopItemClickCallback callback) {
        mAdapter.setCallback(callback);
    }

    private void initPopWindow(final Activity context, int signNumber) {
        LayoutInflater inflater = LayoutInflater.from(context);
        mPopView = inflater.inflate(R.layout.playback_popupwindow, null);
        setContentView(mPopView);
        setFocusable(true);      //必须要让popwindow获得焦点否则无法操作里面的内容
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Color 0 is fully transparent, so the popup adds no visible backdrop of its own.
        setBackgroundDrawable(new ColorDrawable(0));

        mTitleView = (TextView) mPopView.findViewById(R.id.popupwindow_titlle);
        // Only signNumber 1 picks the first title; 0, 2 or any other value gives the second.
        if (signNumber == 1){
            mTitleView.setText("猜你喜欢");
        } else {
            mTitleView.setText("大家都在看");
        }

        mRecyclerView = (RecyclerView) mPopView.findViewById(R.id.recommend_rlview);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(context);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mAdapter = new RecommendAdapter(mVideoList);
        mRecyclerView.setAdapter(mAdapter);

        mOutOfBtn = (Button) mPopView.findViewById(R.id.outof_btn);
        mCOBtn = (Button) mPopView.findViewById(R.id.carry_over_btn);
        //一进popwindow就让btn获得得焦点
        mOutOfBtn.requestFocus();

        mOutOfBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // finish is called on the Activity passed to the constructor, which closes the
                // screen behind the popup.
                context.finish();
            }
        });

        mCOBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
