package com.mivorio.dev205396.app398378;

import android.app.Activity;

final class StartupHelper
{
	/**
	 * Applies the stored analytics choice as the opt-out and tells the ad networks that the
	 * screen was created.
	 */
	static void startup(Activity activity)
	{
		final boolean enabled = AnalyticsHelper.readAnalyticsPref(activity);
		com.google.analytics.tracking.android.ap.a(activity).b(!enabled);
		AdManager.onActivityCreate(activity);
	}
}
