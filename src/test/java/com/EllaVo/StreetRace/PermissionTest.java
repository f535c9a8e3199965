/*
 * Checks the C2D_MESSAGE permission that the app defines. It must have signature protection,
 * belong to the app package and be requested by the app itself. It must also be the same name that
 * each bundled library's Manifest class refers to.
 */
package com.EllaVo.StreetRace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PermissionTest {

    @Test
    public void appDeclaresAndRequestsTheNamedPermission() throws Exception {
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        PermissionInfo declared = packageManager.getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0);
        // Signature protection grants the permission only to apps signed with the same
        // certificate.
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE, declared.getProtection());
        assertEquals("com.EllaVo.StreetRace", declared.packageName);

        PackageInfo app = packageManager.getPackageInfo("com.EllaVo.StreetRace", PackageManager.GET_PERMISSIONS);
        assertTrue(Arrays.asList(app.requestedPermissions).contains(declared.name));

        // Each listed Manifest class must carry the same string, so a mismatch in any one of them
        // fails the test.
        for (String name : new String[] {
                com.EllaVo.StreetRace.Manifest.permission.C2D_MESSAGE,
                com.quavoro.billing.Manifest.permission.C2D_MESSAGE,
                com.quavoro.googleplay.Manifest.permission.C2D_MESSAGE,
                com.quavoro.mnp.Manifest.permission.C2D_MESSAGE,
                com.quavoro.social.Manifest.permission.C2D_MESSAGE}) {
            assertEquals(declared.name, name);
        }
    }
}
