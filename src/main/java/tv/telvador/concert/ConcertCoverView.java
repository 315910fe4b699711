/*
 * A focusable, clickable frame that shows one concert cover image with a label marking its place
 * in a group. It inflates its own layout and binds its two child views. It stays invisible until
 * showCover gets a position no greater than the total.
 */
package tv.telvador.concert;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import tv.telvador.main.R;

public class ConcertCoverView extends FrameLayout {

    @BindView(R.id.img_cover)
    SimpleDraweeView mCover;
    @BindView(R.id.img_label)
    ImageView mLabel;

    public ConcertCoverView(Context context) {
        super(context);
        init();
    }

    public ConcertCoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ConcertCoverView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * All three constructors end here. Inflating before ButterKnife.bind is required, because
     * binding looks up img_cover and img_label among the inflated children.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_concert, this);
        ButterKnife.bind(this);
        setBackgroundResource(R.drawable.bgs_common_cursor);
        setFocusable(true);
        setClickable(true);
        // Starts hidden so an unfilled slot shows nothing, even though it can take focus.
        setVisibility(INVISIBLE);
    }

    /**
     * The image URL is always set first, even when the view ends up hidden. Traces: 1 of 1 gives
     * no label; 1 of 3 gives top; 2 of 2 gives bottom; 2 of 3 gives middle; 3 of 3 gives bottom; 4
     * of 5 gives no label. A no of 0 or below passes the check and reaches default, so the view
     * shows with no label. A no above total hides the view.
     */
    public void showCover(String url, int no, int total) {
        mCover.setImageURI(url);
        if (no <= total) {
            switch (no) {
                case 1:
                    if (total == 1) {
                        mLabel.setImageDrawable(null);
                    } else {
                        mLabel.setImageResource(R.drawable.ic_concert_label_top);
                    }
                    break;
                case 2:
                    if (total == 2) {
                        mLabel.setImageResource(R.drawable.ic_concert_label_bottom);
                    } else {
                        mLabel.setImageResource(R.drawable.ic_concert_label_middle);
                    }
                    break;
                case 3:
                    mLabel.setImageResource(R.drawable.ic_concert_label_bottom);
                    break;
                default:
                    mLabel.setImageDrawable(null);
                    break;
            }
            setVisibility(VISIBLE);
        } else {
            setVisibility(INVISIBLE);
        }
    }

}
