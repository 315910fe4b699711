/*
 * Shows an image album as a background picture with focusable tiles placed over it for
 * remote-control navigation. onCreate builds the album base URL from fileName, and
 * fetchPictorialById polls CacheManager until the album JSON is cached locally. parsingJson then
 * turns that file into a background image and a list of PictorialInfo tiles, and setAdapter hands
 * these to DeployLayout, which places them at density-scaled positions. Clicking a tile sends
 * non-VIP users to an order page and otherwise fetches video info and opens playback. onResume
 * puts focus back on the last clicked tile, and onResume and onPause together record the page
 * visit.
 */
package tv.telvador.pictorial;

import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.gcssloop.focusutils.FocusUtils;
import com.gcssloop.logger.Logger;
import com.wbtech.ums.UmsAgent;

import dagger.android.AndroidInjection;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

import tv.telvador.common.utils.CustomToast;
import tv.telvador.common.utils.DisposableUtils;
import tv.telvador.common.widget.DeployLayout;
import tv.telvador.data.api.bean.pictorial.PictorialContent;
import tv.telvador.data.api.bean.pictorial.PictorialInfo;
import tv.telvador.data.api.main.MainAPI;
import tv.telvador.data.cache.CacheManager;
import tv.telvador.data.cache.CacheStateInfo;
import tv.telvador.data.database.stats.PageVisit;
import tv.telvador.data.realm.media.MediaDataUtils;
import tv.telvador.data.realm.statistics.StatisticsDataUtils;
import tv.telvador.data.repository.StatsRepo;
import tv.telvador.data.repository.UserRepo;
import tv.telvador.data.utils.ARouterUtils;
import tv.telvador.main.R;

@Route(path = "/pictorial/PictorialActivity")
public class PictorialActivity extends AppCompatActivity {

    private static final String TAG = "PictorialActivity";

    @Inject MainAPI mMainAPI;

    @Inject UserRepo mUserRepo;

    @Inject CacheManager mCacheManager;

    @Inject StatsRepo mStatsRepo;

    /**
     * Filled from Intent extras by ARouter.inject in onCreate. fileName names the album folder in
     * the URL, while moduleId and locationId are passed on to playback, order navigation and order
     * statistics.
     */
    @Autowired String fileName;

    @Autowired String moduleId;

    @Autowired String locationId;

    @BindView(R.id.pictorial_background)SimpleDraweeView mBackground;

    /**
     * Video-info request from a tile click; it is disposed in onStop.
     */
    Disposable fetchDisposable;

    /**
     * Filled in onCreate; the adapter reads the screen width from it and uses its density to turn
     * layout units into pixels.
     */
    private DisplayMetrics displayMetrics;

    private PictorialContent mPictorialContent;

    /**
     * Holds one tile for each JSON entry after the first; its index is the adapter position and
     * the value stored in resumePos.
     */
    private List<PictorialInfo> mPictorialInfos = new ArrayList<>();

    private FocusUtils mFocusManager;

    private DeployLayout mDeployLayout;

    private DeployLayout.Adapter mAdapter;

    private String jsonPath;

    /**
     * Subscription for the JSON polling; the polling lambda disposes it through this field once
     * caching has finished or failed.
     */
    private Disposable disposable;

    /**
     * Stays -1 until a tile is clicked, so onResume restores focus only after a click.
     */
    private int resumePos = -1;

    private PageVisit mPageVisit;

    /**
     * Elapsed-realtime value taken in onResume, so that wall-clock changes do not distort the stay
     * time computed in onPause.
     */
    private long visitTime = 0;

