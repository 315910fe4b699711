/*
 * Lays out a page's tiles as one header row inside a DeployLayout, placing each tile at the left,
 * top, width and height its LocationInfos carries. onViewHolderIsCreated must run before
 * onBindView, because binding stores the page name and tile list in fields and hands DeployLayout
 * an adapter that reads those fields whenever it asks for a view or a position. On a page named by
 * the literal in getView, a tile at the origin becomes a video preview whose SurfaceView, cover
 * and play button are kept in fields for the focus, pause and preview-listener methods. Clicks on
 * any tile go through a position tag back to its LocationInfos and on to the click listener.
 */
package tv.telvador.main.provider;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.gcssloop.logger.Logger;
import com.gcssloop.recyclerview.adapter.base.RecyclerViewHolder;
import com.gcssloop.recyclerview.adapter.multitype.BaseViewProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import tv.telvador.common.widget.DeployLayout;
import tv.telvador.common.widget.TvSimpleDraweeView;
import tv.telvador.data.api.main.bean.LocationInfos;
import tv.telvador.data.api.main.bean.PageInfos;
import tv.telvador.main.R;

public class HeaderDeployProvider extends BaseViewProvider<PageInfos>
        implements View.OnClickListener,
        View.OnFocusChangeListener {

    private OnDeployItemClickListener mListener;
    private DeployLayout mDeployLayout;
    private SimpleDraweeView mCover;
    private ImageView mPlayButton;
    /**
     * Starts empty rather than null and is only ever replaced by a non-null list, so the adapter
     * callbacks read it without a null check.
     */
    private List<LocationInfos> mLocationInfoList = new ArrayList<>();
    /**
     * This field, warp, mLocationInfos, mCover and mPlayButton are set only when getView builds a
     * preview tile, and a later preview replaces them.
     */
    private SurfaceView mVideoView;
    private View warp;
    private LocationInfos mLocationInfos;
    /**
     * -1 means no upward focus target was given; the first two constructors leave it so.
     */
    private int nextFocusUpId = -1;
    private String mPageName;

    /**
     * Without a listener, clicks are ignored until setListener is called.
     */
    public HeaderDeployProvider(@NonNull Context context) {
        super(context, R.layout.header_deploy);
    }

    public HeaderDeployProvider(@NonNull Context context, OnDeployItemClickListener listener) {
        super(context, R.layout.header_deploy);
        mListener = listener;
    }

    public HeaderDeployProvider(@NonNull Context context, OnDeployItemClickListener listener, int nextFocusUpId) {
        super(context, R.layout.header_deploy);
        this.nextFocusUpId = nextFocusUpId;
        this.mListener = listener;
    }

    @Override
    public void onViewHolderIsCreated(RecyclerViewHolder holder) {
        // Cached once per holder; bindViews sets its adapter on this layout, so it has to be set
        // before any bind.
        mDeployLayout = holder.get(R.id.deploy_layout);
    }

    @Override
    public void onBindView(RecyclerViewHolder holder, final PageInfos bean) {
        // getView reads the name later to decide which tile becomes a preview, so it is stored
        // before the list is bound.
        mPageName = bean.getName();
        setLocationInfoList(bean.getLocationInfos());
    }

    private void setLocationInfoList(List<LocationInfos> locationInfoList) {
        // A null list binds nothing, so the field keeps the list that the shown views came from.
        if (locationInfoList == null) {
            return;
        }
        mLocationInfoList = locationInfoList;
        // A 10-item KTV layout gets its left column replaced by the built-in KTV entries
        if (mLocationInfoList != null && mLocationInfoList.size() == 10) {
            Logger.e(mLocationInfoList.toString());
            // needFix holds references to the same beans as the page list, so the setters below
            // change the bound page data itself.
            List<LocationInfos> needFix = new ArrayList<>();
            for (LocationInfos infos : mLocationInfoList) {
                if (infos.getLeft() == 0)
                    needFix.add(infos);
            }
            // With fewer than four left-column tiles nothing is rewritten and the page is bound
            // as is.
            if (needFix.size() < 4) {
                bindViews();
                return;
            }
            // Sorts by top ascending so tiles take the array entries top to bottom; for tops 300,
            // 0, 450, 150 the order becomes 0, 150, 300, 450 and the tile at top 0 gets the first
            // cover and content id.
            Collections.sort(needFix, new Comparator<LocationInfos>() {
                @Override
                public int compare(LocationInfos o1, LocationInfos o2) {
                    int top1 = o1.getTop();
                    int top2 = o2.getTop();
                    return top1 - top2;
                }
            });
            String[] resIds = new String[]{
                    "res:///" + R.drawable.fragment_ktv_dgt,
                    "res:///" + R.drawable.fragment_ktv_yd,
                    "res:///" + R.drawable.fragment_ktv_sc,
                    "res:///" + R.drawable.fragment_ktv_ls};
            String[] contentIds = new String[]{
                    "DGT",
                    "YD",
                    "SC",
                    "LS"
            };
            // Only the four top-most left-column tiles are rewritten; a fifth one keeps its own
            // data.
            for (int i = 0; i < 4; i++) {
                LocationInfos infos = needFix.get(i);
                infos.setContentType("KTV");
                infos.setCoverPath(resIds[i]);
                infos.setContentId(contentIds[i]);
            }
        }
        bindViews();
    }

    private void bindViews() {
        if (mLocationInfoList != null) {
            // A fresh adapter is set on every bind; its callbacks read mLocationInfoList and
            // mPageName when they are called, not when the adapter is created.
            mDeployLayout.setAdapter(new DeployLayout.Adapter() {
                @Override
                public int getTotalWidth() {
                    // Fixed total width reported for the row, independent of the tiles' own sizes.
                    return 1780;
                }

                @Override
                public int getViewCount() {
                    return mLocationInfoList.size();
                }

                @Override
                @NonNull
                public View getView(final int position) {
                    LocationInfos locationInfos = mLocationInfoList.get(position);
                    final View itemView;
                    // A tile becomes the preview only on the named page, at the origin, with
                    // positive width and height; every other tile, including a null entry, goes to
                    // the image branch.
                    if (mPageName != null
                            && mPageName.equals("广场舞")
                            && locationInfos != null
                            && locationInfos.getLeft() == 0
                            && locationInfos.getTop() == 0
                            && locationInfos.getWidth() > 0
                            && locationInfos.getHeight() > 0) {
                        itemView = LayoutInflater.from(mContext).inflate(R.layout.item_gcw_surface, mDeployLayout, false);
                        // The wrap view, not the whole item, takes the clicks, focus listener and
                        // position tag, so onClick and onFocusChange receive it.
                        warp = itemView.findViewById(R.id.preview_wrap);
                        warp.setOnClickListener(HeaderDeployProvider.this);
                        warp.setTag(R.id.header_tag_pos, position);
                        warp.setNextFocusUpId(nextFocusUpId);
                        warp.setOnFocusChangeListener(HeaderDeployProvider.this);
                        mVideoView = (SurfaceView) itemView.findViewById(R.id.preview_videoview);
                        mLocationInfos = locationInfos;
                        // If no preview listener is set yet, setPreviewWindowListener replays this
                        // creation and focus state later from the stored fields.
                        if (mPreviewWindowListener != null) {
                            mPreviewWindowListener.onPreviewCreated(mVideoView, locationInfos);
                            if (warp.hasFocus()) {
                                mPreviewWindowListener.onPreviewWindowFocus(true);
                            } else {
                                mPreviewWindowListener.onPreviewWindowFocus(false);
                            }
                        }
                        mCover = (SimpleDraweeView) itemView.findViewById(R.id.preview_cover);
                        mCover.setImageURI(locationInfos.getCoverPath());
                        mCover.setVisibility(View.VISIBLE);
                        mPlayButton = (ImageView) itemView.findViewById(R.id.preview_play_button);
                    } else {
                        // Image tiles handle their own focus only to come to the front; the
                        // provider's onFocusChange is kept for the preview.
                        TvSimpleDraweeView simpleDraweeView = new TvSimpleDraweeView(mContext);
                        itemView = simpleDraweeView;
                        itemView.setVisibility(View.VISIBLE);
                        itemView.setTag(R.id.header_tag_pos, position);
                        itemView.setOnClickListener(HeaderDeployProvider.this);
                        // When the cover path is null or empty this placeholder is all the tile
                        // shows, since the block below is skipped along with its focus and id
                        // setup.
                        itemView.setBackgroundResource(R.drawable.ic_holder);
                        simpleDraweeView.setCornerRadius(mContext.getResources().getDimension(R.dimen.common_corner_radius));
                        simpleDraweeView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                            @Override
                            public void onFocusChange(View v, boolean hasFocus) {
                                if (hasFocus) {
                                    v.bringToFront();
                                }
                            }
                        });

                        if (locationInfos != null
                                && locationInfos.getCoverPath() != null
                                && !locationInfos.getCoverPath().isEmpty()) {
                            int top = locationInfos.getTop();
                            int left = locationInfos.getLeft();

                            // Tiles near the top edge send up-focus to the given target; with the
                            // default -1 they keep the framework's own focus search.
                            if (top < 20) {
                                if (nextFocusUpId != -1) itemView.setNextFocusUpId(nextFocusUpId);
                            }
                            // The top-left tile's id is picked from nextFocusUpId; an unmatched
                            // value leaves id at 0, which is still passed to setId.
                            if (top < 10 && left < 10) {
                                int id = 0;
                                if (nextFocusUpId == R.id.rbn_tj) {
                                    id = R.id.first_item_tj;
                                } else if (nextFocusUpId == R.id.rbn_ktv) {
                                    id = R.id.first_item_ktv;
                                } else if (nextFocusUpId == R.id.rbn_ych) {
                                    id = R.id.first_item_ych;
                                } else if (nextFocusUpId == R.id.rbn_eg) {
                                    id = R.id.first_item_eg;
                                } else if (nextFocusUpId == R.id.rbn_gcw) {
                                    id = R.id.first_item_gcw;
                                }
                                itemView.setId(id);
                            }

                            // On the named page the top-row tile at left 720 also gets the
                            // first_item_gcw id.
                            if ("广场舞".equals(mPageName) && top < 20 && left == 720) {
                                itemView.setId(R.id.first_item_gcw);
                            }

                            // Returning true for DPAD_LEFT consumes the key, so focus cannot move
                            // left out of the first column; other keys return false and are
                            // handled normally.
                            if (left < 10)
                                itemView.setOnKeyListener(new View.OnKeyListener() {
                                    @Override
                                    public boolean onKey(View v, int keyCode, KeyEvent event) {
                                        return (keyCode == KeyEvent.KEYCODE_DPAD_LEFT);
                                    }
                                });

                            String coverPath = locationInfos.getCoverPath();
                            // Only paths ending in .gif get a controller with auto-play
                            // animations; other covers load straight through setImageURI.
                            if (coverPath.endsWith(".gif")) {
                                DraweeController controller = Fresco.newDraweeControllerBuilder()
                                        .setUri(coverPath)
                                        .setAutoPlayAnimations(true)
                                        .build();
                                simpleDraweeView.setController(controller);
                            } else {
                                simpleDraweeView.setImageURI(locationInfos.getCoverPath());
                            }
                        }
                    }
                    return itemView;
                }

                @Override
                public int getViewLeft(int position) {
                    return mLocationInfoList.get(position).getLeft();
                }

                @Override
                public int getViewTop(int position) {
                    return mLocationInfoList.get(position).getTop();
                }

                // Reports each tile's width under this callback.
                @Override
                public int getViewWeight(int position) {
                    return mLocationInfoList.get(position).getWidth();
                }

                @Override
                public int getViewHeight(int position) {
                    return mLocationInfoList.get(position).getHeight();
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        if (mListener != null) {
            // The position was tagged in getView and is looked up in the current list at click
            // time, so the listener gets the bean as it stands after any KTV rewrite.
            int index = (int) v.getTag(R.id.header_tag_pos);
            mListener.onDeployItemClicked(mLocationInfoList.get(index));
        }
    }

    public void setListener(OnDeployItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Shows the preview cover again; does nothing before any preview tile exists.
     */
    public void onPause() {
        if (mCover != null)
            mCover.setVisibility(View.VISIBLE);
    }

    public void hideCover() {
        if (mCover != null)
            mCover.setVisibility(View.GONE);
    }

    /**
     * Registered only on the preview wrap, so mCover and mPlayButton are set whenever it runs; the
     * cover hides in both states and the play button shows only while the preview is unfocused.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (mPreviewWindowListener != null) {
            mPreviewWindowListener.onPreviewWindowFocus(hasFocus);
        }
        if (hasFocus) {
            mCover.setVisibility(View.GONE);
            mPlayButton.setVisibility(View.GONE);
            // Lifts the focused preview above overlapping tiles, as the image tiles do.
            v.bringToFront();
        } else {
            mCover.setVisibility(View.GONE);
            mPlayButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Receives the tile's LocationInfos, including any KTV fields written during binding.
     */
    public interface OnDeployItemClickListener {
        void onDeployItemClicked(LocationInfos locationInfos);
    }

    private OnPreviewWindowListener mPreviewWindowListener;

    /**
     * Replays onPreviewCreated and the current focus for a preview already built, so this call
     * works whether it comes before or after binding.
     */
    public void setPreviewWindowListener(OnPreviewWindowListener previewWindowListener) {
        mPreviewWindowListener = previewWindowListener;
        if (mVideoView != null && mLocationInfos != null) {
            mPreviewWindowListener.onPreviewCreated(mVideoView, mLocationInfos);
            if (warp.hasFocus()) {
                mPreviewWindowListener.onPreviewWindowFocus(true);
            } else {
                mPreviewWindowListener.onPreviewWindowFocus(false);
            }
        }
    }

    /**
     * onPreviewCreated passes the SurfaceView and its tile; onPreviewWindowFocus reports the
     * wrap's focus at creation and on every change after.
     */
    public interface OnPreviewWindowListener {
        void onPreviewCreated(SurfaceView surfaceView, LocationInfos locationInfos);

        void onPreviewWindowFocus(boolean hasFocus);
    }
}
