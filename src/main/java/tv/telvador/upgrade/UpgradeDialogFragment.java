/*
 * Presents an available upgrade and installs it. The button starts disabled, and the upgrade info
 * observed from UpgradeManager fills the text and enables it. A click disables the button again
 * and starts UpgradeManager's download, and the downloaded file goes to the system installer
 * before the dialog closes. A failed download logs the error and restores the button so the user
 * can retry, and onDestroy disposes any download still running.
 */
package tv.telvador.upgrade;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.gcssloop.logger.Logger;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;

import javax.inject.Inject;

import tv.telvador.R;
import tv.telvador.data.api.upgrade.bean.UpgradeInfo;

/**
 * Shows the newer version's name and notes; the button downloads the package and hands it to
 * the system installer.
 */
public class UpgradeDialogFragment extends DialogFragment {
    private static final String TAG = "UpgradeDialogFragment";
    @Inject
    UpgradeManager mUpgradeManager;
    TextView mInfoView;
    Button mUpgradeButton;
    UpgradeInfo mUpgradeInfo;
    Disposable mDownloadDisposable;

    @Override
    public void onAttach(Context context) {
        // Injected before super.onAttach, so mUpgradeManager is set before any later lifecycle
        // step uses it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_upgrade, container, false);
        mInfoView = rootView.findViewById(R.id.txt_upgrade_info);
        mUpgradeButton = rootView.findViewById(R.id.btn_upgrade);
        // Stays disabled until info arrives, so download never runs while mUpgradeInfo is still
        // null.
        mUpgradeButton.setEnabled(false);
        mUpgradeButton.setOnClickListener(v -> download());
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Observed with this fragment as lifecycle owner, so updates arrive only while it is
        // started and the observer is removed when it is destroyed; each new info replaces the
        // text and enables the button again.
        mUpgradeManager.getUpgradeInfo().observe(this, info -> {
            mUpgradeInfo = info;
            mInfoView.setText(getString(R.string.upgrade_info, info.getVersionName(), info.getInfo()));
            mUpgradeButton.setEnabled(true);
            mUpgradeButton.requestFocus();
        });
    }

    @SuppressLint("CheckResult")
    private void download() {
        // Disabling the button stops a second click from starting a parallel download.
        mUpgradeButton.setEnabled(false);
        mUpgradeButton.setText(R.string.upgrade_downloading);
        mDownloadDisposable = mUpgradeManager.download(mUpgradeInfo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::install, e -> {
                    Logger.e(TAG, "download: " + e);
                    mUpgradeButton.setText(R.string.upgrade_now);
                    mUpgradeButton.setEnabled(true);
                });
    }

    @Override
    public void onDestroy() {
        if (mDownloadDisposable != null) {
            // Disposing stops the callbacks from touching the views of a destroyed fragment.
            mDownloadDisposable.dispose();
        }
        super.onDestroy();
    }

    private void install(File apk) {
        // The file is made readable by everyone, not just its owner, so the installer, which runs
        // as another app, can open it.
        apk.setReadable(true, false);
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        // Allowing state loss lets the dismiss go through even if state was already saved while
        // the installer was coming up.
        dismissAllowingStateLoss();
    }
}
