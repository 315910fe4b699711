/*
 * Builds a phone-works feed by chaining five PhoneAPI requests in a fixed order: top works,
 * musician works, hot works, popular users, then more works. Each request starts the next one
 * through doAfterTerminate, whether it succeeded or failed. A failed section is therefore only
 * logged and skipped, and the remaining sections are still appended to the adapter in order.
 * Results are handled on the Android main thread. Every works list passes through addPhoneWorks,
 * while the popular-user list gets a PopularUserBean header row instead.
 */
package tv.telvador.main.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import tv.telvador.data.api.bean.phone.PhoneWorksInfo;
import tv.telvador.data.api.maichang.PhoneAPI;
import tv.telvador.main.provider.bean.PopularUserBean;
import tv.telvador.main.provider.bean.SubTitleBean;

public class HaoSYFragment extends BaseFragment {

    /**
     * Set by HaoSYFragment_MembersInjector and used by all five fetch methods.
     */
    @Inject
    PhoneAPI mPhoneAPI;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidSupportInjection.inject(this);
    }

    @Override
    String getFragmentTitile() {
        return null;
    }

    @Override
    int getColumnType() {
        return 0;
    }

    @Override
    String getStatisticsType() {
        return "main/haosy";
    }

    @Override
    String getMoreTitle() {
        return null;
    }

    @Override
    int getReturnViewId() {
        return 0;
    }

    @Override
    String getMoreType() {
        return null;
    }

    /**
     * Loads through the request chain, which starts with the top works.
     */
    @Override
    public void loadData() {
        fetchTopOpus();
    }

    /**
     * The disposable is not kept, hence the CheckResult suppression. The empty title makes
     * addPhoneWorks add no subtitle row above the top works.
     */
    @SuppressLint("CheckResult")
    private void fetchTopOpus() {
        mPhoneAPI.getTopOpus()
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(this::fetchMusicianOpus)
                .subscribe(list -> addPhoneWorks("", list), Throwable::printStackTrace);
    }

    @SuppressLint("CheckResult")
    private void fetchMusicianOpus() {
        mPhoneAPI.getMusicianOpus()
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(this::fetchHotOpus)
                .subscribe(list -> addPhoneWorks("达人秀", list), Throwable::printStackTrace);
    }

    @SuppressLint("CheckResult")
    private void fetchHotOpus() {
        mPhoneAPI.getHotOpus()
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(this::fetchPopularUser)
                .subscribe(list -> addPhoneWorks("热门榜单", list), Throwable::printStackTrace);
    }

    /**
     * The fourth link in the chain. It prepends a PopularUserBean row to the users instead of
     * using a SubTitleBean title.
     */
    @SuppressLint("CheckResult")
    private void fetchPopularUser() {
        mPhoneAPI.getPopularUser()
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(this::fetchMoreOpus)
                .subscribe(list -> {
                    List<Object> results = new ArrayList<>();
                    results.add(new PopularUserBean());
                    results.addAll(list);
                    getAdapter().addDatas(results);
                    mStatusView.showContent();
                }, Throwable::printStackTrace);
    }

    /**
     * The last link in the chain. It has no doAfterTerminate, so the sequence ends here whatever
     * the outcome.
     */
    @SuppressLint("CheckResult")
    private void fetchMoreOpus() {
        mPhoneAPI.getMoreOpus()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> addPhoneWorks("更多作品", list), Throwable::printStackTrace);
    }

    /**
     * title must not be null, and an empty title suppresses the subtitle row. For example, "热门榜单"
     * with 3 works adds 4 rows: one SubTitleBean followed by the 3 works. showContent runs after
     * every section, so the content view appears as soon as the first section succeeds.
     */
    private void addPhoneWorks(String title, List<PhoneWorksInfo> list) {
        List<Object> results = new ArrayList<>();
        if (!title.isEmpty()) {
            results.add(new SubTitleBean(title));
        }
        results.addAll(list);
        getAdapter().addDatas(results);
        mStatusView.showContent();
    }
}
