/*
 * Routes app analytics calls to up to three back ends, each behind a static switch: the n class of
 * the Google Analytics tracking package, AnalyticsTracker, and the AnalyticsNoOp holder. Only the
 * first switch is on, and none of them is reassigned in this class, so the legacy and other
 * branches are not taken. The user's choice is stored as the enable_analytics boolean in the
 * default SharedPreferences. setAnalyticsEnabled writes it, readAnalyticsPref reads it, and
 * setupPreferences attaches a change listener to the matching checkbox, chosen by which switch is
 * on.
 */
package com.mivorio.dev205396.app398378;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceManager;

import com.actionbarsherlock.app.SherlockPreferenceActivity;

public final class AnalyticsHelper
{
	// Switches for the analytics back ends that are used by this app.
	static private boolean analyticsEnabled         = true;	
	/**
	 * Gates every call from this class into AnalyticsTracker, including the opt-out listener
	 * attached in setupPreferences.
	 */
	static private boolean legacyTrackingEnabled    = false;
	static private boolean otherTrackingEnabled     = false;
	
	
	@SuppressWarnings("unused")
	static void onActivityStop(Activity activity)
	{
		if(analyticsEnabled)
		{
			com.google.analytics.tracking.android.n.a().b(activity);
		}
		if(legacyTrackingEnabled)
		{
			AnalyticsTracker.getInstance().sendAppView();
		}
		if(otherTrackingEnabled)
		{
			final AnalyticsNoOp analyticsObj = AnalyticsNoOpHolder.INSTANCE;
		}
	}
	
	@SuppressWarnings("unused")
	static void onActivityStartNamed(Activity activity, String screenName)
	{
		if(analyticsEnabled)
		{
			com.google.analytics.tracking.android.n.a().a(activity);
		}
		if(legacyTrackingEnabled)
		{
			AnalyticsTracker.getInstance().trackScreen(screenName);
		}
		if(otherTrackingEnabled)
		{
			final AnalyticsNoOp analyticsObj = AnalyticsNoOpHolder.INSTANCE;
		}
	}

	@SuppressWarnings("unused")
	static void initTracking(Context context)
	{
		if(analyticsEnabled)
		{
			com.google.analytics.tracking.android.n.a().a(context);
		}
		if(legacyTrackingEnabled)
		{
			AnalyticsTracker.getInstance().start(context);
		}
		if(otherTrackingEnabled)
		{
			final AnalyticsNoOp analyticsObj = AnalyticsNoOpHolder.INSTANCE;
		}
	}
	
	static void setAnalyticsEnabled(Context context, boolean enable)
	{
		if(null != context)
		{
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
			if(null != prefs)
			{
				SharedPreferences.Editor editor = prefs.edit();
				editor.putBoolean("enable_analytics", enable);
				// commit writes synchronously and returns only after the value is stored. A null
				// context writes nothing.
				editor.commit();
			}
		}
	}
	
	static void setupPreferences(SherlockPreferenceActivity activity)
	{
		// The screen from R.xml.analytics_prefs is added only when at least one back end is on.
		if(isAnalyticsEnabled())
		{
			activity.addPreferencesFromResource(R.xml.analytics_prefs);

			// Get a reference to the preferences and to the Google Analytics opt-out checkbox preference.
			final CheckBoxPreference checkBoxPref = (CheckBoxPreference) activity.findPreference("enable_analytics");
			if(null != checkBoxPref)
			{
				final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
				if(null != prefs)
				{
					final PrefsOptOutListener prefsListener = new PrefsOptOutListener(prefs, checkBoxPref);
					// The listener is chosen in the priority order legacy, other, then analytics.
					// Only the legacy branch registers a PrefsOptOutListener with
					// AnalyticsTracker.
					if(legacyTrackingEnabled)
					{
						AnalyticsTracker.getInstance().setOptOutListener(prefsListener);
						
						// Set a listener to handle changes to the opt-out checkbox preference.
						checkBoxPref.setOnPreferenceChangeListener(new AnalyticsPrefChangeListener());
					}
					else if(otherTrackingEnabled)
					{
						final AnalyticsNoOp analyticsObj = AnalyticsNoOpHolder.INSTANCE;
						
						// Set a listener to handle changes to the opt-out checkbox preference.
						checkBoxPref.setOnPreferenceChangeListener(new LegacyAnalyticsPrefChangeListener());
					}
					else if(analyticsEnabled)
					{
						// AnalyticsPrefChangeListener also calls AnalyticsTracker.setOptOut, which
						// does nothing until the tracker has been started.
						checkBoxPref.setOnPreferenceChangeListener(new AnalyticsPrefChangeListener());
					}
				}
			}
		}
	}
	
	static void trackPageView(String page)
	{
		if(analyticsEnabled)
		{
			com.google.analytics.tracking.android.n.a();
			com.google.analytics.tracking.android.n.b().c(page);
		}
	}

	static void trackEvent(String category, String action)
	{
		if(analyticsEnabled)
		{
			com.google.analytics.tracking.android.n.a();
			com.google.analytics.tracking.android.n.b().a(category, action, null, null);
		}
	}

	static boolean isAnalyticsEnabled()
	{
		return analyticsEnabled || legacyTrackingEnabled || otherTrackingEnabled;
	}

	@SuppressWarnings("unused")
	static void onAdsStarted()
	{
		if(otherTrackingEnabled)
		{
			final AnalyticsNoOp analyticsObj = AnalyticsNoOpHolder.INSTANCE;
		}
	}
	
	static void trackLegacyPage(String page)
	{
		if(legacyTrackingEnabled)
		{
			AnalyticsTracker.getInstance().sendPageView(page);
		}
	}
	
	static void trackLegacyEvent(String category, String action)
	{
		if(legacyTrackingEnabled)
		{
			// Reads AnalyticsTracker's static trackingDisabled flag, which starts true, so events
			// also stop here unless that flag changes.
			if(!AnalyticsTracker.getInstance().isTrackingDisabled())
			{
				AnalyticsTracker.getInstance().sendEvent(category, action, null, null);
			}
		}
	}
		
	static boolean readAnalyticsPref(Context context)
	{
		boolean enabled = false;
		
		if(null != context)
		{
			final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
			if(null != prefs)
			{
				// A missing key counts as enabled, so a fresh install reads true; a null context
				// gives false.
				enabled = prefs.getBoolean("enable_analytics", true);
			}
		}
		return enabled;
	}

	@SuppressWarnings("unused")
	static void onAdsStopped()
	{
		if(otherTrackingEnabled)
		{
			final AnalyticsNoOp analyticsObj = AnalyticsNoOpHolder.INSTANCE;
		}
	}

	/**
	 * Sends to both event paths, each gated by its own switch, and then calls onAdsStopped.
	 */
	static void trackAllEvent(String category, String action)
	{
		trackEvent(category, action);
		trackLegacyEvent(category, action);
		onAdsStopped();
	}

	/**
	 * Each AdMob outcome sends category AdMob with a fixed action; for example, onAdMobFailed
	 * sends AdMob / Failed (Nothing Received).
	 */
	static void onAdMobClicked()
	{
		trackAllEvent("AdMob", "Clicked");
	}
	
	static void onAdMobReceived()
	{
		trackAllEvent("AdMob", "Received");
	}

	static void onAdMobFailed()
	{
		trackAllEvent("AdMob", "Failed (Nothing Received)");
	}
}
