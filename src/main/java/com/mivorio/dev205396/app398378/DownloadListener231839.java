/*
 * Turns a download into an ACTION_VIEW intent carrying the download URL as data and the MIME type
 * as type, started from the owning Website231839 activity.
 */
package com.mivorio.dev205396.app398378;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download from Website231839's WebView to the system.
 */
final class DownloadListener231839 implements DownloadListener
{
	final Website231839 owner;

	DownloadListener231839(Website231839 owner)
	{
		this.owner = owner;
	}

	@Override
	public final void onDownloadStart(String url, String userAgent, String contentDisposition,
			String mimetype, long contentLength)
	{
		final Intent intent = new Intent(Intent.ACTION_VIEW);
		// User agent, content disposition and length are not used; only the URL and MIME type
		// reach the intent.
		intent.setDataAndType(Uri.parse(url), mimetype);
		owner.startActivity(intent);
	}
}
