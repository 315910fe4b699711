/*
 * Supplies one shared placeholder media record, marked as "no media" through the Empty interface,
 * created lazily with double-checked locking on a volatile field.
 */
package tv.telvador.playback.bean;

import javax.inject.Singleton;

import tv.telvador.data.empty.Empty;
import tv.telvador.data.realm.media.CommonMediaInfo;

/**
 * 空对象 单例
 */
public class EmptyCommonMediaInfo extends CommonMediaInfo implements Empty {

    private static volatile EmptyCommonMediaInfo instance = null;

    private EmptyCommonMediaInfo() {
    }

    public static EmptyCommonMediaInfo getSingleton() {
        if (instance == null) {
            // Locks on the Singleton annotation's class object, the same lock EmptyPlayInfoBundle
            // uses.
            synchronized (Singleton.class) {
                if (instance == null) {
                    instance = new EmptyCommonMediaInfo();
                }
            }
        }
        return instance;
    }
}
