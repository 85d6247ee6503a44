/*
 * Shows a list of AppInfo entries in a RecyclerView, one row per entry with title, formatted size,
 * icon and a check box that mirrors the entry's selected flag. The adapter reads two parallel
 * lists: items gives the row count and text, and icons gives the drawable at the same index, so
 * both must line up entry by entry.
 */
package app.boost.list;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.boost.main.AppInfo;
import app.boost.main.core.util.Utils;

import com.dalvevan.memory.rambooster.R;

import java.util.ArrayList;

public class AppAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constructor stores the caller's list rather than a copy, so the caller and the adapter
     * share one instance.
     */
    public ArrayList<AppInfo> items;
    /**
     * Parallel to items: icons.get(position) is shown for items.get(position), so a shorter icon
     * list throws IndexOutOfBoundsException on bind.
     */
    public ArrayList<Drawable> icons;
    public LayoutInflater inflater;

    public AppAdapter(Context context, ArrayList<AppInfo> items, ArrayList<Drawable> icons) {
        inflater = LayoutInflater.from(context);
        this.items = items;
        this.icons = icons;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.row_rami_tem, parent, false);
        return new RamViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever makes RamViewHolder instances.
        RamViewHolder ramViewHolder = (RamViewHolder) holder;
        AppInfo appInfo = items.get(position);
        ramViewHolder.title.setText(appInfo.getTitle());
        ramViewHolder.size.setText(Utils.formatKiloBytes(appInfo.size));
        ramViewHolder.icon.setImageDrawable(icons.get(position));
        // Set on every bind so a recycled row never keeps the check state of the entry it showed
        // before.
        ramViewHolder.checkBox.setChecked(appInfo.isSelected());
        // The last row hides its divider so the list ends without a trailing line; a recycled
        // holder gets it back on other rows.
        if (position == items.size() - 1) {
            ramViewHolder.divider.setVisibility(View.INVISIBLE);
        } else {
            ramViewHolder.divider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public class RamViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView size;
        public ImageView icon;
        public CheckBox checkBox;
        public View divider;
        public RamViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.app_title);
            icon = itemView.findViewById(R.id.app_icon);
            size = itemView.findViewById(R.id.app_size);
            checkBox = itemView.findViewById(R.id.check_box);
            divider = itemView.findViewById(R.id.divider);
        }
    }

}
