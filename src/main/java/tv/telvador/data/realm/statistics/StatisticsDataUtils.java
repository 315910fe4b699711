/*
 * Records local usage statistics in the default Realm and reads them back: per-page visit totals,
 * video play records, order events and user behavior records. Every method opens its own default
 * Realm instance in try-with-resources and closes it before returning. Writes to PageData and the
 * clear methods run synchronous transactions on the calling thread, while the other add methods
 * build an unmanaged object first and hand it to an async transaction. Readers return detached
 * copies, and clearing deletes every row of one class. The static userId is shared only by
 * addCursorActionData.
 */
package tv.telvador.data.realm.statistics;

import android.util.Log;

import com.gcssloop.logger.Logger;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

import tv.telvador.data.realm.media.CommonMediaInfo;
import tv.telvador.data.realm.media.MediaDataUtils;

/**
 * 用于保存本地统计数据
 */
public class StatisticsDataUtils {

    private static final String TAG = "StatisticsDataUtils";
    /**
     * Last non-empty user id passed to addCursorActionData, reused for later cursor records that
     * pass an empty id; it is distinct from the userId parameters of the other methods, which
     * shadow it.
     */
    private static String userId;


    /**
     * 新增页面访问记录
     *
     * @param pageName  页面名称
     * @param visitTime 访问时间
     */
    public static void addPageData(String pageName, long visitTime) {
        try (Realm realm = Realm.getDefaultInstance()) {
            // PageData is keyed by pageName, so at most one row is found and visits to the same
            // page accumulate in it.
            PageData pageData = realm.where(PageData.class).equalTo("pageName", pageName).findFirst();
            Logger.e("realm:" + realm.isEmpty());

            // The lookup runs before the transaction; both branches then write inside it.
            realm.beginTransaction();
            if (pageData != null) {
                // Adds this visit's time to the running total and counts one more visit, e.g.
                // stayTime 5000 and visitTimes 2 with visitTime 3000 become 8000 and 3.
                pageData.setStayTime(pageData.getStayTime() + visitTime);
                pageData.setVisitTimes(pageData.getVisitTimes() + 1);

            } else {
                // First visit to this page: pageName is passed as the primary key value, and the
                // counters start at this visit's time and 1.
                PageData data = realm.createObject(PageData.class, pageName);
                data.setStayTime(visitTime);
                data.setVisitTimes(1);
            }
            realm.commitTransaction();

        }catch (IllegalStateException e){
            Log.i(TAG, "IllegalStateException:"+e.toString());
        }
    }

    /**
     * 获取所有页面访问记录
     *
     * @return List<PageData> 页面数据集合
     */
    public static List<PageData> getAllPageData() {
        try (Realm realm = Realm.getDefaultInstance()) {
            // copyFromRealm returns unmanaged copies, so the list stays usable after the try block
            // closes the Realm; it is empty, not null, when there are no rows.
            return realm.copyFromRealm(realm.where(PageData.class).findAll());
        }
    }

    /**
     * 清除所有记录
     */
    public static void clearPageData() {
        try (Realm realm = Realm.getDefaultInstance()) {
            // Deletes every PageData row in one synchronous transaction on the calling thread.
            realm.beginTransaction();
            realm.delete(PageData.class);
            realm.commitTransaction();
        }
    }

    //视频播放数据

    /**
     * @param videoId   视频ID
     * @param beginTime 开始播放时间
     * @param endTime   结束播放时间
     * @param isFull    是否全屏
     * @param eventTime 播放事件触发时间(播放调用URL时间)
     */
    public static void addVideoPlayData(String videoId, long beginTime, long endTime, boolean isFull, long eventTime) {
        // The URL looked up for the full or non-full variant only decides isSource; it is
        // dereferenced, so a null URL throws NullPointerException.
        String url = MediaDataUtils.getMediaUrl(videoId, isFull);
        // isSource is 0 when the URL ends with "mp4" and 1 otherwise, e.g. "clip.mp4" gives 0 and
        // "live.m3u8" gives 1.
        int isSource = !url.endsWith("mp4") ? 1 : 0;
        try (Realm realm = Realm.getDefaultInstance()) {
            // Name and media type come from the stored media info for this id, which must exist
            // because it is dereferenced directly.
            CommonMediaInfo commonMediaInfo = MediaDataUtils.getMediaInfo(videoId, realm);
            VideoPlayData data = new VideoPlayData(videoId, commonMediaInfo.getVideoName(),
                    commonMediaInfo.getMediaType(), beginTime, endTime, isSource, eventTime);
            // The record is built on the caller's thread and then copied into Realm by the async
            // transaction.
            realm.executeTransactionAsync(realm1 -> realm1.copyToRealm(data));
        }
    }

