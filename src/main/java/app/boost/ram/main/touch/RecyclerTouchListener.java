/*
 * Detects taps and long presses on RecyclerView rows and reports the touched row view and its
 * adapter position to an OnItemClickListener. Every intercepted touch over a row goes through one
 * gesture detector. A finished single tap makes onInterceptTouchEvent report a click, while a long
 * press is reported from the detector's own callback.
 */
package app.boost.ram.main.touch;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Turns a tap on a row into onItemClick and a long press into onItemLongClick, with the row and
 * its adapter position.
 */
public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
    public final OnItemClickListener clickListener;
    public final GestureDetector gestureDetector;

    public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final OnItemClickListener clickListener) {
        this.clickListener = clickListener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true makes the detector's onTouchEvent return true on the lift of a
                // single tap, which onInterceptTouchEvent takes as a click.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null) {
                    // The position is passed as returned, which can be RecyclerView.NO_POSITION
                    // for a row with no adapter position.
                    clickListener.onItemLongClick(child, recyclerView.getChildAdapterPosition(child));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        // The detector is fed only while a row lies under the touch, and it returns true on the up
        // event of a single tap.
        if (child != null && gestureDetector.onTouchEvent(e)) {
            clickListener.onItemClick(child, recyclerView.getChildAdapterPosition(child));
        }
        // Returning false never takes over the gesture, so the list still scrolls and rows get
        // their own touches, which leaves onTouchEvent with nothing to do.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
