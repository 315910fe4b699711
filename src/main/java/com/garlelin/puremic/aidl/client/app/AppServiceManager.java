/*
 * Holds one process-wide binding to a remote karaoke service and forwards app and player lifecycle
 * events to it. enterApp binds on first use, choosing the tuning package when it is installed and
 * otherwise the TCL package. The connection callback then stores the proxy and sends this app's
 * package name. The other event methods call the stored proxy directly, and any exception is
 * caught and logged, including the one raised while no service is connected.
 */
package com.garlelin.puremic.aidl.client.app;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.garlelin.karaoke.voice.IPmKaraokeAppService;
import com.garlelin.puremic.aidl.client.util.Logger2;
import com.garlelin.puremic.aidl.client.util.PackageUtils;

/*
 * Stub manager
 */
public class AppServiceManager {

	private static AppServiceManager instance = null;
	private IPmKaraokeAppService remoteService;
	private Context context;
	private final String tuningPackage = "com.garlelin.tuning";
	private final String tclPackage = "com.tcl.micmanager";
	private final String serviceAction = "com.garlelin.karaoke.app.service";
	/**
	 * Stops repeated bindService calls while a bind is pending; it is cleared on connect, on
	 * disconnect, or when neither target package is installed.
	 */
	private boolean binding = false;

	private AppServiceManager(Context context) {
		this.context = context;
	}

	public static AppServiceManager getInstance() {
		return instance;
	}

	public synchronized static void initialize(Context context) {
		if (instance == null) {
			// Keeps the application context rather than the caller's, so the singleton is not tied
			// to one component's lifetime.
			instance = new AppServiceManager(context.getApplicationContext());
		}
	}

	private void bindService() {
		Logger2.log("app mgr, bind");
		if (binding) {
			return;
		}
		binding = true;
		String targetPkg = null;
		if (PackageUtils.isPackageInstalled(context, tuningPackage)) {
			targetPkg = tuningPackage;
		} else if (PackageUtils.isPackageInstalled(context, tclPackage)) {
			targetPkg = tclPackage;
		}
		if (targetPkg == null) {
			binding = false;
			return;
		}
		Intent intent = new Intent(serviceAction);
		intent.setPackage(targetPkg);
		// With BIND_AUTO_CREATE the system starts the service if needed; the result is not
		// checked, so binding stays true until a connection callback arrives.
		context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
	}

	private ServiceConnection connection = new ServiceConnection() {
		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			Logger2.log("app mgr, connected");
			// asInterface wraps the raw binder in a proxy whose calls cross into the service
			// process and can throw RemoteException.
			remoteService = IPmKaraokeAppService.Stub.asInterface(service);
			binding = false;
			try {
				remoteService.setConfig(context.getPackageName());
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}

		@Override
		public void onServiceDisconnected(ComponentName name) {
			Logger2.log("app mgr, disconnected");
			remoteService = null;
			binding = false;
		}
	};

	public void enterApp() {
		if (remoteService != null) {
			try {
				remoteService.setConfig(context.getPackageName());
				Logger2.log("app mgr, enterApp");
			} catch (Exception e) {
				Logger2.log("app mgr, enterApp ->|");
			}
		} else {
			// The first call only starts the bind; the package name is sent from
			// onServiceConnected once the proxy exists.
			bindService();
		}
	}

	public void exitApp() {
		try {
			remoteService.getState();
			Logger2.log("app mgr, exitApp");
		} catch (Exception e) {
			Logger2.log("app mgr, exitApp ->|");
		}
	}

	public void enterPlayer() {
		try {
			remoteService.release();
			Logger2.log("app mgr, enterPlayer");
		} catch (Exception e) {
			Logger2.log("app mgr, enterPlayer ->|");
		}
	}

	public void exitPlayer() {
		try {
			remoteService.getMode();
			Logger2.log("app mgr, exitPlayer");
		} catch (Exception e) {
			Logger2.log("app mgr, exitPlayer ->|");
		}
	}
}
