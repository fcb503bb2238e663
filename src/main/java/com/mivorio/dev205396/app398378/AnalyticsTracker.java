/*
 * Singleton wrapper around the Google Analytics tracker objects. start creates them from the
 * application context, and the send methods forward page views and events only when the objects
 * exist and the static switches allow it. trackingEnabled starts false and trackingDisabled starts
 * true, and neither is reassigned in this class, so start creates nothing and every send method
 * returns without sending. Opt-out changes go through setOptOut and setOptOutListener, which act
 * only after start has created the tracker.
 */
package com.mivorio.dev205396.app398378;

import android.content.Context;

public final class AnalyticsTracker
{
	private static boolean trackingEnabled = false;
	private static boolean trackingDisabled = true;

	private com.google.analytics.tracking.android.ap tracker;
	private com.google.analytics.tracking.android.bn gaTracker;
	Context appContext;

	AnalyticsTracker()
	{
	}

	/**
	 * Returns a singleton AnalyticsTracker object.
	 * 
	 * @return the AnalyticsTracker singleton object.
	 */
	public static AnalyticsTracker getInstance()
	{
		return AnalyticsTrackerHolder.INSTANCE;
	}

	public static boolean isTrackingDisabled()
	{
		return trackingDisabled;
	}

	/**
	 * Initialize the tracker if needed.
	 * 
	 * @param context
	 *            the application context needed to create the tracker.
	 */
	public final void start(Context context)
	{
		// Taken before appContext is set, so the opt-out listener and exception handler are
		// installed only by the first call that creates the tracker. Any later call sees
		// appContext already set.
		boolean firstTimeInit = appContext == null; 

		if (null != context && trackingEnabled)
		{
			this.appContext = context.getApplicationContext();

			this.tracker = com.google.analytics.tracking.android.ap.a(context);

			this.gaTracker = tracker
					.a("UA-XXXXXXXX-X");
			this.gaTracker.a(true);
			this.gaTracker.b("4.2.0");
		}
		
		if (firstTimeInit && gaTracker != null)
		{
			this.setOptOutListener(new TrackerOptOutListener(this));
			
			com.google.analytics.tracking.android.v.a().a(300);

			// Report uncaught exceptions through the tracker.
			Thread.UncaughtExceptionHandler myHandler = new com.google.analytics.tracking.android.s(
					gaTracker, com.google.analytics.tracking.android.v.a(),
					Thread.getDefaultUncaughtExceptionHandler(), this.appContext);
			Thread.setDefaultUncaughtExceptionHandler(myHandler);
		}
	}

	public final void setOptOutListener(com.google.analytics.tracking.android.as listener)
	{
		if (null != this.tracker)
		{
			this.tracker.a(listener);
		}
	}

	public final void trackScreen(String string)
	{
		if (!trackingDisabled)
		{
			sendPageView(string);
		}
	}

	public final void sendEvent(String category, String action, String screen,
			Long value)
	{
		if (gaTracker != null && trackingEnabled)
		{
			// A null screen defaults to the package name; sendAppView passes an empty string,
			// which is kept as it is.
			if (screen == null)
				screen = "com.mivorio.dev205396.app398378";
			gaTracker.a(category, action, screen, value);
		}
	}

	public final void setOptOut(boolean optOut)
	{
		if (null != tracker)
		{
			tracker.b(optOut);
		}
	}

	public final void sendPageView(String page)
	{
		if (null != gaTracker && trackingEnabled)
		{
			if (!trackingDisabled)
				gaTracker.c(page);
		}
	}

	public final void sendAppView()
	{
		if (!trackingDisabled)
		{
			AnalyticsTracker.getInstance().sendEvent("", "", "", 0L);
		}
	}
}
