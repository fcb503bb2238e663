/*
 * Ties the owner's showProgressOnMenu flag to page loading: set with showRefreshProgress when a
 * page starts, cleared with hideRefreshProgress when it finishes.
 */
package com.mivorio.dev205396.app398378;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The spinner replaces Website231840's Refresh item while a page loads.
 */
final class Website231840WebViewClient extends WebViewClient
{
	final Website231840 owner;

	Website231840WebViewClient(Website231840 owner)
	{
		this.owner = owner;
	}

	@Override
	public final void onPageStarted(WebView view, String url, Bitmap favicon)
	{
		// The flag is set before showRefreshProgress runs, so that call already sees the loading
		// state.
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
