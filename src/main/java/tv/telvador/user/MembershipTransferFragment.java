/*
 * Shows a no-title dialog that greets the user by their WeChat name and offers to transfer a
 * membership. newInstance packs the device token, the WeChat token and the name into the fragment
 * arguments. onActivityCreated reads them back into plain fields and builds the styled description
 * text. The transfer button hands both tokens to the injected UserRepo and then closes the dialog;
 * the other button only closes it.
 */
package tv.telvador.user;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

import tv.telvador.data.repository.UserRepo;
import tv.telvador.main.R;

public class MembershipTransferFragment extends DialogFragment {

    /**
     * Argument keys shared by newInstance and onActivityCreated; renaming only one side leaves the
     * matching field null.
     */
    private static final String KEY_DEVICE_TOKEN = "device_token";
    private static final String KEY_WECHAT_TOKEN = "wechat_token";
    private static final String KEY_WECHAT_NAME = "wechat_name";

    @Inject
    UserRepo mUserRepo;

    @BindView(R.id.txt_member_transfer_description)
    TextView mMemberTransferDescription;

    String deviceToken;
    String weChatToken;
    String weChatName;

    /**
     * Create instances only through this factory: onActivityCreated calls getArguments() without a
     * null check, and a fragment built with the bare constructor has no arguments, so it fails
     * there.
     */
    public static MembershipTransferFragment newInstance(String deviceToken, String weChatToken, String weChatName) {
        Bundle args = new Bundle();
        args.putString(KEY_DEVICE_TOKEN, deviceToken);
        args.putString(KEY_WECHAT_TOKEN, weChatToken);
        args.putString(KEY_WECHAT_NAME, weChatName);

        MembershipTransferFragment fragment = new MembershipTransferFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run here, before the dialog is created, for the no-title style and the
        // theme to take effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MemberTransferDialog);
        AndroidSupportInjection.inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_membership_transfer, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // These are read again on every activity creation, including after recreation, because the
        // arguments are kept across it while these plain fields are not.
        deviceToken = getArguments().getString(KEY_DEVICE_TOKEN);
        weChatToken = getArguments().getString(KEY_WECHAT_TOKEN);
        weChatName = getArguments().getString(KEY_WECHAT_NAME);

        showMemberTransferDescription();
    }

    private void showMemberTransferDescription() {
        // The prefix is five characters long, so startIndex is 5 and a name of three characters
        // gets its color and bold spans over offsets 5 to 8; weChatName must be non-null because
        // its length() is taken.
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder("亲爱的  ");
        int startIndex = spannableBuilder.length();
        spannableBuilder.append(weChatName);
        spannableBuilder.setSpan(
                new ForegroundColorSpan(Color.parseColor("#12dfe6")),
                startIndex, startIndex + weChatName.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableBuilder.setSpan(
                new StyleSpan(android.graphics.Typeface.BOLD),
                startIndex, startIndex + weChatName.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableBuilder.append("  ，");
        startIndex = spannableBuilder.length();
        spannableBuilder.append(getString(R.string.member_transfer_description));
        // Colors the four characters at offsets 5 through 8 of the resource text, so that text
        // must be at least nine characters long or setSpan throws. Example: with a three-character
        // name, the description starts at 5+3+3 = 11, so the span runs from 16 to 20, exclusive.
        spannableBuilder.setSpan(
                new ForegroundColorSpan(Color.parseColor("#fdee6f")),
                startIndex + 5, startIndex + 9,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        mMemberTransferDescription.setText(spannableBuilder);
    }

    @OnClick(R.id.imb_not_transfer)
    void onNotTransferClick() {
        dismiss();
    }

    @OnClick(R.id.imb_transfer)
    void onTransferClick() {
        // Both tokens come from the arguments read in onActivityCreated, which has already run by
        // the time a click can arrive.
        mUserRepo.transferMember(deviceToken, weChatToken);
        // dismiss anyway
        dismiss();
    }

}
