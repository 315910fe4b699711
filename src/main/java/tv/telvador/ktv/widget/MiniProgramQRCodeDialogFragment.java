/*
 * Full-screen dialog showing a QR code for a mini-program page tied to the current user and
 * device. onCreate injects the user repo and device id and builds the URL from them; onCreateView
 * inflates the layout and, once the image view runs its posted task, encodes that URL with a logo
 * and shows the bitmap.
 */
package tv.telvador.ktv.widget;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.gcssloop.logger.Logger;
import com.gcssloop.qrcodeutil.QRCodeEncoder;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

import tv.telvador.data.di.qualifiers.DeviceId;
import tv.telvador.data.repository.UserRepo;
import tv.telvador.ktv.R;

public class MiniProgramQRCodeDialogFragment extends DialogFragment {

    private static final String QR_BASE_URL = "https://qr.service.example/h5/wx/miniProgram.html?uid=";

    /**
     * 用户ID
     */
    String mUserId;

    Bitmap mQrbitmap;
    private ImageView mQrcodeView;
    Bitmap mLogo;
    @Inject
    UserRepo mUserRepo;
    @Inject
    @DeviceId
    String mDeviceId;
    String mQrcodeUrl = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Must run before the dialog is created, which happens after onCreate, so the full-screen
        // no-title theme applies.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        super.onCreate(savedInstanceState);
        // Has to come before the next line reads mUserRepo and the URL build reads mDeviceId; both
        // are null until now.
        AndroidSupportInjection.inject(this);
        mUserId = mUserRepo.getUserId();
        mLogo = BitmapFactory.decodeResource(getResources(), R.drawable.wechet_qrcode);
        Logger.i("QRC mDeviceId:" + mDeviceId);
        // Appends uid then did, e.g. user 42 on device abc ends the URL with uid=42&did=abc.
        mQrcodeUrl = QR_BASE_URL + mUserId + "&did=" + mDeviceId;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();

        //设置Dialog的透明度，背景色全透明
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        View view = inflater.inflate(R.layout.fragment_mini_programe_qrcode, container, false);

        mQrcodeView = (ImageView) view.findViewById(R.id.img_mini_programe_qrcode);
        // post defers the encoding until the view's queue runs it after attachment; the encode is
        // synchronous and runs on the main thread.
        mQrcodeView.post(new Runnable() {
            @Override
            public void run() {
                mQrbitmap = QRCodeEncoder.syncEncodeQRCode(mQrcodeUrl, 500, Color.BLACK, mLogo);
                mQrcodeView.setImageBitmap(mQrbitmap);
            }
        });

        return view;
    }
}
