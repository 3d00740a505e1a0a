/*
 * Click handler that opens DisplayAllFilesActivity on the fragment's zip path, then closes the
 * dialog and puts the list back to full opacity.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.ixvotra.zipmaker.filecompressor.unzipper.free.DisplayAllFilesActivity;

public class OpenAllFilesClickListener implements View.OnClickListener
{


    public final ZipFilesFragment fragment;
    public final l3.a_2 dialog;
    public OpenAllFilesClickListener( ZipFilesFragment fragment,  l3.a_2 dialog)
    {
        this.fragment = fragment;
        this.dialog = dialog ;
    }

    @Override
    public void onClick(final View view)
    {
        final Intent intent = new Intent(fragment.getActivity(), DisplayAllFilesActivity.class);
        // Both extras are set when the click happens, so a later change to zipPath does not affect
        // this launch.
        intent.putExtra("category", "Internal Storage");
        intent.putExtra("loc", this.fragment.zipPath);
        fragment.startActivity(intent);
        dialog.dismiss();
        fragment.recyclerView.setAlpha(1f);
    }


}
