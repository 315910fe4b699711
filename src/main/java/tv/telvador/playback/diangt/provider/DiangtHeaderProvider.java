/*
 * Binds the header item of a multi-type list. It loads the item_diangt_head layout, finds the
 * keyboard view in it and forwards that keyboard's content-changed and key-selected events to the
 * listener given at construction; the HeaderInfo bean itself is never read.
 */
package tv.telvador.playback.diangt.provider;

import android.content.Context;
import android.support.annotation.NonNull;

import com.gcssloop.mckeyboard.McKeyboard;
import com.gcssloop.recyclerview.adapter.base.RecyclerViewHolder;
import com.gcssloop.recyclerview.adapter.multitype.BaseViewProvider;

import tv.telvador.playback.R;
import tv.telvador.playback.diangt.provider.bean.HeaderInfo;

public class DiangtHeaderProvider extends BaseViewProvider<HeaderInfo> {
    private McKeyboard mKeyboard;
    private OnSearchKeyChangeListener mOnSearchKeyChangeListener;

    public DiangtHeaderProvider(@NonNull Context context, OnSearchKeyChangeListener onSearchKeyChangeListener) {
        super(context, R.layout.item_diangt_head);
        mOnSearchKeyChangeListener = onSearchKeyChangeListener;
    }

    @Override
    public void onBindView(RecyclerViewHolder holder, final HeaderInfo bean) {
        // Each bind looks the keyboard up again and overwrites mKeyboard, so the field refers to
        // the most recently bound header view, and each bind replaces that keyboard's listener.
        mKeyboard = (McKeyboard) holder.itemView.findViewById(R.id.view_t9_keyboard);
        mKeyboard.setListener(new McKeyboard.Listener() {
            @Override
            public void onContentChanged(String text) {
               mOnSearchKeyChangeListener.onKeyChange(text);
            }

            @Override
            public void onKeySelected(String text) {
                mOnSearchKeyChangeListener.onKeySelected(text);
            }
        });
    }

    /**
     * The owner implements both methods; each one receives the text string reported by the
     * matching keyboard callback.
     */
    public interface OnSearchKeyChangeListener {
        void onKeyChange(String queryKey);
        void onKeySelected(String queryKey);
    }
}
