/*
 * Lists files for selection, showing each name with a Glide thumbnail for the image category or
 * the item's own icon otherwise. Selection state lives in each FileItem's selected flag. A row tap
 * goes to a CheckToggleListener that flips the flag, and every bind repaints the background and
 * the hidden checkbox from it. The holder sets itself as click handler in its constructor, but
 * each bind replaces that with the toggle listener.
 */
package app.files.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.FileItem;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.ixvotra.zipmaker.filecompressor.unzipper.free.DisplayAllFilesActivity;
import com.ixvotra.zipmaker.filecompressor.unzipper.free.R;

import java.io.File;
import java.util.ArrayList;

public class FileSelectAdapter extends RecyclerView.Adapter {
    public FileSelectListener listener;
    public Context context;
    public ArrayList<FileItem> files;
    public String category;

    public FileSelectAdapter(ArrayList<FileItem> files, Context context, FileSelectListener listener, String category) {
        this.files = files;
        this.context = context;
        this.listener = listener;
        // Because ids equal positions, an item's id changes whenever items before it are inserted
        // or removed.
        this.setHasStableIds(true);
        this.category = category;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int position) {

        final View view = LayoutInflater.from(context).inflate(R.layout.rcv_files_item_list, viewGroup, false);
        return new FileViewHolder(view, listener);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        FileViewHolder vh = (FileViewHolder) holder;
        vh.nameText.setText(files.get(position).name);

        // category is compared with equals, so it must not be null, and only the exact lowercase
        // string image gets thumbnails.
        if (category.equals("image")) {
            RequestBuilder<Drawable> request = Glide.with(context).asDrawable();
            request.load(new File(files.get(position).path));
            request.transition(DrawableTransitionOptions.withCrossFade());
            request.thumbnail(0.1f);
            request.into(vh.thumbnail);

        } else {
            vh.thumbnail.setImageDrawable(files.get(position).icon);
        }
        // CheckToggleListener must use the same colors, or a toggle and a later rebind will disagree.
        vh.itemView.setBackgroundColor(this.files.get(position).selected ? Color.LTGRAY : Color.WHITE);

        vh.checkBox.setVisibility(View.GONE);
        vh.checkBox.setChecked(this.files.get(position).selected);

        // A new listener is made at each bind and fixed to this bind's position, so rebinding
        // after the list changes keeps it current.
        vh.itemView.setOnClickListener(new CheckToggleListener(this, position, vh));

        vh.checkBox.setChecked(this.files.get(position).selected);

    }

    @Override
    public int getItemCount() {
        return files.size();
    }


    public interface FileSelectListener {


    }


    public class FileViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView nameText;
        public ImageView thumbnail;
        public FileSelectListener listener;
        public CheckBox checkBox;

        public FileViewHolder(View v, final FileSelectListener listener) {
            super(v);
            nameText = (TextView) v.findViewById(R.id.internal_foldername);

            nameText.setSelected(true);
            thumbnail = (ImageView) v.findViewById(R.id.img);

            this.listener = listener;
            this.checkBox = (CheckBox) v.findViewById(R.id.rcv_check);
            // The checkbox is display-only; row clicks decide selection.
            this.checkBox.setClickable(false);
            v.setOnClickListener(this);
        }


        @Override
        public void onClick(View view) {
            // This handler runs only until the first bind replaces it. It requires the listener to
            // be a DisplayAllFilesActivity and reads that activity's fileList, not this adapter's
            // files.
            DisplayAllFilesActivity activity = (DisplayAllFilesActivity) this.listener;
            Toast.makeText(activity, activity.fileList.get(getAdapterPosition()).name, Toast.LENGTH_SHORT).show();
        }
    }


}
