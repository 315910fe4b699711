/*
 * Scrolls a RecyclerView without end by posting a repeating task to the view's own message queue.
 * start sets both flags and posts the task after 100 ms. Each run scrolls 2 pixels on both axes
 * and posts itself again while both flags hold. stop clears running and removes any pending post.
 * The task reaches the view through a weak reference, so the task alone does not keep the view
 * alive.
 */
package tv.telvador.mocca.maichang.works_play.recycle;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import java.lang.ref.WeakReference;

public class AutoPollRecyclerView extends RecyclerView {
    private static final long delayTime = 100;
    private boolean canRun;
    private boolean running;
    AutoPollTask autoPollTask;

    public AutoPollRecyclerView(Context context) {
        super(context);
    }

    public AutoPollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        autoPollTask = new AutoPollTask(this);
    }

    /**
     * 开启轮询
     */
    public void start() {
        // Restarting first cancels the pending post, so a second start does not queue a second
        // chain of posts.
        if (running) {
            stop();
        }
        canRun = true;
        running = true;
        postDelayed(autoPollTask, delayTime);
    }

    public void stop() {
        running = false;
        removeCallbacks(autoPollTask);
    }

    static class AutoPollTask implements Runnable {
        private final WeakReference<AutoPollRecyclerView> mReference;

        public AutoPollTask(AutoPollRecyclerView reference) {
            this.mReference = new WeakReference<AutoPollRecyclerView>(reference);
        }

        @Override
        public void run() {
            AutoPollRecyclerView recyclerView = mReference.get();
            // The chain ends here, with no new post, once stop has cleared running or the view has
            // been collected.
            if (recyclerView != null && recyclerView.running && recyclerView.canRun) {
                recyclerView.scrollBy(2, 2);
                recyclerView.postDelayed(recyclerView.autoPollTask, delayTime);
            }
        }
    }
}
