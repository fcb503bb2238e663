package com.mivorio.dev205396.app398378;

import android.preference.Preference;

final class AnalyticsPrefChangeListener implements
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
	@Override
	public final boolean onPreferenceChange(Preference preference,
			Object newValue)
	{
		// The checkbox means enabled, so false means opt out. newValue must be a Boolean or the
		// cast throws.
		boolean optOut = !((Boolean) newValue).booleanValue();

		if (optOut)
		{
			// The disabled event is sent before opting out, and the enabled event after opting in,
			// so both changes are recorded while tracking is on.
			AnalyticsHelper.trackAllEvent("Analytics", "Disabled in Prefs");
			
			com.google.analytics.tracking.android.v.a().c();
		}

		AnalyticsTracker.getInstance().setOptOut(optOut);
		com.google.analytics.tracking.android.ap.a(preference.getContext()).b(optOut);

		if (!optOut)
		{
			AnalyticsHelper.trackAllEvent("Analytics", "Enabled in Prefs");
			
		}

		return true;
	}
}
