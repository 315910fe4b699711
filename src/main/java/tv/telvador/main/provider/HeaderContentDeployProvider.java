/*
 * Fills a DeployLayout header with absolutely positioned tiles described by a HeaderContent's
 * LocationInfo list. onViewHolderIsCreated keeps the layout. onBindView stores the page name and
 * list and installs a DeployLayout.Adapter that reads each tile's position, size and cover from
 * the list. On the page whose name equals the literal checked in getView, the top-left tile
 * becomes a live preview with a SurfaceView, cover and play button. Its views are kept in fields
 * that onPause, hideCover, isPreviewFocused, onFocusChange and setPreviewWindowListener act on.
 * Clicks on any tile reach the OnDeployItemClickListener with that tile's LocationInfo.
 */
package tv.telvador.main.provider;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.gcssloop.recyclerview.adapter.base.RecyclerViewHolder;
import com.gcssloop.recyclerview.adapter.multitype.BaseViewProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import tv.telvador.common.widget.DeployLayout;
import tv.telvador.common.widget.TvSimpleDraweeView;
import tv.telvador.data.api.bean.main.HeaderContent;
import tv.telvador.data.api.bean.main.LocationInfo;
import tv.telvador.main.R;

public class HeaderContentDeployProvider extends BaseViewProvider<HeaderContent> implements View.OnClickListener, View.OnFocusChangeListener{
    /**
     * -1 means no up-focus target, and getView links top-row tiles upward only when a real id was
     * given.
     */
    private int nextFocusUpId = -1;
    private OnDeployItemClickListener mListener;
    private DeployLayout mDeployLayout;
    /**
     * Starts empty and is replaced, not copied, by each bound list, and click lookups index
     * whichever list is current.
     */
    private List<LocationInfo> mLocationInfoList = new ArrayList<>();
    private OnPreviewWindowListener mPreviewWindowListener;
    /**
     * mVideoView, mLocationInfos, mPreviewCover, mPlayButton and warp are set together when a
     * preview tile is built, and they hold the most recent one.
     */
    private SurfaceView mVideoView;
    private LocationInfo mLocationInfos;
    private SimpleDraweeView mPreviewCover;
    private ImageView mPlayButton;
    private View warp;
    private String mPageName;

    public HeaderContentDeployProvider(@NonNull Context context) {
        super(context, R.layout.header_deploy);
    }

    public HeaderContentDeployProvider(@NonNull Context context, OnDeployItemClickListener listener) {
        super(context, R.layout.header_deploy);
        mListener = listener;
    }

    /**
     * nextFocusUpId is the id that top-row tiles move focus to on D-pad up, and it also selects
     * which first-item id the top-left tile receives.
     */
    public HeaderContentDeployProvider(@NonNull Context context, OnDeployItemClickListener listener, int nextFocusUpId) {
        super(context, R.layout.header_deploy);
        this.nextFocusUpId = nextFocusUpId;
        mListener = listener;
    }

    /**
     * bindViews dereferences mDeployLayout, so a holder must have been created before any bind.
     */
    @Override
    public void onViewHolderIsCreated(RecyclerViewHolder holder) {
        //获取组件句柄
        mDeployLayout = (DeployLayout)holder.get(R.id.deploy_layout);
    }

    @Override
    public void onBindView(RecyclerViewHolder holder, HeaderContent headerContent) {
        // getView compares this name later, when the layout builds its tiles.
        mPageName = headerContent.getName();
        setLocationInfoList(headerContent.getContentInfos());
    }

    /**
     * Only a list of exactly ten items is rewritten. Its left-column tiles (left == 0) are sorted
     * by top, and the four topmost get content type -1, a local drawable cover and ids 0 to 3. For
     * example, left tiles with tops 600, 0, 300 and 900 sort to 0, 300, 600, 900, so the tile at
     * top 0 gets the first drawable and id 0. The objects are changed in place, so the caller's
     * list sees the new values too.
     */
    private void setLocationInfoList(List<LocationInfo> contentInfos) {
        if(contentInfos != null && contentInfos.size() == 10) {
            List<LocationInfo> leftLists = new ArrayList<>();
            for(LocationInfo info : contentInfos) {
                if(info.getLeft() == 0) {
                    leftLists.add(info);
                }
            }
            // With fewer than four left-column items nothing is rewritten and the header is bound
            // as is.
            if(leftLists.size() < 4) {
                mLocationInfoList = contentInfos;
                bindViews();
                return;
            }
            Collections.sort(leftLists, new Comparator<LocationInfo>() {
                @Override
                public int compare(LocationInfo o1, LocationInfo o2) {
                    return o1.getTop() - o2.getTop();
                }
            });

            //设置默认图片
            String[] url = {"res:///"+R.drawable.fragment_ktv_dgt, "res:///"+R.drawable.fragment_ktv_yd, "res:///"+R.drawable.fragment_ktv_sc, "res:///"+R.drawable.fragment_ktv_ls};
            long[] ids = {0, 1, 2, 3};
            for(int i = 0; i< 4; i++) {
                LocationInfo info = leftLists.get(i);
                info.setContentType(-1);
                info.setCoverPath(url[i]);
                info.setContentId(ids[i]);
            }
        }
        // A null list binds nothing, so the field keeps the list that the shown views came from.
        if(contentInfos != null) {
            mLocationInfoList = contentInfos;
            bindViews();
        }
    }

