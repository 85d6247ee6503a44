/*
 * Lists packages by name in a RecyclerView. Each row's icon and label are looked up through the
 * PackageManager at bind time, and each row gets an uninstall button. If a lookup fails because no
 * package has that name, the row falls back to a default drawable and the text Unknown, so it
 * still binds. Clicks go to UninstallClickListener, which uses this adapter's context to start the
 * uninstall screen.
 */
package app.boost.list;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvevan.memory.rambooster.R;

import java.util.List;

public class AppListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used both to inflate rows and for PackageManager lookups, and read by UninstallClickListener
     * to start activities.
     */
    public Context context;
    public List<String> packageNames;
    public AppListAdapter(Context context, List<String> packageNames) {
        this.context = context;
        this.packageNames = packageNames;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.apps_row, viewGroup, false);
        return new AppViewHolder(itemView);
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppViewHolder appViewHolder = (AppViewHolder) holder;
        String packageName = packageNames.get(position);
        Drawable icon;
        // getApplicationIcon throws NameNotFoundException when no package has this name, for
        // example one removed after the list was built; the launcher background drawable stands
        // in.
        try {
            icon = context.getPackageManager().getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            icon = ContextCompat.getDrawable(context, R.drawable.ic_launcher_background);
        }
        PackageManager packageManager = context.getPackageManager();
        String label;
        // Flag 0 asks for no extra metadata, since only the label is needed here.
        try {
            label = packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0)).toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            label = "Unknown";
        }
        appViewHolder.label.setText(label);
        appViewHolder.packageLabel.setText(packageName);
        appViewHolder.iconView.setImageDrawable(icon);
        // A fresh listener on each bind captures this row's package name, so a recycled holder
        // never acts on the package it showed before.
        appViewHolder.uninstallButton.setOnClickListener(new UninstallClickListener(this, packageName));
        // The last row hides its divider so the list ends without a trailing line; a recycled
        // holder gets it back on other rows.
        if (position == packageNames.size() - 1) {
            appViewHolder.divider.setVisibility(View.INVISIBLE);
        } else {
            appViewHolder.divider.setVisibility(View.VISIBLE);
        }
    }

    public int getItemCount() {
        return packageNames.size();
    }

    public static class AppViewHolder extends RecyclerView.ViewHolder {
        public TextView label;
        public TextView packageLabel;
        public ImageView iconView;
        public ImageView uninstallButton;
        public View divider;

        public AppViewHolder(View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.app_label);
            packageLabel = itemView.findViewById(R.id.app_package);
            iconView = itemView.findViewById(R.id.iv_icon);
            uninstallButton = itemView.findViewById(R.id.ib_uninstall);
            divider = itemView.findViewById(R.id.divider);
        }
    }
}
