/*
 * Shows one screen whose content is a configured WebView, with the action bar filled from a list
 * and an options menu that holds a refresh item. The start page is chosen in a fixed order: a
 * navigation-page extra joined to an asset path, else history restored from the saved bundle, else
 * a URL from a string resource. refreshItem is set only in onCreateOptionsMenu, and showProgress
 * and hideProgress depend on it. Pause, resume, start and stop also drive cookie syncing and the
 * tracking helpers.
 */
package com.mivorio.dev205396.app398378;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.actionbarsherlock.app.ActionBar;

import java.lang.reflect.InvocationTargetException;

public class Website231832 extends com.actionbarsherlock.app.SherlockActivity {
	/**
	 * Static, so one ListFactory serves every instance of this activity.
	 */
	private static ListFactory listHelper = new ListFactory();
	WebView webView;
	int themeId = -1;
	private int pendingThemeId = -1;
	boolean loadingEnabled = false;
	/**
	 * If this is true when the menu is inflated, the refresh item shows the progress view from the
	 * start.
	 */
	boolean progressVisible = false;
	boolean geolocationEnabled = false;
	private boolean zoomEnabled = true;

	private com.actionbarsherlock.view.MenuItem refreshItem;

	protected final void showProgress() {
		if (refreshItem != null) {
			refreshItem
					.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}

	/**
	 * A null action view puts the refresh item back to its plain form.
	 */
	protected final void hideProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(null);
		}
	}

	@Override
	public void onBackPressed() {
		ActivityTracker.trackBackPress(this);
		super.onBackPressed();
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.website231832);
		AnalyticsHelper.initTracking(this);

		if (themeId == -1) {
			themeId = ActionBarHelper.getThemeId(this);
		}

		final ActionBar actionBar = this.getSupportActionBar();
		if (actionBar != null) {
			ActionBarHelper.applyActionBarContent(actionBar, listHelper
					.createList(this, "list"));
			// no theme-specific handling
			switch (themeId) {
			}
		}

		// createInstance must come before the getInstance calls in onPause and onResume, which
		// throw IllegalStateException otherwise.
		CookieSyncManager.createInstance(this);

		webView = (WebView) findViewById(R.id.webView1);
		webView.setWebChromeClient(new Website231832ChromeClient(this));

		if (geolocationEnabled) {
			webView.getSettings().setGeolocationEnabled(true);
		}
		webView.setWebViewClient(new Website231832WebViewClient(this));

		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		// Built from the package name, so for package p the path is /data/data/p/databases/.
		webView.getSettings().setDatabasePath(
				"/data/data/" + getPackageName() + "/databases/");
		webView.getSettings().setDomStorageEnabled(true);

		// Runs only on API level 8 or later, where setPluginState exists.
		if (Build.VERSION.SDK_INT > 7) {
			webView
					.getSettings()
					.setPluginState(WebSettings.PluginState.ON);
		}

		// All four settings follow zoomEnabled, which is true at declaration.
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);

		webView.setDownloadListener(new Website231832DownloadListener(this));

		String pageUrl = "";
		Intent intent = getIntent();
		if (intent != null) {
			pageUrl = intent
					.getStringExtra("com.mivorio.dev205396.app398378.NAVIGATION_PAGE");
		}
		if (pageUrl != null && !pageUrl.equals("")) {
			pageUrl = "file:///android_asset/Website231832" + pageUrl;
			webView.loadUrl(pageUrl);
		} else if (savedInstanceState != null) {
			webView.restoreState(savedInstanceState);
		} else {
			webView.loadUrl(this.getString(R.string.Website231832_webview_content));
		}
		
		StartupHelper.startup(this);
	}

	@Override
	protected Dialog onCreateDialog(final int id) {
		Dialog dialog;
		switch (id) {
		case 0:
			// Only id 0 is built by DialogHelper, and onPrepareDialog prepares only that id; other
			// ids fall through to the framework.
			dialog = DialogHelper.create(this);
			break;
		default:
			dialog = super.onCreateDialog(id);
		}
		return dialog;
	}

	@Override
	public boolean onCreateOptionsMenu(
			final com.actionbarsherlock.view.Menu menu) {
		final com.actionbarsherlock.view.MenuInflater inflater = this
				.getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);
		ActionBarHelper.inflateMenuExtras(inflater, menu);
		// Null if the inflated menus have no R.id.refresh, which is why the progress methods check
		// it.
		refreshItem = menu.findItem(R.id.refresh);
		if (progressVisible) {
			showProgress();
		}
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy() {
		ActivityTracker.trackDestroy(this);
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		boolean result = false;
		// Assumes onCreate has set webView. Returning true consumes Back while the page history
		// allows going back.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			result = true;
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}

	@Override
	public boolean onOptionsItemSelected(
			final com.actionbarsherlock.view.MenuItem item) {
		boolean handled = true;
		switch (item.getItemId()) {
		case R.id.refresh:
			if (webView != null) {
				webView.reload();
			}
			break;
		default: {
			// Reports the item as unhandled only when both ActionBarHelper and the superclass
			// decline it.
			if (!(ActionBarHelper.handleMenuItem(this, item)) && !super.onOptionsItemSelected(item)) {
				handled = false;
			}
		}
			break;
		}
		return handled;
	}

	/**
	 * Calls a no-argument WebView method found by reflection. Lookup failures and exceptions from
	 * the call are swallowed, so nothing happens if the method is unavailable.
	 */
	private void invokeWebViewMethod(final String name) {
		if (webView != null) {
			try {
				WebView.class.getMethod(name).invoke(webView);
			} catch (final NoSuchMethodException ignored) {
			} catch (final IllegalAccessException ignored) {
			} catch (final InvocationTargetException ignored) {
			}
		}
	}

	@Override
	protected void onPause() {
		// Tracking is flushed and the pause recorded before the superclass runs.
		ActivityTracker.flushTracking();
		ActivityTracker.trackPause(this);

		super.onPause();
		invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}

	@Override
	protected void onPrepareDialog(final int id, final Dialog dialog) {
		super.onPrepareDialog(id, dialog);
		if (id == 0) {
			DialogHelper.prepare(dialog);
		}
	}

	@Override
	protected void onResume() {
		// This is the reverse of onPause: the WebView resumes first, then cookie syncing restarts.
		super.onResume();
		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
		ActivityTracker.trackResume(this);
	}

	@Override
	protected void onSaveInstanceState(final Bundle outState) {
		super.onSaveInstanceState(outState);
		// Writes the WebView history into the same bundle that onCreate passes to restoreState.
		webView.saveState(outState);
	}

	@Override
	protected void onStart() {
		super.onStart();
		ActivityTracker.trackStart(this);
		this.getSupportActionBar();
		
		// no theme-specific handling
		switch (themeId) {
		}

		AnalyticsHelper.onActivityStartNamed(this, "Website");
	}

	@Override
	protected void onStop() {
		super.onStop();
		ActivityTracker.flushPending();
		AnalyticsHelper.onActivityStop(this);
	}

}
