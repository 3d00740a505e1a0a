/*
 * Long-press handler for one image row of ImageListAdapter that opens a dialog with a share button
 * and a delete button. Sharing wraps the file in a FileProvider content URI under
 * FileOpener.AUTHORITY, grants read access, and hands it to the system chooser. Deleting removes
 * the file, then the list entry at the stored position, and redraws the whole list.
 */
package app.files.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.ixvotra.zipmaker.filecompressor.unzipper.free.R;

import java.io.File;

import opener.FileOpener;

public class FileLongClickListener implements View.OnLongClickListener {

    public final int position;
    public final ImageListAdapter adapter;

    public FileLongClickListener(ImageListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    // Offers to share or delete the long-pressed image.
    @Override
    public boolean onLongClick(View view) {

        // The File is built once when the dialog opens, and both button handlers capture it.
        final File file = new File(adapter.items.get(position).path);

        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
        builder.setTitle("Action");
        builder.setMessage("Share or Delete");
        builder.setCancelable(true);

        DialogInterface.OnClickListener shareListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {

                Intent imageShareIntent = new Intent("android.intent.action.SEND");
                // A file that no longer exists when Share is pressed is simply not shared.
                if (file.exists()) {
                    imageShareIntent.setType("image/jpeg");
                    imageShareIntent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(adapter.context, FileOpener.AUTHORITY, file));
                    // Without this flag the receiving app cannot read the content URI.
                    imageShareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    imageShareIntent.putExtra("android.intent.extra.SUBJECT", "Sharing Image...");
                    adapter.context.startActivity(Intent.createChooser(imageShareIntent, "Share Image"));
                }

            }
        };
        builder.setPositiveButton(R.string.share, shareListener);

        DialogInterface.OnClickListener deleteListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {

                // A file that is still there after a failed delete keeps its row.
                if (!file.delete() && file.exists()) return;
                // Removing at position shifts every later item down by one, so the full refresh
                // below rebinds those rows with their new indices.
                adapter.items.remove(position);

                adapter.notifyDataSetChanged();


            }
        };
        builder.setNegativeButton(R.string.Delete, deleteListener);

        builder.create().show();


        // Returning true consumes the long press.
        return true;
    }
}
