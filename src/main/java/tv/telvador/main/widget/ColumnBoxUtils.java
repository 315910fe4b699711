/*
 * Turns a click on a column box into three effects, always in the same order: an optional
 * statistics broadcast, a behavior record through StatisticsDataUtils, and navigation chosen by
 * the box's content type. onClick is the entry point the box views use. It maps content types 1 to
 * 12 to private goto helpers, which build ARouter routes with the box's module ID, location ID and
 * content type as extras, or to a QR-code dialog. onClickVideoInfo is a separate path that opens
 * playback for one VideoInfo. Several helpers validate their ID or URL and throw
 * IllegalArgumentException, which leaves onClick after the behavior record has already been
 * written.
 */
package tv.telvador.main.widget;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gcssloop.logger.Logger;

import tv.telvador.data.api.bean.VideoInfo;
import tv.telvador.data.api.bean.main.ColumnBoxInfo;
import tv.telvador.data.realm.statistics.StatisticsDataUtils;
import tv.telvador.data.utils.ARouterUtils;
import tv.telvador.data.utils.ValidatorUtils;
import tv.telvador.ktv.widget.MiniProgramQRCodeDialogFragment;

public class ColumnBoxUtils {
    private static final String TAG = "ColumnBoxUtils";

    /**
     * Callers must pass a non-null info, because it is read without a check. The broadcast below
     * fires for any content type, including unknown ones, while the behavior record and the
     * navigation depend on the switch.
     */
    public static void onClick(ColumnBoxInfo info, Context context) {
        // A click event code of 0 or less sends nothing. A positive code, say 42, is broadcast
        // with event_type 1 and event_data 42.
        if (info.getClickEvent() > 0) {
            Intent intent = new Intent();
            intent.setAction("tv.telvador.internet.stats_event");
            intent.putExtra("event_type", 1);
            intent.putExtra("event_data", info.getClickEvent());
            // The local broadcast reaches only receivers registered with LocalBroadcastManager
            // inside this app's process.
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }

        // Each known case records the behavior with its resource label first and navigates second,
        // so the record exists even when the helper throws. For example, contentType 5 with
        // contentId 0 records SingerDetail, and then gotoSinger throws IllegalArgumentException
        // out of onClick.
        switch (info.getContentType()) {
            case 1: {
                saveBehaviorData(info, "Album");
                gotoSpecial(info.getContentId(), info.getModuleId(), info.getLocationId(), info.getContentType(), context);
                break;
            }

            case 2: {
                saveBehaviorData(info, "Playlist");
                gotoRankList(info.getContentId(), info.getModuleId(), info.getLocationId(), info.getName(), info.getCoverPath(), info.getContentType(), context);
                break;
            }
            case 3: {
                saveBehaviorData(info, "ListPreview");
                gotoVideoList(info.getContentId(), info.getModuleId(), info.getLocationId(), info.getContentType(), context);
                break;
            }

            case 4: {
                saveBehaviorData(info, "Concert");
                gotoConcert(info.getContentId(), info.getModuleId(), info.getLocationId(), info.getContentType(), context);
                break;
            }

            case 5: {
                saveBehaviorData(info, "SingerDetail");
                gotoSinger(info.getContentId(), info.getModuleId(), info.getLocationId(), info.getContentType(), context);
                break;
            }
            case 6: {
                saveBehaviorData(info, "H5Page");
                gotoH5Page(info.getH5Url(), info.getModuleId(), info.getLocationId(), info.getContentType(), context);
                break;
            }

            case 7: {
                saveBehaviorData(info, "Playback");
                // Playback receives the box's VideoInfo object itself rather than an ID, with Base
                // as the source.
                ARouterUtils.toPlaybackActivity(info.getVideoInfo(), "Base", info.getModuleId(), info.getLocationId());
                break;
            }

            case 8: {
                saveBehaviorData(info, "Search");
                // The content ID is forwarded to the search screen as an extra and is not checked
                // here.
                gotoDianGT(info.getModuleId(), info.getLocationId(), info.getContentId(), info.getContentType(), context);
                break;
            }

            case 9: {
                saveBehaviorData(info, "YiDGQ");
                gotoYiDGQ(info.getModuleId(), info.getLocationId(), info.getContentType(), context);
                break;
            }

            case 10: {
                saveBehaviorData(info, "MiniProgram");
                // Only the dialog is shown; no route is built and no IDs are passed on.
                showMiniProgramQRCode(context);
                break;
            }

            case 11: {
                saveBehaviorData(info, "RecList");
                // The argument order differs from the other helpers: content type comes first, and
                // the preview URL is the last string, which gotoRecList sends under the videoType
                // key.
                gotoRecList(info.getContentType(), info.getModuleId(), info.getLocationId(), info.getContentId(), info.getPreviewUrl(),context);
                break;
            }
            case 12:{
                saveBehaviorData(info, "Pictorial");
                // The preview URL is passed as the first argument and reaches the route as
                // fileName.
                gotoPictorial(info.getPreviewUrl(), info.getModuleId(), info.getLocationId(), info.getContentType(), context);
                break;
            }
            default:
                // An unknown type only logs: no behavior record is written and nothing opens, but
                // the statistics broadcast above has already gone out.
                Logger.e("onClick: contentType is invalid.");
                break;
        }
    }
    /**
     * 保存用户行为数据
     */
    private static void saveBehaviorData(ColumnBoxInfo columnBoxInfo, String resourceType) {
        // Records a view action for the box's user, module and location. The content ID is turned
        // into a string (ID 15 becomes "15"), the source is Base, and the remaining fields are
        // empty strings or zeros.
        StatisticsDataUtils.addActionData(columnBoxInfo.getUserId(), "",
                columnBoxInfo.getModuleId(), columnBoxInfo.getLocationId(), "view", resourceType,
                ""+columnBoxInfo.getContentId(), "Base", "", 0L, 0, "", "");
    }

