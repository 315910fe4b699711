/*
 * Stores the saved login account as a Realm object. The primary key is always "single", so writes
 * replace one row. The password is kept only as AES output, produced through AESUtil with the key
 * field on every write and decrypted again on every read.
 */
package tv.telvador.data.realm.account;

import com.gcssloop.encrypt.symmetric.AESUtil;

import javax.crypto.Cipher;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 说明: 用户登录信息
 */
public class LoginInfo extends RealmObject {

    private String key = "KEY_PLACEHOLDER_";
    //单例主键
    @PrimaryKey
    private String single;

    //用户账号
    private String mUserName;
    //用户密码（加密存储）
    private String mPassword;

    public LoginInfo() {
        this.key = "KEY_PLACEHOLDER_";
        // Every instance gets the same primary key value, which keeps the table to one logical
        // row.
        single = "single";
    }

    public String getUserName() {
        return mUserName;
    }

    public void setUserName(String mUserName) {
        this.mUserName = mUserName;
    }

    public String getPassword() {
        if (mPassword != null && !mPassword.isEmpty()) {
            // Decrypts on each call. An empty stored value returns null, not "".
            return AESUtil.aes(mPassword, key, Cipher.DECRYPT_MODE);
        }
        return null;
    }

    public void setPassword(String mPassword) {
        if (mPassword != null && !mPassword.isEmpty()) {
            this.mPassword = AESUtil.aes(mPassword, key, Cipher.ENCRYPT_MODE);
        } else {
            // Both null and "" are stored as null, so getPassword returns null for either.
            this.mPassword = null;
        }
    }

    @Override
    public String toString() {
        // Prints the stored ciphertext, not the decrypted password.
        return "LoginInfo{" +
                "single='" + single + '\'' +
                ", mUserName='" + mUserName + '\'' +
                ", mPassword='" + mPassword + '\'' +
                '}';
    }
}
