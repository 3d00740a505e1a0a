/*
 * Click handler bound to one row of FileSelectAdapter that flips that file's selected flag and
 * repaints the row to match. It keeps the row position it was given at bind time and writes
 * directly into the adapter's files list, so the flag it sets is the one later binds read.
 */
package app.files.ui;

import android.graphics.Color;
import android.view.View;

public class CheckToggleListener implements View.OnClickListener {
    public final int position;
    public final FileSelectAdapter.FileViewHolder holder;
    public final FileSelectAdapter adapter;

    public CheckToggleListener(FileSelectAdapter adapter, int position, FileSelectAdapter.FileViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    // Toggles the selection of the item; selected items get a light gray background.
    @Override
    public void onClick(View v) {
        if (!adapter.files.get(position).selected) {
            adapter.files.get(position).selected = true;
            holder.checkBox.setVisibility(View.GONE);
            // The checkbox stays hidden on both branches, and its checked state is kept in step
            // only so it agrees with the flag.
            holder.checkBox.setChecked(adapter.files.get(position).selected);
            holder.itemView.setBackgroundColor(adapter.files.get(position).selected ? Color.LTGRAY : Color.WHITE);
        } else {
            adapter.files.get(position).selected = false;
            holder.itemView.setBackgroundColor(adapter.files.get(position).selected ? Color.LTGRAY : Color.WHITE);
            holder.checkBox.setVisibility(View.GONE);
            holder.checkBox.setChecked(adapter.files.get(position).selected);
        }
    }
}
