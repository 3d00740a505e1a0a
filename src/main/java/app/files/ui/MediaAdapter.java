package app.files.ui;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.MediaItem;

import b7.i_2;
import b7.j_2;

import com.ixvotra.zipmaker.filecompressor.unzipper.free.DisplayAllFilesActivity;
import com.ixvotra.zipmaker.filecompressor.unzipper.free.R;
import com.squareup.picasso.PicassoProvider;
import com.squareup.picasso.k_2;
import com.squareup.picasso.m_2;
import com.squareup.picasso.n_2;

import java.io.File;
import java.util.ArrayList;

/**
 * Shows folder contents. Videos and images get thumbnails built from the file; everything else
 * gets its stored icon. It reuses the file-selection row layout.
 */
public class MediaAdapter extends RecyclerView.Adapter {

    public MediaClickListener listener;
    public Context context;
    public ArrayList<MediaItem> items;


    public MediaAdapter(ArrayList<MediaItem> items, Context context, MediaClickListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
        this.setHasStableIds(true);


    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int position) {

        final View view = LayoutInflater.from(context).inflate(R.layout.rcv_files_item_list, viewGroup, false);
        return new MediaViewHolder(view, listener);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        MediaViewHolder vh = (MediaViewHolder) holder;
        vh.nameText.setText(items.get(position).name);

        // The video match needs the dot and either all-lower or all-upper case, so ".Mp4" falls
        // through to the later checks. Video is tested before image.
        if (items.get(position).path.endsWith(".mp4") || items.get(position).path.endsWith(".MP4") ||

                items.get(position).path.endsWith(".MKV") || items.get(position).path.endsWith(".mkv")) {

            File file = new File(items.get(position).path);
            com.bumptech.glide.g_2 request = com.bumptech.glide.b_2.d(context).k();
            request.L = file;
            request.O = true;
            request.z(y2.c_2.b());
            request.y(0.1f);
            request.w(vh.thumbnail);
        } else if (items.get(position).path.endsWith("jpg") || items.get(position).path.endsWith("png") ||
                items.get(position).path.endsWith("jpeg") || items.get(position).path.endsWith("JPG") ||
                items.get(position).path.endsWith("PNG") || items.get(position).path.endsWith("JPEG")) {
            // The image suffixes carry no dot, so any path ending in these letters matches, e.g.
            // "xpng". Mixed case such as ".Jpg" gets the stored icon instead.
            File imgFile = new File(items.get(position).path);

            // Lazily creates the shared Picasso instance.
            if (k_2.o == null) {
                synchronized (k_2.class) {
                    // Checked again inside the lock, so two threads that both pass the first check
                    // still create only one instance.
                    if (k_2.o == null) {
                        Context providerContext = PicassoProvider.g;
                        // Creating the instance before PicassoProvider.g is set throws rather than
                        // building with a null context.
                        if (providerContext == null) {
                            throw new IllegalStateException("context == null");
                        }
                        Context applicationContext = providerContext.getApplicationContext();
                        b7.h_2 downloader = new b7.h_2(applicationContext);
                        b7.f_2 cache = new b7.f_2(applicationContext);
                        i_2 executor = new i_2();
                        k_2.e_2 transformer = k_2.e_2.a;
                        j_2 stats = new j_2(cache);
                        com.squareup.picasso.f_2 dispatcher = new com.squareup.picasso.f_2(applicationContext, executor,
                                k_2.n, downloader, cache, stats);
                        k_2.o = new k_2(applicationContext, dispatcher, cache, null, transformer, null, stats, null,
                                false, false);
                    }
                }
            }
            // Built per bind from the file URI. The image branch never goes through Glide.
            n_2 creator = new n_2(k_2.o, Uri.fromFile(imgFile), 0);
            m_2.b_2 request = creator.b;
            request.e = true;
            request.f = 17;
            request.a(400, 400);
            creator.a(vh.thumbnail, null);


        } else {
            vh.thumbnail.setImageDrawable(items.get(position).icon);
        }


    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface MediaClickListener {


    }


    public class MediaViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView nameText;
        public ImageView thumbnail;
        public MediaClickListener listener;

        public MediaViewHolder(View v, final MediaClickListener listener) {
            super(v);
            nameText = (TextView) v.findViewById(R.id.internal_foldername);

            nameText.setSelected(true);
            thumbnail = (ImageView) v.findViewById(R.id.img);
            ImageView imgPlayVidesdasd = (ImageView) v.findViewById(R.id.imgPlayVidesdasd);

            this.listener = listener;
            CheckBox checkBox = (CheckBox) v.findViewById(R.id.rcv_check);
            // The shared layout's checkbox is hidden because this list has no selection.
            checkBox.setVisibility(View.GONE);
            v.setOnClickListener(this);
        }


        // Opens the clicked entry when it is a folder.
        @Override
        public void onClick(View view) {
            int position = e();
            // listener must be a DisplayAllFilesActivity, or the cast throws. The path comes from
            // the activity's mediaList.
            DisplayAllFilesActivity activity = (DisplayAllFilesActivity) this.listener;
            File file = new File(activity.mediaList.get(position).path);
            // currentPath is updated on every tap, even on plain files, although only directories
            // are opened.
            activity.currentPath = file.getAbsolutePath();
            if (file.isDirectory()) {
                activity.openFolder(file);
                activity.mediaAdapter.a.b();
            }
        }

    }


}
