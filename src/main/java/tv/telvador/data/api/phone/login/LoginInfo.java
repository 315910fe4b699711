/*
 * Realm-persisted record of the current login: state, user and box info, user name, device id and
 * password. The password is held AES-encrypted in the field and decrypted on read, with the key
 * set in the constructor. The primary key is always the same string, so the table holds a single
 * login record that a save with this key replaces.
 */
package tv.telvador.data.api.phone.login;

import com.gcssloop.encrypt.symmetric.AESUtil;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import tv.telvador.data.api.tv.bean.TVInfo;

public class LoginInfo extends RealmObject {
    /**
     * Every instance gets the value "single", so storing a new LoginInfo with this key overwrites
     * the existing row.
     */
    @PrimaryKey
     private String single;      // 只允许存一组登录信息。

    private String mLoginState;                 //登录状态
    private UserInfo mUserInfo;                 //用户信息
    private TVInfo mTVInfo;                     //盒子信息
    private String mUserName;                   //用户名
    private String mPassword;                   //密码
    private String mDeviceId;                   //设备id

    /**
     * Used for both directions in setPassword and getPassword; changing it makes previously stored
     * passwords undecodable.
     */
    private String key;                         //加密秘钥

    public LoginInfo() {
        // Runs for every instance, including ones Realm builds, setting key, primary key and
        // initial state.
        key = "PLACEHOLDER_KEY_";

        single = "single";
        mLoginState = LoginState.DEFAULT;
    }

    public TVInfo getTVInfo() {
        return mTVInfo;
    }

    public void setTVInfo(TVInfo TVInfo) {
        mTVInfo = TVInfo;
    }

    public String getLoginState() {
        return mLoginState;
    }

    public void setLoginState(String loginState) {
        mLoginState = loginState;
    }

    public UserInfo getUserInfo() {
        return mUserInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        mUserInfo = userInfo;
    }

    public String getUserName() {
        return mUserName;
    }

    public void setUserName(String userName) {
        mUserName = userName;
    }

    // 存储的密码经 AES 加密，取出时解密
    public String getPassword() {
        // Both null and empty stored values yield null; otherwise decrypts with mode 2.
        return mPassword == null || mPassword.isEmpty()
                ? null
                : AESUtil.aes(mPassword, key, 2);
    }

    public void setPassword(String password) {
        // Empty input is normalised to null so getPassword returns null for it.
        if (password == null || password.isEmpty()) {
            mPassword = null;
        } else {
            mPassword = AESUtil.aes(password, key, 1);
        }
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    @Override
    public String toString() {
        // Prints the stored encrypted password, not the plain text.
        return "LoginInfo{" +
                "single='" + single + '\'' +
                ", mLoginState='" + mLoginState + '\'' +
                ", mUserInfo=" + mUserInfo +
                ", mTVInfo=" + mTVInfo +
                ", mUserName='" + mUserName + '\'' +
                ", mPassword='" + mPassword + '\'' +
                ", mDeviceId='" + mDeviceId + '\'' +
                '}';
    }
}
