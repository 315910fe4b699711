/*
 * Shows up to five fan avatars for one work. onCreate injects the API, and onCreateView binds the
 * five slot views. fetchFansList runs from both onActivityCreated and setPhoneWorksInfo but only
 * proceeds once a work is set and the fragment is added, so whichever of the two comes second
 * starts the load. Replies are handled on the main thread: they fill the slots in order and hide
 * the rest. onDestroyView cancels pending requests before it unbinds the views.
 */
package tv.telvador.phone.works_play.fans;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

import tv.telvador.data.api.bean.phone.FansInfo;
import tv.telvador.data.api.bean.phone.PhoneWorksInfo;
import tv.telvador.data.api.phone.PhoneAPI;
import tv.telvador.phone.R;

public class FansFragment extends Fragment {

    @Inject
    PhoneAPI mPhoneAPI;

    /**
     * The five slot views, in layout order; slot i shows the i-th fan returned by the API.
     */
    @BindViews({
            R.id.fans1,
            R.id.fans2,
            R.id.fans3,
            R.id.fans4,
            R.id.fans5,
    })
    List<FansView> mFansViewList;
    Unbinder mUnbinder;
    /**
     * Collects every fan-list subscription so onDestroyView can cancel them all with one clear.
     */
    CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * The work whose fans are shown; it stays null until setPhoneWorksInfo is called, and
     * fetchFansList does nothing while it is null.
     */
    PhoneWorksInfo mPhoneWorksInfo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to come first because fetchFansList dereferences mPhoneAPI.
        AndroidSupportInjection.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_fans, container, false);

        mUnbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Picks up a work that was set before the fragment was added, when setPhoneWorksInfo
        // skipped its own fetch.
        fetchFansList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Pending requests are cancelled before unbinding so that a late reply cannot reach the
        // slot list after unbind has set it to null.
        mDisposables.clear();
        mUnbinder.unbind();
    }

    /**
     * Each call made while the fragment is added starts another request. Earlier requests are not
     * cancelled and still write their result when they arrive.
     */
    public void setPhoneWorksInfo(PhoneWorksInfo phoneWorksInfo) {
        mPhoneWorksInfo = phoneWorksInfo;

        fetchFansList();
    }

    private void fetchFansList() {
        // Calls made before the fragment is added are skipped here; onActivityCreated repeats the
        // fetch later.
        if (mPhoneWorksInfo != null && isAdded()) {
            mDisposables.add(mPhoneAPI.getWorksFansList(mPhoneWorksInfo.getWorksId())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<List<FansInfo>>() {
                        @Override
                        public void accept(List<FansInfo> fansInfos) throws Exception {
                            int i = 0;
                            // Fills slots pairwise up to the shorter length. With 3 fans, slots 0
                            // to 2 get data; with 7 fans, only the 5 slots are filled and the
                            // extra fans are ignored.
                            for (; i < fansInfos.size() && i < mFansViewList.size(); i++) {
                                mFansViewList.get(i).setFansInfo(fansInfos.get(i));
                            }

                            // Hides every slot past the last fan. With 3 fans, slots 3 and 4 get
                            // null; with 5 or more fans, this loop does not run. The bound of 5
                            // matches the five bound views.
                            for (i = fansInfos.size(); i < 5; i++) {
                                mFansViewList.get(i).setFansInfo(null);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // On failure the slots keep their previous state.
                        }
                    }));
        }
    }
}
