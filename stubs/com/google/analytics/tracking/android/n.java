// Stand-in (stubs/) for a class of the Google Analytics library, under the name the app calls:
// marks the start of a screen with a view hit on the default tracker and its end with a dispatch.
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;

public class n
{
	private static final n instance = new n();
	private static Context context;

	public static n a()
	{
		return instance;
	}

	// The default tracker.
	public static bn b()
	{
		return ap.a(context).a("default");
	}

	public void a(Context context)
	{
		n.context = context.getApplicationContext();
	}

	public void a(Activity activity)
	{
		b().c(activity.getClass().getName());
	}

	public void b(Activity activity)
	{
		v.a().c();
	}
}
