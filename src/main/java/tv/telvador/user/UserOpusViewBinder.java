/*
 * Binds UserOpus items into list rows, each showing a cover image, a name and a QR code that
 * encodes the item's H5 URL. Focus drives each row: gaining focus shows a playing or can-play
 * overlay and starts a five-second timer that reveals the QR code panel, and losing focus hides
 * both and disposes the timer. A click asks the shared UserOpusCallback to play the item's opus
 * URL and refreshes the overlay. The same callback decides which overlay icon appears.
 */
package tv.telvador.user;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.gcssloop.qrcodeutil.QRCodeEncoder;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.ItemViewBinder;

import tv.telvador.main.R;

public class UserOpusViewBinder extends ItemViewBinder<UserOpus, UserOpusViewBinder.ViewHolder> {

    private static final String TAG = "UserOpusViewBinder";
    /**
     * Shared by every holder this binder creates; it supplies the playing state used for overlays
     * and receives play requests from row clicks.
     */
    public UserOpusCallback mCallback;

    public UserOpusViewBinder(@NonNull final UserOpusCallback callback) {
        this.mCallback = callback;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row to its parent itself.
        View rootView = inflater.inflate(R.layout.item_user_opus, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull UserOpus userOpus) {
        holder.bindView(userOpus);
    }


    /**
     * Inner, not static, so each holder can reach the binder's mCallback; the holder also acts as
     * its row's focus and click listener.
     */
    class ViewHolder extends android.support.v7.widget.RecyclerView.ViewHolder implements View.OnFocusChangeListener, View.OnClickListener {

        SimpleDraweeView mCover;
        LinearLayout mQrCode;
        ImageView mQrCodeImage;
        TextView mOpusName;
        SimpleDraweeView mOverlay;

        UserOpus mUserOpus;
        /**
         * Launcher icon decoded once per holder in the constructor and passed to the QR encoder as
         * its logo on every bind.
         */
        Bitmap logo;

        /**
         * Pending QR code reveal; null until the row first gains focus, then replaced by a new
         * timer on each focus gain.
         */
        Disposable mDelayQrCode;

        ViewHolder(View itemView) {
            super(itemView);
            // The row must be focusable, or onFocusChange never fires and neither the overlay nor
            // the QR code would appear.
            itemView.setFocusable(true);
            itemView.setClickable(true);
            itemView.setOnFocusChangeListener(this);
            itemView.setOnClickListener(this);
            mCover = itemView.findViewById(R.id.sdv_cover);
            mQrCode = itemView.findViewById(R.id.ll_qr_code);
            mQrCodeImage = itemView.findViewById(R.id.img_qr_code);
            logo = BitmapFactory.decodeResource(itemView.getResources(), R.drawable.ic_launcher);
            mOpusName = itemView.findViewById(R.id.txt_opus_name);
            mOverlay = itemView.findViewById(R.id.sdv_overlay);
        }

        /**
         * Runs on every bind, including for recycled holders; it encodes a 200-pixel QR code
         * synchronously, so that cost is paid during binding. mUserOpus must be set here, before
         * the focus and click handlers read it.
         */
        void bindView(final UserOpus userOpus) {
            this.mUserOpus = userOpus;
            mCover.setImageURI(userOpus.getCoverPath());
            mQrCodeImage.setImageBitmap(QRCodeEncoder.syncEncodeQRCode(userOpus.getH5Url(), 200, Color.BLACK, Color.WHITE, logo));
            mOpusName.setText(userOpus.getOpusName());
        }

        String getOverlayIcon() {
            final String loadRes = "res:///";
            if (mCallback.isCurrentPlaying(mUserOpus.getOpusUrl())) {
                return loadRes + tv.telvador.common.R.drawable.layer__playing;
            } else {
                return loadRes + tv.telvador.common.R.drawable.layer__canplay;
            }
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                showOverlay();
                delayQrCode();
                // Returning here keeps the hide path below from running on focus gain.
                return;
            }
            cancelQrCode();
            hideOverlay();
        }

        private void showOverlay() {
            // Reusing the old controller lets Fresco replace the overlay image in place, and
            // auto-play starts it if the image is animated.
            AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setUri(getOverlayIcon())
                    .setAutoPlayAnimations(true)
                    .setOldController(mOverlay.getController())
                    .build();
            mOverlay.setController(controller);
            mOverlay.setVisibility(View.VISIBLE);
        }

        private void hideOverlay() {
            mOverlay.setVisibility(View.INVISIBLE);
        }

        private void delayQrCode() {
            // The timer emits off the main thread; observeOn moves the visibility change onto the
            // main thread, where views must be changed.
            mDelayQrCode = Observable.timer(5, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long e) throws Exception {
                            mQrCode.setVisibility(View.VISIBLE);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable e) throws Exception {
                            Log.e(TAG, "delayQrCode: ", e);
                        }
                    });
        }

        /**
         * Hides the panel first, then disposes the timer if it is still pending, so a row that
         * loses focus within five seconds never shows the QR code.
         */
        private void cancelQrCode() {
            mQrCode.setVisibility(View.INVISIBLE);
            if (mDelayQrCode != null && !mDelayQrCode.isDisposed()) {
                mDelayQrCode.dispose();
            }
        }

        @Override
        public void onClick(View v) {
            mCallback.startPlay(mUserOpus.getOpusUrl());
            // Called after startPlay, so getOverlayIcon reads the state the callback reports after
            // the play request.
            showOverlay();
        }
    }

    /**
     * Implemented by the list's owner: isCurrentPlaying picks the overlay icon, and startPlay is
     * called with the opus URL on each row click.
     */
    interface UserOpusCallback {
        boolean isCurrentPlaying(@NonNull final String opusUrl);

        void startPlay(@NonNull final String opusUrl);
    }
}
