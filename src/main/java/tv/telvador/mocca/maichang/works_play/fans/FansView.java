/*
 * A fan card that inflates two layouts into one FrameLayout and starts hidden. setFansInfo fills
 * the avatar and name from the second layout, and setFansInfoList fills the avatar, name and level
 * from the first. Either method shows the card, and a null FansInfo hides it.
 */
package tv.telvador.mocca.maichang.works_play.fans;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import tv.telvador.data.api.bean.phone.FansInfo;
import tv.telvador.mocca.R;

public class FansView extends FrameLayout {

    SimpleDraweeView mFansPath,mHeadPath;
    TextView mName,mFansName,mFansGrade,mSerial;

    public FansView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public FansView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FansView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.item_fans, this, true);
        mFansPath = findViewById(R.id.sdv_fans_path);
        mFansName = findViewById(R.id.txt_fans_name);
        mFansGrade = findViewById(R.id.txt_fans_grade);
        mSerial = findViewById(R.id.txt_fans_serial);

        LayoutInflater.from(context).inflate(R.layout.item_fans2, this, true);
        mHeadPath = findViewById(R.id.sdv_head_path);
        mName = findViewById(R.id.sdv_name);

        // Stays invisible until a setter receives a non-null FansInfo.
        setVisibility(View.INVISIBLE);
    }

    public void setFansInfo(FansInfo fansInfo){
        if (fansInfo == null) {
            setVisibility(View.INVISIBLE);
        } else {
            // An empty profile path leaves the avatar as it was, so a padded placeholder entry
            // loads no image.
            if (!"".equals(fansInfo.getProfilePath())) {
                mHeadPath.setImageURI(fansInfo.getProfilePath());
            }
            mName.setText(fansInfo.getNickname());
            setVisibility(View.VISIBLE);
        }
    }

    public void setFansInfoList(FansInfo fansInfo){
        if (fansInfo == null) {
            setVisibility(View.INVISIBLE);
        } else {
            if (!"".equals(fansInfo.getProfilePath())) {
                mFansPath.setImageURI(fansInfo.getProfilePath());
            }
            mFansName.setText(fansInfo.getNickname());
            // The level text is "LV" followed by the getSex value; for example, "0" gives "LV0".
            String level = "LV"+fansInfo.getSex();
            mFansGrade.setText(level);
            setVisibility(View.VISIBLE);
        }
    }
}
