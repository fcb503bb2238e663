/*
 * Ties the owner's showProgressOnMenu flag to page loading: set with showProgress when a page
 * starts, cleared with hideProgress when it finishes.
 */
package com.mivorio.dev205396.app398378;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The spinner replaces Website231836's Refresh item while a page loads.
 */
final class WebViewClient231836 extends WebViewClient
{
	final Website231836 owner;

	WebViewClient231836(Website231836 owner)
	{
		this.owner = owner;
	}

	@Override
	public final void onPageStarted(WebView view, String url, Bitmap favicon)
	{
		// The flag is set before showProgress runs, so that call already sees the loading state.
		owner.showProgressOnMenu = true;
		owner.showProgress();
	}

	@Override
	public final void onPageFinished(WebView view, String url)
	{
		owner.showProgressOnMenu = false;
		owner.hideProgress();
	}
}
