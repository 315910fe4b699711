/*
 * Supplies one shared placeholder play bundle, marked through the Empty interface, whose mode,
 * position and list stay at their defaults of 0, 0 and null.
 */
package tv.telvador.playback.bean;

import javax.inject.Singleton;

import tv.telvador.data.empty.Empty;

/**
 * 空对象 单例
 */

public class EmptyPlayInfoBundle extends PlayInfoBundle implements Empty {

    private static volatile EmptyPlayInfoBundle instance = null;

    private EmptyPlayInfoBundle() {
    }

    public static EmptyPlayInfoBundle getSingleton() {
        // Volatile makes the published instance visible to all threads, and the second check
        // inside the lock stops two threads from each creating one.
        if (instance == null) {
            synchronized (Singleton.class) {
                if (instance == null) {
                    instance = new EmptyPlayInfoBundle();
                }
            }
        }
        return instance;
    }
}
