/*
 * Lets a holder hand out a shared RecyclerView.RecycledViewPool to code that asks for it.
 */
package tv.telvador.main.producer;

import android.support.v7.widget.RecyclerView;

public interface RecyclerViewPoolProducer {
    RecyclerView.RecycledViewPool getRecyclerViewPool();
}