    public static void onClickVideoInfo(VideoInfo info, String userId, String moduleId, String locationId) {
        // Opens playback for one video with source Base and the given module and location IDs.
        // Unlike onClick, it sends no broadcast and writes no behavior record.
        ARouterUtils.toPlaybackActivity(info, "Base", moduleId, locationId);
    }

    private static void showMiniProgramQRCode(Context context) {
        // The dialog needs a FragmentActivity's support fragment manager, so with any other kind
        // of context nothing is shown.
        if (context instanceof FragmentActivity) {
            FragmentActivity fragmentActivity = (FragmentActivity) context;
            new MiniProgramQRCodeDialogFragment()
                    .show(fragmentActivity.getSupportFragmentManager(), "MiniProgramQRCodeDialogFragment");
        }
    }

    /**
     * 跳转到专辑
     *
     * @param specialId   专辑ID
     * @param moduleId    模块ID
     * @param locationId  位置标识
     * @param contentType 内容类型，见{@link ColumnBoxInfo#getContentType()}
     * @param context     跳转环境
     */
    private static void gotoSpecial(long specialId,
                                    String moduleId,
                                    String locationId,
                                    int contentType,
                                    Context context) {
        // Only a positive album ID navigates. An ID of 0 or less throws, and the exception
        // propagates to whoever called onClick.
        if (specialId > 0) {
            ARouter.getInstance()
                    .build("/album/AlbumActivity")
                    .withLong("vsId", specialId)
                    .withString("moduleId", moduleId)
                    .withString("locationId", locationId)
                    .withInt("contentType", contentType)
                    .navigation(context);
        } else {
            throw new IllegalArgumentException("special id must greater than 0");
        }
    }

    /**
     * Opens the playlist screen keyed by rankId, passing the box name as rankTitle and its cover
     * path as rankBg. An ID of 0 or less throws instead of navigating.
     */
    private static void gotoRankList(long rankListId,
                                     String moduleId,
                                     String locationId,
                                     String rankListTitle,
                                     String rankListBg,
                                     int contentType,
                                     Context context) {
        if (rankListId > 0) {
            ARouter.getInstance()
                    .build("/main/PlaylistActivity")
                    .withLong("rankId", rankListId)
                    .withString("moduleId", moduleId)
                    .withString("locationId", locationId)
                    .withString("rankTitle", rankListTitle)
                    .withString("rankBg", rankListBg)
                    .withInt("contentType", contentType)
                    .navigation(context);
        } else {
            throw new IllegalArgumentException("rank id must greater than 0.");
        }
    }

