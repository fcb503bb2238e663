/*
 * Geolocation prompts are answered here without asking the user.
 */
package com.mivorio.dev205396.app398378;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Answers a page's location prompt with Website231837's geolocationEnabled.
 */
final class WebChromeClient231837 extends WebChromeClient
{
	final Website231837 owner;

	WebChromeClient231837(Website231837 owner)
	{
		this.owner = owner;
	}

	@Override
	public final void onGeolocationPermissionsShowPrompt(String origin,
			GeolocationPermissions.Callback callback)
	{
		// The owner's flag is read at each prompt; retain is false, so WebView keeps no decision
		// and the origin's next request prompts again.
		callback.invoke(origin, owner.geolocationEnabled, false);
	}
}
