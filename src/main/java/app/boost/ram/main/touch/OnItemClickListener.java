/*
 * Callback pair for a tap or a long press on a list row, given the row view and its position.
 */
package app.boost.ram.main.touch;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);

    void onItemLongClick(View view, int position);
}