    /**
     * The album JSON name and each image file name from the JSON are appended to this prefix.
     */
    private String samePre; //包括图片地址，
    /**
     * Only the first view the adapter builds takes initial focus and shows its focus picture.
     */
    boolean isFirst = true;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first: the Dagger fields and fileName have to be set before samePre
        // is built and the fetch starts below.
        AndroidInjection.inject(this);
        ARouter.getInstance().inject(this);
        setContentView(R.layout.activity_pictorial);
        // The bind comes after setContentView because mBackground is looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        Logger.i(TAG, "displayMetrics:" + displayMetrics.toString());
        mFocusManager = new FocusUtils(this, 1.06f);
        mDeployLayout = (DeployLayout) findViewById(R.id.config_layout);
        // For fileName "spring", samePre ends in "album/spring/" and jsonPath ends in
        // "album/spring/albumJson.js".
        samePre = "http://cdn.example/PageEditor/album/"+fileName+"/";
        jsonPath = samePre + "albumJson.js";
        fetchPictorialById();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mFocusManager.onCreate();
        // A new visit record is made on each resume with a wall-clock start; onPause adds its stay
        // time and saves it.
        mPageVisit = new PageVisit(12L, "pictorial", System.currentTimeMillis());

        visitTime = SystemClock.elapsedRealtime();

        UmsAgent.onResume(this);

        Logger.i("resumePos:" + resumePos);
        // When a tile loses focus its picture is replaced, so returning from playback or the order
        // page sets the clicked tile's focus picture again and refocuses it. This relies on the
        // DeployLayout child index matching the list position.
        if(resumePos >= 0){
            SimpleDraweeView focusView = (SimpleDraweeView) mDeployLayout.getChildAt(resumePos);
            Logger.i("focusView:"+focusView);
            focusView.setFocusable(true);
            focusView.setImageURI(mPictorialInfos.get(resumePos).getFocusPic());
            focusView.requestFocus();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mPageVisit != null)  {
            // Stay time is the number of milliseconds since the matching onResume.
            mPageVisit.setStayTime(SystemClock.elapsedRealtime() - visitTime);
            mStatsRepo.addPageVisit(mPageVisit);
        }

