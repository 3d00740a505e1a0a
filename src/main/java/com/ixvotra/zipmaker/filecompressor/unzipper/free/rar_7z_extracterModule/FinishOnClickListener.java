/*
 * A dialog button listener that closes the dialog and then finishes the activity stored in the
 * given holder.
 */
package com.ixvotra.zipmaker.filecompressor.unzipper.free.rar_7z_extracterModule;

import android.content.DialogInterface;

public class FinishOnClickListener implements DialogInterface.OnClickListener {
    public final rar7z_Activity.ActivityRefHolder holder;
    public FinishOnClickListener(rar7z_Activity.ActivityRefHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        holder.activity.finish();
    }
}
