/*
 * Shows one titled column as a vertical layout: a title TextView from layout_column_item and,
 * inserted at child index 1, a grid chosen by the item's layout id (1 to 14) with up to eight
 * ColumnBoxView slots. setColumnItemInfo is the single entry point. It sets or hides the title,
 * resolves the user id, inflates or swaps the grid only when the layout id changes, and then gives
 * each present box its ColumnBoxInfo. The box array is refilled on every inflation, so it reflects
 * the grid that is currently attached.
 */
package tv.telvador.main.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import tv.telvador.data.api.bean.main.ColumnBoxInfo;
import tv.telvador.data.api.bean.main.ColumnItemInfo;
import tv.telvador.data.utils.DeviceUtils;
import tv.telvador.data.utils.ValidatorUtils;
import tv.telvador.main.R;

public class ColumnItemView extends LinearLayout {

    ColumnItemInfo mColumnItemInfo;
    TextView mTitle;
    /**
     * Slots 0..7 match ids column_box_1..column_box_8. A slot is null when the current grid has no
     * view with that id, and bindViewInfo skips such slots.
     */
    ColumnBoxView[] mColumnBoxViews;
    /**
     * Read once in init and used as the fallback user id when an item has none.
     */
    String deviceId;
    String userId;

    public ColumnItemView(Context context) {
        super(context);
        mColumnBoxViews = new ColumnBoxView[8];
        init(context);
    }

    public ColumnItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mColumnBoxViews = new ColumnBoxView[8];
        init(context);
    }

    public ColumnItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mColumnBoxViews = new ColumnBoxView[8];
        init(context);
    }

    private void init(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        setClipChildren(false);
        setClipToPadding(false);
        // The grid is later inserted at index 1, directly after this layout's first child, and
        // setColumnItemInfo relies on that position when it removes the old grid.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_column_item, this);
        mTitle = (TextView) findViewById(R.id.txt_title);

        deviceId = DeviceUtils.getDeviceId(context);

    }

    public void setColumnItemInfo(ColumnItemInfo columnItemInfo) {

        if(ValidatorUtils.isValid(columnItemInfo.getName())){
            mTitle.setText(columnItemInfo.getName());
            mTitle.setVisibility(View.VISIBLE);
        }else{
            mTitle.setVisibility(View.GONE);
        }

        // Every box gets the same user id: the item's own id when ValidatorUtils accepts it,
        // otherwise this device's id.
        if(ValidatorUtils.isValid(columnItemInfo.getUserId())){
            userId = columnItemInfo.getUserId();
        }else {
            userId = deviceId;
        }
        // The first call inflates a grid, and later calls rebuild it only when the layout id
        // differs. For example, going from layout 3 to 5 removes the child at index 1 and inflates
        // layout_column_item_5, while going from 3 to 3 just rebinds the existing boxes.
        if (mColumnItemInfo != null) {
            if (mColumnItemInfo.getLayoutId() != columnItemInfo.getLayoutId()) {
                removeViewAt(1);
                inflateChildView(columnItemInfo.getLayoutId());
                bindViewInfo(columnItemInfo.getColumnBoxInfos());
            } else {
                bindViewInfo(columnItemInfo.getColumnBoxInfos());
            }
        } else {
            inflateChildView(columnItemInfo.getLayoutId());
            bindViewInfo(columnItemInfo.getColumnBoxInfos());

        }
        // Stored after binding so the next call can compare layout ids.
        mColumnItemInfo = columnItemInfo;
    }

    private void inflateChildView(int layoutId) {

        // attachToRoot is false so the grid can be inserted at a chosen index instead of being
        // appended.
        View childView = LayoutInflater.from(getContext()).inflate(getLayoutResId(layoutId), this, false);
        addView(childView, 1);

        // findViewById searches the whole attached subtree, so a slot becomes null when the new
        // grid lacks that box, which drops any box left from the removed grid.
        mColumnBoxViews[0] = (ColumnBoxView) findViewById(R.id.column_box_1);
        mColumnBoxViews[1] = (ColumnBoxView) findViewById(R.id.column_box_2);
        mColumnBoxViews[2] = (ColumnBoxView) findViewById(R.id.column_box_3);
        mColumnBoxViews[3] = (ColumnBoxView) findViewById(R.id.column_box_4);
        mColumnBoxViews[4] = (ColumnBoxView) findViewById(R.id.column_box_5);
        mColumnBoxViews[5] = (ColumnBoxView) findViewById(R.id.column_box_6);
        mColumnBoxViews[6] = (ColumnBoxView) findViewById(R.id.column_box_7);
        mColumnBoxViews[7] = (ColumnBoxView) findViewById(R.id.column_box_8);
    }

    /**
     * Binding is by position: box i gets list entry i. The list must therefore reach the highest
     * non-null slot, or get throws IndexOutOfBoundsException. Each bound entry is changed in place
     * to carry the resolved userId before the box receives it.
     */
    private void bindViewInfo(List<ColumnBoxInfo> columnBoxInfos) {

        for (int i = 0; i < mColumnBoxViews.length; i++) {
            if (mColumnBoxViews[i] != null) {
                ColumnBoxInfo info = columnBoxInfos.get(i);
                info.setUserId(userId);
                mColumnBoxViews[i].setColumnBoxInfo(info);
            }
        }

    }

    /**
     * Maps the layout id to a grid resource. Any value outside 1..14 throws, which aborts
     * setColumnItemInfo after the title and user id are set and before mColumnItemInfo is updated.
     */
    private int getLayoutResId(int layoutId) {
        switch (layoutId) {
            case 1:
                return R.layout.layout_column_item_1;
            case 2:
                return R.layout.layout_column_item_2;
            case 3:
                return R.layout.layout_column_item_3;
            case 4:
                return R.layout.layout_column_item_4;
            case 5:
                return R.layout.layout_column_item_5;
            case 6:
                return R.layout.layout_column_item_6;
            case 7:
                return R.layout.layout_column_item_7;
            case 8:
                return R.layout.layout_column_item_8;
            case 9:
                return R.layout.layout_column_item_9;
            case 10:
                return R.layout.layout_column_item_10;
            case 11:
                return R.layout.layout_column_item_11;
            case 12:
                return R.layout.layout_column_item_12;
            case 13:
                return R.layout.layout_item_column_13;
            case 14:
                return R.layout.layout_column_item_14;
            default:
                throw new IllegalArgumentException("layout id must in 1 to 14");
        }
    }

}
