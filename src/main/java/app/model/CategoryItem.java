/*
 * A plain holder that ZipmakerFragment fills with a category title and its icon drawable.
 */
package app.model;

import android.graphics.drawable.Drawable;

/**
 * One category of the zip maker: its title and icon.
 */
public class CategoryItem {

    public String title;
    public Drawable icon;
}
