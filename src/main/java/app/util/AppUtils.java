/*
 * Static helpers: linear interpolation, the distance between two points, and a permission check
 * that also looks at the permission's app op. checkPermissionGranted first asks the context
 * whether this process holds the permission. From API 23 on, it maps the permission to an app op
 * and checks that op through AppOpsHelper. A permission that is granted but whose op is not
 * allowed reports PERMISSION_DENIED_APP_OP.
 */
package app.util;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.os.Process;

import androidx.core.content.PermissionChecker;

import compat.AppOpsHelper;

import java.util.Objects;

public final class AppUtils {

    /**
     * A blend of 0 gives a and 1 gives b: lerp(10, 20, 0.25) = 7.5 + 5 = 12.5. blend is not
     * clamped, so values outside 0..1 extrapolate.
     */
    public static float lerp(float a, float b, float blend) {
        return a * (1 - blend) + b * blend;
    }

    /**
     * Returns PERMISSION_GRANTED, PERMISSION_DENIED, or PERMISSION_DENIED_APP_OP when the permission
     * is held but its app op is not allowed.
     */
    public static int checkPermissionGranted(final Context context, final String permission) {
        final var pid = Process.myPid();
        final var uid = Process.myUid();
        var packageName = context.getPackageName();
        final var status = context.checkPermission(permission, pid, uid);
        if (status == PackageManager.PERMISSION_DENIED) {
            return PackageManager.PERMISSION_DENIED;
        }
        // Before API 23 no op is looked up, so a granted permission counts as granted;
        // permissionToOp also returns null for permissions that have no op.
        final var op = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) ? AppOpsManager.permissionToOp(permission) : null;
        if (op == null) {
            return PackageManager.PERMISSION_GRANTED;
        }
        // If the context reports no package name, the first package for this uid is used; if there
        // are none, the result is denied.
        if (packageName == null) {
            final var packages = context.getPackageManager().getPackagesForUid(uid);
            if (packages == null || packages.length <= 0) {
                return PackageManager.PERMISSION_DENIED;
            }
            packageName = packages[0];
        }
        final int mode;
        // On API 29 and later, for this app's own uid and package, the op is checked first for
        // Binder's calling uid. Only if that is allowed is it checked again for this uid and the
        // context's op package name, so the first mode that is not allowed wins.
        if ((Process.myUid() == uid) && Objects.equals(context.getPackageName(), packageName)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            final var manager = AppOpsHelper.Api29.getAppOpsManager(context);
            final var callerMode = AppOpsHelper.Api29.checkOp(manager, op, Binder.getCallingUid(), packageName);
            mode = callerMode == AppOpsManager.MODE_ALLOWED
                    ? AppOpsHelper.Api29.checkOp(manager, op, uid, AppOpsHelper.Api29.getOpPackageName(context))
                    : callerMode;
        } else {
            mode = AppOpsHelper.checkOp(context, op, packageName);
        }
        // Any mode other than MODE_ALLOWED, such as MODE_IGNORED or MODE_DEFAULT, maps to
        // PERMISSION_DENIED_APP_OP.
        return mode == AppOpsManager.MODE_ALLOWED ? PackageManager.PERMISSION_GRANTED : PermissionChecker.PERMISSION_DENIED_APP_OP;
    }

    /**
     * Euclidean distance: (0,0) to (3,4) gives 5; Math.hypot avoids overflow when squaring large
     * differences.
     */
    public static float distance(float x1, float y1, float x2, float y2) {
        float x = x1 - x2;
        float y = y1 - y2;
        return (float) Math.hypot(x, y);
    }
}
