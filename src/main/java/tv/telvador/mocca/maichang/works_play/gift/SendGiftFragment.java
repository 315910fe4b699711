/*
 * Shows a horizontal two-row grid of gifts and sends the one the user clicks to the current work.
 * onActivityCreated builds the grid and loads the gift list. Each click goes through onGiftClick,
 * which either asks the user to log in when no login key is stored or calls sendGift. On a result
 * of 0, it hands the click position, size and gift image url to SendGiftCallback.
 * setPhoneWorksInfo must have supplied the work before a logged-in user clicks.
 */
package tv.telvador.mocca.maichang.works_play.gift;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import tv.telvador.common.utils.CustomToast;
import tv.telvador.data.api.bean.phone.GiftInfo;
import tv.telvador.data.api.bean.phone.PhoneWorksInfo;
import tv.telvador.data.api.maichang.PhoneAPI;
import tv.telvador.data.realm.statistics.StatisticsDataUtils;
import tv.telvador.data.repository.McUserRepo;
import tv.telvador.mocca.R;
import tv.telvador.mocca.maichang.mclogin.McLoginDialogFragment;

public class SendGiftFragment extends Fragment implements SendGiftAdapter.OnSendGiftItemCallback{

    @BindView(R.id.rcv_gifts)
    RecyclerView mGiftsView;

    @Inject
    PhoneAPI mPhoneAPI;

    Unbinder mUnbinder;

    SendGiftAdapter mGiftAdapter;

    PhoneWorksInfo mPhoneWorksInfo;

    /**
     * One list shared with the adapter; fetchGiftList refills it in place.
     */
    List<GiftInfo> mGiftInfos = new ArrayList<>();

    /**
     * Optional; when it is null, a successful send only shows the toast.
     */
    SendGiftCallback mCallback;

    @Inject
    McUserRepo mUserRepo;

    McLoginDialogFragment mMcLoginDialogFragment;

    /**
     * Holds the sendGift subscriptions so onDestroyView can cancel pending results before they
     * reach a destroyed view.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public void setCallback(SendGiftCallback callback) {
        mCallback = callback;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidSupportInjection.inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_send_gift, container, false);
        mUnbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mGiftAdapter = new SendGiftAdapter(mGiftInfos, this);
        // A span count of 2 with horizontal orientation gives two rows that scroll sideways.
        SendGiftLayoutManager layoutManager = new SendGiftLayoutManager(getContext(), 2);

        mGiftsView.setAdapter(mGiftAdapter);
        mGiftsView.setLayoutManager(layoutManager);
        // Observing keeps the stored McUser loaded, so getMcUserLoginKey has it at the first click.
        mUserRepo.getMcUser().observe(this, mcUser -> { });
        fetchGiftList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
        // Clearing rather than disposing lets the same container accept subscriptions again if the
        // view is recreated.
        mDisposables.clear();
    }

    public void setPhoneWorksInfo(PhoneWorksInfo phoneWorksInfo) {
        mPhoneWorksInfo = phoneWorksInfo;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onGiftClick(GiftInfo giftInfo,int[] location,int[] size) {
        //统计送礼物的动作数据
            String mcUserloginKey = mUserRepo.getMcUserLoginKey();
            // A one-element array, so the subscriber below can change the flag. It stays "false"
            // unless sendGift returns 0.
            final String[] isOk ={"false"};
        if (mcUserloginKey == null) {
            // 没有登陆进行提示及登陆
            CustomToast.ToastMessage("客官，只有在个人中心登录麦唱账号之后才能给喜欢的歌手赠送礼物哦",getLayoutInflater().inflate(R.layout.activity_toast,null),getContext().getApplicationContext());
            showMcLogin();
        } else {
            // Both ids come from mPhoneWorksInfo, so this branch needs setPhoneWorksInfo to have
            // run.
            mDisposables.add(mPhoneAPI.sendGift(mcUserloginKey, mPhoneWorksInfo.getYyId(),
                    giftInfo.getGiftId(), mPhoneWorksInfo.getWorksId())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer integer) {
                            // 0 is the only result treated as success; any other value shows the
                            // second toast.
                            if (integer == 0) {
                                if (mCallback != null) {
                                    mCallback.onSendGift(location,size,giftInfo.getUrl());
                                }

                                CustomToast.ToastMessage("赠送礼物成功",getLayoutInflater().inflate(R.layout.activity_toast,null),getContext().getApplicationContext());
                                isOk[0] ="true";
                            } else {
                                CustomToast.ToastMessage("麦币不足，请充值后再赠送礼物",getLayoutInflater().inflate(R.layout.activity_toast,null),getContext().getApplicationContext());
                            }
                            // Records the attempt once the response arrives, with isOk "true" only
                            // for a result of 0. A failed request reaches the empty error handler
                            // and records nothing.
                            StatisticsDataUtils.addCursorActionData(mcUserloginKey,"","","gift",giftInfo.getGiftId(),isOk[0],"");
                        }
                    }, throwable -> { }));
            // Returning here keeps the logged-in path from reaching the record below, which only
            // the not-logged-in path uses, always with "false".
            return;
        }
        StatisticsDataUtils.addCursorActionData(mcUserloginKey,"","","gift",giftInfo.getGiftId(),isOk[0],"");
    }

    @SuppressLint("CheckResult")
    private void fetchGiftList() {
        // Starts from an empty list; the regular and then the family gifts are appended.
        mGiftInfos.clear();
        mPhoneAPI.getGiftList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<GiftInfo>>() {
                    @Override
                    public void accept(List<GiftInfo> giftInfos) {
                        mGiftInfos.addAll(giftInfos);
                        // The adapter holds the same list, so one notify redraws the grid.
                        mGiftAdapter.notifyDataSetChanged();
                    }
                }, throwable -> { });
    }

    public interface SendGiftCallback {
        void onSendGift(int[] location,int[] size,String url);
    }

    /**
     * Reuses one dialog instance and skips show while it is already added, so repeated clicks do
     * not stack dialogs.
     */
    private void showMcLogin(){
        if (mMcLoginDialogFragment == null) {
            mMcLoginDialogFragment = McLoginDialogFragment.newInstance();
        }

        if (!mMcLoginDialogFragment.isAdded()) {
            mMcLoginDialogFragment.show(getFragmentManager(), "mc_login");
        }
    }
}
