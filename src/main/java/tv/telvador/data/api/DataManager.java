/*
 * Keeps four persistent media lists in Realm (play, collect, history and a temporary list) and
 * turns several bean types into CommonMediaInfo records stored there. A single instance, created
 * lazily on the first getInstance call, opens the default Realm. It then finds or creates one
 * CommonVideoInfoList per type code and keeps these managed lists in fields. Every mutator wraps
 * its change in a write transaction on the default Realm. The list getters hand back detached
 * copies, except for the temporary list. The class also holds app and channel ids as static
 * settings and builds avatar image addresses.
 */
package tv.telvador.data.api;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

import tv.telvador.data.api.album.bean.VideoInfo;
import tv.telvador.data.api.function.GetRealm;
import tv.telvador.data.api.main.bean.MoreContent;
import tv.telvador.data.api.realm.bean.CommonMediaInfo;
import tv.telvador.data.api.realm.bean.CommonVideoInfoList;
import tv.telvador.data.api.search.bean.KaraokeVideoInfosBean;
import tv.telvador.data.api.utils.RealmUtils;

/**
 * 数据管理类
 * <p>
 * 用于管理播放、收藏、历史及临时列表的数据
 */
public class DataManager {

    /**
     * Realm opened once in the constructor; the four list fields below are managed objects read
     * through this instance, and the getters copy out of it.
     */
    private Realm mRealm;
    private CommonVideoInfoList mPlayList;
    private CommonVideoInfoList mCollectList;
    private CommonVideoInfoList mHistoryList;
    private CommonVideoInfoList mTempList;

    /**
     * Static settings, independent of the singleton; readable through getAppId and getChannelId
     * and replaceable with the setters at any time, so callers see whatever value was set last.
     */
    private static String mAppId = "YOUR_APP_ID";
    private static String mChannelId = "20000002";

    /**
     * Holder idiom: the JVM runs the INSTANCE initializer only when getInstance first touches
     * SingleHolder, so construction, and the Realm access in it, happens once and lazily.
     */
    private static class SingleHolder {
        private static final DataManager INSTANCE = new DataManager();
    }

    public static DataManager getInstance() {
        return SingleHolder.INSTANCE;
    }

    private DataManager() {
        // getListByType queries mRealm, so the Realm must be opened before the four list lookups.
        mRealm = Realm.getDefaultInstance();
        // 列表类型：1 播放，0 收藏，2 历史，10 临时
        mPlayList = getListByType(1);
        mCollectList = getListByType(0);
        mHistoryList = getListByType(2);
        mTempList = getListByType(10);
        // History and collect lists are flagged reverse-order on every construction; the flag is a
        // write on managed objects, hence the transaction. Play and temp lists keep their stored
        // order setting.
        mRealm.beginTransaction();
        mHistoryList.setReverseOrder(true);
        mCollectList.setReverseOrder(true);
        mRealm.commitTransaction();
    }

    /**
     * Returns the managed list for a type code, creating and persisting an empty one when none
     * exists. With several rows of the same type, the first query result wins. For example, a
     * fresh database gets four new rows on the first construction and reuses them afterwards.
     */
    private CommonVideoInfoList getListByType(int type) {
        CommonVideoInfoList temp;
        RealmResults<CommonVideoInfoList> result = mRealm.where(CommonVideoInfoList.class)
                .equalTo("type", type)
                .findAll();
        if (result.size() == 0) {
            mRealm.beginTransaction();
            CommonVideoInfoList list = new CommonVideoInfoList(type);
            temp = mRealm.copyToRealm(list);
            mRealm.commitTransaction();
        } else {
            temp = result.get(0);
        }
        return temp;
    }

    /* ===========================   资源   ============================= */

    public void saveToRealm(KaraokeVideoInfosBean bean) {
        // createFrom runs inside the open write transaction, so anything it writes to the default
        // Realm is committed; its return value is not kept here.
        Realm.getDefaultInstance().beginTransaction();
        CommonMediaInfo.createFrom(bean);
        Realm.getDefaultInstance().commitTransaction();
    }

