/*
 * A started service with no work of its own: it gets mMainAPI injected on create, logs its
 * creation and destruction, and returns no binder.
 */
package tv.telvador.main;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.gcssloop.logger.Logger;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import tv.telvador.data.api.main.MainAPI;

/**
 * Started and stopped by the home screen (BaseMainActivity.initServer/stopServer); offers no
 * binding.
 */
public class MediaService extends Service {
    private static final String TAG = "MediaService";

    @Inject MainAPI mMainAPI;

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so the field is set for the rest of the service's
        // life.
        AndroidInjection.inject(this);
        super.onCreate();
        Logger.i(TAG, "onCreate");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Not sticky: if the process is killed, the system does not restart the service until
        // something starts it again.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        Logger.i(TAG, "onDestroy");
        super.onDestroy();
    }
}
