/*
 * Uploads a recorded work file, then publishes its details, and lists a user's published works.
 * uploadOpus posts the file, stores the returned URL through OpusPublishUtils under the media id,
 * then calls publishOpus, which reads that stored record back and posts its user id, media id,
 * score and URL. Each step writes a success or failure state to the same record. Both methods
 * subscribe on the io scheduler and return at once, so callers can follow progress only through
 * the stored state. publishOpus relies on the record already holding the URL, which the upload
 * step writes before calling it.
 */
package tv.telvador.data.api.opus;

import android.annotation.SuppressLint;

import com.gcssloop.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import tv.telvador.data.api.Result;
import tv.telvador.data.realm.opus.OpusPublishInfo;
import tv.telvador.data.realm.opus.OpusPublishUtils;

public class OpusAPI {

    private static final String TAG = "OpusAPI";

    IOpusService mOpusService;

    @Inject
    public OpusAPI(IOpusService opusService) {
        mOpusService = opusService;
    }

    /**
     * 上传作品文件并设置数据库状态
     * @param filePath
     * @param opusMediaId
     */
    @SuppressLint("CheckResult")
    public void uploadOpus(String filePath, String opusMediaId) {
        File file = new File(filePath);
        // The file is sent with the wildcard media type, so the server receives no specific
        // content type for it.
        RequestBody body = RequestBody.create(MediaType.parse("*/*"), file);

        mOpusService.postOpusFile(body)
                .map(Result::getContent)
                .subscribeOn(Schedulers.io())
                .subscribe(opusUrl -> {
                    // An empty URL in the result is treated as a failed upload, the same as a
                    // network error.
                    if (opusUrl.isEmpty()) {
                        OpusPublishUtils.setOpusUploadFail(opusMediaId);
                    } else {
                        OpusPublishUtils.setOpusUploaded(opusMediaId, opusUrl);

                        publishOpus(opusMediaId);
                    }
        }, error -> {
                    Logger.e(TAG, "uploadOpus: " + error);
                    OpusPublishUtils.setOpusUploadFail(opusMediaId);
                });
    }

    /**
     * 发布作品到服务器并设置数据库状态
     */
    @SuppressLint("CheckResult")
    public void publishOpus(String opusMediaId) {
        OpusPublishInfo opusPublishInfo = OpusPublishUtils.getUnManagedOpusPublishInfo(opusMediaId);

        Logger.d(TAG, "publishOpus: " + opusPublishInfo.toString());

        mOpusService.postOpusInfo(
                opusPublishInfo.getUserId(),
                opusPublishInfo.getMediaId(),
                opusPublishInfo.getScore(),
                opusPublishInfo.getUrl())

                .subscribeOn(Schedulers.io())
                .subscribe(result -> {
                    Logger.d(TAG, "publishOpus: " + result.getContent());
                    // The server signals success with the content value 1; any other value marks
                    // the publish as failed.
                    if (result.getContent() == 1) {
                        OpusPublishUtils.setOpusPublished(opusMediaId);
                    } else {
                        OpusPublishUtils.setOpusPublishFail(opusMediaId);
                    }
        }, error -> {
                    Logger.e(TAG, "publishOpus: " + error);
                    OpusPublishUtils.setOpusPublishFail(opusMediaId);
                });
    }

    public Observable<List<OpusInfo>> getOpusInfo(String userId) {
        // Requests only the first page: offset 0 and at most 100 entries, and no later pages are
        // fetched.
        return mOpusService.getUserOpusInfo(userId, 0, 100)
                .map(Result::getContent)
                .subscribeOn(Schedulers.io());
    }

}