    public void saveToRealm(VideoInfo bean) {
        Realm.getDefaultInstance().beginTransaction();
        CommonMediaInfo.createFrom(bean);
        Realm.getDefaultInstance().commitTransaction();
    }

    public void saveToRealm(MoreContent bean) {
        Realm.getDefaultInstance().beginTransaction();
        CommonMediaInfo.createFrom(bean);
        Realm.getDefaultInstance().commitTransaction();
    }

    /**
     * copyToRealmOrUpdate inserts the bean or overwrites the stored record that has the same
     * primary key.
     */
    public void saveToRealm(CommonMediaInfo bean) {
        Realm.getDefaultInstance().beginTransaction();
        Realm.getDefaultInstance().copyToRealmOrUpdate(bean);
        Realm.getDefaultInstance().commitTransaction();
    }

    /* ===========================   播放    ============================= */

    public void addToPlayList(KaraokeVideoInfosBean bean) {
        Realm.getDefaultInstance().beginTransaction();
        // Play and history lists use addAnyway while the collect list uses addAsSingle; these
        // CommonVideoInfoList methods decide how a repeated item is treated.
        mPlayList.addAnyway(CommonMediaInfo.createFrom(bean));
        Realm.getDefaultInstance().commitTransaction();
    }

    public void clearPlayList() {
        Realm.getDefaultInstance().beginTransaction();
        mPlayList.clear();
        Realm.getDefaultInstance().commitTransaction();
    }

    /**
     * copyFromRealm returns unmanaged copies, so the caller can keep or change them without a
     * transaction, but those edits never reach the stored list.
     */
    public List<CommonMediaInfo> getPlayList() {
        return mRealm.copyFromRealm(mPlayList.getContent());
    }

    public void removeFromPlayList(CommonMediaInfo bean) {
        Realm.getDefaultInstance().beginTransaction();
        // The list holds managed objects, so the bean is first upserted to get its managed
        // counterpart to remove; as a side effect, the stored record takes the bean's field
        // values.
        CommonMediaInfo result = Realm.getDefaultInstance().copyToRealmOrUpdate(bean);
        mPlayList.remove(result);
        Realm.getDefaultInstance().commitTransaction();
    }

