/*
 * Shows singers as item_search_singer rows, each with a head image and a name. Each bind fills the
 * views and forwards clicks on the cover wrapper to the listener given at construction. On focus
 * it scales the wrapper to 110%, turns the name fully opaque and slides it down 10 px over 300 ms,
 * and it reverses all of this when focus leaves. Item ids are the row positions.
 */
package tv.telvador.ktv.search.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gcssloop.recyclerview.adapter.base.RecyclerViewHolder;
import com.gcssloop.recyclerview.adapter.singletype.SingleTypeAdapter;

import tv.telvador.data.api.bean.main.SingerBriefInfo;
import tv.telvador.ktv.R;

public class SingerAdapter extends SingleTypeAdapter<SingerBriefInfo> {

    //歌手点击监听器
    SingerClickListener mSingerClickListener = null;

    public SingerAdapter(@NonNull Context context, SingerClickListener singerClickListener) {
        super(context, R.layout.item_search_singer);
        mSingerClickListener = singerClickListener;
    }

    @Override
    public void convert(int position, RecyclerViewHolder holder, final SingerBriefInfo bean) {
        final View coverWrap = holder.get(R.id.singer_cover_wrap);
        final SimpleDraweeView cover = holder.get(R.id.singer_cover);
        final TextView name = holder.get(R.id.singer_name);

        // Views are looked up before this check, but nothing is set on a null bean. A recycled row
        // then keeps the previous singer's image, name and handlers.
        if (bean == null)
            return;

        cover.setImageURI(bean.getHeadPath());
        name.setText(bean.getName());
        coverWrap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSingerClickListener != null) {
                    mSingerClickListener.onSingerClicked(bean);
                }
            }
        });

        //设置歌手选中状态及动画
        coverWrap.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // 1.1 is a 110% scale, and the other branch returns it to 100% in the same 300
                    // ms.
                    coverWrap.animate().scaleX((float) 1.1).scaleY((float)1.1).setDuration(300).start();
                    // Opaque white when focused; the unfocused colour 0xaaffffff is the same white
                    // with alpha 0xaa, about 67% opacity.
                    name.setTextColor(0xffffffff);
                    name.setSelected(true);
                    // The offset is 10 raw pixels, not converted from dp.
                    name.animate().translationY(10).setDuration(300).start();
                } else {
                    coverWrap.animate().scaleX((float) 1.0).scaleY((float)1.0).setDuration(300).start();
                    name.setTextColor(0xaaffffff);
                    name.setSelected(false);
                    name.animate().translationY(0).setDuration(300).start();
                }
            }
        });
    }

    /**
     * The id equals the position, so it names a slot in the list rather than a particular singer.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public interface SingerClickListener {
        void onSingerClicked(SingerBriefInfo singer);
    }
}
