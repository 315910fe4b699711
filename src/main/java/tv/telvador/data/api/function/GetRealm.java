/*
 * One-method callback handed a Realm to work through.
 */
package tv.telvador.data.api.function;

import io.realm.Realm;

public interface GetRealm {

    void accept(Realm realm);

}
