/*
 * Stores the user-point DAO, the UserPointAPI and the DB scheduler passed in by injection. It
 * declares a LiveData field for points but has no methods, and the constructor only assigns the
 * three dependencies.
 */
package tv.telvador.data.repository;

import android.arch.lifecycle.LiveData;

import io.reactivex.Scheduler;

import javax.inject.Inject;
import javax.inject.Singleton;

import tv.telvador.data.api.usersystem.UserPointAPI;
import tv.telvador.data.database.user.UserPoint;
import tv.telvador.data.database.user.UserPointDao;
import tv.telvador.data.di.schedulers.DbScheduler;

/**
 * 用户积分仓库
 */
@Singleton
public class UserPointRepo {
    private UserPointDao mUserPointDao;
    private UserPointAPI mUserPointAPI;
    private Scheduler mScheduler;

    private LiveData<UserPoint> mPointLiveData;

    @Inject
    public UserPointRepo(UserPointDao userPointDao, UserPointAPI userPointAPI,
                         @DbScheduler Scheduler dbScheduler
    ) {
        mUserPointDao = userPointDao;
        mUserPointAPI = userPointAPI;
        mScheduler = dbScheduler;
    }
}
