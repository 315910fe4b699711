/*
 * Lets the user pick a gift for a work and send it. onActivityCreated builds the adapter over this
 * fragment's own list and loads the gift catalogue into it. A tap returns through onGiftClick,
 * which requires a login key and then calls the send API with the work's ids. A status of 0
 * notifies the optional callback and shows a success toast; any other status shows a low-balance
 * message. Send requests are kept in mDisposables and cleared in onDestroyView.
 */
package tv.telvador.phone.works_play.gift;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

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

import tv.telvador.data.api.bean.phone.GiftInfo;
import tv.telvador.data.api.bean.phone.PhoneWorksInfo;
import tv.telvador.data.api.phone.PhoneAPI;
import tv.telvador.data.realm.account.AccountDataUtils;
import tv.telvador.phone.R;

public class SendGiftFragment extends Fragment implements SendGiftAdapter.OnSendGiftItemCallback {

    @Inject
    PhoneAPI mPhoneAPI;

    @BindView(R.id.rcv_gifts)
    RecyclerView mGiftsView;
    Unbinder mUnbinder;

    SendGiftAdapter mGiftAdapter;
    /**
     * Passed by reference to the adapter, so filling this list and notifying the adapter refreshes
     * the row.
     */
    List<GiftInfo> mGiftInfos = new ArrayList<>();
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * Supplies the ids for sending. onGiftClick dereferences it, so it must be set before any gift
     * is tapped.
     */
    PhoneWorksInfo mPhoneWorksInfo;
    
    /**
     * Optional: when null, only the notification after a successful send is skipped.
     */
    SendGiftCallback mCallback;
    
    public void setCallback(SendGiftCallback callback) {
        mCallback = callback;
    }
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sets mPhoneAPI before onActivityCreated, which fetches the list and needs it.
        AndroidSupportInjection.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_send_gift, container, false);

        mUnbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The adapter is created after the views are bound and before fetchGiftList, whose reply
        // calls notifyDataSetChanged on it.
        mGiftAdapter = new SendGiftAdapter(mGiftInfos, this);
        SendGiftLayoutManager layoutManager = new SendGiftLayoutManager(getContext());

        mGiftsView.setAdapter(mGiftAdapter);
        // The layout manager arranges the gifts as one horizontal scrolling row.
        mGiftsView.setLayoutManager(layoutManager);

        fetchGiftList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels outstanding send requests so that their toasts and the callback do not run after
        // the view is gone.
        mDisposables.clear();

        mUnbinder.unbind();
    }

    /**
     * Only stores the work; nothing is fetched here because the gift catalogue request takes no
     * work id.
     */
    public void setPhoneWorksInfo(PhoneWorksInfo phoneWorksInfo) {
        mPhoneWorksInfo = phoneWorksInfo;
    }

    @Override
    public void onGiftClick(GiftInfo giftInfo) {
        // A null key means no logged-in account, and sending is refused with a toast asking the
        // user to log in.
        String loginKey = AccountDataUtils.getMcLoginKey();
        if (loginKey == null) {
            Toast.makeText(getContext(), "客官，只有登录麦唱账号之后才能给喜欢的歌手赠送礼物哦", Toast.LENGTH_SHORT).show();
        } else {
            // Sends the chosen gift id together with the work's getYyId and getWorksId values; the
            // reply is an integer status handled on the main thread.
            mDisposables.add(mPhoneAPI.sendGift(loginKey, mPhoneWorksInfo.getYyId(),
                    giftInfo.getGiftId(), mPhoneWorksInfo.getWorksId())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer integer) throws Exception {
                            // Status 0 means the gift was sent, and the callback, if set, runs
                            // before the toast. Any other value is treated as insufficient
                            // balance.
                            if (integer == 0) {
                                if (mCallback != null) {
                                    mCallback.onSendGift();
                                }
                                
                                Toast.makeText(getContext(),
                                        "赠送礼物成功", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(getContext(),
                                        "麦币不足，请充值后再赠送礼物", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // A failed request sends nothing and changes nothing here.
                        }
                    }));
        }
    }

    private void fetchGiftList() {
        // Starts from an empty list; the regular and then the family gifts are appended.
        mGiftInfos.clear();
        mPhoneAPI.getGiftList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<GiftInfo>>() {
                    @Override
                    public void accept(List<GiftInfo> giftInfos) throws Exception {
                        // The shared list is changed and then the adapter is notified, both on the
                        // main thread where the adapter reads the list.
                        mGiftInfos.addAll(giftInfos);
                        mGiftAdapter.notifyDataSetChanged();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed request leaves the list empty.
                    }
                });
    }

    /**
     * Lets the host react to a successful send; it is invoked only when the send API returns 0.
     */
    public interface SendGiftCallback {

        void onSendGift();
    }
}
