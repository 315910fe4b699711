/*
 * Shows one gift entry inside a RelativeLayout: the sender's avatar, nickname and a gift line.
 * Every constructor inflates the same child layout, and setWorksGiftInfo either fills in and shows
 * the entry or hides it.
 */
package tv.telvador.phone.works_play.works_gift;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import tv.telvador.data.api.bean.phone.WorksGiftInfo;
import tv.telvador.phone.R;

public class WorksGiftView extends RelativeLayout {

    SimpleDraweeView mHeadPathView;
    TextView mNickNameView;
    TextView mGiftInfoView;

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
     * Inflating with this as root attaches the layout's views, so the findViewById calls below can
     * find them. The view starts INVISIBLE until data arrives.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.item_works_gift, this, true);
        mHeadPathView = (SimpleDraweeView) findViewById(R.id.sdv_head_path);
        mNickNameView = (TextView) findViewById(R.id.txt_nick_name);
        mGiftInfoView = (TextView) findViewById(R.id.txt_gift_info);
        setVisibility(INVISIBLE);
    }

    public void setWorksGiftInfo(WorksGiftInfo worksGiftInfo, String worksName) {
        // INVISIBLE rather than GONE keeps the slot's space in the parent layout.
        if (worksGiftInfo == null) {
            setVisibility(INVISIBLE);
            return;
        }
        mHeadPathView.setImageURI(worksGiftInfo.getImageUrl());
        mNickNameView.setText(worksGiftInfo.getNickName());
        // For gift name Rose and amount 3, the line reads "送了 Rose (x3)".
        mGiftInfoView.setText("送了 " + worksGiftInfo.getGiftName() + " (x" + worksGiftInfo.getAmount() + ")");
        setVisibility(VISIBLE);
    }

}
