/*
 * Lists archives by name and icon. On a tap, it stages extraction of the chosen archive in the
 * ZipFilesFragment that supplied the listener. The click handler dims the fragment's list and
 * stores the archive as selectedFile and zipPath, with its parent folder as destPath. It then
 * builds an l3.a_2 whose i, j and k views are labelled and wired to ExtractClickListener,
 * OpenAllFilesClickListener and DismissClickListener. All three listeners receive the fragment,
 * whose fields set here carry the chosen archive.
 */
package app.files.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.DismissClickListener;
import app.ui.ExtractClickListener;
import app.ui.FileItem;
import app.ui.OpenAllFilesClickListener;
import app.ui.ZipFilesFragment;

import com.ixvotra.zipmaker.filecompressor.unzipper.free.R;

import java.io.File;
import java.util.ArrayList;

public class ZipFileAdapter extends RecyclerView.Adapter {


    public ZipSelectListener listener;
    public Context context;
    public ArrayList<FileItem> items;
    public String path;

    public ZipFileAdapter(ArrayList<FileItem> items, Context context, ZipSelectListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
        // Ids are positions, so a stable id does not follow an item that moves.
        this.setHasStableIds(true);


    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int position) {

        final View view = LayoutInflater.from(context).inflate(R.layout.rcv_zipfiles_item_list, viewGroup, false);
        return new ZipViewHolder(view, listener);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        ZipViewHolder vh = (ZipViewHolder) holder;
        vh.nameText.setText(items.get(position).name);

        vh.thumbnail.setImageDrawable(items.get(position).icon);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface ZipSelectListener {


    }

    public class ZipViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView nameText;
        public ImageView thumbnail;
        public ZipSelectListener listener;

        public ZipViewHolder(View v, final ZipSelectListener listener) {
            super(v);
            nameText = (TextView) v.findViewById(R.id.internal_foldername);

            nameText.setSelected(true);
            thumbnail = (ImageView) v.findViewById(R.id.img);

            this.listener = listener;
            v.setOnClickListener(this);
        }


        // Remembers the chosen archive and asks where it should be extracted.
        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            // listener must be a ZipFilesFragment, or this cast throws. The index is looked up in
            // the fragment's fileItems, not in this adapter's items.
            ZipFilesFragment fragment = (ZipFilesFragment) this.listener;
            // The list drops to a tenth of its opacity while the choice is pending, and nothing in
            // this method restores it.
            fragment.recyclerView.setAlpha(0.1f);
            fragment.selectedFile = new File(fragment.fileItems.get(position).path);
            fragment.zipPath = fragment.fileItems.get(position).path;
            // destPath defaults to the archive's own folder, so dir/a.zip gives dir; getParent
            // returns null for a path with no parent.
            fragment.destPath = fragment.selectedFile.getParent();
            // It is built on the fragment's activity, so the fragment must still be attached when
            // a row is tapped.
            l3.a_2 dialog = new l3.a_2(fragment.getActivity());
            dialog.g.setVisibility(View.VISIBLE);
            dialog.g.setText("Please Select");
            // Colors are read with the single-argument Resources.getColor, which applies no theme.
            dialog.f(fragment.getResources().getColor(R.color.grayas));
            dialog.i.setVisibility(View.VISIBLE);
            dialog.i.setText("Extract At File location");
            dialog.j.setVisibility(View.VISIBLE);
            dialog.j.setText("Select Location to Extract");
            dialog.k.setVisibility(View.VISIBLE);
            dialog.k.setText("Cancel");
            dialog.b(fragment.getResources().getColor(R.color.white));
            dialog.c(fragment.getResources().getColor(R.color.grayd));
            dialog.e(fragment.getResources().getColor(R.color.grayd));
            int color = fragment.getResources().getColor(R.color.grayd);
            dialog.k.setVisibility(View.VISIBLE);
            dialog.a(dialog.k.getBackground(), color);
            // The extract listener gets the same click-time index that was used above to read
            // fileItems.
            ExtractClickListener extractListener = new ExtractClickListener(fragment, position, dialog);
            dialog.i.setVisibility(View.VISIBLE);
            dialog.i.setOnClickListener(extractListener);
            OpenAllFilesClickListener selectLocationListener = new OpenAllFilesClickListener(fragment, dialog);
            dialog.j.setVisibility(View.VISIBLE);
            dialog.j.setOnClickListener(selectLocationListener);
            DismissClickListener dismissListener = new DismissClickListener(fragment, dialog);
            dialog.k.setVisibility(View.VISIBLE);
            dialog.k.setOnClickListener(dismissListener);
            // All three listeners are attached before show, so the buttons respond as soon as they
            // appear.
            dialog.show();
        }

    }


}
