/*
 * Click handler that starts a background extraction in the owning fragment, records which list
 * entry was picked, then closes the dialog.
 */
package app.ui;

import android.view.View;

public class ExtractClickListener implements View.OnClickListener
{
    public final ZipFilesFragment fragment;
    public final int index;
    public final l3.a_2 dialog;
        public ExtractClickListener( ZipFilesFragment fragment, int index,  l3.a_2 dialog)
        {
            this.fragment = fragment;
            this.index = index ;
            this.dialog = dialog ;
        }

        @Override
        public void onClick(final View v)
        {
            fragment.new ExtractTask().execute(new String[0]);
            // SuccessRunnable later reads this index to show the chosen archive's path in its
            // message.
            this.fragment.selectedIndex = this.index;
            dialog.dismiss();
        }
    }
