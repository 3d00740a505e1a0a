/*
 * Shows archive FileItems in a RecyclerView and starts their extraction when a row is tapped. Rows
 * are bound from the adapter's items list, but a click looks its item up by position in the host
 * activity's zippedFiles, so the two lists must keep the same order. A click prepares the activity
 * and sets the selected file. If "<name>-ext" already exists in the output directory, it asks
 * whether to replace or rename; otherwise it extracts into that folder. The host must be a
 * rar7z_Activity, since the click handler casts it to one.
 */
package com.ixvotra.zipmaker.filecompressor.unzipper.free.rar_7z_extracterModule;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvotra.zipmaker.filecompressor.unzipper.free.R;

import app.ui.FileItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ZippedFilesAdapter extends RecyclerView.Adapter {
    public final Context context ;

    public List<FileItem> filteredItems;

    public View inflatedView;

    /**
     * The list getItemCount and onBindViewHolder read from.
     */
    public List<FileItem> items = new ArrayList<>();

    public ActivityHost host;

    public ZippedFilesAdapter(Context context, ActivityHost activityHost) {
        this.context =  context;
        this.host = activityHost;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ZippedFileViewHolder zippedFileViewHolder = (ZippedFileViewHolder) holder;
        if (items.size() >= position){
            FileItem zippedFile = items.get(position);

            File file = new File(zippedFile.path);
            // The icon is set only for names ending in .rar or .7z; other rows keep whatever
            // drawable the view already holds.
            if(file.getName().endsWith(".rar") || file.getName().endsWith(".7z")){
                zippedFileViewHolder.icon.setImageDrawable(zippedFile.icon);
            }
            // The tag lets code that holds only the row view get back to its FileItem.
            zippedFileViewHolder.itemView.setTag(zippedFile);
            zippedFileViewHolder.pathView.setText(zippedFile.path);
            zippedFileViewHolder.nameView.setText(zippedFile.name);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Holds the most recently inflated row view.
        inflatedView = LayoutInflater.from(context).inflate(R.layout.rcv_zipped_files_item2, parent, false);
        return new ZippedFileViewHolder(inflatedView, host);
    }


    /**
     * Declares no methods; it is passed through only to reach the click handler, which casts it to
     * rar7z_Activity, so any other implementation throws ClassCastException there.
     */
    public interface ActivityHost{
    }

    public static class ZippedFileViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView nameView;
        public TextView pathView;
        public ImageView icon;
        public ActivityHost host;

        public ZippedFileViewHolder(View inflatedView, ActivityHost host) {

            super(inflatedView);

            this.host = host;

            icon = inflatedView.findViewById(R.id.ivIcon2);
            nameView = inflatedView.findViewById(R.id.ZipFileName);
            pathView = inflatedView.findViewById(R.id.ZipFilePath);

            pathView.setSelected(true);

            inflatedView.setOnClickListener(this);
        }

        @SuppressLint("NonConstantResourceId")
        @Override
        public void onClick(View view) {
            // getAdapterPosition gives -1 for a row not bound to a position, and the check below
            // then ignores the click.
            int position = getAdapterPosition();
            rar7z_Activity activity = (rar7z_Activity) host;
            if (position >= 0 && activity.zippedFiles.size() > position) {
                FileItem zippedFile = activity.zippedFiles.get(position);
                activity.prepareExtraction();
                // Keeps the screen on while the extraction started below runs.
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                activity.selectedFile = zippedFile;
                String outputDir = String.valueOf(activity.outputDir);
                String name = zippedFile.name;
                // an earlier extraction of this archive already exists
                if (new File(outputDir + "/" + name + "-ext").exists()) {
                    // A dialog is shown only while the activity is not finishing; otherwise
                    // handleExistingOutput deals with the existing folder without asking.
                    if (activity.isFinishing()) {
                        activity.handleExistingOutput();
                    } else {
                        // The dialog cannot be cancelled, so the user must pick Replace or Rename,
                        // and each listener gets the activity to carry on.
                        new AlertDialog.Builder(activity).setTitle("Already Extracted").setCancelable(false)
                                .setNegativeButton("Replace", new ReplaceClickListener(activity))
                                .setPositiveButton("Rename", new RenameClickListener(activity)).show();
                    }
                } else {
                    // Extracts the archive at zippedFile.path into the same "<name>-ext" folder
                    // that was checked above.
                    activity.startExtraction(ArchiveExtractor.create(zippedFile.path, activity.outputDir + "/" + zippedFile.name + "-ext"));
                }
            }
        }
    }

}
