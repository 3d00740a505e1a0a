package app.ui;

import android.graphics.drawable.Drawable;

/**
 * One browser row holds a display name, a filesystem path, and an icon for other files, and
 * whether the user selected it.
 */
public class FileItem {

    public String name , path;
    public Drawable icon;
    public boolean selected;
}
