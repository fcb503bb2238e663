package com.mivorio.dev205396.app398378;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

/**
 * The action bar content and the menu items that every web screen shares.
 */
final class ActionBarHelper
{
	// The theme the app runs with, as the manifest gives it.
	static int getThemeId(Context context)
	{
		return context.getApplicationInfo().theme;
	}

	/**
	 * Shows the screens as list navigation, with the current screen selected so that it does not
	 * start itself again.
	 */
	static void applyActionBarContent(ActionBar actionBar, NavigationAdapter list)
	{
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
		actionBar.setListNavigationCallbacks(list, list);
		actionBar.setSelectedNavigationItem(list.getCurrentPosition());
	}

	static void inflateMenuExtras(MenuInflater inflater, Menu menu)
	{
		inflater.inflate(R.menu.options_extras, menu);
	}

	// Settings opens the settings screen and About shows dialog 0; other items are not handled.
	static boolean handleMenuItem(Activity activity, MenuItem item)
	{
		switch (item.getItemId())
		{
		case R.id.settings:
			activity.startActivity(new Intent(activity, SettingsActivity.class));
			return true;
		case R.id.about:
			activity.showDialog(0);
			return true;
		default:
			return false;
		}
	}
}
