/*
 * Carries three strings, name, path and size, and moves them through a Parcel so lists of items
 * can travel in an Intent. AlbumActivity also uses it for folders.
 */
package app.image;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One image with its name, path and size (kilobytes, as text). Parcelable, so a whole list can
 * be sent to the viewer.
 */
public class ImageItem implements Parcelable {

    public String name, path, size;

    public ImageItem() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Changing one order without
     * the other would swap the fields on arrival.
     */
    public ImageItem(Parcel in) {
        name = in.readString();
        path = in.readString();
        size = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(path);
        dest.writeString(size);
    }

    @Override
    public int describeContents() {
        // No special contents to flag, since the object holds only strings.
        return 0;
    }

    public static final Creator<ImageItem> CREATOR = new Creator<ImageItem>() {
        @Override
        public ImageItem createFromParcel(Parcel in) {
            return new ImageItem(in);
        }

        @Override
        public ImageItem[] newArray(int size) {
            return new ImageItem[size];
        }
    };
}