    public static List<VideoPlayData> getAllVideoPlayData() {
        try (Realm realm = Realm.getDefaultInstance()) {
            // Same detached-copy approach as getAllPageData; returns an empty list when nothing is
            // stored.
            return realm.copyFromRealm(realm.where(VideoPlayData.class).findAll());
        }
    }

    /**
     * 清除所有视频播放统计记录
     */
    public static void clearVideoPlayData() {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.beginTransaction();
            realm.delete(VideoPlayData.class);
            realm.commitTransaction();
        }

    }

    /**
     * @param eventId   视频ID
     * @param eventCode 事件描述
     * @param eventTime 事件触发时间
     */
    public static void addOrderEvent(String eventId, String eventCode, long eventTime, String bhvType, String posType, String posId) {
        // eventId is stored as the video id and eventCode as the video type of the order event.
        OrderEvent orderEvent = new OrderEvent();
        //行为
        BehaviorData behavior = new BehaviorData();
        behavior.setAction("behavior");
        // Here bhvType goes into the behavior's content field, not its bhvType. Null or empty
        // strings skip the setter, leaving the field at its default.
        if (bhvType != null && !"".equals(bhvType)) behavior.setContent(bhvType);
        if (posType != null && !"".equals(posType)) behavior.setPosType(posType);
        if (posId != null && !"".equals(posId)) behavior.setPosition(posId);
        orderEvent.setVideoId(eventId);
        orderEvent.setVideoType(eventCode);
        orderEvent.setEventTime(eventTime);

        try (Realm realm = Realm.getDefaultInstance()) {
            // Both objects are copied in one async transaction, so the order event and its
            // behavior record are written together.
            realm.executeTransactionAsync(realm1 -> {
                realm1.copyToRealm(orderEvent);
                realm1.copyToRealm(behavior);
            });
        }
    }

    public static List<OrderEvent> getAllOrderEvents() {
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmResults<OrderEvent> orderEvents = realm.where(OrderEvent.class).findAll();
            // Unlike the other readers, this returns null rather than an empty list when there are
            // no order events, so callers must check for null.
            if (orderEvents.size() > 0) {
                return realm.copyFromRealm(orderEvents);
            } else return null;
        }
    }

    /**
     * 清除所有命令统计记录
     */
    public static void clearOrderEvents() {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.beginTransaction();
            // Removes all OrderEvent rows only; BehaviorData rows written by addOrderEvent stay
            // until clearActionData runs.
            realm.delete(OrderEvent.class);
            realm.commitTransaction();
        }
    }




    //行为记录

    /**
     * 增加通用行为数据
     *
     * @param bhvType   行为类型
     * @param posType   位置类型
     * @param position  位置参数
     * @param bhvAmt    行为消费金额
     * @param bhvCnt    行为消费数量
     * @param content   搜索内容(关键字)
     * @param videoType 播放视频类型(视频/直播)
     */
    public static void addActionData(String userId, String traceId, String posType, String position, String bhvType, String objType, String actObj, String objTypePre, String actObjPre, long bhvAmt, int bhvCnt, String content, String videoType) {
        Logger.i(TAG, "addActionData");
        //行为
        BehaviorData behavior = new BehaviorData();
        // Action is the empty string here, while the other behavior builders use "behavior".
        behavior.setAction("");
        // userId is stored as given, even when null or empty, and the static field is not touched.
        behavior.setUserId(userId);
        if (traceId != null && !"".equals(traceId)) behavior.setTraceId(traceId);
        if (posType != null && !"".equals(posType)) behavior.setPosType(posType);
        if (position != null && !"".equals(position)) behavior.setPosition(position);
        if (bhvType != null && !"".equals(bhvType)) behavior.setBhvType(bhvType);
        if (objType != null && !"".equals(objType)) behavior.setObjType(objType);
        if (actObj != null && !"".equals(actObj)) behavior.setActObj(actObj);
        if (objTypePre != null && !"".equals(objTypePre)) behavior.setObjTypePre(objTypePre);
        if (actObjPre != null && !"".equals(actObjPre)) behavior.setActObjPre(actObjPre);
        if (videoType != null && !"".equals(videoType)) behavior.setVideoType(videoType);
        behavior.setBhvAmt(bhvAmt);
        behavior.setBhvCnt(bhvCnt);
        // Content is checked only for null, so an empty string is stored, unlike the other fields.
        if (content != null) behavior.setContent(content);
        // The timestamp is the wall-clock time of this call, not a value passed in.
        behavior.setBhvDatetime(System.currentTimeMillis());
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransactionAsync(realm1 -> realm1.copyToRealm(behavior));
        }
    }

    public static List<BehaviorData> getAllActionData() {
        Log.i(TAG, "getAllActionData");
        try (Realm realm = Realm.getDefaultInstance()) {
            // Returns detached copies of every behavior row, whatever method wrote it.
            return realm.copyFromRealm(realm.where(BehaviorData.class).findAll());
        }

    }

    /**
     * 清除所有行为数据记录
     */
    public static void clearActionData() {
        Log.i(TAG, "clearActionData");
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.beginTransaction();
            // Deletes all BehaviorData rows, including those written by addOrderEvent and the
            // cursor, play, order, add and search methods.
            realm.delete(BehaviorData.class);
            realm.commitTransaction();
        }
    }

    /**
     * 光标时长统计
     */
    public static void addCursorActionData(String strUserId, String posType, String position, String bhvType, String objType, String actObj, String videoType) {

        Log.i(TAG, "addCursorActionData");

        //行为
        BehaviorData cursor = new BehaviorData();
        cursor.setAction("behavior");
        // An empty strUserId keeps the previously remembered id; any other value, null included,
        // replaces it. For example, calls with "u1" and then "" both store "u1".
        if (!"".equals(strUserId)) {
            userId = strUserId;
        }
        cursor.setUserId(userId);
        if (posType != null && !"".equals(posType)) cursor.setPosType(posType);
        if (position != null && !"".equals(position)) cursor.setPosition(position);
        if (bhvType != null && !"".equals(bhvType)) cursor.setBhvType(bhvType);
        if (objType != null && !"".equals(objType)) cursor.setObjType(objType);
        if (actObj != null && !"".equals(actObj)) cursor.setActObj(actObj);
        if (videoType != null && !"".equals(videoType)) cursor.setVideoType(videoType);
        // Cursor records set no amount or count, so those fields keep their defaults.
        cursor.setBhvDatetime(System.currentTimeMillis());
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransactionAsync(realm1 -> realm1.copyToRealm(cursor));
        }

    }

    /**
     * 播放行为
     */
    public static void addPlayActionData(String userId, String traceId, String objType, String actObj, String objTypePre, String actObjPre, long bhvAmt, int bhvCnt, String posType, String position, String videoType) {

        Log.i(TAG, "addPlayActionData");

        //行为
        BehaviorData playAction = new BehaviorData();
        playAction.setAction("behavior");
        playAction.setUserId(userId);
        // The behavior type is fixed to "play" rather than taken from a parameter.
        playAction.setBhvType("play");
        if (traceId != null && !"".equals(traceId)) playAction.setTraceId(traceId);
        if (objType != null && !"".equals(objType)) playAction.setObjType(objType);
        if (actObj != null && !"".equals(actObj)) playAction.setActObj(actObj);
        if (objTypePre != null && !"".equals(objTypePre)) playAction.setObjTypePre(objTypePre);
        if (actObjPre != null && !"".equals(actObjPre)) playAction.setActObjPre(actObjPre);
        if (posType != null && !"".equals(posType)) playAction.setPosType(posType);
        if (position != null && !"".equals(position)) playAction.setPosition(position);
        if (videoType != null && !"".equals(videoType)) playAction.setVideoType(videoType);
        // Amount and count are stored as given, even when zero.
        playAction.setBhvAmt(bhvAmt);
        playAction.setBhvCnt(bhvCnt);
        playAction.setBhvDatetime(System.currentTimeMillis());
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransactionAsync(realm1 -> realm1.copyToRealm(playAction));
        }

    }

    /**
     * 购买行为
     */
    public static void addOrderActionData(String userId, String objType, String actObj, long bhvAmt, int bhvCnt, String content, String posType, String position) {

        Log.i(TAG, "addOrderActionData");

        //行为
        BehaviorData orderAction = new BehaviorData();
        orderAction.setAction("behavior");
        orderAction.setUserId(userId);
        // Purchases are recorded with the fixed behavior type "consume"; content is set only when
        // non-empty.
        orderAction.setBhvType("consume");
        if (objType != null && !"".equals(objType)) orderAction.setObjType(objType);
        if (actObj != null && !"".equals(actObj)) orderAction.setActObj(actObj);
        if (content != null && !"".equals(content)) orderAction.setContent(content);
        if (posType != null && !"".equals(posType)) orderAction.setPosType(posType);
        if (position != null && !"".equals(position)) orderAction.setPosition(position);
        orderAction.setBhvAmt(bhvAmt);
        orderAction.setBhvCnt(bhvCnt);
        orderAction.setBhvDatetime(System.currentTimeMillis());
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransactionAsync(realm1 -> realm1.copyToRealm(orderAction));
        }
    }

    /**
     * 添加行为
     */
    public static void addAddActionData(String userId, String objType, String actObj, int bhvCnt, String posType, String position) {

        Log.i(TAG, "addAddActionData");
        //行为
        BehaviorData addAction = new BehaviorData();
        addAction.setAction("behavior");
        addAction.setUserId(userId);
        // The fixed type "add" is used, and only a count is recorded, with no amount.
        addAction.setBhvType("add");
        if (objType != null && !"".equals(objType)) addAction.setObjType(objType);
        if (actObj != null && !"".equals(actObj)) addAction.setActObj(actObj);
        if (posType != null && !"".equals(posType)) addAction.setPosType(posType);
        if (position != null && !"".equals(position)) addAction.setPosition(position);
        addAction.setBhvCnt(bhvCnt);
        addAction.setBhvDatetime(System.currentTimeMillis());
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransactionAsync(realm1 -> realm1.copyToRealm(addAction));
        }
    }

    /**
     * SearchClick
     */
    public static void addSearchActionData(String userId, String objType, String actObj, String content, String posType, String position) {

        Log.i(TAG, "addSearchActionData");
        //行为
        BehaviorData searchAction = new BehaviorData();
        searchAction.setAction("behavior");
        searchAction.setUserId(userId);
        // The fixed type "search_click" is used, and no amount or count is set; the search text
        // goes in content.
        searchAction.setBhvType("search_click");
        if (objType != null && !"".equals(objType)) searchAction.setObjType(objType);
        if (actObj != null && !"".equals(actObj)) searchAction.setActObj(actObj);
        if (content != null && !"".equals(content)) searchAction.setContent(content);
        if (posType != null && !"".equals(posType)) searchAction.setPosType(posType);
        if (position != null && !"".equals(position)) searchAction.setPosition(position);
        searchAction.setBhvDatetime(System.currentTimeMillis());
        try (Realm realm = Realm.getDefaultInstance()) {
            // As with the other add methods, the timestamp is taken before the async copy, so it
            // marks the call rather than the write.
            realm.executeTransactionAsync(realm1 -> realm1.copyToRealm(searchAction));
        }
    }


}
