/*
 * Supplies one screen's chrome client, which answers every origin's location prompt from the
 * owner's current field value.
 */
package com.mivorio.dev205396.app398378;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Answers a page's location prompt with Website231847's geolocationEnabled.
 */
final class Website231847ChromeClient extends WebChromeClient
{
	final Website231847 owner;

	Website231847ChromeClient(Website231847 owner)
	{
		this.owner = owner;
	}

	@Override
	public final void onGeolocationPermissionsShowPrompt(String origin,
			GeolocationPermissions.Callback callback)
	{
		// retain is false, so nothing is stored and a later change to geolocationEnabled applies
		// to the next prompt.
		callback.invoke(origin, owner.geolocationEnabled, false);
	}
}
