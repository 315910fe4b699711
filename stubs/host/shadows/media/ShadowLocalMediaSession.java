/*
 * Host adaptation (Robolectric only): stands in for the system media session service, which a JVM
 * lacks. Robolectric gives every session a dead binder, so a controller's transport controls never
 * reach the session and the session's metadata never reaches its controllers. Here the session's
 * token carries a binder that hands each command to the session's own callback stub (as the
 * service does), and setMetadata is passed on to the controllers of that token. Playback states
 * already reach compat controllers through the in-process extra binder of MediaSessionCompat.
 */
package shadows.media;

import android.media.MediaMetadata;
import android.media.session.ISessionController;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.os.Binder;
import android.os.Process;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaController;
import org.robolectric.shadows.ShadowMediaSession;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@Implements(MediaSession.class)
public class ShadowLocalMediaSession extends ShadowMediaSession {

    @RealObject
    private MediaSession session;

    @Implementation
    @Override
    protected void __constructor__(android.content.Context context, String tag) {
        super.__constructor__(context, tag);
        Object stub = ReflectionHelpers.getField(session, "mCbStub");
        Binder self = new Binder();
        Object binder = Proxy.newProxyInstance(ISessionController.class.getClassLoader(),
                new Class<?>[]{ISessionController.class}, (proxy, m, args) -> m.getDeclaringClass() == Object.class
                        ? m.invoke(self, args) : m.getName().equals("asBinder") ? self : command(stub, m, args));
        ReflectionHelpers.setField(session.getSessionToken(), "mBinder", binder);
    }

    /** A command (packageName, args...) goes to the callback as on<Command>(packageName, pid, uid, args...). */
    private static Object command(Object stub, Method m, Object[] args) throws Exception {
        String name = m.getName();
        name = name.equals("skipToQueueItem") ? "SkipToTrack" : name.startsWith("send") ? name.substring(4)
                : Character.toUpperCase(name.charAt(0)) + name.substring(1);
        for (Method target : stub.getClass().getMethods()) {
            if (target.getName().equals("on" + name) && args != null && target.getParameterCount() == args.length + 2) {
                Object[] all = new Object[args.length + 2];
                all[0] = args[0];
                all[1] = Process.myPid();
                all[2] = Process.myUid();
                System.arraycopy(args, 1, all, 3, args.length - 1);
                return target.invoke(stub, all);
            }
        }
        Class<?> type = m.getReturnType();
        return type == boolean.class ? (Object) false : type == long.class ? (Object) 0L : type == int.class ? (Object) 0 : null;
    }

    @Implementation
    protected void setMetadata(MediaMetadata metadata) {
        Shadow.directlyOn(session, MediaSession.class, "setMetadata", ClassParameter.from(MediaMetadata.class, metadata));
        for (MediaController controller : Controller.of(session.getSessionToken())) {
            ((ShadowMediaController) Shadow.extract(controller)).executeOnMetadataChanged(metadata);
        }
    }

    /** Keeps the controllers made in this process, to find those of a session's token. */
    @Implements(MediaController.class)
    public static class Controller extends ShadowMediaController {
        private static final List<WeakReference<MediaController>> ALL = new ArrayList<>();

        @RealObject
        private MediaController controller;

        @Implementation
        @Override
        protected void __constructor__(android.content.Context context, MediaSession.Token token) {
            super.__constructor__(context, token);
            synchronized (ALL) {
                ALL.add(new WeakReference<>(controller));
            }
        }

        static List<MediaController> of(MediaSession.Token token) {
            List<MediaController> found = new ArrayList<>();
            synchronized (ALL) {
                for (WeakReference<MediaController> ref : ALL) {
                    MediaController c = ref.get();
                    if (c != null && c.getSessionToken() == token) {
                        found.add(c);
                    }
                }
            }
            return found;
        }
    }
}
