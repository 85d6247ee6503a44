/*
 * An activity that is also a view click listener; its click handler does nothing.
 */
package app.boost.main;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class AppInfoDialog extends AppCompatActivity implements View.OnClickListener {
    @Override
    public void onClick(View view) {

    }
}
