/*
 * Wraps the account endpoints of IAccountService for callers that want plain values. Each method
 * passes the injected device id, or a token or code from the caller, to the service, maps the
 * Result envelope to its content with getContent, and subscribes on the injected scheduler. Most
 * methods return a cold Observable, so no request is sent until the caller subscribes.
 * updateAccount instead subscribes by itself and writes the outcome into the local user store
 * through UserDao, making it the one path here that changes local state.
 */
package tv.telvador.data.api.account;

import android.annotation.SuppressLint;
import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;

import tv.telvador.data.api.Result;
import tv.telvador.data.database.user.UserDao;
import tv.telvador.data.di.qualifiers.DeviceId;
import tv.telvador.data.di.qualifiers.DeviceModel;
import tv.telvador.data.di.qualifiers.SysVersion;
import tv.telvador.data.di.schedulers.ApiScheduler;
import tv.telvador.data.realm.account.AccountInfo;

public class AccountAPI {

    /**
     * Log tag used by updateAccount for both its status log and its error log.
     */
    private static final String TAG = "AccountAPI";
    IAccountService mAccountService;
    String deviceId;
    String deviceModel;
    String sysVersion;
    Scheduler mScheduler;
    UserDao mUserDao;

    @Inject
    public AccountAPI(IAccountService service, @DeviceId String id, UserDao userDao,
                      @ApiScheduler Scheduler scheduler, @DeviceModel String deviceModel, @SysVersion String sysVersion) {
        mAccountService = service;
        deviceId = id;
        this.deviceModel = deviceModel;
        this.sysVersion = sysVersion;
        mScheduler = scheduler;
        mUserDao = userDao;
    }

    /**
     * Sends the device id fixed at construction in a form POST, and emits the account the server
     * returns for it.
     */
    public Observable<AccountInfo> deviceLogin() {
        return mAccountService.postDeviceId(deviceId)
                .map(Result::getContent)
                .subscribeOn(mScheduler);
    }

    public Observable<AccountInfo> getDeviceUserId() {
        return mAccountService.getDeviceUserId(deviceId)
                .map(Result::getContent)
                .subscribeOn(mScheduler);
    }

    /**
     * The Disposable returned by subscribe is dropped, and the CheckResult suppression silences
     * the warning about that, so a caller cannot cancel this request once it has started. There is
     * no observeOn, so the DAO calls run on whichever thread the upstream emits on, not on the
     * caller's thread.
     */
    @SuppressLint("CheckResult")
    public void updateAccount(String token) {

        mAccountService.getAccountInfo(token)
                .map(Result::getContent)
                .subscribeOn(mScheduler)
                .subscribe(resp -> {
                    // Status 1 refreshes the local user row with id, VIP flag, VIP end, nickname
                    // and head path. If the response has no userInfo, the callback returns here
                    // and does nothing.
                    if (1 == resp.getStatus()) {
                        AccountInfo accountInfo = resp.getAccountInfo();
                        if (accountInfo == null) {
                            return;
                        }
                        mUserDao.updateUser(accountInfo.getId(),
                                accountInfo.getVip(),
                                accountInfo.getVipEnd(),
                                accountInfo.getNickName(),
                                accountInfo.getHeadPath());
                    }

                    // Status -1 clears the token that was passed in. Any status other than 1 and
                    // -1 is ignored without a log.
                    if (-1 == resp.getStatus()) {
                        Log.d(TAG, "updateAccount: ");
                        mUserDao.clearToken(token);
                    }
                }, e -> Log.e(TAG, "updateAccount: ", e));
    }

    public Observable<String> getWeChatTicket() {
        return mAccountService.getWeChatTicket()
                .map(Result::getContent)
                .subscribeOn(mScheduler);
    }

    public Observable<AccountInfo> weChatCodeLogin(String authCode) {
        return mAccountService.postWeChatAuthCode(authCode)
                .map(Result::getContent)
                .subscribeOn(mScheduler);
    }


    /**
     * Hands both tokens to the server. The emitted MemberTransferResp carries both accounts and a
     * statusCode whose values are listed on that class.
     */
    public Observable<MemberTransferResp> transferMemeber(String deToken, String wxToken) {
        return mAccountService.postMemberTransfer(deToken, wxToken)
                .map(Result::getContent)
                .subscribeOn(mScheduler);
    }
}
