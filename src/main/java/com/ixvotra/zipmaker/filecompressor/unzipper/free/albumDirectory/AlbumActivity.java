/*
 * Queries MediaStore for the file path of every external image and groups the rows by parent
 * folder into ImageItem entries. In each entry, name holds the folder's name and path holds the
 * first image seen, which serves as the thumbnail. size holds the image count as text. A
 * two-column grid shows the folders, and a tap passes the folder's directory to ImageDisplay as
 * "folderPath".
 */
package com.ixvotra.zipmaker.filecompressor.unzipper.free.albumDirectory;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixvotra.zipmaker.filecompressor.unzipper.free.R;

import app.image.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * The folders that hold images, from MediaStore, one cell each; a tap opens ImageDisplay for it.
 */
public class AlbumActivity extends AppCompatActivity {

    /** One item a folder: its name, the path of its first image, and how many images it holds. */
    public ArrayList<ImageItem> folders;
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album);
        folders = getFolders();
        recyclerView = findViewById(R.id.album_recycler);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(new FolderAdapter());
    }

    public ArrayList<ImageItem> getFolders() {
        // Keyed by the parent path string. LinkedHashMap keeps folders in the order of their first
        // image in the cursor.
        LinkedHashMap<String, ImageItem> byFolder = new LinkedHashMap<>();
        String[] projection = {MediaStore.Images.Media.DATA};
        // No sort order is given, so folder order follows the provider's default row order.
        Cursor c = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, null);
        // A null cursor skips the loop and yields an empty list.
        while (c != null && c.moveToNext()) {
            File image = new File(c.getString(0));
            ImageItem folder = byFolder.get(image.getParent());
            if (folder == null) {
                folder = new ImageItem();
                folder.name = image.getParentFile().getName();
                folder.path = image.getPath();
                // The count starts at "0" because the line after this block also counts the first
                // image. Three images in one folder give "3", with path set to the first of them.
                folder.size = "0";
                byFolder.put(image.getParent(), folder);
            }
            // size is text, so each row parses it, adds one and writes it back as a string.
            folder.size = String.valueOf(Integer.parseInt(folder.size) + 1);
        }
        if (c != null) {
            c.close();
        }
        // Returns a copy of the map's values in insertion order.
        return new ArrayList<>(byFolder.values());
    }

    public class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.FolderHolder> {

        @Override
        public FolderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new FolderHolder(LayoutInflater.from(AlbumActivity.this).inflate(R.layout.itemview_rcv, parent, false));
        }

        @Override
        public void onBindViewHolder(FolderHolder holder, int position) {
            ImageItem folder = folders.get(position);
            holder.name.setText(folder.name);
            // The count text comes from the images_count format string, with size as its argument.
            holder.count.setText(getString(R.string.images_count, folder.size));
            Glide.with(AlbumActivity.this).load(new File(folder.path)).centerCrop().into(holder.thumbnail);
        }

        @Override
        public int getItemCount() {
            return folders.size();
        }

        public class FolderHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public TextView name, count;
            public ImageView thumbnail;

            public FolderHolder(View view) {
                super(view);
                name = view.findViewById(R.id.rcv_txt_name);
                count = view.findViewById(R.id.rcv_txt_size);
                thumbnail = view.findViewById(R.id.rcv_ImageView);
                view.setOnClickListener(this);
            }

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AlbumActivity.this, ImageDisplay.class);
                // The parent of the stored first-image path recovers the folder's directory.
                intent.putExtra("folderPath", new File(folders.get(getAdapterPosition()).path).getParent());
                startActivity(intent);
            }
        }
    }
}
