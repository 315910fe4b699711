// Host stand-in for the system's media session service, which a JVM lacks: Robolectric's sessions
// reach no controller. Here a session and the controllers of its token talk in-process, as the
// service relays them on a device (commands to the session's callback, state to the controllers).
package shadows.media;

import android.content.pm.ParceledListSlice;
import android.media.session.ISession;
import android.media.session.ISessionCallback;
import android.media.session.ISessionController;
import android.media.session.ISessionControllerCallback;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.ParcelableListBinder;
import android.os.Binder;
import android.os.Bundle;
import android.os.Process;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaSessionManager;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

@Implements(MediaSessionManager.class)
public class ShadowSessionService extends ShadowMediaSessionManager {

    /**
     * Unlike the framework, which gets the session binder from the system's session service, this
     * builds a new in-process Session on each call, so its token reaches only controllers in this
     * process and every call runs synchronously on the caller's thread.
     */
    @Implementation
    protected ISession createSession(MediaSession.CallbackStub cb, String tag, Bundle info) {
        return new Session(cb).session;
    }

    /** The framework controller runs unshadowed, over the session relay below. */
    @Implements(MediaController.class)
    public static class Controller {
    }

    static class Session implements InvocationHandler {
        final ISessionCallback cb;
        final List<ISessionControllerCallback> listeners = new CopyOnWriteArrayList<>();
        final Map<String, Object> state = new HashMap<>();
        final Binder binder = new Binder();
        final ISession session = proxy(ISession.class);
        final ISessionController controller = proxy(ISessionController.class);

        Session(ISessionCallback cb) {
            this.cb = cb;
        }

        private <T> T proxy(Class<T> type) {
            return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, this));
        }

        @Override
        public Object invoke(Object p, Method m, Object[] a) throws Throwable {
            String n = m.getName();
            Object r = null;
            if (m.getDeclaringClass() == Object.class) {
                return m.invoke(this, a);
            } else if (n.equals("getController")) {
                return controller;
            } else if (n.equals("asBinder")) {
                return binder;
            } else if (n.equals("registerCallback")) {
                listeners.add((ISessionControllerCallback) a[1]);
            } else if (n.equals("unregisterCallback")) {
                listeners.remove(a[0]);
            } else if (n.equals("getBinderForSetQueue")) {
                return new ParcelableListBinder<>(MediaSession.QueueItem.class,
                        q -> publish("Queue", new ParceledListSlice<>(q)));
            } else if (n.equals("resetQueue")) {
                publish("Queue", null);
            } else if (n.equals("sendEvent")) {
                tell("onEvent", a);
            } else if (n.equals("destroySession")) {
                tell("onSessionDestroyed");
            } else if (m.getDeclaringClass() == ISession.class && n.startsWith("set")) {
                publish(n.substring(3), a[0]);
            } else if (n.startsWith("get")) {
                r = state.get(n);
            } else {
                String t = n.startsWith("send") ? "on" + n.substring(4) : n.equals("skipToQueueItem") ? "onSkipToTrack"
                        : "on" + Character.toUpperCase(n.charAt(0)) + n.substring(1);
                Object[] args = new Object[a.length + 2];
                args[0] = a[0];
                // The session callback gets this process's pid and uid as the caller's, where the
                // service passes those of the controlling app.
                args[1] = Process.myPid();
                args[2] = Process.myUid();
                System.arraycopy(a, 1, args, 3, a.length - 1);
                call(cb, t, args);
            }
            // Boolean results are always false here, whatever the service would answer, and
            // getters return only what a set call last published: 0 or null before that.
            Class<?> rt = m.getReturnType();
            if (rt == long.class) return r == null ? 0L : ((Number) r).longValue();
            if (rt == int.class) return r == null ? 0 : ((Number) r).intValue();
            if (rt == boolean.class) return false;
            return r;
        }

        private void publish(String name, Object value) {
            state.put("get" + name, value);
            tell("on" + name + "Changed", value);
        }

        private void tell(String name, Object... args) {
            for (ISessionControllerCallback l : listeners) {
                call(l, name, args);
            }
        }

        private static void call(Object target, String name, Object[] args) {
            for (Method m : target.getClass().getMethods()) {
                if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                    try {
                        m.invoke(target, args);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }
}
