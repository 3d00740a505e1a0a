/*
 * Checks an app op for this process's uid through the AppOpsManager system service. A missing
 * manager is treated as MODE_IGNORED rather than as an error.
 */
package compat;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Process;

/**
 * Asks the platform's AppOpsManager whether an app op is allowed.
 */
public final class AppOpsHelper {

    /** The mode of op for packageName running as this process's uid. */
    public static int checkOp(Context context, String op, String packageName) {
        // The uid passed is always this process's own, whatever package name the caller gives.
        return Api29.checkOp(Api29.getAppOpsManager(context), op, Process.myUid(), packageName);
    }

    public static final class Api29 {

        public static AppOpsManager getAppOpsManager(Context context) {
            return context.getSystemService(AppOpsManager.class);
        }

        /** MODE_IGNORED when there is no AppOpsManager to ask. */
        public static int checkOp(AppOpsManager manager, String op, int uid, String packageName) {
            // checkOpNoThrow reports a denied op as a mode such as MODE_ERRORED instead of
            // throwing a SecurityException.
            return manager == null ? AppOpsManager.MODE_IGNORED : manager.checkOpNoThrow(op, uid, packageName);
        }

        public static String getOpPackageName(Context context) {
            return context.getOpPackageName();
        }
    }
}
