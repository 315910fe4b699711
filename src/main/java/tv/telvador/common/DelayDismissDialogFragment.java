/*
 * Dialog fragment that dismisses itself after a period with no user input. onStart arms a timer on
 * a handler; each key press restarts it, a touch-down pauses it and the following touch-up
 * restarts it, and onStop cancels it. When the timer fires, the dialog stays open and rearms as
 * long as the child DialogFragment it last recorded is still added, and is dismissed otherwise.
 * The handler holds the fragment only through a weak reference, so a pending message does not keep
 * it alive.
 */
package tv.telvador.common;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

public class DelayDismissDialogFragment extends DialogFragment implements View.OnTouchListener
        , DialogInterface.OnKeyListener {
    private static final String TAG = DelayDismissDialogFragment.class.getSimpleName();

    /**
     * Static, so setDismissTime changes the delay for every instance, including timers that are
     * rearmed later; the default is 5000 ms.
     */
    private static int DISMISS_DELAY = 5000;
    private DialogFragment childDialogFragment;
    private final DelayedDismissHandler mDelayedDismissHandler = new DelayedDismissHandler(this);

    @Override
    public void onStart() {
        super.onStart();
        getView().setOnTouchListener(this);
        getDialog().setOnKeyListener(this);
        resetDelay();
    }

    /**
     * Set by stopDelay; while true, key presses do not restart the timer, so a dialog paused by a
     * touch-down or by onStop stays paused until a touch-up or onStart calls resetDelay.
     */
    boolean isStoped = false;

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopDelay();
    }

    @Override
    public void onAttachFragment(Fragment fragment) {//有子Fragment
        Log.d(TAG, "onAttachFragment: ");
        // Only the most recently attached DialogFragment is remembered, and children of other
        // kinds are ignored.
        if (fragment instanceof DialogFragment) {
            childDialogFragment = (DialogFragment) fragment;
        }
    }

    private boolean isChildAttached() {
        if (childDialogFragment != null) {
            return childDialogFragment.isAdded();
        } else return false;
    }

    public void resetDelay() {//重置计时
        Log.d(TAG, "resetDelay: ");
        // Clearing the queue first keeps at most one pending dismiss message, so repeated resets
        // push the deadline back instead of stacking timers.
        mDelayedDismissHandler.removeCallbacksAndMessages(null);
        mDelayedDismissHandler.sendEmptyMessageDelayed(0, DISMISS_DELAY);
        isStoped = false;
    }

    public void stopDelay() {//取消计时
        Log.d(TAG, "stopDelay: ");
        mDelayedDismissHandler.removeCallbacksAndMessages(null);
        isStoped = true;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (!isStoped) {
            resetDelay();
        }
        // Returning false leaves the key unconsumed, so the dialog still handles it itself.
        return false;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // The hook runs for every touch event, including moves, before the down and up handling
        // below.
        onTouch();
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            Log.d(TAG, "onTouch: ACTION_DOWN");
            stopDelay();//点击事件时 取消定时器
            // Down and up are consumed so that a pause is always followed by its matching restart.
            return true;
        }
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            Log.d(TAG, "onTouch: ACTION_UP");
            resetDelay();
            return true;
        }
        return false;
    }

    protected void onTouch() {// 点击事件
    }

    protected void setDismissTime(int dismissTime) {
        DISMISS_DELAY = dismissTime;
    }

    private static class DelayedDismissHandler extends Handler {
        private final WeakReference<DelayDismissDialogFragment> mWeakReference;

        private DelayedDismissHandler(DelayDismissDialogFragment fragment) {
            mWeakReference = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            DelayDismissDialogFragment fragment = mWeakReference.get();
            // getFragmentManager is null once the fragment is detached, so a message arriving
            // after that is dropped.
            if (fragment != null && fragment.getFragmentManager() != null) {
                if (fragment.isChildAttached()) {
                    Log.d(TAG, "handleMessage: delay");
                    // While a child dialog is shown, the check repeats every DISMISS_DELAY
                    // milliseconds until the child is removed.
                    sendEmptyMessageDelayed(0, DISMISS_DELAY);
                } else {
                    Log.d(TAG, "handleMessage: dismiss");
                    fragment.dismiss();
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }
}
