/*
 * Abstract RecyclerView adapter that makes a list wrap around without end. A non-empty list
 * reports Integer.MAX_VALUE items, and each position maps back to a data item by modulo.
 * Subclasses fill each row in convert, which receives both the raw position and the wrapped item.
 */
package tv.telvador.playback.playlist;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gcssloop.logger.Logger;
import com.gcssloop.recyclerview.adapter.base.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class CirclePreviewAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {
    private static final String TAG = "CirclePreviewAdapter";
    protected Context mContext;//上下文环境
    private List<T> mDatas = new ArrayList<>();//数据源
    private LayoutInflater mInflater;
    private int mLayoutId; //布局ID

    public CirclePreviewAdapter(@NonNull Context context, @LayoutRes int itemLayoutId) {
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.mLayoutId = itemLayoutId;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // If inflation throws, the stack trace is printed and a holder is still built around a
        // null view.
        View view = null;
        try {
            view = mInflater.inflate(mLayoutId, parent, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new RecyclerViewHolder(view);
    }

    /**
     * 数据绑定
     */
    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        if (mDatas == null || mDatas.size() == 0) {
            return;
        }
        // Wraps the position onto the data; with 3 items, position 7 gives 7 % 3 = 1, the second
        // item.
        convert(position, holder, mDatas.get(position % mDatas.size()));
    }


    /**
     * 数据总数
     */
    @Override
    public int getItemCount() {
        if (mDatas == null || mDatas.size() == 0) {
            return 0;
        }
        // Any non-empty list reports the largest int, so scrolling seems endless; an empty list
        // reports 0, and binding is skipped.
        return Integer.MAX_VALUE;
    }

    public abstract void convert(int position, RecyclerViewHolder holder, T itemData);

    public void addDatas(List<T> datas) { //追加数据
        Logger.i(TAG, "addDatas:" + datas.size());
        // Appends to the existing items rather than replacing them, then refreshes every row.
        this.mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    public List<T> getDatas() { //返回当前数据
        // Returns the live list held by the adapter, so changes made through it show only after a
        // notify call.
        return this.mDatas;
    }

    public void clearDatas() { //清理所有数据
        this.mDatas.clear();
        notifyDataSetChanged();
    }
}
