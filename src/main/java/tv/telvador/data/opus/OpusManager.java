/*
 * Stores opus records in Realm and sends them to one of two remote APIs, chosen by whether the
 * record's McId is nonzero. addOpusInfo adds a new record through OpusPublishUtils, then,
 * depending on its state, either uploads the file (states 0 and -1) or sends only the publish call
 * (-2). reviewOpusInfo retries the records that getExceptionOpus returns. Both paths commit state
 * 1 in a Realm transaction before the API call. Both also prune cache-dir files that have no
 * record or whose record already has a url: addOpusInfo does this afterwards, reviewOpusInfo
 * beforehand.
 */
package tv.telvador.data.opus;

import com.gcssloop.logger.Logger;

import io.realm.Realm;

import java.io.File;

import javax.inject.Inject;

import tv.telvador.data.api.maichang.PhoneAPI;
import tv.telvador.data.api.opus.OpusAPI;
import tv.telvador.data.di.qualifiers.OpusCacheDir;
import tv.telvador.data.realm.opus.OpusPublishInfo;
import tv.telvador.data.realm.opus.OpusPublishUtils;
import tv.telvador.data.repository.McUserRepo;
import tv.telvador.data.repository.UserRepo;
import tv.telvador.data.utils.ValidatorUtils;

public class OpusManager {
    private static final String TAG = "OpusManager";

    OpusAPI mOpusAPI;
    PhoneAPI mPhoneAPI;
    UserRepo mUserRepo;
    McUserRepo mMcUserRepo;
    File mCacheDir;

    @Inject
    public OpusManager(OpusAPI opusAPI, @OpusCacheDir File cacheDir, PhoneAPI phoneAPI, UserRepo userRepo
            ,McUserRepo mcUserRepo) {
        mOpusAPI = opusAPI;
        mCacheDir = cacheDir;
        mPhoneAPI = phoneAPI;
        mUserRepo = userRepo;
        mMcUserRepo = mcUserRepo;
    }

    /**
     * 增加资源
     */
    public void addOpusInfo(String title, String path, int flag) {
        Logger.i(TAG, "addOpusInfo");

        // Try-with-resources closes the Realm even on failure; any exception is only logged, and
        // clearOpusCache still runs afterwards.
        try (Realm realm = Realm.getDefaultInstance()) {
            // 添加到数据库
            OpusPublishInfo info = OpusPublishUtils.addOpusPublish(mUserRepo.getUserId(),mMcUserRepo.getMcUserId(), title, path, flag, realm);

            // Any other state makes no network call; the new record simply stays in the database.
            switch (info.getState()) {
                case 0:
                case -1:
                    uploadOpus(info, realm);
                    break;
                case -2:
                    publishOpus(info, realm);
                    break;
            }
        } catch (Exception e) {
            Logger.e(TAG, "addOpusInfo Exception: " + e);
        }
        // 最后清除本地资源
        clearOpusCache();
    }

    private void uploadOpus(OpusPublishInfo info, Realm realm) {
        // A record whose file is no longer valid is deleted rather than marked, so it drops out of
        // later reviews.
        if (!ValidatorUtils.isValidFile(info.getPath())) {
            // 资源失效,提交是失败的，所以直接删除了，不再更新
            Logger.i(TAG, "资源无效，无法上传，删除条目");
            realm.beginTransaction();
            info.deleteFromRealm();
            realm.commitTransaction();
            return;
        }

        // State 1 is committed before the API call, so an upload that never completes leaves the
        // record at 1 with no url, and reviewOpusInfo uploads it again.
        realm.beginTransaction();
        info.setState(1);
        realm.commitTransaction();
        //上传到服务
        if(info.getMcId() != 0){
            Logger.i(TAG,"=发布到麦唱账号!=");
            // A nonzero McId routes to PhoneAPI and zero routes to OpusAPI; both receive the local
            // path and the publish id.
            mPhoneAPI.uploadOpus(info.getPath(), info.getPublishId());
        }else{
            Logger.i(TAG,"=发布到普通账号!=");
            mOpusAPI.uploadOpus(info.getPath(), info.getPublishId());
        }
    }

    private void publishOpus(OpusPublishInfo info, Realm realm) {
        Logger.i(TAG, "publishOpus!");
        // Same state-1 marking as uploadOpus but with no file check, since only the publish id is
        // sent.
        realm.beginTransaction();
        info.setState(1);
        realm.commitTransaction();
        //发送发布条目
        if(info.getMcId() != 0){
            Logger.i(TAG,"发布到麦唱!");
            mPhoneAPI.publishOpus(info.getPublishId());
        }else{
            Logger.i(TAG,"发布到普通用户!");
            mOpusAPI.publishOpus(info.getPublishId());
        }
    }

    /**
     * 清除缓存中的资源文件
     * 包括过期缓存无用文件和上传成功后的无用缓存
     */
    private void clearOpusCache() {
        // listFiles returns null when the directory is missing or unreadable, in which case
        // nothing is deleted.
        if (mCacheDir.listFiles() == null) return;

        for (File file : mCacheDir.listFiles()) {
            // A separate Realm instance is opened and closed for each file.
            try (Realm realm = Realm.getDefaultInstance()) {
                // Example: a file whose record still lacks a valid url is kept, so a later
                // uploadOpus can still read it.
                OpusPublishInfo info = realm.where(OpusPublishInfo.class).equalTo("path", file.getAbsolutePath()).findFirst();
                // Files match records by path; unknown files and files whose record already has a
                // url are deleted.
                if (info == null || ValidatorUtils.isValid(info.getUrl())) {
                    // 没有数据记录描述，或者已经存在url代表已经上传成功，文件已失效，删除
                    file.delete();
                }
            }
        }
    }

    /**
     * 审核资源
     */
    public void reviewOpusInfo() {
        // 先清除本地资源
        clearOpusCache();

        try (Realm realm = Realm.getDefaultInstance()) {
            for (OpusPublishInfo info : OpusPublishUtils.getExceptionOpus(realm)) {
                // State 1 with a valid url means the upload finished but publishing did not, so
                // only the publish call is repeated; without a url the file is uploaded again.
                // States -1 and -2 follow addOpusInfo, and any other state is skipped.
                if (info.getState() == 1) {
                    if (ValidatorUtils.isValid(info.getUrl())) {
                        publishOpus(info, realm);
                    } else {
                        uploadOpus(info, realm);
                    }
                } else if (info.getState() == -1) {
                    uploadOpus(info, realm);
                } else if (info.getState() == -2) {
                    publishOpus(info, realm);
                }
            }
        } catch (Exception e) {
            // An exception stops the loop, leaving the remaining records for a later review; it is
            // only printed.
            e.printStackTrace();
        }
    }

}
