/*
 * Shows a user's works in a RecyclerView that is navigated by focus. Each holder shows the cover,
 * the name and a QR code for the share URL. Gaining focus shows a play or playing overlay and
 * starts a five-second timer that reveals the QR code, and losing focus cancels the timer and
 * hides both. A click asks the callback to play the work's audio URL, and the callback also
 * reports whether a URL is currently playing, which decides the overlay icon.
 */
package tv.telvador.tv_user;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.gcssloop.qrcodeutil.QRCodeEncoder;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.ItemViewBinder;

public class UserOpusViewBinder extends ItemViewBinder<UserOpus, UserOpusViewBinder.ViewHolder> {

    private static final String TAG = "UserOpusViewBinder";
    /**
     * Callback supplied by the owner for play requests and playing-state checks, shared by all
     * holders.
     */
    public UserOpusCallback mCallback;

    public UserOpusViewBinder(@NonNull UserOpusCallback callback) {
        mCallback = callback;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_user_opus, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull UserOpus userOpus) {
        holder.bindView(userOpus);
    }

    /**
     * Declared as an inner class so holders can reach mCallback.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnFocusChangeListener, View.OnClickListener {

        /**
         * Pending QR reveal timer, disposed when focus leaves.
         */
        Disposable mDelayQrCode;
        SimpleDraweeView mCover;

        ImageView mQrCodeImage;
        LinearLayout mQrCode;
        /**
         * Logo placed in the center of the QR code.
         */
        Bitmap logo;

        UserOpus mUserOpus;
        TextView mOpusName;

        SimpleDraweeView mOverlay;

        ViewHolder(View itemView) {
            super(itemView);
            // Focusable and clickable so that D-pad focus and select events reach the listeners
            // set below.
            itemView.setFocusable(true);
            itemView.setClickable(true);
            itemView.setOnFocusChangeListener(this);
            itemView.setOnClickListener(this);
            mCover = (SimpleDraweeView) itemView.findViewById(R.id.sdv_cover);
            mQrCode = (LinearLayout) itemView.findViewById(R.id.ll_qr_code);
            mQrCodeImage = (ImageView) itemView.findViewById(R.id.img_qr_code);
            // Decoded once per holder rather than on every bind.
            logo = BitmapFactory.decodeResource(itemView.getResources(), R.drawable.ic_launcher_icon);
            mOpusName = (TextView) itemView.findViewById(R.id.txt_opus_name);
            mOverlay = (SimpleDraweeView) itemView.findViewById(R.id.sdv_overlay);
        }

        void bindView(UserOpus userOpus) {
            // Stored so the overlay and click handler act on the work currently bound after the
            // holder is recycled.
            mUserOpus = userOpus;
            mCover.setImageURI(userOpus.getCoverPath());
            // Encodes the share URL at size 200 in black on white with the logo, synchronously on
            // each bind.
            mQrCodeImage.setImageBitmap(QRCodeEncoder.syncEncodeQRCode(userOpus.getH5Url(), 200, Color.BLACK, Color.WHITE, logo));
            mOpusName.setText(userOpus.getOpusName());
        }

        String getOverlayIcon() {
            // Evaluated each time the overlay is shown, so it reflects the current playing state;
            // the value is a Fresco resource URI built from a drawable id.
            return mCallback.isCurrentPlaying(mUserOpus.getOpusUrl()) ? "res:///" + tv.telvador.common.R.drawable.layer__playing : "res:///" + tv.telvador.common.R.drawable.layer__canplay;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                showOverlay();
                // If focus leaves within five seconds, cancelQrCode disposes this timer and the QR
                // code never appears.
                delayQrCode();
            } else {
                cancelQrCode();
                hideOverlay();
            }
        }

        private void showOverlay() {
            // Passing the old controller lets Fresco reuse it, and auto-play runs animated overlay
            // images.
            DraweeController draweeController = Fresco.newDraweeControllerBuilder()
                    .setUri(getOverlayIcon())
                    .setAutoPlayAnimations(true)
                    .setOldController(mOverlay.getController())
                    .build();
            mOverlay.setController(draweeController);
            mOverlay.setVisibility(View.VISIBLE);
        }

        private void hideOverlay() {
            mOverlay.setVisibility(View.INVISIBLE);
        }

        private void delayQrCode() {
            // The timer fires once after five seconds on a background scheduler, and observeOn
            // moves the visibility change to the main thread.
            mDelayQrCode = Observable.timer(5, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            mQrCode.setVisibility(View.VISIBLE);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            Log.e(TAG, "delayQrCode: ", throwable);
                        }
                    });
        }

        private void cancelQrCode() {
            // Hidden even when no timer is pending, so a QR code that is already showing is hidden
            // as well.
            mQrCode.setVisibility(View.INVISIBLE);
            // The timer is null before the first focus change, hence the null check.
            if (mDelayQrCode != null && !mDelayQrCode.isDisposed()) {
                mDelayQrCode.dispose();
            }
        }

        @Override
        public void onClick(View v) {
            mCallback.startPlay(mUserOpus.getOpusUrl());
            // Rebuilt after starting playback so that getOverlayIcon can switch to the playing
            // icon.
            showOverlay();
        }
    }

    /**
     * Implemented by the list's owner; path is always the work's audio URL.
     */
    interface UserOpusCallback {

        boolean isCurrentPlaying(@NonNull String path);

        void startPlay(@NonNull String path);

    }
}
