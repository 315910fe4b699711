/*
 * Hosts a web page in a frameless dialog and relays the page's requests back into the app.
 * newInstance stores the base URL in the arguments. onCreate injects the user repository and
 * channel id. onActivityCreated then reads the URL, adds the user id and channel id through
 * H5AndroidManager.buildUrlWithUserId, and builds the manager over the inflated root view. Resume,
 * pause and destroy are forwarded to that manager, which calls back here to close the dialog, open
 * another page or open the order page through router paths.
 */
package tv.telvador.h5;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.launcher.ARouter;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

import tv.telvador.data.di.qualifiers.ChannelId;
import tv.telvador.data.repository.UserRepo;

public class H5PageDialogFragment extends DialogFragment implements H5AndroidManager.H5AndroidCallback {
    public static final String KEY_BASE_URL = "base_url";
    @Inject
    UserRepo mUserRepo;
    View mRootView;
    @Inject
    @ChannelId
    String channelId;
    H5AndroidManager mH5AndroidManager;

    public static H5PageDialogFragment newInstance(String baseUrl) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_BASE_URL, baseUrl);

        H5PageDialogFragment fragment = new H5PageDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set in onCreate so that the frameless style and theme are in place before the dialog
        // itself is created.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.H5ActivityDialogStyle);

        // Fills mUserRepo and channelId, which onActivityCreated reads, so this must run before
        // that callback.
        AndroidSupportInjection.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_h5_page_dialog, container, false);
        return mRootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        String baseUrl = getArguments().getString(KEY_BASE_URL);
        // The cast needs the layout's root to be a FrameLayout; any other root type throws
        // ClassCastException here.
        mH5AndroidManager = new H5AndroidManager(getActivity(), (FrameLayout) mRootView,
                H5AndroidManager.buildUrlWithUserId(baseUrl, mUserRepo.getUserId(), channelId), this);
    }

    @Override
    public void onResume() {
        super.onResume();
        mH5AndroidManager.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mH5AndroidManager.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mH5AndroidManager.onDestroy();
    }

    @Override
    public void finishPage() {
        dismiss();
    }

    @Override
    public void gotoPage(String url) {
        ARouter.getInstance().build("/h5/H5PageActivity").withString("url", url).navigation();
    }

    @Override
    public void gotoOrder() {
        ARouter.getInstance().build("/h5/H5MainActivity").withString("pageType", "page_order").navigation();
    }
}
