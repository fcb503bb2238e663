/*
 * Supplies one screen's chrome client, which decides every location prompt from a field the owning
 * activity can change at any time.
 */
package com.mivorio.dev205396.app398378;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Answers a page's location prompt with Website231846's geolocationEnabled.
 */
final class Website231846ChromeClient extends WebChromeClient
{
	final Website231846 owner;

	Website231846ChromeClient(Website231846 owner)
	{
		this.owner = owner;
	}

	@Override
	public final void onGeolocationPermissionsShowPrompt(String origin,
			GeolocationPermissions.Callback callback)
	{
		// Passing false for retain means the WebView remembers nothing, so each later prompt reads
		// geolocationEnabled again.
		callback.invoke(origin, owner.geolocationEnabled, false);
	}
}
