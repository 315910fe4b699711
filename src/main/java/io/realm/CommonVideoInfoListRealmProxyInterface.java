/*
 * Realm accessor contract for a media list model: an int type, a String name, a boolean order flag
 * and a RealmList of CommonMediaInfo links, each read through realmGet$ and written through
 * realmSet$.
 */
package io.realm;

import tv.telvador.data.api.realm.bean.CommonMediaInfo;

public interface CommonVideoInfoListRealmProxyInterface {
    public int realmGet$type();
    public String realmGet$typeName();
    public RealmList<CommonMediaInfo> realmGet$mContent();
    public boolean realmGet$isReverseOrder();
    public void realmSet$type(int value);
    public void realmSet$typeName(String value);
    public void realmSet$mContent(RealmList<CommonMediaInfo> value);
    public void realmSet$isReverseOrder(boolean value);
}
