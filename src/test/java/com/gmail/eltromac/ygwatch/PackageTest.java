/*
 * Robolectric tests that check the generated R class against the packaged resources and check the
 * manifest settings. One test checks every R id; the other checks a signature-protected
 * C2D_MESSAGE permission named after the package, and the icon and banner.
 */
package com.gmail.eltromac.ygwatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PackageTest
{
	private final Context app = RuntimeEnvironment.getApplication();

	@Test
	public void everyIdInRNamesItsResource() throws Exception
	{
		Resources res = app.getResources();
		for (Class<?> type : R.class.getClasses())
		{
			for (Field field : type.getFields())
			{
				// Fields of R's nested classes are static, so a null receiver reads each id.
				int id = field.getInt(null);
				assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
				assertEquals(field.getName(), res.getResourceEntryName(id));
				// Opening each id as a raw stream fails the test if it cannot be read, and the
				// close releases the stream.
				res.openRawResource(id).close();
			}
		}
	}

	@Test
	public void declaresAndRequestsItsPermission() throws Exception
	{
		PackageManager pm = app.getPackageManager();
		PermissionInfo info = pm.getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0);
		assertEquals(app.getPackageName() + ".permission.C2D_MESSAGE", info.name);
		assertEquals(PermissionInfo.PROTECTION_SIGNATURE, info.protectionLevel);
		// GET_PERMISSIONS fills requestedPermissions, so the app must both declare and request
		// this permission.
		assertTrue(Arrays.asList(pm.getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions).contains(info.name));
		assertEquals(R.drawable.icon, app.getApplicationInfo().icon);
		assertEquals(R.drawable.banner, app.getApplicationInfo().banner);
	}
}
