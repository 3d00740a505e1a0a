/*
 * A RecyclerView that lays its children out in a grid and picks the column count on every measure
 * pass. It divides its measured width by the columnWidth given in XML; without that attribute it
 * stays at one column.
 */
package com.ixvotra.zipmaker.filecompressor.unzipper.free.albumDirectory.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class AutoFitRecyclerView extends RecyclerView {
    public GridLayoutManager gridLayoutManager;
    /**
     * -1 means no column width was set, and onMeasure then leaves the span count alone.
     */
    public int columnWidth = -1;

    public AutoFitRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            int[] attrsArray = new int[] {
                    android.R.attr.columnWidth
            };
            TypedArray array = context.obtainStyledAttributes(attrs, attrsArray);
            // Reads android:columnWidth converted to pixels, with -1 when the attribute is absent.
            columnWidth = array.getDimensionPixelSize(0, -1);
            array.recycle();
        }
        gridLayoutManager = new GridLayoutManager(getContext(), 1);
        setLayoutManager(gridLayoutManager);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        if (columnWidth > 0) {
            // A width of 1080 px with columnWidth 300 gives 3 columns; a width of 200 gives 0,
            // which is raised to 1.
            int spanCount = Math.max(1, getMeasuredWidth() / columnWidth);
            gridLayoutManager.setSpanCount(spanCount);
        }
    }
}
