package com.mivorio.dev205396.app398378;

import android.os.Bundle;

import com.actionbarsherlock.app.SherlockPreferenceActivity;

/**
 * The settings screen, opened from the menu: the analytics choice.
 */
public class SettingsActivity extends SherlockPreferenceActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		AnalyticsHelper.setupPreferences(this);
	}
}
