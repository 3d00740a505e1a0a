/*
 * Dialog button that keeps the earlier extraction. It tries "name-ext(1)", "name-ext(2)", and so
 * on under the activity's output folder, then extracts the selected archive into the first one
 * that does not exist.
 */
package com.ixvotra.zipmaker.filecompressor.unzipper.free.rar_7z_extracterModule;

import android.content.DialogInterface;

import java.io.File;

/**
 * Rename: the selected archive is extracted beside the earlier output, into the first free
 * "name-ext(n)" folder.
 */
public class RenameClickListener implements DialogInterface.OnClickListener {
    public final rar7z_Activity activity;

    public RenameClickListener(rar7z_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        File output;
        int number = 1;
        // The name includes the extension. For example, if "a.rar-ext(1)" and "a.rar-ext(2)"
        // exist, number ends at 3 and the output is "a.rar-ext(3)".
        while ((output = new File(activity.outputDir, activity.selectedFile.name + "-ext(" + number + ")")).exists()) {
            number++;
        }
        activity.startExtraction(ArchiveExtractor.create(activity.selectedFile.path, output.getPath()));
    }
}
