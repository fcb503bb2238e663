/*
 * Ties page loading to the owner's Refresh item: a page start sets showProgressOnMenu and shows
 * the spinner, and a page finish clears the flag and hides it.
 */
package com.mivorio.dev205396.app398378;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The spinner replaces Website231846's Refresh item while a page loads.
 */
final class Website231846WebViewClient extends WebViewClient
{
	final Website231846 owner;

	Website231846WebViewClient(Website231846 owner)
	{
		this.owner = owner;
	}

	@Override
	public final void onPageStarted(WebView view, String url, Bitmap favicon)
	{
		// The flag outlives this call: WebScreenTest expects a menu built after a start and before
		// the finish to show the spinner at once.
		owner.showProgressOnMenu = true;
		owner.showRefreshProgress();
	}

	@Override
	public final void onPageFinished(WebView view, String url)
	{
		owner.showProgressOnMenu = false;
		owner.hideRefreshProgress();
	}
}
