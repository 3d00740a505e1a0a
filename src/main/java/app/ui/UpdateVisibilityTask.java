/*
 * Runs after the converted-files scan, posted by ScanFilesTask. It hides the loading indicator and
 * shows the grid. The empty message and the select button appear only when fileList is empty;
 * otherwise both are hidden.
 */
package app.ui;

import android.view.View;

public class UpdateVisibilityTask implements Runnable {
    public final ConvertedFilesActivity.ScanFilesTask task;

    public UpdateVisibilityTask(ConvertedFilesActivity.ScanFilesTask task) {
        this.task = task;
    }
    
    @Override
    public void run() {
        task.activity.loadingIndicator.hide();
        task.activity.recyclerView.setVisibility(View.VISIBLE);
        // The grid stays visible even when empty; the message and button are shown alongside it.
        if (task.activity.fileList.size() == 0) {
            task.activity.loadingIndicator.hide();
            task.activity.emptyText.setVisibility(View.VISIBLE);
            task.activity.selectButton.setVisibility(View.VISIBLE);
        } else {
            task.activity.emptyText.setVisibility(View.GONE);
            task.activity.selectButton.setVisibility(View.GONE);
        }

    }
}
