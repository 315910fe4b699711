/*
 * Holds DAOs for media resources, lists, favorites and unique lists, a scheduler, and
 * MutableLiveData for one active resource and an active list. The class declares no constructor or
 * methods, so nothing shown here sets or reads these fields.
 */
package tv.telvador.data.repository;

import android.arch.lifecycle.MutableLiveData;

import io.reactivex.Scheduler;

import java.util.List;

import javax.inject.Singleton;

import tv.telvador.data.database.media.FavoriteResDao;
import tv.telvador.data.database.media.MediaListDao;
import tv.telvador.data.database.media.MediaRes;
import tv.telvador.data.database.media.MediaResDao;
import tv.telvador.data.database.media.MediaResListDao;
import tv.telvador.data.database.media.MediaResUniqueListDao;

/**
 * 媒体资源仓库
 */
@Singleton
public class MediaResRepo {
    MediaResDao mMediaResDao;
    MediaListDao  mMediaListDao;
    FavoriteResDao mFavoriteResDao;
    MediaResUniqueListDao mMediaResUniqueListDao;
    MediaResListDao mMediaResListDao;

    Scheduler mScheduler;

    MutableLiveData<MediaRes> mActiveRes;
    MutableLiveData<List<MediaRes>> mActiveList;

}
