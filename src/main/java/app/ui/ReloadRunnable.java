/*
 * Posted 500 ms after a scan finishes. It hides the scan spinner and rebuilds the list adapter
 * over the newly gathered files.
 */
package app.ui;

import android.view.View;

public class ReloadRunnable implements Runnable
{
    public final ZipFilesFragment.ScanTask task;
    public ReloadRunnable( ZipFilesFragment.ScanTask task)
    {
        this.task = task;
    }

    @Override
    public void run() {
        task.fragment.progressBar.setVisibility(View.GONE);
        ZipFilesFragment.setupRecycler(task.fragment);
    }
}
