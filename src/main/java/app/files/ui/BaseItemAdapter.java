package app.files.ui;

import android.content.Context;

import app.image.ImageItem;

import java.util.ArrayList;

public class BaseItemAdapter extends m1.a_2 {

    public ArrayList<ImageItem> items;
    public Context context;

    /**
     * The raw list is stored unchecked; its elements are expected to be ImageItem.
     */
    public BaseItemAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;

    }

    @Override
    public int b() {
        return items.size();
    }
}
