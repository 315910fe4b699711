/*
 * Shows gift entries for one works in four fixed WorksGiftView slots. The works can arrive before
 * or after the view exists: setPhoneWorksInfo stores it and tries a fetch, and onActivityCreated
 * tries again. fetchWorksGift only proceeds once there is a works and the fragment is added. Each
 * fetch disposes the previous one, and onDestroyView disposes the last, so a late response is
 * dropped.
 */
package tv.telvador.mocca.maichang.works_play.works_gift;

import android.annotation.SuppressLint;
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
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

import tv.telvador.data.api.bean.phone.PhoneWorksInfo;
import tv.telvador.data.api.bean.phone.WorksGiftInfo;
import tv.telvador.data.api.maichang.PhoneAPI;
import tv.telvador.mocca.R;

public class WorksGiftFragment extends Fragment {

    /**
     * Injected in onCreate.
     */
    @Inject
    PhoneAPI mPhoneAPI;

    Unbinder mUnbinder;

    /**
     * The order of the ids in the annotation sets the slot order of the list.
     */
    @BindViews({R.id.wgv_1, R.id.wgv_2, R.id.wgv_3, R.id.wgv_4})
    List<WorksGiftView> mWorksGiftViewList;

    PhoneWorksInfo mPhoneWorksInfo;

    Disposable mDisposable;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidSupportInjection.inject(this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_works_gift, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing before unbinding stops a pending response from reaching views that are being
        // released.
        if (mDisposable != null) mDisposable.dispose();
        mUnbinder.unbind();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        fetchWorksGift();

    }

    public void setPhoneWorksInfo(PhoneWorksInfo phoneWorksInfo) {
        mPhoneWorksInfo = phoneWorksInfo;
        fetchWorksGift();
    }

    @SuppressLint("CheckResult")
    private void fetchWorksGift() {
        // These guards make early calls do nothing: with no works there is nothing to query, and
        // before the fragment is added there are no bound views to fill.
        if (mPhoneWorksInfo == null) return;
        if (!isAdded()) return;
        // Only the latest works's response is allowed to fill the slots.
        if (mDisposable != null) mDisposable.dispose();
        mDisposable = mPhoneAPI.getWorksGiftList(mPhoneWorksInfo.getWorksId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<WorksGiftInfo>>() {
                    @Override
                    public void accept(List<WorksGiftInfo> worksGiftInfoList) {
                        // An empty result becomes a single entry whose only set field is a literal
                        // yyId, so the first slot gets an item and the other three get null. This
                        // requires the returned list to be mutable.
                        if(worksGiftInfoList.size()==0){
                            WorksGiftInfo worksGiftInfo = new WorksGiftInfo();
                            worksGiftInfo.setYyId("000000");
                            worksGiftInfoList.add(worksGiftInfo);
                        }
                        // Item i goes to slot i, in wgv_1 to wgv_4 order; slots past the list hide.
                        for (int i = 0; i < mWorksGiftViewList.size(); i++) {
                            // For example, two items fill wgv_1 and wgv_2 and pass null to wgv_3
                            // and wgv_4, and a fifth item is never shown.
                            mWorksGiftViewList.get(i).setWorksGiftInfo(i < worksGiftInfoList.size() ? worksGiftInfoList.get(i) : null);
                        }

                    }
                }, new Consumer<Throwable>() {
                    // Errors are ignored, so the slots keep whatever they showed before.
                    @Override
                    public void accept(Throwable throwable) {
                    }
                });
    }
}
