/*
 * Database helpers that carry a recorded performance from creation to publishing. addOpusPublish
 * works on a Realm the caller supplies and returns a managed record. The other helpers open the
 * default Realm, run their step and close it before returning. None of them checks the current
 * state, so callers set the order: create in STATE_IDLE, record the upload URL, mark a failure or
 * mark the record published. getExceptionOpus lists everything not yet published.
 */
package tv.telvador.data.realm.opus;

import com.gcssloop.logger.Logger;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.FileNotFoundException;

import tv.telvador.data.realm.media.CommonMediaInfo;
import tv.telvador.data.realm.media.MediaDataUtils;
import tv.telvador.data.utils.FileUtils;

/**
 * 作品上传 数据库工具类
 */

public class OpusPublishUtils {

    private static final String TAG = "OpusPublishUtils";

    /**
     * 添加一个作品，已存在时返回已有记录
     */
    public static OpusPublishInfo addOpusPublish(String userId, long mcId, String mediaId, String path, int score, Realm r) throws Exception {
        // Both checks run before any transaction: a missing file throws FileNotFoundException and
        // a missing media record throws a plain Exception, so nothing is written on either
        // failure.
        if (!FileUtils.isFileExist(path)) throw new FileNotFoundException("opus path is not valid.");
        OpusPublishInfo result = null;
        CommonMediaInfo commonMediaInfo = MediaDataUtils.getMediaInfo(mediaId, r);
        if (commonMediaInfo == null) {
            throw new Exception("can not get mediaInfo.");
        }
        // Joins the two strings with no separator: mediaId "m1" and userId "u2" give "m1u2". The
        // same pair always gives the same id, which lets the lookup below find an earlier record.
        String id = mediaId + userId;
        Logger.i(TAG, "publishId:" + id);
        OpusPublishInfo opusPublishInfo = getOpusPublishInfo(id, r);
        // An existing record is returned as is; the new path, score and mcId are not applied to
        // it.
        if (opusPublishInfo != null) {
            return opusPublishInfo;
        }

        OpusPublishInfo opus = new OpusPublishInfo();
        opus.setPublishId(id);
        opus.setMediaId(mediaId);
        opus.setPath(path);
        opus.setUserId(userId);
        if (mcId != 0) {
            opus.setMcId(mcId);
        }
        opus.setScore(score);
        opus.setState(OpusPublishState.STATE_IDLE);
        opus.setSongName(commonMediaInfo.getVideoName());
        opus.setSinger(commonMediaInfo.getArtist());
        // The result is the managed copy, tied to r, so it is usable only while r stays open.
        r.beginTransaction();
        result = r.copyToRealmOrUpdate(opus);
        r.commitTransaction();
        return result;
    }

    public static OpusPublishInfo getOpusPublishInfo(String publishId, Realm realm) {
        return realm.where(OpusPublishInfo.class).equalTo("publishId", publishId).findFirst();
    }

    public static OpusPublishInfo getUnManagedOpusPublishInfo(String publishId) {
        OpusPublishInfo opusPublishInfo = null;
        // copyFromRealm detaches the record, so the result outlives the Realm closing at the end
        // of the try block; the method returns null when no record matches.
        try (Realm realm = Realm.getDefaultInstance()) {
            OpusPublishInfo commonOpusInfo = getOpusPublishInfo(publishId, realm);
            if (commonOpusInfo != null) {
                opusPublishInfo = realm.copyFromRealm(commonOpusInfo);
            }
        }
        return opusPublishInfo;
    }

    public static String getOpusPath(String publishId) {
        // Reads the path while the Realm is open; the String stays usable after the Realm closes.
        try (Realm realm = Realm.getDefaultInstance()) {
            OpusPublishInfo opusPublishInfo = getOpusPublishInfo(publishId, realm);
            if (opusPublishInfo != null) {
                return opusPublishInfo.getPath();
            }
        }
        return null;
    }

    /**
     * 设置作品上传失败
     */
    public static void setOpusUploadFail(String publishId) {
        try (Realm realm = Realm.getDefaultInstance()) {
            OpusPublishInfo opusPublishInfo = getOpusPublishInfo(publishId, realm);
            // Unknown ids are ignored, and the state change is written in its own transaction.
            if (opusPublishInfo != null) {
                realm.beginTransaction();
                opusPublishInfo.setState(OpusPublishState.STATE_UPLOAD_FAIL);
                realm.commitTransaction();
            }
        }
    }

    /**
     * 设置作品发布失败
     */
    public static void setOpusPublishFail(String publishId) {
        try (Realm realm = Realm.getDefaultInstance()) {
            OpusPublishInfo opusPublishInfo = getOpusPublishInfo(publishId, realm);
            if (opusPublishInfo != null) {
                realm.beginTransaction();
                opusPublishInfo.setState(OpusPublishState.STATE_PUBLISH_FAIL);
                realm.commitTransaction();
            }
        }
    }

    /**
     * 设置作品已上传 URL，并删除本地作品文件
     */
    public static void setOpusUploaded(String publishId, String url) {
        Logger.i(TAG, "setOpusUploaded");
        try (Realm realm = Realm.getDefaultInstance()) {
            OpusPublishInfo opusPublishInfo = getOpusPublishInfo(publishId, realm);
            if (opusPublishInfo != null) {
                realm.beginTransaction();
                // The URL is committed before the local file is deleted, and the state is not
                // changed here.
                opusPublishInfo.setUrl(url);
                realm.commitTransaction();
                FileUtils.deleteFile(opusPublishInfo.getPath());
            }
        }
    }

    /**
     * 设置作品已发布
     */
    public static void setOpusPublished(String publishId) {
        try (Realm realm = Realm.getDefaultInstance()) {
            OpusPublishInfo opusPublishInfo = getOpusPublishInfo(publishId, realm);
            if (opusPublishInfo != null) {
                realm.beginTransaction();
                opusPublishInfo.setState(OpusPublishState.STATE_PUBLISHED);
                realm.commitTransaction();
            }
        }
    }

    /**
     * 获取所有未完成发布的作品
     */
    public static RealmResults<OpusPublishInfo> getExceptionOpus(Realm realm) {
        // Matches any state other than STATE_PUBLISHED, including idle, publishing and both
        // failure states; the results belong to the caller's Realm.
        return realm.where(OpusPublishInfo.class)
                .notEqualTo("state", OpusPublishState.STATE_PUBLISHED)
                .findAll();
    }
}
