/*
 * Lists a folder's entries and chooses a preview by the path's ending. Videos ending in mp4 or mkv
 * load through Glide, images ending in jpg, jpeg or png load through Picasso cropped to 400 by
 * 400, and anything else shows the item's stored icon. A row tap needs the listener to be
 * DisplayAllFilesActivity. It records the entry's absolute path as that activity's currentPath
 * and, for directories only, opens the folder and refreshes the activity's media adapter.
 */
package app.files.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.FileItem;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.ixvotra.zipmaker.filecompressor.unzipper.free.DisplayAllFilesActivity;
import com.ixvotra.zipmaker.filecompressor.unzipper.free.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;
import java.util.ArrayList;

public class MediaAdapter extends RecyclerView.Adapter {

    public MediaClickListener listener;
    public Context context;
    public ArrayList<FileItem> items;


    public MediaAdapter(ArrayList<FileItem> items, Context context, MediaClickListener listener) {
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

        // The video checks include the dot and match only all-lowercase or all-uppercase endings,
        // so a name like clip.Mp4 falls through to the icon.
        if (items.get(position).path.endsWith(".mp4") || items.get(position).path.endsWith(".MP4") ||

                items.get(position).path.endsWith(".MKV") || items.get(position).path.endsWith(".mkv")) {

            File file = new File(items.get(position).path);
            RequestBuilder<Drawable> request = Glide.with(context).asDrawable();
            request.load(file);
            request.transition(DrawableTransitionOptions.withCrossFade());
            request.thumbnail(0.1f);
            request.into(vh.thumbnail);
        } else if (items.get(position).path.endsWith("jpg") || items.get(position).path.endsWith("png") ||
                items.get(position).path.endsWith("jpeg") || items.get(position).path.endsWith("JPG") ||
                items.get(position).path.endsWith("PNG") || items.get(position).path.endsWith("JPEG")) {
            // The image checks have no leading dot and accept only all-lowercase or all-uppercase
            // endings, so logo.JPG matches and logo.Jpg shows the icon.
            File imgFile = new File(items.get(position).path);

            // The shared Picasso instance is made on first use, from the context PicassoProvider got.
            RequestCreator creator = Picasso.get().load(Uri.fromFile(imgFile));
            // Picasso's centerCrop needs a resize target, and together they fill the 400 by 400
            // square without stretching the image.
            creator.resize(400, 400);
            creator.centerCrop(Gravity.CENTER);
            creator.into(vh.thumbnail);


        } else {
            // Any path without one of the listed endings shows the item's stored icon.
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

            this.listener = listener;
            // The row layout shared with the selectable file list has a checkbox, which is hidden
            // for every media row.
            CheckBox checkBox = (CheckBox) v.findViewById(R.id.rcv_check);
            checkBox.setVisibility(View.GONE);
            v.setOnClickListener(this);
        }


        // Opens the clicked entry when it is a folder.
        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            DisplayAllFilesActivity activity = (DisplayAllFilesActivity) this.listener;
            // The entry comes from the activity's mediaList at the click-time position, not from
            // this adapter's items, so the two lists must line up.
            File file = new File(activity.mediaList.get(position).path);
            // currentPath is updated even for a plain file, where nothing else happens.
            activity.currentPath = file.getAbsolutePath();
            if (file.isDirectory()) {
                activity.openFolder(file);
                activity.mediaAdapter.notifyDataSetChanged();
            }
        }

    }


}
