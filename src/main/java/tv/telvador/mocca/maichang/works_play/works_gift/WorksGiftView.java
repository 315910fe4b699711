/*
 * Compound view that shows one gift record, using the same item_works_gift layout as the adapter
 * rows, inflated into itself. It starts INVISIBLE and becomes visible only when setWorksGiftInfo
 * gets a non-null record; a null record hides it again. A record whose yyId equals "000000" shows
 * fixed texts saying the work has no gift yet, in place of the giver and gift.
 */
package tv.telvador.mocca.maichang.works_play.works_gift;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import tv.telvador.data.api.bean.phone.WorksGiftInfo;
import tv.telvador.mocca.R;

public class WorksGiftView extends RelativeLayout {
    SimpleDraweeView mHeadPathView;
    TextView mNickNameView;
    TextView mGiftInfoView;
    TextView mGiftNum;
    SimpleDraweeView mSdvGift;

    public WorksGiftView(Context context) {
        super(context);
        init(context);
    }

    public WorksGiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WorksGiftView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * All three constructors end here, so each one inflates the layout with attachToRoot true and
     * caches the child views the same way.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.item_works_gift, this, true);
        mHeadPathView = (SimpleDraweeView) findViewById(R.id.sdv_head_path);
        mNickNameView = (TextView) findViewById(R.id.txt_nick_name);
        mGiftInfoView = (TextView) findViewById(R.id.txt_gift_info);
        mGiftNum = (TextView) findViewById(R.id.txt_gift_num);
        mSdvGift = (SimpleDraweeView) findViewById(R.id.sdv_gift);
        // The view stays hidden until a record arrives, so an unfilled row never shows.
        setVisibility(View.INVISIBLE);
    }

    public void setWorksGiftInfo(WorksGiftInfo info) {
        if (info == null) {
            setVisibility(View.INVISIBLE);
        } else {
            if ("000000".equals(info.getYyId())) {
                // This branch sets only the two text views. The avatar, gift image and count keep
                // whatever an earlier record set.
                mNickNameView.setText("此作品还未收到赞赏礼物");
                mGiftInfoView.setText("快来送TA礼物吧");
            } else {
                mHeadPathView.setImageURI(info.getImageUrl());
                mNickNameView.setText(info.getNickName());

                String txt = "送了 " + info.getGiftName() + " (x" + info.getAmount() + ")";
                mGiftInfoView.setText(txt);
                mSdvGift.setImageURI(info.getGiftUrl());
                txt = "x" + info.getAmount();
                mGiftNum.setText(txt);
            }
            setVisibility(View.VISIBLE);
        }
    }
}
