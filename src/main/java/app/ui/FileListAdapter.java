/*
 * Binds FileItem rows to list views for the file browser and handles taps on them.
 * onBindViewHolder shows the name, a readable size for files, and a thumbnail chosen from the file
 * name. Videos and jpg/png/jpeg images load through Glide; rar/7z, zip and folders get fixed
 * icons; anything else uses the item's own icon. A tap goes to FileViewHolder.onClick, which
 * treats the listener as a FileBrowserActivity. It either opens a folder there and refreshes the
 * list, or hands a file to FileOpener.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.ixvotra.zipmaker.filecompressor.unzipper.free.R;

import browser.FileBrowserActivity;
import opener.FileOpener;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class FileListAdapter extends RecyclerView.Adapter{

    public ArrayList<FileItem> files ;
    public Context context;
    public ItemClickListener listener ;

    /**
     * Declares no methods; onClick casts the listener to FileBrowserActivity, so any other
     * implementation throws ClassCastException on a tap.
     */
    public interface ItemClickListener {

    }

     public static class FileViewHolder extends RecyclerView.ViewHolder implements  View.OnClickListener{

         public TextView title;
         public     ImageView thumbnail ;
         public LinearLayout  itemsDetails ;
         public TextView pathText , sizeText;
         public ItemClickListener listener ;
         public ImageView playIcon ;

        public FileViewHolder(View view , ItemClickListener listener) {

            super(view);
            title = (TextView) view.findViewById(R.id.internal_folder_name);
            thumbnail =  view.findViewById(R.id.img);
            itemsDetails =  view.findViewById(R.id.itemsDetails) ;
            pathText =  view.findViewById(R.id.internal_folder_path);
            sizeText = view.findViewById(R.id.fileSize);
            playIcon = view.findViewById(R.id.image_Play_Video_icon);

            this.listener = listener;
    title.setSelected(true);
            CheckBox checkBox = view.findViewById(R.id.rcv_check) ;
            // The shared row layout has a checkbox, and it is hidden for every row of this
            // adapter.
            checkBox.setVisibility(View.GONE);
            // Only the itemsDetails area takes the click, not the whole row view.
            itemsDetails.setOnClickListener(this);
        }
        @Override
        public void onClick(View v) {



            // getAdapterPosition returns NO_POSITION (-1) while the adapter is being updated, and
            // the >= 0 check skips such taps.
            var position = getAdapterPosition();
            final var activity = (FileBrowserActivity) listener;
            // The position indexes activity.files, not this adapter's own files field.
            if (position >= 0 && activity.files.size() > position) {
                final var element = activity.files.get(position);
                // Every valid tap, on a folder or a file, increments the static counter on
                // FileBrowserActivity.
                FileBrowserActivity.clickCount++;
                final var file = new File(element.path);
                if (activity.files.size() >= position) {
                    // currentPath is set to the tapped path even when it is a file rather than a
                    // folder.
                    activity.currentPath = file.getAbsolutePath();
                    if (file.isDirectory()) {
                        activity.openDirectory(file);
                        // After openDirectory, the full refresh rebinds every visible row.
                        activity.adapter.notifyDataSetChanged();
                    } else {
                        try {
                            // An IOException from FileOpener is only printed; the tap then has no
                            // visible effect.
                            FileOpener.open(activity, file);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }



    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.rcv_list_item_layout, parent, false);
        return new FileViewHolder(view , listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FileViewHolder holder1 = (FileViewHolder) holder;
        if (files.size() > position) {
            holder1.title.setText(files.get(position).name);
            File file = new File(files.get(position).path);
            // pathText is hidden in both branches; folders also hide the size, while files show
            // it.
            if (file.isDirectory()) {
                holder1.pathText.setVisibility(View.GONE);
                holder1.sizeText.setVisibility(View.GONE);

            } else {
                holder1.pathText.setVisibility(View.GONE);
                holder1.sizeText.setVisibility(View.VISIBLE);

                // Uses binary units. Under 1,048,576 bytes it shows kilobytes: 1,536 bytes gives
                // "1.50 Kb". Under 1,073,741,824 it shows megabytes: 3,145,728 gives "3.00 Mb".
                // Under 1,099,511,627,776 it shows gigabytes, and anything larger gets empty text.
                float bytes = file.length();
                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                String size;
                if (bytes < 1_048_576) {
                    size = decimalFormat.format(bytes / 1024.0f) + " Kb";
                } else if (bytes < 1_073_741_824) {
                    size = decimalFormat.format(bytes / 1_048_576.0f) + " Mb";
                } else if (bytes < 1_099_511_627_776L) {
                    size = decimalFormat.format(bytes / 1_073_741_824.0f) + " Gb";
                } else {
                    size = "";
                }
                holder1.sizeText.setText(size);
            }


            // Picks a Glide request from the name, checked in this order. Videos (.mp4 or .mkv,
            // all lower or all upper case) get a bare drawable request. rar/7z, zip and folders
            // get null. Image names get a center-cropped load of the file URI. Everything else
            // gets null. The checks are case sensitive, so "photo.Jpg" gets null. The archive and
            // image checks have no dot, so any name ending in those letters matches.
            var loadThumbnail = file.getName().endsWith(".mp4") || file.getName().endsWith(".MP4") || file.getName().endsWith(".MKV") || file.getName().endsWith(".mkv")
                    ? Glide.with(context).asDrawable()
                    :file.getName().endsWith("rar")||file.getName().endsWith("7z") ?
                    null:file.getName().endsWith("zip")?null:
                    file.isDirectory()?null:
            file.getName().endsWith("jpg")
                    || file.getName().endsWith("png")
                    || file.getName().endsWith("jpeg")
                    || file.getName().endsWith("JPG")
                    || file.getName().endsWith("PNG")
                    || file.getName().endsWith("JPEG")
                   ? Glide.with(context).load(Uri.fromFile(file)).centerCrop()
                    : null;

         // Repeats the video test from above, so loadThumbnail is non-null in this branch; the
         // play icon marks the row as a video.
         if(file.getName().endsWith(".mp4")||file.getName().endsWith(".MP4") || file.getName().endsWith(".MKV") || file.getName().endsWith(".mkv")){
             holder1.playIcon.setVisibility(View.VISIBLE);
             loadThumbnail.load(file);
             loadThumbnail.transition(DrawableTransitionOptions.withCrossFade());
             loadThumbnail.thumbnail(0.1f);
             loadThumbnail.into(holder1.thumbnail);
         } else {
             holder1.playIcon.setVisibility(View.GONE);
             // Archive names are checked before isDirectory, so a folder named "backup.zip" shows
             // the zip icon.
             if(file.getName().endsWith("rar") || file.getName().endsWith("7z"))
             {
                 holder1.thumbnail.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.rarimageicon));
             }
             else if(file.getName().endsWith("zip")) {
                 holder1.thumbnail.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.zipimageicon));

             }
             else if(file.isDirectory()){
                 holder1.thumbnail.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.foldericon));

             } else {
                 if (file.getName().endsWith("jpg")
                         || file.getName().endsWith("png")
                         || file.getName().endsWith("jpeg")
                         || file.getName().endsWith("JPG")
                         || file.getName().endsWith("PNG")
                         || file.getName().endsWith("JPEG")
                 ) {
                     loadThumbnail.into(holder1.thumbnail);
                 }else {
                     // Other files show the FileItem's icon; if that field is null,
                     // setImageDrawable clears the image.
                     holder1.thumbnail.setImageDrawable(files.get(position).icon);
                 }
             }
         }
        }
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    public FileListAdapter(ArrayList<FileItem> files, Context context, ItemClickListener listener) {
        this.files = files;
        this.context = context;
        this.listener = listener;
        // setHasStableIds must be called before the adapter gets observers, as
        // RecyclerView.Adapter throws after that; calling it in the constructor meets this.
        setHasStableIds(true);
    }


}
