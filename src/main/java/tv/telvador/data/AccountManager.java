/*
 * Runs the startup login sequence and the unbinding of a user from the device, using the injected
 * PhoneAPI and AccountAPI. autoLogin always starts a device login, then logs in the stored user
 * with the saved credentials, saves the returned profile and binds the device to that user's yyId.
 * Any failed or rejected user login clears the saved password via AccountDataUtils.
 */
package tv.telvador.data;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import tv.telvador.data.api.Result;
import tv.telvador.data.api.account.AccountAPI;
import tv.telvador.data.api.maichang.PhoneAPI;
import tv.telvador.data.realm.account.AccountDataUtils;
import tv.telvador.data.realm.account.LoginInfo;
import tv.telvador.data.realm.account.McUserInfo;
import tv.telvador.data.utils.ValidatorUtils;

public class AccountManager {
    private static final String TAG = "AccountManager";
    PhoneAPI mPhoneAPI;
    AccountAPI mAccountAPI;

    @Inject
    public AccountManager(PhoneAPI phoneAPI, AccountAPI accountAPI) {
        mPhoneAPI = phoneAPI;
        mAccountAPI = accountAPI;
    }

    public void autoLogin() {
        mAccountAPI.deviceLogin();

        LoginInfo loginInfo = AccountDataUtils.getUnManagedLoginInfo();
        // The user login is tried only when the stored password passes ValidatorUtils.isValid;
        // otherwise only the device login runs.
        if (ValidatorUtils.isValid(loginInfo.getPassword())) {
            mPhoneAPI.mcLogin(loginInfo.getUserName(), loginInfo.getPassword()).subscribe(new Consumer<Result<McUserInfo>>() {
                @Override
                public void accept(Result<McUserInfo> mcLoginInfoResult) throws Exception {
                    // Any result other than "ok" is treated as a rejected login and clears the
                    // saved password, the same as an error.
                    if (mcLoginInfoResult.getResult().equals("ok")) {
                        AccountDataUtils.updateMcUserInfo(mcLoginInfoResult.getContent());
                        mAccountAPI.bindMcDevice(mcLoginInfoResult.getContent().getYyId()).subscribe(new Consumer<Integer>() {
                            @Override
                            public void accept(Integer integer) throws Exception {
                                // deviceLogin runs a second time only when bindMcDevice emits 1;
                                // any other value leaves things as they are.
                                if (integer == 1) {
                                    mAccountAPI.deviceLogin();
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // A failed binding leaves the user login in place.
                            }
                        });
                    } else {
                        AccountDataUtils.clearMcLoginPsw();
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // Any error from mcLogin also clears the saved password.
                    AccountDataUtils.clearMcLoginPsw();
                }
            });
        }
    }

    /**
     * Unbinds the device from the user, then calls clearMcLoginPsw, the same call autoLogin makes
     * when a user login fails or is rejected.
     */
    public void unbindMcUser() {
        mAccountAPI.unbindMcDevice();
        AccountDataUtils.clearMcLoginPsw();
    }
}
