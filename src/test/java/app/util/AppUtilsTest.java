/*
 * Checks AppUtils' interpolation and distance helpers on fixed numbers, and walks
 * checkPermissionGranted through three states of one storage permission: denied, granted, and
 * granted with its app op refused.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Process;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    private static final String PERMISSION = Manifest.permission.READ_EXTERNAL_STORAGE;

    @Test
    public void lerpAndDistanceGiveTheValuesTheirCommentsGive() {
        // lerp does not clamp its fraction: 10 + 0.25 × 10 = 12.5, and a fraction of 2 overshoots
        // to 10 + 2 × 10 = 30.
        assertEquals(12.5f, AppUtils.lerp(10, 20, 0.25f), 0f);
        assertEquals(30f, AppUtils.lerp(10, 20, 2f), 0f);
        // A 3-4 right triangle, so the distance from the origin to (3, 4) is exactly 5.
        assertEquals(5f, AppUtils.distance(0, 0, 3, 4), 0f);
    }

    @Test
    public void checkPermissionGrantedTellsGrantedDeniedAndRefusedOp() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(PackageManager.PERMISSION_DENIED, AppUtils.checkPermissionGranted(app, PERMISSION));

        shadowOf(app).grantPermissions(PERMISSION);
        assertEquals(PackageManager.PERMISSION_GRANTED, AppUtils.checkPermissionGranted(app, PERMISSION));

        // The permission stays granted while its app op is set to ignored, and the result must be
        // -2, which is neither PackageManager constant.
        app.getSystemService(AppOpsManager.class).setMode(AppOpsManager.permissionToOp(PERMISSION),
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        assertEquals(-2, AppUtils.checkPermissionGranted(app, PERMISSION));
    }
}
