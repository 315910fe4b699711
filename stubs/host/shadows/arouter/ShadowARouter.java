/*
 * Host adaptation (Robolectric only): on a device each start of the app is a new process, so
 * ARouter's one-time init holds that app's context. Robolectric keeps statics across tests, so
 * each test's app would navigate with the first test's context; here every init starts afresh.
 */
package shadows.arouter;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(ARouter.class)
public class ShadowARouter {

    @Implementation
    protected static void init(Application application) {
        // ARouter's init ignores repeat calls once hasInit is set; here each call initializes
        // again.
        ReflectionHelpers.setStaticField(ARouter.class, "hasInit", false);
        Shadow.directlyOn(ARouter.class, "init", ClassParameter.from(Application.class, application));
    }
}
