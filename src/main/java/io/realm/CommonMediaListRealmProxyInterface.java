/*
 * Declares accessor pairs for a list record: a RealmList of CommonMediaInfo items under mContent
 * and an int type.
 */
package io.realm;

import tv.telvador.data.realm.media.CommonMediaInfo;

public interface CommonMediaListRealmProxyInterface {
    public RealmList<CommonMediaInfo> realmGet$mContent();
    public void realmSet$mContent(RealmList<CommonMediaInfo> value);
    public int realmGet$type();
    public void realmSet$type(int value);
}