    /**
     * This helper has no ID check, so an ID of 0 is sent to ListPreviewActivity as listId 0.
     */
    private static void gotoVideoList(long videoListId, String moduleId,
                                      String locationId, int contentType, Context context) {
        ARouter.getInstance()
                .build("/playback/ListPreviewActivity")
                .withLong("listId", videoListId)
                .withString("moduleId", moduleId)
                .withString("locationId", locationId)
                .withInt("contentType", contentType)
                .navigation(context);
    }

    /**
     * Uses the same route as gotoVideoList but adds videoType, so a type-11 box sends the list
     * preview screen both listId and videoType.
     */
    private static void gotoRecList(int contentType, String moduleId,
                                      String locationId,long listId, String videoType, Context context) {
        ARouter.getInstance()
                .build("/playback/ListPreviewActivity")
                .withInt("contentType", contentType)
                .withString("moduleId", moduleId)
                .withString("locationId", locationId)
                .withLong("listId", listId)
                .withString("videoType", videoType)
                .navigation(context);
    }

    /**
     * As in gotoVideoList, any concert ID, including 0, is passed on unchecked.
     */
    private static void gotoConcert(long concertId, String moduleId, String locationId, int contentType, Context context) {
        ARouter.getInstance()
                .build("/concert/ConcertActivity")
                .withLong("concertId", concertId)
                .withString("moduleId", moduleId)
                .withString("locationId", locationId)
                .withInt("contentType", contentType)
                .navigation(context);
    }

    private static void gotoSinger(long singerId, String moduleId, String locationId, int contentType, Context context) {
        // A singer ID of 0 or less throws instead of navigating.
        if (singerId > 0) {
            ARouter.getInstance()
                    .build("/search/SingerDetailActivity")
                    .withLong("singerId", singerId)
                    .withString("moduleId", moduleId)
                    .withString("locationId", locationId)
                    .withInt("contentType", contentType)
                    .navigation(context);
        } else {
            throw new IllegalArgumentException("singer id must greater than 0.");
        }
    }

    /**
     * 跳转到H5页面
     *
     * @param url        url
     * @param moduleId   模块ID
     * @param locationId 位置标识
     * @param context    context
     */
    private static void gotoH5Page(String url, String moduleId, String locationId, int contentType, Context context) {

        // The URL must pass ValidatorUtils.isValid, or the method throws and no page opens. The
        // extras are the same as on the other routes, plus url.
        if (ValidatorUtils.isValid(url)) {
            ARouter.getInstance().build("/h5/H5PageActivity")
                    .withString("url", url)
                    .withString("locationId", locationId)
                    .withString("moduleId", moduleId)
                    .withInt("contentType", contentType)
                    .navigation(context);
        } else {
            throw new IllegalArgumentException("h5 url is invalid.");
        }
    }

    /**
     * 打开点歌台
     */
    private static void gotoDianGT(String moduleId,
                                   String locationId,
                                   long contentId,
                                   int contentType,
                                   Context context) {
        // The search screen receives the content ID along with the module ID, location ID and
        // content type.
        ARouter.getInstance()
                .build("/search/SearchActivity")
                .withString("moduleId", moduleId)
                .withString("locationId", locationId)
                .withLong("contentId", contentId)
                .withInt("contentType", contentType)
                .navigation(context);
    }

    /**
     * 跳转到易点歌墙
     *
     * @param moduleId    模块ID，见{@link ColumnBoxInfo#getModuleId()}
     * @param locationId  位置标识，见{@link ColumnBoxInfo#getLocationId()}
     * @param contentType 内容类型，见{@link ColumnBoxInfo#getContentType()}
     * @param context     跳转环境
     */
    private static void gotoYiDGQ(String moduleId,
                                  String locationId,
                                  int contentType,
                                  Context context) {
        // Unlike the other routes, this one carries no content ID.
        ARouter.getInstance()
                .build("/ktv/YidgqActivity")
                .withString("moduleId", moduleId)
                .withString("locationId", locationId)
                .withInt("contentType", contentType)
                .navigation(context);
    }

    private static void gotoPictorial(String url,String moduleId,
                              String locationId,
                              int contentType,
                              Context context) {
        // The fileName extra is whatever string the caller passes as url, and onClick passes the
        // preview URL.
        ARouter.getInstance()
                .build("/pictorial/PictorialActivity")
                .withString("fileName", url)
                .withString("moduleId", moduleId)
                .withString("locationId", locationId)
                .withInt("contentType", contentType)
                .navigation(context);
    }
}
