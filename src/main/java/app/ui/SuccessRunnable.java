/*
 * Posted after a successful extraction. It hides the loading indicator, shows a success alert that
 * names the selected archive's path, and restores the list. The alert's callback, whenever it is
 * invoked, dismisses the alert and increments DisplayAllFilesActivity.unzipCount.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.ixvotra.zipmaker.filecompressor.unzipper.free.DisplayAllFilesActivity;

public class SuccessRunnable implements Runnable
{
    public final ZipFilesFragment.ExtractTask task;
    public SuccessRunnable(ZipFilesFragment.ExtractTask task)
    {
        this.task = task;
    }

    @Override
    public void run() {
        task.fragment.loadingIndicator.hide();
        FragmentActivity activity = task.fragment.getActivity();
        StringBuilder sb = new StringBuilder();
        sb.append("Please Check Folder With App name In Internal Storage \n\n");
        // The path comes from fileItems at selectedIndex, so the index must still fall inside the
        // list built by the last scan. Otherwise get throws IndexOutOfBoundsException.
        sb.append(task.fragment.fileItems.get(task.fragment.selectedIndex).path);
        String detailedMessage = sb.toString();
        a7.a_2 alerterCallBack = new a7.a_2() {
            @Override
            public void a(z6.c_2 alert) {
                alert.a.dismiss();
                DisplayAllFilesActivity.unzipCount++;
            }
        };
        z6.c_2 alert = new z6.c_2(activity, "Successfully UnZipped", detailedMessage, null, null, true, true);
        alert.h = alerterCallBack;
        alert.a.dismiss();
        alert.d.setText("OK");

        alert.a();
        task.fragment.recyclerView.setAlpha(1.0f);
        task.fragment.dialogLayout.setVisibility(View.GONE);
        Toast.makeText(task.fragment.getActivity(), "Successfull Unziped", Toast.LENGTH_LONG).show();
        // Rebuilds the adapter so the list shows the current fileItems.
        ZipFilesFragment.setupRecycler(task.fragment);

    }
}