    /**
     * Each call installs a fresh adapter whose methods read mLocationInfoList only when the layout
     * asks, so they see the list that is current at that time.
     */
    private void bindViews() {
        if(mLocationInfoList == null)
            return;
        mDeployLayout.setAdapter(new DeployLayout.Adapter() {
            @Override
            public int getViewCount() {
                return mLocationInfoList.size();
            }

            @Override
            @NonNull
            public View getView(final int position) {
                final LocationInfo info = mLocationInfoList.get(position);
                // A null entry fails this check and goes to the image branch, where it stays a
                // bare placeholder.
                if(mPageName != null && mPageName.equals("广场舞")
                        && info != null && info.getLeft() == 0 && info.getTop() == 0
                        && info.getWidth() > 0 && info.getHeight() > 0) {//创建播放器
                    View view = LayoutInflater.from(mContext).inflate(R.layout.item_gcw_surface, mDeployLayout, false);
                    warp = view.findViewById(R.id.preview_wrap);
                    warp.setOnClickListener(HeaderContentDeployProvider.this);
                    // Tagging the wrap with its position lets the shared onClick find this tile's
                    // LocationInfo, the same way as for image tiles.
                    warp.setTag(R.id.header_tag_pos, position);
                    warp.setNextFocusUpId(nextFocusUpId);
                    warp.setOnFocusChangeListener(HeaderContentDeployProvider.this);

                    //视频播放器
                    mVideoView = (SurfaceView)view.findViewById(R.id.preview_videoview);
                    if(mPreviewWindowListener != null) {
                        // The listener is a SurfaceHolder.Callback, so it also learns when the
                        // preview surface is created, changed and destroyed.
                        mVideoView.getHolder().addCallback(mPreviewWindowListener);
                    }
                    mLocationInfos = info;

                    //预览静态图层，默认图片
                    mPreviewCover = (SimpleDraweeView)view.findViewById(R.id.preview_cover);
                    mPreviewCover.setImageURI(info.getCoverPath());
                    mPreviewCover.setVisibility(View.VISIBLE);

                    //播放按钮
                    mPlayButton = (ImageView)view.findViewById(R.id.preview_play_button);
                    // If a listener is already set, it is told about the new preview and its focus
                    // now. Otherwise setPreviewWindowListener does this once a listener arrives,
                    // so either call order works.
                    if(mPreviewWindowListener != null) {
                        mPreviewWindowListener.onPreviewCreated(mVideoView, info);
                        if(warp.hasFocus()) {
                            mPreviewWindowListener.onPreviewWindowFocus(true);
                        }else {
                            mPreviewWindowListener.onPreviewWindowFocus(false);
                            mPreviewCover.setVisibility(View.VISIBLE);
                            mPlayButton.setVisibility(View.GONE);
                        }
                    }
                    return view;
                }else {
                    TvSimpleDraweeView imageView = new TvSimpleDraweeView(mContext);
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setTag(R.id.header_tag_pos, position);
                    imageView.setOnClickListener(HeaderContentDeployProvider.this);
                    imageView.setBackgroundResource(R.drawable.ic_holder);
                    imageView.setCornerRadius(mContext.getResources().getDimension(R.dimen.common_corner_radius));
                    imageView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {
                            if (hasFocus) {
                                v.bringToFront();
                            }
                        }
                    });

                    // Tiles without a cover path keep only the placeholder background and get no
                    // focus, id or key handling.
                    if (info != null && info.getCoverPath() != null && !info.getCoverPath().isEmpty()) {

                        int top = info.getTop();
                        int left = info.getLeft();

                        //向上聚焦
                        if (top < 20 && nextFocusUpId != -1) {
                            // A tile with top below 20 counts as the top row and moves focus up to
                            // the view given by nextFocusUpId.
                            imageView.setNextFocusUpId(nextFocusUpId);
                        }
                        //当前横排第一个聚焦ID
                        if(top < 10 && left < 10) {
                            // The top-left tile gets an id chosen by which tab menu item
                            // nextFocusUpId names, so other views can reach the first item of that
                            // tab by id.
                            int id = 0;
                            if(nextFocusUpId == R.id.tab_menu_item_recommend) {
                                id = R.id.first_item_tj;
                            }else if(nextFocusUpId == R.id.tab_menu_item_ktv) {
                                id = R.id.first_item_ktv;
                            }else if(nextFocusUpId == R.id.tab_menu_item_concert) {
                                id = R.id.first_item_ych;
                            }else if(nextFocusUpId == R.id.tab_menu_item_song) {
                                id = R.id.first_item_eg;
                            }else if(nextFocusUpId == R.id.tab_menu_item_dance) {
                                id = R.id.first_item_gcw;
                            }
                            imageView.setId(id);
                        }
                        // On the page named by this literal, the top-row tile at left 720 takes
                        // that page's first-item id.
                        if("广场舞".equals(mPageName) && top < 20 && left == 720) {
                            imageView.setId(R.id.first_item_gcw);
                        }

                        //处理最左边item向左返回
                        fixLeftReturn(imageView, left);

                        String path = info.getCoverPath();
                        // A GIF cover gets a controller with auto-play, so its animation runs once
                        // loaded; any other path goes through setImageURI.
                        if(path.endsWith(".gif")) {
                            DraweeController controller = Fresco.newDraweeControllerBuilder().setUri(path).setAutoPlayAnimations(true).build();
                            imageView.setController(controller);
                        }else {
                            imageView.setImageURI(info.getCoverPath());
                        }
                    }

                    return imageView;
                }
            }

            @Override
            public int getViewLeft(int position) {
                return mLocationInfoList.get(position).getLeft();
            }

            @Override
            public int getViewTop(int position) {
                return mLocationInfoList.get(position).getTop();
            }

            @Override
            public int getViewWeight(int position) {
                // Despite the method name, this returns the item's width.
                return mLocationInfoList.get(position).getWidth();
            }

            @Override
            public int getViewHeight(int position) {
                return mLocationInfoList.get(position).getHeight();
            }

            @Override
            public int getTotalWidth() {
                // The total width is fixed at 1780 and does not depend on the items.
                return 1780;
            }
        });
    }

    /**
     * Tiles in the first column (left below 10) consume D-pad left on both key down and key up, so
     * focus cannot leave the header to the left. All other keys fall through to default handling.
     */
    private void fixLeftReturn(TvSimpleDraweeView view, int left) {
        if(left < 10) {
            view.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if(keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                        return true;
                    }
                    return false;
                }
            });
            view.setFocusable(true);
        }
    }

    @Override
    public void onClick(View v) {
        if(mListener != null) {
            // The tag holds the position set in getView, so this serves both image tiles and the
            // preview wrap, and the position indexes the current list.
            int pos = (int) v.getTag(R.id.header_tag_pos);
            LocationInfo info = mLocationInfoList.get(pos);
            mListener.onDeployItemClicked(info);
        }
    }

    public void setListener(OnDeployItemClickListener listener) {
        mListener = listener;
    }

    public static int PREVIEW_MODE_DEFAULT = 0;
    public static int PREVIEW_MODE_PLAYING = 1;
    public static int PREVIEW_MODE_PAUSED = 2;

    /**
     * onPause puts the preview cover back over the video and hideCover removes it; both do nothing
     * before a preview exists.
     */
    public void onPause() {
        if(mPreviewCover != null) {
            mPreviewCover.setVisibility(View.VISIBLE);
        }
    }

    public void hideCover() {
        if(mPreviewCover != null)
            mPreviewCover.setVisibility(View.GONE);
    }

    /**
     * Returns false until a preview tile has been built.
     */
    public boolean isPreviewFocused() {
        if(warp == null)
            return false;
        else
            return warp.isFocused();
    }

    /**
     * Registered only on the preview wrap, so mPreviewCover and mPlayButton are set whenever this
     * runs. Focus state goes to the preview listener first. Gaining focus hides the play button
     * and raises the tile, and losing it shows the play button again.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if(mPreviewWindowListener != null) {
            mPreviewWindowListener.onPreviewWindowFocus(hasFocus);
        }
        if(hasFocus) {
            mPreviewCover.setVisibility(View.GONE);
            mPlayButton.setVisibility(View.GONE);
            v.bringToFront();
        }else {
            mPreviewCover.setVisibility(View.GONE);
            mPlayButton.setVisibility(View.VISIBLE);
        }
    }

    public void setPreviewWindowListener(OnPreviewWindowListener listener) {
        mPreviewWindowListener = listener;
        // warp is set in the same branch as mVideoView, so it is non-null here. A listener set
        // after the preview tile was built is told about the creation and the current focus right
        // away.
        if(mVideoView != null &&  mLocationInfos != null) {
            mPreviewWindowListener.onPreviewCreated(mVideoView, mLocationInfos);
            if(warp.hasFocus()) {
                mPreviewWindowListener.onPreviewWindowFocus(true);
            }else {
                mPreviewWindowListener.onPreviewWindowFocus(false);
            }
        }
    }

    /**
     * Extends SurfaceHolder.Callback, so one object is both the surface callback added in getView
     * and the receiver of the preview's creation and focus events.
     */
    public static abstract class OnPreviewWindowListener implements SurfaceHolder.Callback {
        public abstract void onPreviewCreated(SurfaceView preview, LocationInfo info);
        public abstract void onPreviewWindowFocus(boolean isFocus);
    }

    /**
     * Receives the LocationInfo of a clicked tile, including entries that setLocationInfoList
     * rewrote.
     */
    public interface OnDeployItemClickListener{
        void onDeployItemClicked(LocationInfo info);
    }
}