    public void removeFromPlayList(String mediaId) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // findFirst gives null when no record has this media id, and that null goes to remove
        // unchanged.
        CommonMediaInfo info = realm.where(CommonMediaInfo.class).equalTo("mMediaId", mediaId).findFirst();
        mPlayList.remove(info);
        realm.commitTransaction();
    }

    /* ===========================   收藏    ============================= */

    public void addToCollectList(KaraokeVideoInfosBean bean) {
        Realm.getDefaultInstance().beginTransaction();
        mCollectList.addAsSingle(CommonMediaInfo.createFrom(bean));
        Realm.getDefaultInstance().commitTransaction();
    }

    public void addToCollectList(VideoInfo bean) {
        Realm.getDefaultInstance().beginTransaction();
        mCollectList.addAsSingle(CommonMediaInfo.createFrom(bean));
        Realm.getDefaultInstance().commitTransaction();
    }

    public void addToCollectList(MoreContent bean) {
        Realm.getDefaultInstance().beginTransaction();
        mCollectList.addAsSingle(CommonMediaInfo.createFrom(bean));
        Realm.getDefaultInstance().commitTransaction();
    }

    public void addToCollectList(CommonMediaInfo bean) {
        Realm.getDefaultInstance().beginTransaction();
        mCollectList.addAsSingle(Realm.getDefaultInstance().copyToRealmOrUpdate(bean));
        Realm.getDefaultInstance().commitTransaction();
    }

    public void addToCollectList(final String mediaId) {
        if (mediaId == null
                || mediaId.isEmpty()) {
            return;
        }
        // Null or empty ids return before any Realm work. Otherwise the lookup and add run in this
        // callback with the Realm that RealmUtils.GetRealm supplies, and an unknown id passes null
        // to addAsSingle.
        RealmUtils.GetRealm(new GetRealm() {
            @Override
            public void accept(Realm realm) {
                CommonMediaInfo commonMediaInfo = realm.where(CommonMediaInfo.class).equalTo("mMediaId", mediaId).findFirst();
                mCollectList.addAsSingle(commonMediaInfo);
            }
        });
    }

    public boolean isCollected(KaraokeVideoInfosBean bean) {
        boolean temp;
        if (bean == null) {
            temp = false;
        } else {
            // The check sits in a write transaction because createFrom runs in it, so asking
            // whether an item is collected may also store that item.
            Realm.getDefaultInstance().beginTransaction();
            temp = mCollectList.isContains(CommonMediaInfo.createFrom(bean));
            Realm.getDefaultInstance().commitTransaction();
        }
        return temp;
    }

    public boolean isCollected(VideoInfo bean) {
        boolean temp;
        if (bean == null) {
            temp = false;
        } else {
            Realm.getDefaultInstance().beginTransaction();
            temp = mCollectList.isContains(CommonMediaInfo.createFrom(bean));
            Realm.getDefaultInstance().commitTransaction();
        }
        return temp;
    }

    public boolean isCollected(MoreContent bean) {
        boolean temp;
        if (bean == null) {
            temp = false;
        } else {
            Realm.getDefaultInstance().beginTransaction();
            temp = mCollectList.isContains(CommonMediaInfo.createFrom(bean));
            Realm.getDefaultInstance().commitTransaction();
        }
        return temp;
    }

    public boolean isCollected(CommonMediaInfo bean) {
        boolean temp;
        if (bean == null) {
            temp = false;
        } else {
            Realm.getDefaultInstance().beginTransaction();
            // copyToRealmOrUpdate stores or updates the bean before the membership test, so this
            // query also persists the bean.
            temp = mCollectList.isContains(Realm.getDefaultInstance().copyToRealmOrUpdate(bean));
            Realm.getDefaultInstance().commitTransaction();
        }
        return temp;
    }

    public boolean isCollected(String mediaId) {
        boolean temp = false;
        if (mediaId == null
                || mediaId.isEmpty()) {
            return temp;
        }
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // An unknown media id gives null, which isContains receives as is; null or empty ids
        // already returned false without touching Realm.
        CommonMediaInfo info = realm.where(CommonMediaInfo.class).equalTo("mMediaId", mediaId).findFirst();
        temp = mCollectList.isContains(info);
        Realm.getDefaultInstance().commitTransaction();
        return temp;
    }

    public void clearCollectList() {
        Realm.getDefaultInstance().beginTransaction();
        mCollectList.clear();
        Realm.getDefaultInstance().commitTransaction();
    }

    public List<CommonMediaInfo> getCollectList() {
        return mRealm.copyFromRealm(mCollectList.getContent());
    }

    public void removeFromCollectList(CommonMediaInfo bean) {
        Realm.getDefaultInstance().beginTransaction();
        CommonMediaInfo result = Realm.getDefaultInstance().copyToRealmOrUpdate(bean);
        mCollectList.remove(result);
        Realm.getDefaultInstance().commitTransaction();
    }

    public void removeFromCollectList(final String mediaId) {
        if (mediaId == null
                || mediaId.isEmpty()) {
            return;
        }
        // Same lookup pattern as addToCollectList(String), ending in remove instead of
        // addAsSingle.
        RealmUtils.GetRealm(new GetRealm() {
            @Override
            public void accept(Realm realm) {
                CommonMediaInfo commonMediaInfo = realm.where(CommonMediaInfo.class).equalTo("mMediaId", mediaId).findFirst();
                mCollectList.remove(commonMediaInfo);
            }
        });
    }

    /* ===========================   历史    ============================= */

    public void addToHistoryList(KaraokeVideoInfosBean bean) {
        Realm.getDefaultInstance().beginTransaction();
        mHistoryList.addAnyway(CommonMediaInfo.createFrom(bean));
        Realm.getDefaultInstance().commitTransaction();
    }

    public void addToHistoryList(VideoInfo bean) {
        Realm.getDefaultInstance().beginTransaction();
        mHistoryList.addAnyway(CommonMediaInfo.createFrom(bean));
        Realm.getDefaultInstance().commitTransaction();
    }

    public void addToHistoryList(MoreContent bean) {
        Realm.getDefaultInstance().beginTransaction();
        mHistoryList.addAnyway(CommonMediaInfo.createFrom(bean));
        Realm.getDefaultInstance().commitTransaction();
    }

    public void addToHistoryList(CommonMediaInfo bean) {
        Realm.getDefaultInstance().beginTransaction();
        mHistoryList.addAnyway(Realm.getDefaultInstance().copyToRealmOrUpdate(bean));
        Realm.getDefaultInstance().commitTransaction();
    }

    public void addToHistoryList(final String mediaId) {
        if (mediaId == null
                || mediaId.isEmpty()) {
            return;
        }
        RealmUtils.GetRealm(new GetRealm() {
            @Override
            public void accept(Realm realm) {
                CommonMediaInfo commonMediaInfo = realm.where(CommonMediaInfo.class).equalTo("mMediaId", mediaId).findFirst();
                mHistoryList.addAnyway(commonMediaInfo);
            }
        });
    }

    public void clearHistoryList() {
        Realm.getDefaultInstance().beginTransaction();
        mHistoryList.clear();
        Realm.getDefaultInstance().commitTransaction();
    }

    public List<CommonMediaInfo> getHistoryList() {
        return mRealm.copyFromRealm(mHistoryList.getContent());
    }

    /**
     * Returns the managed record or null, not a copy; its fields can only be changed inside a
     * write transaction.
     */
    public CommonMediaInfo getCommonMediaInfoByMediaId(String mediaId) {
        CommonMediaInfo result = Realm.getDefaultInstance()
                .where(CommonMediaInfo.class)
                .equalTo("mMediaId", mediaId)
                .findFirst();
        return result;
    }

    public void removeFromHistoryList(CommonMediaInfo bean) {
        Realm.getDefaultInstance().beginTransaction();
        CommonMediaInfo result = Realm.getDefaultInstance().copyToRealmOrUpdate(bean);
        mHistoryList.remove(result);
        Realm.getDefaultInstance().commitTransaction();
    }

    /* ===========================   临时    ============================= */
    public void saveTempList(List<CommonMediaInfo> list) {
        Realm.getDefaultInstance().beginTransaction();
        // Clear and refill run in one transaction, so the stored temp list is replaced as a whole:
        // saving [a, b] over [x] leaves exactly [a, b].
        mTempList.clear();
        mTempList.getContent().addAll(list);
        Realm.getDefaultInstance().commitTransaction();
    }

    public List<CommonMediaInfo> getTempList() {
        // Unlike the other getters, this returns the managed list itself rather than a copy; it
        // reflects later saves and must only be changed inside a write transaction.
        return mTempList.getContent();
    }

    public static String getAppId() {
        return mAppId;
    }

    public static String getChannelId() {
        return mChannelId;
    }

    public static void setmAppId(String mAppId) {
        DataManager.mAppId = mAppId;
    }

    public static void setmChannelId(String mChannelId) {
        DataManager.mChannelId = mChannelId;
    }

    /**
     * 获取用户头像URL
     */
    public static String getUserCoverUrl(String imgUrl) {
        String domain = "http://files.mediahost.example/";
        // Keeps the part of imgUrl before its first dot and appends a fixed size suffix: "abc.png"
        // becomes the domain plus "abc/320x320.jpg", and "a.b.jpg" gives "a/320x320.jpg". imgUrl
        // must contain a dot, since indexOf returns -1 otherwise and substring(0, -1) throws.
        String subImgURl = imgUrl.substring(0, imgUrl.indexOf("."));
        String totalUrl = domain + subImgURl + "/320x320.jpg";
        return totalUrl;
    }

}
