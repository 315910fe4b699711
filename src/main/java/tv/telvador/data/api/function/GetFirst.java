/*
 * Base class whose accept overloads do nothing unless overridden. getTClass reads T from a
 * subclass's generic superclass.
 */
package tv.telvador.data.api.function;

import io.realm.Realm;

import java.lang.reflect.ParameterizedType;

public class GetFirst<T> {

    public void accept(Realm realm, T request) {
    }

    public void accept(T request) {
    }

    /**
     * Needs a subclass naming a concrete T, such as an anonymous new GetFirst<Foo>(){}. A plain
     * GetFirst has Object as its superclass, so the cast throws.
     */
    public Class<T> getTClass() {
        ParameterizedType pt = (ParameterizedType) this.getClass().getGenericSuperclass();
        return (Class<T>) pt.getActualTypeArguments()[0];
    }

}
