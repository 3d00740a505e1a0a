/*
 * Lists every image in one folder on the device. onCreate reads the folder from the "folderPath"
 * intent extra, getImages queries the MediaStore for images whose file path contains that folder,
 * and the result goes to an ImageAdapter that reports back to this activity as its listener. The
 * query runs on the calling thread inside onCreate.
 */
package com.ixvotra.zipmaker.filecompressor.unzipper.free.albumDirectory;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvotra.zipmaker.filecompressor.unzipper.free.R;

import app.image.ImageItem;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class ImageDisplay extends AppCompatActivity implements ImageAdapter.ImageAdapterListener {

    public ArrayList<ImageItem> images;
    public RecyclerView recyclerView;
    public String folderPath;
    public ProgressBar loader;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_display);

        folderPath = getIntent().getStringExtra("folderPath");
        images = new ArrayList<>();

        recyclerView = findViewById(R.id.recycler);
        recyclerView.addOnItemTouchListener(new ImageTouchListener(this));

        loader = findViewById(R.id.loader);

        // images was created empty just above, so this branch runs on every onCreate.
        if (images.isEmpty()) {
            loader.setVisibility(View.VISIBLE);
            images = getImages(folderPath);
            recyclerView.setAdapter(new ImageAdapter(images,this,this));
            loader.setVisibility(View.GONE);
        }


    }
    /**
     * Returns ImageItems for images whose DATA path contains path, in the reverse of the cursor's
     * order; only the path field of each item is filled.
     */
    public ArrayList<ImageItem> getImages(String path) {
        ArrayList<ImageItem> imageItems = new ArrayList<>();
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.Images.Media.DATA,MediaStore.Images.Media.DISPLAY_NAME,MediaStore.Images.Media.SIZE};
        // Wrapping the argument in % on both sides makes LIKE a substring match, so a path of
        // "/DCIM/Cam" also matches "/DCIM/Camera2/a.jpg".
        Cursor c = getContentResolver().query(uri, projection, MediaStore.Images.Media.DATA + " like ? ", new String[]{"%" + path + "%"}, null); //No I18N
        try {
            c.moveToFirst();
            // moveToFirst fails on an empty cursor, so the count check keeps the do-while from
            // reading a row that does not exist.
            if (c.getCount() > 0) do {
                ImageItem item = new ImageItem();
                item.path = c.getString(c.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                imageItems.add(item);
            } while (c.moveToNext());
            c.close();

            // reverse the order of the query results
            ArrayList<ImageItem> reSelected = new ArrayList<>();

            // Walks from the last index down to 0, so cursor rows A, B, C come out as C, B, A.
            for (int i = imageItems.size() - 1; i > -1; i--) {
                reSelected.add(imageItems.get(i));
            }
            imageItems = reSelected;

        }catch (Exception e){
            e.printStackTrace();
        }
        return imageItems;
    }
}
