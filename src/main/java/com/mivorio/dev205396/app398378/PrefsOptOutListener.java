/*
 * Mirrors a tracker opt-out into the enable_analytics preference and its checkbox;
 * AnalyticsHelper.setupPreferences registers it when legacy tracking is on. a(true) stores false
 * and unchecks the box, while a(false) stores true and checks it.
 */
package com.mivorio.dev205396.app398378;

import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;

final class PrefsOptOutListener implements
		com.google.analytics.tracking.android.as
{
	final SharedPreferences prefs;
	final CheckBoxPreference checkBoxPref;

	PrefsOptOutListener(SharedPreferences sharedPrefs,
			CheckBoxPreference preference)
	{
		this.prefs = sharedPrefs;
		this.checkBoxPref = preference;
	}

	@Override
	public final void a(boolean optOut)
	{
		boolean enable = !optOut;

		// Update the shared preference.
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("enable_analytics", enable);
		editor.commit();

		// Update the checkbox in place.
		checkBoxPref.setChecked(enable);
	}

}
