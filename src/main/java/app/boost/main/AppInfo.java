/*
 * Holds one app's details and passes them between components as a Parcelable. writeToParcel and
 * the Parcel constructor write and read the same thirteen fields in the same order, and the two
 * must stay in step because a Parcel carries no field names. The icon is not written, so a copy
 * rebuilt from a parcel has a null icon.
 */
package app.boost.main;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

public class AppInfo implements Parcelable {
    /**
     * Lets the platform rebuild single instances and arrays from a parcel, with single instances
     * built through the Parcel constructor.
     */
    public static final Creator<AppInfo> CREATOR = new Creator<AppInfo>() {
        public AppInfo createFromParcel(Parcel source) {
            return new AppInfo(source);
        }

        public AppInfo[] newArray(int size) {
            return new AppInfo[size];
        }
    };
    public String category;
    public String label;
    public String packageName;
    public String description;
    public String sourceDir;
    public int uid;
    public Drawable icon;
    public float size;
    public boolean system;
    public boolean selected = false;
    public String versionName;
    public String title;
    public int order;
    public String dataDir;

    /**
     * Leaves every field at its default: null strings and icon, zero numbers and false flags.
     */
    public AppInfo() {
    }

    public AppInfo(Parcel in) {
        this.packageName = in.readString();
        this.sourceDir = in.readString();
        this.dataDir = in.readString();
        this.uid = in.readInt();
        this.label = in.readString();
        // Booleans travel as one byte each, 1 for true and 0 for false; on reading, any non-zero
        // byte becomes true.
        this.system = in.readByte() != 0;
        this.selected = in.readByte() != 0;
        this.size = in.readFloat();
        this.versionName = in.readString();
        this.title = in.readString();
        this.description = in.readString();
        this.order = in.readInt();
        this.category = in.readString();
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public boolean isSelected() {
        return selected;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.packageName);
        dest.writeString(this.sourceDir);
        dest.writeString(this.dataDir);
        dest.writeInt(this.uid);
        dest.writeString(this.label);
        dest.writeByte((byte) (this.system ? 1 : 0));
        dest.writeByte((byte) (this.selected ? 1 : 0));
        dest.writeFloat(this.size);
        dest.writeString(this.versionName);
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeInt(this.order);
        dest.writeString(this.category);
    }
}
