package tv.telvador.ktv.songlist;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import tv.telvador.data.api.bean.songlist.UserSongSheetInfo;
import tv.telvador.ktv.R;

/**
 * Shows user song sheets as focusable cards with a cover and a name, and reports the chosen sheet
 * through OnSongListCallback. onBindViewHolder gives each position's entry to its ViewHolder,
 * which keeps it so a click returns the sheet that holder shows.
 */
public class SongListAdapter extends RecyclerView.Adapter<SongListAdapter.ViewHolder> {

    /**
     * Kept as the list passed in, so changing it elsewhere needs a matching notify call on this
     * adapter before the RecyclerView shows the change.
     */
    List<UserSongSheetInfo> mSheetInfos;
    OnSongListCallback mItemCallback;

    public SongListAdapter(@NonNull List<UserSongSheetInfo> sheetInfos, @NonNull OnSongListCallback callback) {
        mSheetInfos = sheetInfos;
        mItemCallback = callback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_songlist, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        viewHolder.bindView(mSheetInfos.get(position));
    }

    @Override
    public int getItemCount() {
        return mSheetInfos.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        UserSongSheetInfo mSheetInfo;
        SimpleDraweeView mListImage;
        TextView mListName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mListImage = (SimpleDraweeView) itemView.findViewById(R.id.sdv_list_cover);
            mListName = (TextView) itemView.findViewById(R.id.sdv_list_name);
            itemView.setOnClickListener(this);
            // Scales the item up by 8% while it holds focus and back to 1 when focus leaves,
            // marking the current item during focus navigation.
            itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        view.animate().scaleX(1.08f).scaleY(1.08f).start();
                    } else {
                        view.animate().scaleX(1).scaleY(1).start();
                    }
                }
            });
        }

        @Override
        public void onClick(View v) {
            // Sends the sheet stored by the latest bindView; holders are rebound while scrolling,
            // so this is the item the holder now displays.
            SongListAdapter.this.mItemCallback.onListClick(mSheetInfo);
        }

        void bindView(UserSongSheetInfo sheetInfo) {
            mSheetInfo = sheetInfo;
            mListImage.setImageURI(mSheetInfo.getCoverPath());
            mListName.setText(mSheetInfo.getName());
        }
    }

    public interface OnSongListCallback {

        void onListClick(UserSongSheetInfo sheetInfo);
    }
}
