package com.mivorio.dev205396.app398378;

import android.preference.Preference;

/**
 * Same flow as AnalyticsPrefChangeListener, used when setupPreferences picks the other back end;
 * it records the change events but does not touch the AnalyticsTracker opt-out.
 */
final class LegacyAnalyticsPrefChangeListener implements
		Preference.OnPreferenceChangeListener
{

	/**
	 * Handles changes to app settings.
	 * 
	 * @param preference
	 *            the CheckBoxPreference.
	 * @param newValue
	 *            the new value of the preference.
	 * @return true if the preference should be updated.
	 */
	@SuppressWarnings("unused")
	@Override
	public final boolean onPreferenceChange(Preference preference,
			Object newValue)
	{
		// newValue must be a Boolean; any other type throws ClassCastException.
		boolean optOut = !((Boolean) newValue).booleanValue();

		if (optOut)
		{
			AnalyticsHelper.trackAllEvent("Analytics", "Disabled in Prefs");
			
			com.google.analytics.tracking.android.v.a().c();
		}

		final AnalyticsNoOp analyticsObj = AnalyticsNoOpHolder.INSTANCE;

		if (!optOut)
		{
			AnalyticsHelper.trackAllEvent("Analytics", "Enabled in Prefs");
		}

		return true;
	}
}
