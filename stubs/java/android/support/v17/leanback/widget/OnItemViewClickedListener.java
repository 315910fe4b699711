// Stand-in for leanback-v17's OnItemViewClickedListener (Google's repository only, not Maven
// Central). Rows are not part of this stand-in, so the row holder and row are plain objects.
package android.support.v17.leanback.widget;

public interface OnItemViewClickedListener {
    void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item, Object rowViewHolder, Object row);
}
