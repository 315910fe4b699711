/*
 * Shows up to three fans and a list of gifts for one work. Once the host has passed a
 * PhoneWorksInfo and the fragment is added, two requests run on that work's id. One fills the
 * three FansView slots, and the other refills the list behind an auto-scrolling RecyclerView.
 * onActivityCreated and setPhoneWorksInfo both call the two fetch methods, and each fetch returns
 * early until both conditions hold, so whichever call comes last starts the requests. Responses
 * are handled on the main thread.
 */
package tv.telvador.mocca.maichang.works_play.fans;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import tv.telvador.data.api.bean.phone.FansInfo;
import tv.telvador.data.api.bean.phone.PhoneWorksInfo;
import tv.telvador.data.api.bean.phone.WorksGiftInfo;
import tv.telvador.data.api.maichang.PhoneAPI;
import tv.telvador.mocca.R;
import tv.telvador.mocca.maichang.works_play.recycle.AutoPollRecyclerView;
import tv.telvador.mocca.maichang.works_play.works_gift.WorksGiftAdapter;

public class FansFragment extends Fragment {

    /**
     * Auto-scrolling list; onStop stops its scrolling, and a response with more than four gifts
     * restarts it.
     */
    @BindView(R.id.rcv_works_gift)
    AutoPollRecyclerView mWorksGiftView;

    WorksGiftAdapter mWorksGiftAdapter;

    Unbinder mUnbinder;

    /**
     * Bound in the order fans1, fans2, fans3, so entry 0 of the response lands in the fans1 slot.
     */
    @BindViews({R.id.fans1, R.id.fans2, R.id.fans3})
    List<FansView> mFansViewList;

    @Inject
    PhoneAPI mPhoneAPI;

    /**
     * Null until setPhoneWorksInfo runs, and both fetch methods do nothing while it is null. Its
     * works id keys both requests.
     */
    PhoneWorksInfo mPhoneWorksInfo;

    /**
     * The one list the adapter reads. Responses replace its contents in place rather than swapping
     * in a new list, so the adapter built in onActivityCreated keeps seeing current data.
     */
    List<WorksGiftInfo> mWorksGiftInfos = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills mPhoneAPI, which both fetch methods dereference.
        AndroidSupportInjection.inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_fans, container, false);
        mUnbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mWorksGiftAdapter = new WorksGiftAdapter(mWorksGiftInfos);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        mWorksGiftView.setAdapter(mWorksGiftAdapter);
        mWorksGiftView.setLayoutManager(layoutManager);

        // If setPhoneWorksInfo already ran, these start the requests now. Otherwise they return at
        // the null check, and the later setPhoneWorksInfo call starts them.
        fetchFansList();
        fetchWorksGift();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The null check covers a stop that arrives after onDestroyView cleared the bound view.
        if (mWorksGiftView != null) {
            mWorksGiftView.stop();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    /**
     * Can be called before the fragment is added. The fetches then return early, and
     * onActivityCreated runs them later with the value stored here.
     */
    public void setPhoneWorksInfo(PhoneWorksInfo phoneWorksInfo) {
        mPhoneWorksInfo = phoneWorksInfo;

        fetchFansList();
        fetchWorksGift();
    }

    @SuppressLint("CheckResult")
    private void fetchFansList() {
        if (mPhoneWorksInfo == null) {
            return;
        }
        // Skips the request while the fragment is not attached; onActivityCreated repeats it
        // later.
        if (!isAdded()) {
            return;
        }
        mPhoneAPI.getWorksFansList(mPhoneWorksInfo.getWorksId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<FansInfo>>() {
                    @Override
                    public void accept(List<FansInfo> fansInfoList) throws Exception {
                        // pad the list with placeholder entries so three fan slots are always filled
                        if (fansInfoList.size() < 3) {
                            FansInfo empty = new FansInfo();
                            empty.setProfilePath("");
                            empty.setSex("0");
                            empty.setLightUp("0");
                            empty.setNickname("虚位以待");
                            empty.setFaName("");
                            empty.setYyId("000000000000");

                            // Example: with one fan returned, count is 1, so the loop adds the
                            // same placeholder instance at indexes 1 and 2, giving three entries.
                            int count = fansInfoList.size();
                            for (int i = count; i < 3; i++) {
                                fansInfoList.add(empty);
                            }
                        }
                        // The view list is null once unbinding has run.
                        if (mFansViewList == null) {
                            return;
                        }
                        // Only the first three entries are shown and any later ones are ignored.
                        // The padding above guarantees that get(2) exists.
                        for (int i = 0; i < 3; i++) {
                            FansView f = mFansViewList.get(i);
                            f.setFansInfo(fansInfoList.get(i));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // The fan slots keep what they already show.
                    }
                });
    }

    @SuppressLint("CheckResult")
    private void fetchWorksGift() {
        if (mPhoneWorksInfo == null) {
            return;
        }
        if (!isAdded()) {
            return;
        }
        mPhoneAPI.getWorksGiftList(mPhoneWorksInfo.getWorksId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<WorksGiftInfo>>() {
                    @Override
                    public void accept(List<WorksGiftInfo> workGiftInfoList) {
                        // An empty response returns here, so the list keeps whatever an earlier
                        // response put there.
                        if (workGiftInfoList.size() == 0) {
                            return;
                        }
                        mWorksGiftInfos.clear();
                        mWorksGiftInfos.addAll(workGiftInfoList);
                        mWorksGiftAdapter.notifyDataSetChanged();
                        // Restarts auto-scrolling only when more than four gifts arrive; with four
                        // or fewer it is not started here. Stopping first resets any scrolling
                        // already running, for example after a second setPhoneWorksInfo call.
                        if (mWorksGiftInfos.size() > 4 && mWorksGiftView != null) {
                            mWorksGiftView.stop();
                            mWorksGiftView.start();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // The gift list keeps what it already shows.
                    }
                });
    }
}
