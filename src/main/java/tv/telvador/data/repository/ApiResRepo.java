/*
 * Serves main-column data cache first. getMainColumn starts a network refresh that stores the
 * Gson-serialized response in the ApiRes table under a per-id key, and returns LiveData mapped
 * from that same row. Observers see any cached value at once and the fresh one after it is
 * written. getTypeVideos passes straight through to the network API with no caching.
 */
package tv.telvador.data.repository;

import android.annotation.SuppressLint;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Transformations;

import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import tv.telvador.data.api.bean.VideoInfo;
import tv.telvador.data.api.bean.main.ColumnInfo;
import tv.telvador.data.api.main.MainAPI;
import tv.telvador.data.database.api.ApiRes;
import tv.telvador.data.database.api.ApiResDao;

/**
 * 网络结果仓库
 */
@Singleton
public class ApiResRepo {
    ApiResDao mApiResDao;
    Gson mGson;
    MainAPI mMainAPI;

    @Inject
    public ApiResRepo(ApiResDao apiResDao, Gson gson, MainAPI mainAPI) {
        mApiResDao = apiResDao;
        mGson = gson;
        mMainAPI = mainAPI;
    }

    @SuppressLint("CheckResult")
    public LiveData<ColumnInfo> getMainColumn(int id) {
        // 更新缓存
        mMainAPI.getNewColumnInfo(id)
                .subscribe((res) -> {
                    // The key is built the same way as the one the returned LiveData reads, so id
                    // 3 gives "main_column_3" in both places; changing one alone breaks the link.
                    String key = "main_column_" + id;
                    ApiRes apiRes = mApiResDao.getApiRes(key);
                    String content = mGson.toJson(res);
                    // Comparing the serialized JSON skips the insert when the cached content
                    // already matches the response.
                    if (apiRes == null || !apiRes.getContent().equals(content)) {
                        mApiResDao.insert(new ApiRes(key, content));
                    }
                }, (error) -> {
                    // 网络失败时保留缓存结果
                });
        // 返回结果
        return Transformations.map(mApiResDao.getLiveApiRes("main_column_" + id),
                (res) -> {
                    // A null row means nothing is cached yet, for example on a first run whose
                    // refresh failed, so observers receive null.
                    if (res != null) {
                        return mGson.fromJson(res.getContent(), ColumnInfo.class);
                    } else {
                        return null;
                    }
                });
    }

    public Observable<List<VideoInfo>> getTypeVideos(String type, int index, int size) {
        return mMainAPI.getTypeVideos(type, index, size);
    }
}
