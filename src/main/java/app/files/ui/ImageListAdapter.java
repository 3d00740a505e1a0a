/*
 * Shows image files as rows with a name, a size in kb and a Glide thumbnail. A row tap passes the
 * click-time adapter position to the ItemClickListener. A long press on the thumbnail goes to a
 * FileLongClickListener, which can share the file or delete it and edit items directly. Ids equal
 * positions, so they shift when that listener removes an entry.
 */
package app.files.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageItem;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.ixvotra.zipmaker.filecompressor.unzipper.free.R;

import java.io.File;
import java.util.ArrayList;

public class ImageListAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<ImageItem> items;
    public ItemClickListener listener;
    public String path;

    public ImageListAdapter(ArrayList<ImageItem> items, Context context, ItemClickListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
        this.setHasStableIds(true);


    }

    public long getItemId(int position) {
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.itemview_rcv, viewGroup, false);
        return new ImageViewHolder(view, this.listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageViewHolder vh = (ImageViewHolder) holder;
        vh.nameText.setText(items.get(position).name);
        // The stored size is printed with kb appended and is not converted here, so it must
        // already be in kilobytes.
        vh.sizeText.setText(items.get(position).size + " kb");

        // Glide decodes straight from the file path, and the 0.1 thumbnail multiplier asks for a
        // tenth-size preview of the same file.
        RequestBuilder<Drawable> request = Glide.with(context).asDrawable();
        request.load(new File(items.get(position).path));
        request.transition(DrawableTransitionOptions.withCrossFade());
        request.thumbnail(0.1f);
        request.into(vh.thumbnail);
        // Only the thumbnail gets the long press; the rest of the row keeps the plain click.
        vh.thumbnail.setOnLongClickListener(new FileLongClickListener(this, position));

    }


    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public interface ItemClickListener {
        /**
         * Receives the index from getAdapterPosition() at click time, not the bind-time position.
         */
        void onItemClick(int position);
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ItemClickListener listener;
        public TextView nameText;
        public TextView sizeText;
        public ImageView thumbnail;

        public ImageViewHolder(View v, ItemClickListener listener) {
            super(v);
            this.nameText = (TextView) v.findViewById(R.id.rcv_txt_name);
            // setSelected(true) is what lets a marquee ellipsize on this TextView scroll long
            // names.
            this.nameText.setSelected(true);
            this.thumbnail = (ImageView) v.findViewById(R.id.rcv_ImageView);
            this.sizeText = (TextView) v.findViewById(R.id.rcv_txt_size);
            this.listener = listener;
            v.setOnClickListener(this);
        }


        public void onClick(View view) {
            listener.onItemClick(getAdapterPosition());
        }


    }

}
