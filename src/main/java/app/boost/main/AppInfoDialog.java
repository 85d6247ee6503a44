package app.boost.main;

import android.view.View;

import b.b.k.l;

/**
 * This class is its own click listener. Clicks routed to onClick have no effect.
 */
public class AppInfoDialog extends l implements View.OnClickListener {
    @Override
    public void onClick(View view) {

    }
}
