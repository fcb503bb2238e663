/*
 * Ties the owner's progressVisible flag to page loading: set with showProgress when a page starts,
 * cleared with hideProgress when it finishes.
 */
package com.mivorio.dev205396.app398378;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The spinner replaces Website231831's Refresh item while a page loads.
 */
final class Website231831WebViewClient extends WebViewClient
{
	final Website231831 owner;

	Website231831WebViewClient(Website231831 owner)
	{
		this.owner = owner;
	}

	@Override
	public final void onPageStarted(WebView view, String url, Bitmap favicon)
	{
		// The flag is set before showProgress runs, so that call already sees the loading state.
		owner.progressVisible = true;
		owner.showProgress();
	}

	@Override
	public final void onPageFinished(WebView view, String url)
	{
		owner.progressVisible = false;
		owner.hideProgress();
	}
}
