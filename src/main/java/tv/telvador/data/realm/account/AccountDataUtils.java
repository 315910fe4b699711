/*
 * Reads and writes the device account (AccountInfo), the login record (LoginInfo) and the linked
 * McUserInfo in the default Realm. Most public methods open and close their own Realm and return
 * plain values or detached copies. The methods that take a Realm return managed objects that stay
 * valid only while the caller keeps that Realm open. An AccountInfo's mcId links it to the
 * McUserInfo with the same yyId, and 0 means no link.
 */
package tv.telvador.data.realm.account;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import io.realm.Realm;

/**
 * 对TvInfo及LoginInfo的数据操作提供辅助方法
 */

public class AccountDataUtils {

    private static final String TAG = "AccountDataUtils";

    /**
     * 获取设备句柄
     */
    @Nullable
    public static String getUserId() {
        // The id is read before try-with-resources closes the Realm, because a managed object
        // can't be read once its Realm is closed.
        try (Realm realm = Realm.getDefaultInstance()) {
            AccountInfo tvInfo = getDeviceTvInfo(realm);
            return tvInfo!=null ? tvInfo.getId() : null;
        }
    }

    /**
     * 获取用户游客昵称
     */
    @Nullable
    public static String getUserNickId() {
        try (Realm realm = Realm.getDefaultInstance()) {
            AccountInfo tvInfo = getDeviceTvInfo(realm);
            return tvInfo!=null ? tvInfo.getFakeId() : null;
        }
    }

    /**
     * Returns the first LoginInfo, creating one with primary key "single" when none exists, so
     * callers never get null. Because it may run its own transaction, call it before
     * beginTransaction and never inside an open transaction on the same Realm.
     */
    @NonNull
    public static LoginInfo getLoginInfo(Realm realm) {
        LoginInfo login = realm.where(LoginInfo.class).findFirst();
        if (login == null) {
            realm.beginTransaction();
            login = realm.createObject(LoginInfo.class, "single");
            realm.commitTransaction();
        }
        return login;
    }

    @Nullable
    public static LoginInfo getUnManagedLoginInfo() {
        try(Realm realm = Realm.getDefaultInstance();){
            // copyFromRealm detaches the object so the caller can still read it after the Realm
            // closes.
            return realm.copyFromRealm(getLoginInfo(realm));
        }
    }

    @Nullable
    public static AccountInfo getUnManagedTvInfo() {
        try(Realm realm = Realm.getDefaultInstance();){
            AccountInfo tvInfo = getDeviceTvInfo(realm);
            return tvInfo != null ? realm.copyFromRealm(tvInfo) : null;
        }
    }

    @Nullable
    public static AccountInfo getDeviceTvInfo(Realm realm) {
        // No sort is applied; the code treats the table as holding one device account and returns
        // null when it is empty.
        AccountInfo tvInfo = realm.where(AccountInfo.class).findFirst();
        return tvInfo;
    }

    public static void clearMcLoginPsw() {
        try (Realm realm = Realm.getDefaultInstance()) {
            Log.d(TAG, "clearMcLoginPsw: ");
            // Fetched before beginTransaction because getLoginInfo may commit its own transaction
            // when the row is missing.
            LoginInfo account = getLoginInfo(realm);
            realm.beginTransaction();
                account.setPassword(null);
            realm.commitTransaction();
        }
    }

    public static void updateTvInfo(AccountInfo tvInfo) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.beginTransaction();
            // Inserts the object or overwrites the stored row that has the same primary key.
            realm.copyToRealmOrUpdate(tvInfo);
            realm.commitTransaction();
        }
    }

    public static void updateMcUserInfo(McUserInfo info) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(info);
            realm.commitTransaction();
        }
    }

    @Nullable
    public static McUserInfo getMcUserInfo(Realm realm) {
        AccountInfo tvInfo = getDeviceTvInfo(realm);
        // An mcId of 0 means no linked user, so no query is made. For example, after
        // bindMcUser(123) this returns the McUserInfo whose yyId is 123, and after unbindMcUser it
        // returns null.
        if (tvInfo!=null && tvInfo.getMcId()!=0) {
            return realm.where(McUserInfo.class).equalTo("yyId", tvInfo.getMcId())
                    .findFirst();
        }
        return null;
    }

    public static void bindMcUser(long yyId) {
        try (Realm realm = Realm.getDefaultInstance()) {
            AccountInfo tvInfo = getDeviceTvInfo(realm);
            // With no account row the call does nothing; passing 0 has the same effect as
            // unbindMcUser.
            if (tvInfo!=null){
                realm.beginTransaction();
                tvInfo.setMcId(yyId);
                realm.commitTransaction();
            }
        }
    }

    public static void unbindMcUser() {
        try (Realm realm = Realm.getDefaultInstance()) {
            AccountInfo tvInfo = getDeviceTvInfo(realm);
            if (tvInfo!=null){
                realm.beginTransaction();
                tvInfo.setMcId(0);
                realm.commitTransaction();
            }
        }
    }

    public static McUserInfo getUnManagedMcUserInfo() {
        McUserInfo userInfo = null;
        try (Realm realm = Realm.getDefaultInstance()) {
            McUserInfo info = getMcUserInfo(realm);
            // Copied before the Realm closes; userInfo stays null when no user is linked.
            if (info!=null) {
                userInfo = realm.copyFromRealm(info);
            }
        }
        return userInfo;
    }

    public static String getMcLoginKey() {
        try (Realm realm = Realm.getDefaultInstance()) {
            McUserInfo mcUserInfo = getMcUserInfo(realm);
            return mcUserInfo!=null ? mcUserInfo.getLoginKey() : null;
        }
    }

    public static String getMcLoginUserName(){
        try (Realm realm = Realm.getDefaultInstance()) {
            // getLoginInfo may create an empty LoginInfo row here, so the name is always read from
            // an existing record.
            LoginInfo loginInfo = getLoginInfo(realm);
            return loginInfo.getUserName();
        }
    }

    public static boolean isVip() {
        try (Realm realm = Realm.getDefaultInstance()) {
            AccountInfo tvInfo = getDeviceTvInfo(realm);
            // False when no account row exists.
            return tvInfo!=null && tvInfo.isVip();
        }
    }
}
