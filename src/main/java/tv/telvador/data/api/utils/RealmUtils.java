/*
 * Wraps each use of the default Realm in a write transaction that is opened, committed if still
 * active, and then closed. GetRealm hands the Realm to a callback. GetFirst passes the first
 * stored object of the callback's class. getLoginInfo returns a detached copy of the first login
 * record, or null.
 */
package tv.telvador.data.api.utils;

import io.realm.Realm;

import tv.telvador.data.api.function.GetFirst;
import tv.telvador.data.api.function.GetRealm;
import tv.telvador.data.realm.account.LoginInfo;

public class RealmUtils {
    public static void GetRealm(GetRealm function) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        function.accept(realm);
        // The callback may already have committed or cancelled the transaction, so a commit
        // happens only while one is still open.
        if (realm.isInTransaction()) {
            realm.commitTransaction();
        }
        if(!realm.isClosed()) {
            realm.close();
        }
    }

    public static <T> void GetFirst(GetFirst<T> function) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        Class clazz = function.getTClass();
        function.accept(realm.where(clazz).findFirst());
        // Runs a second, separate findFirst query for the two-argument overload, and that result
        // may be null when no rows exist.
        function.accept(realm, realm.where(clazz).findFirst());
        if (realm.isInTransaction()) {
            realm.commitTransaction();
        }
        if(!realm.isClosed()) {
            realm.close();
        }
    }

    public static LoginInfo getLoginInfo() {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        LoginInfo first = realm.where(LoginInfo.class).findFirst();
        // copyFromRealm detaches the object, so it stays readable after the Realm is closed below.
        LoginInfo t = first == null ? null : realm.copyFromRealm(first);
        if (realm.isInTransaction()) {
            realm.commitTransaction();
        }
        realm.close();
        return t;
    }
}
