/*
 * Click handler that closes the given dialog and puts the zip list back to full opacity. It keeps
 * both references for that one click.
 */
package app.ui;

import android.view.View;

public class DismissClickListener implements View.OnClickListener
{
    public final ZipFilesFragment fragment;
    public final l3.a_2 dialog;
    public DismissClickListener( ZipFilesFragment fragment,  l3.a_2 dialog)
    {
        this.fragment = fragment;
        this.dialog = dialog ;
    }

    @Override
    public void onClick(final View view)
    {
        dialog.dismiss();
        fragment.recyclerView.setAlpha(1f);
    }
}
