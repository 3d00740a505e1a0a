/*
 * Pages through a list of image items, creating one ImageView per page and loading its file with
 * Glide from the item's path. Pages are built on demand and taken out of the container when the
 * pager discards them. The returned ImageView is itself the page key, which is why
 * isViewFromObject compares by identity.
 */
package app.files.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import app.image.ImageItem;

import java.io.File;
import java.util.ArrayList;

public class BaseItemAdapter extends PagerAdapter {

    public ArrayList<ImageItem> items;
    public Context context;

    /**
     * The list reference is stored as given, so later changes the caller makes to it are seen by
     * getCount and instantiateItem.
     */
    public BaseItemAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;

    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    // Each page is the item's image at full size.
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        Glide.with(context).load(new File(items.get(position).path)).into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
