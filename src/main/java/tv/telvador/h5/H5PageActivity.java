/*
 * Opens an H5 page inside this activity by handing a container view and a url to H5AndroidManager,
 * then forwards resume, pause and destroy to that manager. The url is the url extra plus the user
 * and channel ids. The manager calls back through finishPage, gotoOrder and gotoPage to close this
 * screen or route elsewhere with ARouter. moduleId and locationId are read from the intent only to
 * be passed on in gotoOrder.
 */
package tv.telvador.h5;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import tv.telvador.data.di.qualifiers.ChannelId;
import tv.telvador.data.repository.UserRepo;

/**
 * Full-screen H5 page for the url extra, with the user and channel ids added to its query.
 */
@Route(path = "/h5/H5PageActivity")
public class H5PageActivity extends AppCompatActivity implements H5AndroidManager.H5AndroidCallback {
    @Inject
    @ChannelId
    String channelId;
    @Inject
    UserRepo mUserRepo;
    H5AndroidManager mH5AndroidManager;
    String moduleId;
    String locationId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so channelId and mUserRepo are already set when the
        // url below is built from them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5_page);
        String url = getIntent().getStringExtra("url");
        moduleId = getIntent().getStringExtra("moduleId");
        locationId = getIntent().getStringExtra("locationId");
        // The manager is created only here, so onResume, onPause and onDestroy assume onCreate has
        // finished; this activity is passed both as the first argument and as the callback.
        mH5AndroidManager = new H5AndroidManager(this, findViewById(R.id.fl_container),
                H5AndroidManager.buildUrlWithUserId(url, mUserRepo.getUserId(), channelId), this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mH5AndroidManager.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mH5AndroidManager.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mH5AndroidManager.onDestroy();
    }

    @Override
    public void finishPage() {
        finish();
    }

    @Override
    public void gotoOrder() {
        ARouter.getInstance().build("/h5/H5MainActivity")
                .withString("pageType", "page_order")
                .withString("moduleId", moduleId)
                .withString("locationId", locationId)
                .navigation();
    }

    @Override
    public void gotoPage(String url) {
        // Starts a new instance of this same route carrying only the url, so getStringExtra gives
        // null for moduleId and locationId there, and a gotoOrder from that instance passes nulls
        // on.
        ARouter.getInstance().build("/h5/H5PageActivity").withString("url", url).navigation();
    }
}
