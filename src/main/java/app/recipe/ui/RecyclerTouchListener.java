/*
 * Turns taps on RecyclerView items into item clicks. Each intercepted event over a child goes
 * through a GestureDetector, and on a reported tap, onItemClick receives that child and its
 * adapter position. Returning false leaves scrolling and child touches to the RecyclerView.
 */
package app.recipe.ui;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.recipe.main.RecipeListClickHandler;

public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

    public GestureDetector gestureDetector;
    public OnRecipeClickListener clickListener;

    public RecyclerTouchListener(Context context, RecyclerView recyclerView, OnRecipeClickListener clickListener) {
        this.clickListener = clickListener;
        gestureDetector = new GestureDetector(context, new RecyclerGestureListener(this, recyclerView, clickListener));
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        // With &&, the detector sees only events over a child, and only when a listener is set.
        if (child != null && clickListener != null && gestureDetector.onTouchEvent(e)) {
            ((RecipeListClickHandler) clickListener).onItemClick(child, rv.getChildAdapterPosition(child));
        }
        return false;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }

    /**
     * Declares no methods, so clickListener must also be a RecipeListClickHandler, or the cast on
     * a tap throws ClassCastException.
     */
    public interface OnRecipeClickListener {
    }
}
