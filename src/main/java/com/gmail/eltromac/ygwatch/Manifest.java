/*
 * Holds the app's cloud-to-device message permission name as a compile-time string constant.
 */
package com.gmail.eltromac.ygwatch;

public final class Manifest
{
	public static final class permission
	{
        public static final String C2D_MESSAGE = "com.gmail.eltromac.ygwatch.permission.C2D_MESSAGE";
	}
}
