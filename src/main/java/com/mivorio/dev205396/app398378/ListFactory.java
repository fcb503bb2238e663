package com.mivorio.dev205396.app398378;

import android.content.Context;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * Makes the navigation list of a screen; the icon loader and its cache are shared by the lists.
 */
final class ListFactory
{
	private IconLoader iconLoader;

	NavigationAdapter createList(SherlockActivity activity, String name)
	{
		final Context appContext = activity.getApplicationContext();
		// The loader holds the application context weakly; another one gets a new loader.
		if (iconLoader == null || iconLoader.contextRef.get() != appContext)
		{
			iconLoader = new IconLoader(new LruIconCache(appContext), appContext);
		}
		return new NavigationAdapter(activity, name, iconLoader);
	}
}
