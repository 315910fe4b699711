/*
 * Binds the title row of the Rmtj section and lets the owner switch it between display states
 * through setNoResultTip. onBindView only caches the tip text view and the title image; it sets no
 * visibility itself.
 */
package tv.telvador.playback.diangt.provider;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gcssloop.recyclerview.adapter.base.RecyclerViewHolder;
import com.gcssloop.recyclerview.adapter.multitype.BaseViewProvider;

import tv.telvador.playback.R;
import tv.telvador.playback.diangt.provider.bean.RmtjTitleInfo;

public class DiangtRmtjTitleProvider extends BaseViewProvider<RmtjTitleInfo> {
    private TextView mNoResultTip;
    private ImageView mRmtjTitle;

    public DiangtRmtjTitleProvider(@NonNull Context context) {
        super(context, R.layout.item_diangt_rmtj_title);
    }

    @Override
    public void onBindView(RecyclerViewHolder holder, RmtjTitleInfo bean) {
        mNoResultTip = holder.get(R.id.txt_diangt_noresult_tip);
        mRmtjTitle = holder.get(R.id.img_item_diangt_rmtj_title);
    }

    /**
     * Call this only after onBindView has stored the two views. 0 hides both, 1 shows only the
     * title image, and 2 shows only the tip with its no-result text. Any other value leaves
     * visibility unchanged.
     */
    public void setNoResultTip(int tipType) {
        switch (tipType) {
            case 0:
                mNoResultTip.setVisibility(View.GONE);
                mRmtjTitle.setVisibility(View.GONE);
                break;
            case 1:
                mRmtjTitle.setVisibility(View.VISIBLE);
                mNoResultTip.setVisibility(View.GONE);
                break;
            case 2:
                mRmtjTitle.setVisibility(View.GONE);
                mNoResultTip.setVisibility(View.VISIBLE);
                mNoResultTip.setText("无搜索结果，您可能喜欢");
                break;
        }
    }
}
