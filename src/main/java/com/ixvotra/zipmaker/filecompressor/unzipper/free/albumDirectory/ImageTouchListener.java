/*
 * Detects single taps on a RecyclerView by passing each intercepted touch event to a
 * GestureDetector whose only override reports tap-up. When the tap lands on a cell, the cell's
 * adapter position picks the image from ImageDisplay's images list, and that image's path is sent
 * to Resize_Image_Activity as the "imagePath" extra.
 */
package com.ixvotra.zipmaker.filecompressor.unzipper.free.albumDirectory;

import android.content.Intent;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvotra.zipmaker.filecompressor.unzipper.free.Resize_Image_Activity;

/**
 * Turns a tap on a cell of ImageDisplay's grid into opening the compressor for that image.
 */
public class ImageTouchListener implements RecyclerView.OnItemTouchListener {

    public final ImageDisplay display;
    public final GestureDetector detector;

    public ImageTouchListener(ImageDisplay display) {
        this.display = display;
        // Returning true from onSingleTapUp is what makes detector.onTouchEvent return true on the
        // up event of a tap. Down, move and long-press events return false and pass through to the
        // grid.
        detector = new GestureDetector(display, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        View cell = recyclerView.findChildViewUnder(event.getX(), event.getY());
        if (cell != null && detector.onTouchEvent(event)) {
            Intent intent = new Intent(display, Resize_Image_Activity.class);
            // The adapter position indexes display.images, so that list must be the same one the
            // grid's adapter shows, in the same order.
            intent.putExtra("imagePath", display.images.get(recyclerView.getChildAdapterPosition(cell)).path);
            display.startActivity(intent);
            // Returning true intercepts the gesture, so the RecyclerView's own onTouchEvent
            // handles the rest of it.
            return true;
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
