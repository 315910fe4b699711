/*
 * Implements one fan avatar slot. Every constructor inflates the item layout into this frame and
 * starts the slot invisible; setFansInfo either loads the profile image and shows the slot, or
 * hides it again when given null.
 */
package tv.telvador.phone.works_play.fans;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import tv.telvador.data.api.bean.phone.FansInfo;
import tv.telvador.phone.R;

public class FansView extends FrameLayout {

    SimpleDraweeView mHeadPath;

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

        mHeadPath = findViewById(R.id.sdv_head_path);

        // Starts hidden, so a slot shows nothing until setFansInfo gives it data.
        setVisibility(INVISIBLE);
    }

    public void setFansInfo(FansInfo fansInfo) {
        if (fansInfo == null) {
            // INVISIBLE rather than GONE keeps the slot's space, so the remaining avatars stay in
            // their positions.
            setVisibility(INVISIBLE);
        } else {
            mHeadPath.setImageURI(fansInfo.getProfilePath());
            setVisibility(VISIBLE);
        }
    }
}
