/*
 * Dialog button that passes the choice to rar7z_Activity.handleExistingOutput, which deletes the
 * archive's "name-ext" folder and extracts into it again.
 */
package com.ixvotra.zipmaker.filecompressor.unzipper.free.rar_7z_extracterModule;

import android.content.DialogInterface;

/**
 * Replace: the earlier output of the selected archive goes, and it is extracted again.
 */
public class ReplaceClickListener implements DialogInterface.OnClickListener {
    public final rar7z_Activity activity;

    public ReplaceClickListener(rar7z_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The activity's selectedFile must already be set, because handleExistingOutput reads it.
        activity.handleExistingOutput();
    }
}
