/*
 * Forwards each WebView download to the system as an ACTION_VIEW intent that carries the URL and
 * MIME type, started from the owning activity.
 */
package com.mivorio.dev205396.app398378;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download from Website231847's WebView to the system.
 */
final class Website231847DownloadListener implements DownloadListener
{
	final Website231847 owner;

	Website231847DownloadListener(Website231847 owner)
	{
		this.owner = owner;
	}

	@Override
	public final void onDownloadStart(String url, String userAgent, String contentDisposition,
			String mimetype, long contentLength)
	{
		final Intent intent = new Intent(Intent.ACTION_VIEW);
		// The type goes with the data because setData alone would clear it, and apps are chosen by
		// the type as well as the scheme.
		intent.setDataAndType(Uri.parse(url), mimetype);
		owner.startActivity(intent);
	}
}
