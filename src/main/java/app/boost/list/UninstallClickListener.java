/*
 * Opens the system uninstall prompt for one package when its view is clicked, by sending
 * ACTION_DELETE with a package: URI through the adapter's context.
 */
package app.boost.list;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.text.StringUtils;

public class UninstallClickListener implements View.OnClickListener {
    public final AppListAdapter adapter;
    public final String packageName;

    public UninstallClickListener(AppListAdapter adapter, String packageName) {
        this.adapter = adapter;
        this.packageName = packageName;
    }

    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_DELETE);
        intent.setData(Uri.parse(StringUtils.newBuilder("package:").append(packageName).toString()));
        // Needed because adapter.context need not be an Activity, and starting an activity from a
        // non-Activity context requires a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(intent);
    }
}
