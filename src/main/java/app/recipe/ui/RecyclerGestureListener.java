/*
 * Gesture callbacks for the GestureDetector inside RecyclerTouchListener. onLongPress looks up the
 * child under the press but takes no action.
 */
package app.recipe.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final RecyclerView recyclerView;
    public final RecyclerTouchListener.OnRecipeClickListener clickListener;

    public RecyclerGestureListener(RecyclerTouchListener recyclerTouchListener, RecyclerView recyclerView, RecyclerTouchListener.OnRecipeClickListener clickListener) {
        this.recyclerView = recyclerView;
        this.clickListener = clickListener;
    }

    /**
     * Returning true makes the detector's onTouchEvent report true when a tap is released, which
     * is the signal RecyclerTouchListener uses to fire an item click.
     */
    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        if (child != null && clickListener != null) {
            recyclerView.getChildAdapterPosition(child);
            // a long press has no action of its own
        }
    }
}
