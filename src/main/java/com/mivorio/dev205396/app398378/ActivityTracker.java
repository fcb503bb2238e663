package com.mivorio.dev205396.app398378;

import android.app.Activity;
import android.view.View;

/**
 * Forwards the web screens' lifecycle to the ad manager and the event log.
 */
final class ActivityTracker
{
	private static final AdManager adManager = new AdManager();

	static void trackBackPress(Activity activity)
	{
		EventTracker.logAction("Back");
	}

	// The screen's title is logged as an action.
	static void trackStart(Activity activity)
	{
		EventTracker.logAction(String.valueOf(activity.getTitle()));
	}

	static void trackResume(Activity activity)
	{
		AdManager.onActivityResume(activity);
	}

	static void trackPause(Activity activity)
	{
		AdManager.onActivityPause(activity);
	}

	static void trackDestroy(Activity activity)
	{
		AdManager.releaseNetworks();
	}

	// Sends the logged events and actions to analytics.
	static void flushTracking()
	{
		EventTracker.flush();
	}

	// Dispatches the queued analytics hits.
	static void flushPending()
	{
		com.google.analytics.tracking.android.v.a().c();
	}

	/**
	 * Fills the ad slot with the first fallback network that binds a view in it.
	 */
	static void attachLayout(Activity activity, View layout, AdAnimationDirection direction)
	{
		adManager.resetFallbackIndex();
		adManager.showNextFallbackNetwork(layout);
	}
}
