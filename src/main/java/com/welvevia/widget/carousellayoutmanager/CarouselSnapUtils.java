/*
 * Adds a scroll listener to a carousel list. Each time scrolling goes idle, it looks up the centre
 * card's view through the layout manager and passes it to the OnSnapListener.
 */
package com.welvevia.widget.carousellayoutmanager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Tells a listener which card a carousel came to rest on.
 */
public class CarouselSnapUtils {

    public static void setSnapListener(final OnSnapListener listener, RecyclerView recyclerView, final CarouselLayoutManager layoutManager) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Only the switch to idle counts, and an empty list has no centre card to report.
                if (newState != RecyclerView.SCROLL_STATE_IDLE || layoutManager.getItemCount() == 0) return;
                View child = layoutManager.findViewByPosition(layoutManager.getCurrentPosition());
                // The centre card may not be laid out at that moment; then nothing is reported.
                if (child != null) {
                    listener.onItemSnapped(recyclerView, layoutManager, child);
                }
            }
        });
    }

    public interface OnSnapListener {
        void onItemSnapped(RecyclerView recyclerView, CarouselLayoutManager carouselLayoutManager, View snappedChild);
    }
}
