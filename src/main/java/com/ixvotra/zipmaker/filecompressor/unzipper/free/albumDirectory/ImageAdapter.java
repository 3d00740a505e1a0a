/*
 * Shows a list of image files as thumbnails in a RecyclerView. Each cell is a plain ImageView
 * built in code with a fixed height, and binding passes the item's file to Glide, which loads it
 * and crops it into the cell. The adapter reads the list it was given, so changes to that list
 * appear only after the usual RecyclerView notify calls.
 */
package com.ixvotra.zipmaker.filecompressor.unzipper.free.albumDirectory;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageItem;

import com.ixvotra.zipmaker.filecompressor.unzipper.free.R;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

/**
 * The images of one folder as square thumbnails; taps are read by ImageTouchListener.
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageHolder> {

    /**
     * The caller's list is kept, not copied. getItemCount and binding both read it, so its order
     * decides each cell's position.
     */
    public ArrayList<ImageItem> images;
    public Context context;
    public ImageAdapterListener listener;

    public ImageAdapter(ArrayList<ImageItem> images, Context context, ImageAdapterListener listener) {
        this.images = images;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(context);
        // Only the height is fixed here. The width fills whatever the layout manager gives the
        // cell, so the cell is square only when those two match.
        int side = context.getResources().getDimensionPixelSize(R.dimen.thumbnail_size);
        imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, side));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindViewHolder(ImageHolder holder, int position) {
        // The cast always holds, because onCreateViewHolder always makes the item view an
        // ImageView. Loading a File makes Glide read the path from disk.
        Glide.with(context).load(new File(images.get(position).path)).into((ImageView) holder.itemView);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public interface ImageAdapterListener {
    }

    public static class ImageHolder extends RecyclerView.ViewHolder {
        public ImageHolder(ImageView imageView) {
            super(imageView);
        }
    }
}
