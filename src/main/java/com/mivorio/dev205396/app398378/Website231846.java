/*
 * Shows one web page screen in a WebView under an action bar. onCreate inflates the layout, fills
 * the action bar from a shared ListFactory list, and configures the WebView's clients, settings
 * and download listener. It then loads the intent's page path, else the saved state, else a
 * string-resource URL. Pause and resume stop and restart the WebView and the global cookie sync,
 * and the lifecycle callbacks report to ActivityTracker and AnalyticsHelper. The key, save, pause
 * and resume handlers rely on onCreate having set webView and created the CookieSyncManager
 * instance.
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
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;

public class Website231846 extends SherlockActivity {
	/**
	 * Static, so every instance of this activity shares it; onCreate takes the "list" content for
	 * the action bar from it.
	 */
	private static ListFactory listFactory = new ListFactory();
	WebView webView;
	
	/**
	 * Stays null until onCreateOptionsMenu finds the refresh item, so before that the progress
	 * methods do nothing.
	 */
	private MenuItem refreshItem;
	
	/**
	 * -1 means no theme resolved yet; onCreate asks ActionBarHelper only in that case and keeps
	 * any earlier value.
	 */
	int themeId = -1;
	private int cachedThemeId = -1;
	boolean unusedFlag=false;
	boolean showProgressOnMenu = false;
	/**
	 * Read only in onCreate, so it must be set before then to take effect.
	 */
	boolean geolocationEnabled = false;
	private boolean zoomEnabled = true;

	/**
	 * Invokes a public no-argument WebView method named by the argument on webView. A missing
	 * method, an access error or an exception from the method is caught and ignored, so the
	 * callback goes on. It does nothing when webView is null.
	 */
	private void invokeWebViewMethod(String methodName) {
		if (webView != null) {
			try {
				WebView.class.getMethod(methodName)
					.invoke(webView);
			} catch (NoSuchMethodException e) {
			} catch (IllegalAccessException e) {
			} catch (InvocationTargetException e) {}
		}
	}

	/**
	 * Puts the indeterminate progress layout in place of the refresh item's view;
	 * hideRefreshProgress clears it back.
	 */
	protected final void showRefreshProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}

	protected final void hideRefreshProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(null);
		}
	}

	@Override
	public void onBackPressed() {
		ActivityTracker.trackBackPress(this);
		super.onBackPressed();
	}
	
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	
		super.onCreate(savedInstanceState);

		setContentView(R.layout.website231846);
 		
        AnalyticsHelper.initTracking(this);

        if (themeId == -1) {
    		themeId = ActionBarHelper.getThemeId(this);
    	}  	
		
        // Modify action bar
		final ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			ActionBarHelper.applyActionBarContent(actionBar, listFactory.createList(this, "list"));
		}
    	    	
    	// Needed before onResume and onPause call CookieSyncManager.getInstance, which throws
    	// IllegalStateException when no instance exists.
    	CookieSyncManager.createInstance(this);
    
		// Define and register WebView client

		webView = (WebView) findViewById(R.id.webView1);
		webView.setWebChromeClient(new Website231846ChromeClient(this));
		if (geolocationEnabled) {
			webView.getSettings().setGeolocationEnabled(true);
		}
        webView.setWebViewClient(new Website231846WebViewClient(this));
    
        // Enable Javascript
        webView.getSettings().setJavaScriptEnabled(true);
        
        // Allow JavaScript to launch windows other than the current one
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        
        // Enable light touch
        webView.getSettings().setLightTouchEnabled(true);
                        
        // Enable Database APIS
        webView.getSettings().setDatabaseEnabled(true);
        // Example: package p gives "/data/data/p/databases/", the app's private database folder.
        String databasePath = "/data/data/" + getPackageName() + "/databases/";
        webView.getSettings().setDatabasePath(databasePath);
        // Enable DOM storage
        webView.getSettings().setDomStorageEnabled(true);
        // Enable Plugins
        if (Build.VERSION.SDK_INT > 7) {
            // setPluginState exists only from API level 8, which the SDK_INT > 7 test guards.
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }
        
	    // Zoom and viewport settings
	    webView.getSettings().setBuiltInZoomControls(zoomEnabled);
	    // All four zoom and viewport settings follow zoomEnabled, so zoom controls and the
	    // wide-viewport overview switch as one.
	    webView.getSettings().setSupportZoom(zoomEnabled);
	    webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
	    webView.getSettings().setUseWideViewPort(zoomEnabled);

	    webView.setDownloadListener(new Website231846DownloadListener(this));

		// Complete the initial setup

		String url = "";
		Intent intent = this.getIntent();
		if (intent != null) {
			// Yields null when the extra is absent; the check below treats that like an empty
			// path.
			url = intent.getStringExtra("com.mivorio.dev205396.app398378.NAVIGATION_PAGE");
		}
		
		if (url != null  &&  !url.equals("")) {
			url = "file:///android_asset/Website231846" + url;
			webView.loadUrl(url); // Load from local storage
		} else if (savedInstanceState != null) {		
			webView.restoreState(savedInstanceState); // Load saved state
		} else {
			webView.loadUrl(getString(R.string.Website231846_webview_content)); // Load initial URL
		}
		
		
		// Runs last, after loading or restoring has started.
		StartupHelper.startup(this);
    }
    
    @Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		switch (id) {
		// Dialog id 0 comes from DialogHelper; any other id is left to the superclass.
		case 0:
			dialog = DialogHelper.create(this);
			break;
		default:
			dialog = super.onCreateDialog(id);
			break;
		}
		return dialog;
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);
		ActionBarHelper.inflateMenuExtras(inflater, menu);
		refreshItem = menu.findItem(R.id.refresh);
		// Applies a pending progress request once the refresh item exists, since
		// showRefreshProgress does nothing earlier.
		if (showProgressOnMenu) {
			showRefreshProgress();
		}
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy() {
		ActivityTracker.trackDestroy(this);
		super.onDestroy();
	}
	
    // Handle user pressing Back key
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through WebView history and consumes the key; only with no earlier page does
        // default handling run. webView is used unchecked, so onCreate must have run.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Refresh counts as handled even if webView is null. Other items are offered to
		// ActionBarHelper first and passed to the superclass only if it declines.
		boolean result = true;
		switch (item.getItemId()) {
		case R.id.refresh:
			if (webView != null) {
				webView.reload();
			}
			break;
		
		default:
			if (!ActionBarHelper.handleMenuItem(this, item)) {
				result = super.onOptionsItemSelected(item);
			}
			break;
		}
		return result;
	}

    
    /** Called when the activity is paused. */
    @Override
    protected void onPause() {
		// Tracking is flushed and the pause recorded before super.onPause; then the WebView is
		// paused by reflection and cookie sync stops.
		ActivityTracker.flushTracking();
    	ActivityTracker.trackPause(this);
    	super.onPause();
		
        invokeWebViewMethod("onPause");
        
        // Synch cookies
        CookieSyncManager cookieSyncManager = CookieSyncManager.getInstance();
        cookieSyncManager.stopSync();
    }
    
	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
		switch (id) {
		case 0:
			// Runs every time dialog 0 is shown, after its one-time creation in onCreateDialog.
			DialogHelper.prepare(dialog);
			break;
		}
	}

	/** Called when the activity is resumed. */
    @Override
    protected void onResume() {
    	super.onResume();
    	
        // Reverses onPause: WebView resumed, cookie sync started, then tracking resumed.
        invokeWebViewMethod("onResume");
        
        // Synch cookies
        CookieSyncManager cookieSyncManager = CookieSyncManager.getInstance();
        cookieSyncManager.startSync();

		ActivityTracker.trackResume(this);
    }

    // Save webview state
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The WebView state goes in beside the framework's. onCreate restores it only when the
        // intent has no page extra.
        webView.saveState(outState);
    }
    
    @Override
	protected void onStart() {
		super.onStart();
		ActivityTracker.trackStart(this);

	    getSupportActionBar();
	
	    AnalyticsHelper.onActivityStartNamed(this, "Website");
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		// Runs after super.onStop, before analytics is told of the stop.
		ActivityTracker.flushPending();
		
		AnalyticsHelper.onActivityStop(this);
	}
}
