/*
 * Wraps the Retrofit upgrade service so callers receive the bare UpgradeInfo. The Result envelope
 * is unwrapped with getContent, and the request is subscribed on the io scheduler; one instance is
 * shared as a singleton.
 */
package tv.telvador.data.api.upgrade;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Singleton;

import tv.telvador.data.api.Result;
import tv.telvador.data.api.upgrade.bean.UpgradeInfo;

@Singleton
public class UpgradeAPI {

    private IUpgradeService mUpgradeService;

    @Inject
    public UpgradeAPI(IUpgradeService upgradeService) {
        this.mUpgradeService = upgradeService;
    }

    /**
     * Nothing is sent until a caller subscribes, and the request then runs on an io thread. In
     * RxJava 2 a null content from getContent would end the stream with an error rather than emit.
     */
    public Observable<UpgradeInfo> getUpgradeInfo(String appId, String versionName) {
        return mUpgradeService.getUpgradeInfo(appId, versionName)
                .map(new Function<Result<UpgradeInfo>, UpgradeInfo>() {
                    @Override
                    public UpgradeInfo apply(@NonNull Result<UpgradeInfo> result) throws Exception {
                        return result.getContent();
                    }
                }).subscribeOn(Schedulers.io());
    }
}