        UmsAgent.onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stopping drops a pending video-info request, so its success callback cannot add to the
        // playlist or start playback afterwards.
        DisposableUtils.safeDisposable(fetchDisposable);
    }

    private void fetchPictorialById() {
        Logger.i(TAG, "fetchPictorialById:" + jsonPath);
        // Cancels any earlier polling so that only one subscription drives the parse.
        releaseDisposable();
        // Emits ticks 0 to 9, the first at once and then every 500 ms, which gives at most ten
        // checks over about 4.5 s. Results are observed on the main thread so the lambda can show
        // a toast, finish the activity and touch views. If the state never reaches 2 within ten
        // ticks, the sequence ends and nothing is shown.
        disposable = Observable.intervalRange(0L, 10L, 0L, 500L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick->{
                    Logger.i("查询Json状态: ");
                    // Asked again on each tick. A state of -1 is treated as a network error and 2
                    // as download finished; any other state just waits for the next tick.
                    CacheStateInfo cacheStateInfo = mCacheManager.cachePictorialJson(jsonPath);
                    if (cacheStateInfo == null) {
                        Logger.i("缓存失败");
                        if(!disposable.isDisposed()) disposable.dispose();
                        return;
                    }
                    if (cacheStateInfo.getCacheState() == -1) {
                        CustomToast.ToastMessage(
                                "网络异常", getLayoutInflater().inflate
                                        (R.layout.activity_toast, (ViewGroup) findViewById(R.id.toast_id), true),
                                this.getApplicationContext());
                        this.finish();
                    }
                    if (cacheStateInfo.getCacheState() == 2) {
                        if(!disposable.isDisposed()) disposable.dispose();
                        Logger.i("Json下载成功");
                        // This local path is the cached file on disk and shadows the remote
                        // jsonPath field.
                        String jsonPath = cacheStateInfo.getPath();
                        Logger.i("Json地址 = " + jsonPath);
                        parsingJson(jsonPath);
                    }

                }, throwable -> Logger.i("Json下载失败 " + throwable));
    }

    /***
     * 获取解析Json
     */
    private void parsingJson(String jsonPath){
        // Expects an object whose "data" array holds the background entry first and then one entry
        // per tile. Any failure, such as a missing key, non-numeric x/y/w/h or an id too long to
        // convert, lands in the catch.
        try {
            File jsonFile = new File(jsonPath);
            FileInputStream fin = new FileInputStream(jsonFile);
            InputStreamReader isr = new InputStreamReader(fin, "UTF-8");
            BufferedReader reader = new BufferedReader(isr);
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                // Lines are joined without separators, which is harmless for JSON.
                sb.append(line);
            }
            reader.close();
            isr.close();
            JSONObject jsonObjcet = new JSONObject(sb.toString());
            JSONArray jsonData = jsonObjcet.getJSONArray("data");
            for (int i = 0; i < jsonData.length(); i++) {
                JSONObject mJsonObject = jsonData.getJSONObject(i);
                // Entry 0 supplies only bgImg; each later entry becomes one tile.
                if (i == 0){
                    mPictorialContent = new PictorialContent();
                    mPictorialContent.setBgImage(samePre+mJsonObject.getString("bgImg"));
                }else {
                    PictorialInfo mPictorialInfo = new PictorialInfo();
                    // An empty id is left unset; otherwise it goes through the same encoding as
                    // the u/d/l/r neighbour ids, so the view ids and next-focus ids match.
                    if(!"".equals(mJsonObject.getString("id")))mPictorialInfo.setId(stringToAscii(mJsonObject.getString("id")));
                    // Positions and sizes arrive as numeric strings in layout units, which the
                    // adapter multiplies by screen density.
                    mPictorialInfo.setTop(Integer.parseInt(mJsonObject.getString("y")));
                    mPictorialInfo.setLeft(Integer.parseInt(mJsonObject.getString("x")));
                    mPictorialInfo.setWidth(Integer.parseInt(mJsonObject.getString("w")));
                    mPictorialInfo.setHeight(Integer.parseInt(mJsonObject.getString("h")));
                    mPictorialInfo.setFocusPic(samePre+mJsonObject.getString("focusImg"));
                    mPictorialInfo.setType(mJsonObject.getString("songType"));
                    //ASCII
                    if(!"".equals(mJsonObject.getString("u")))mPictorialInfo.setUpNext(stringToAscii(mJsonObject.getString("u")));
                    if(!"".equals(mJsonObject.getString("d")))mPictorialInfo.setDownNext(stringToAscii(mJsonObject.getString("d")));
                    if(!"".equals(mJsonObject.getString("l")))mPictorialInfo.setLeftNext(stringToAscii(mJsonObject.getString("l")));
                    if(!"".equals(mJsonObject.getString("r")))mPictorialInfo.setRightNext(stringToAscii(mJsonObject.getString("r")));
                    mPictorialInfo.setCode(mJsonObject.getString("code"));
                    mPictorialInfos.add(mPictorialInfo);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Drops tiles parsed before the failure, then closes the screen before the background
            // or adapter is set.
            mPictorialInfos.clear();
            this.finish();
            return;
        }
        Logger.i(TAG,"size:"+mPictorialInfos.size());
        mPictorialContent.setPictorialList(mPictorialInfos);
        String bgUrl = mPictorialContent.getBgImage();
        Logger.i(TAG, "bgUrl:" + bgUrl);
        mBackground.setImageURI(bgUrl);
        setAdapter();
    }

    private boolean isVip() {
        // Any level above zero counts as VIP.
        return mUserRepo.getVipLevel() > 0;
    }

    private void setAdapter(){
        // The adapter reads mPictorialInfos live, so its counts and positions follow the list
        // parsed just before.
        mAdapter = new DeployLayout.Adapter() {
            @Override
            public int getTotalWidth() {
                return displayMetrics.widthPixels;
            }
            @Override
            public int getViewCount() {
                return mPictorialInfos.size();
            }

            @NonNull
            @Override
            public View getView(int position) {
                SimpleDraweeView mView = new SimpleDraweeView(PictorialActivity.this);
                mView.getHierarchy().setPlaceholderImage(R.drawable.ic_holder, ScalingUtils.ScaleType.FIT_XY);
                // Sets the encoded id so that other tiles' next-focus ids point at this view.
                mView.setId(mPictorialInfos.get(position).getId());
                mView.setClickable(true);
                mView.setFocusable(true); //这个必须要
                mView.setNextFocusLeftId(mPictorialInfos.get(position).getLeftNext());
                mView.setNextFocusRightId(mPictorialInfos.get(position).getRightNext());
                mView.setNextFocusDownId(mPictorialInfos.get(position).getDownNext());
                mView.setNextFocusUpId(mPictorialInfos.get(position).getUpNext());
                // isFirst never resets, so only the first view built in this activity's life gets
                // this initial focus.
                if(isFirst){
                    mView.setImageURI(mPictorialInfos.get(position).getFocusPic());
                    mView.requestFocus();
                    isFirst = false;
                }
                mView.setOnFocusChangeListener((v,hasFocus)->{
                    if (hasFocus){
                        // Shows the focus picture while focused and an empty URI otherwise; this
                        // is why onResume sets the picture again.
                        mView.setImageURI(mPictorialInfos.get(position).getFocusPic());
                    }else {
                        mView.setImageURI("");
                    }
                });
                mView.setOnClickListener( clickListener->{
                    Log.i("GCS", "Pos = " + position);
                    // Remembered so onResume can restore focus to this tile.
                    resumePos = position;

                    // Non-VIP users go to the order page; VIP users fetch the video and play it.
                    if(!isVip()) toOrder(position);
                    else fetchVideoInfo(position);
                });
                return mView;
            }

            @Override
            public int getViewLeft(int position) {
                float density = displayMetrics.density;
                // For example, left 100 at density 1.5 gives 150 px; the cast drops any fraction.
                return (int)(mPictorialInfos.get(position).getLeft() * density);
            }

            @Override
            public int getViewTop(int position) {
                float density = displayMetrics.density;
                return (int)(mPictorialInfos.get(position).getTop() * density);
            }

            @Override
            public int getViewWeight(int position) {
                float density = displayMetrics.density;
                // Returns the tile width in pixels, despite the method name.
                return (int) (mPictorialInfos.get(position).getWidth() * density);
            }

            @Override
            public int getViewHeight(int position) {
                float density = displayMetrics.density;
                return (int) (mPictorialInfos.get(position).getHeight() * density);
            }
        };
        mDeployLayout.setAdapter(mAdapter);
    }


    //字符串 转ASCII
    private static int stringToAscii(String value){
        StringBuffer sbu = new StringBuffer();
        char[] chars = value.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            sbu.append((int)chars[i]);
        }
        return Integer.parseInt(sbu.toString());
    }

    private void fetchVideoInfo(int position) {
        String uuid = mPictorialInfos.get(position).getCode();
        String type = mPictorialInfos.get(position).getType();
        // Four songType values are renamed to short codes for the API and the stored genre; any
        // other value passes through unchanged.
        if("karaoke".equals(type)){
            type = "ktv";
        }else if ("children".equals(type)){
            type = "eg";
        }else if ("squaredance".equals(type)){
            type = "gcw";
        }else if ("concert".equals(type)){
            type = "ych";
        }
        Logger.i("uuid:"+uuid+", type:"+type);
        // An effectively final copy is needed because the lambda captures it.
        String finalType = type;
        fetchDisposable = mMainAPI.getPictorialVideoInfo(uuid,type)
                .subscribe(videoInfo -> {
                    // The video is tagged with its code, its mapped genre and a vipType of 0, then
                    // added to the playlist before playback opens. Errors are only logged.
                    videoInfo.setUuId(uuid);
                    videoInfo.setGenre(finalType);
                    videoInfo.setVipType(0);
                    MediaDataUtils.addToPlaylist(videoInfo);
                    ARouterUtils.toPlaybackActivity(videoInfo, "Pictorial", moduleId, locationId, fileName);
                }, error -> Logger.e("fetchVideoInfo: " + error));
    }

    private void releaseDisposable() {
        DisposableUtils.safeDisposable(disposable);
    }

    private void toOrder(int sizePos) {
        // Records the order event with the tile code before navigating. Concatenating with ""
        // turns a null id into "null".
        StatisticsDataUtils.addOrderEvent(mPictorialInfos.get(sizePos).getCode(), "Pictorial",
                System.currentTimeMillis(), "go_order", "" + moduleId, "" + locationId);
        ARouter.getInstance()
                .build("/h5/H5MainActivity")
                .withString("pageType", "page_order")
                .withString("moduleId", moduleId)
                .withString("locationId", locationId)
                .navigation();
    }
}
