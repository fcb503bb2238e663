/*
 * Shows one WebView page inside an ActionBarSherlock activity. onCreate sets up the action bar and
 * the WebView (JavaScript, DOM and database storage, zoom, and the chrome, page and download
 * handlers), then chooses the first page to load. The refresh, back key, pause, resume and save
 * callbacks all use the webView field that onCreate fills. Start, resume, pause, stop and destroy
 * each report to ActivityTracker or AnalyticsHelper, and pause and resume also switch cookie
 * syncing off and on.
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
import java.lang.reflect.Method;

public class Website231836 extends SherlockActivity
{
	WebView webView;
	int actionBarThemeId = -1;
	private int secondaryThemeId = -1;
	
	boolean overrideFlag = false;
	/**
	 * When true, onCreateOptionsMenu shows the progress view on the refresh item as soon as the
	 * menu is built.
	 */
	boolean showProgressOnMenu = false;
	/**
	 * Read only in onCreate, so setting it after the WebView is configured has no effect.
	 */
	boolean geolocationEnabled = false;
	private boolean zoomEnabled = true;
	
	// Calls a no-argument WebView method by name, ignoring it where the method is unavailable
	private void invokeWebViewMethod(String name)
	{
		if (webView != null)
		{
			try
			{
				// getMethod finds public methods only. If the name is absent, or the invoked
				// method throws, the exception is dropped and nothing happens.
				Method m = WebView.class.getMethod(name);
				m.invoke(webView);
			}
			catch (NoSuchMethodException e)
			{
			}
			catch (InvocationTargetException e)
			{
			}
			catch (IllegalAccessException e)
			{	
			}
		}		
	}

	private static ListFactory listProvider = new ListFactory();	
	
	protected final void showProgress()
	{
		// refreshItem is set in onCreateOptionsMenu, so until the menu exists this method and
		// hideProgress do nothing.
		if (refreshItem != null)
		{
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}
	
	protected final void hideProgress()
	{
		if (refreshItem != null)
		{
			refreshItem.setActionView(null);
		}
	}	
	
	@Override
	public void onBackPressed() 
	{
		ActivityTracker.trackBackPress(this);
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.website231836);
				
		AnalyticsHelper.initTracking(this);
        
		// The field starts at -1, so the theme id is looked up only while it is still unset.
		if (actionBarThemeId == -1)
		{
    		actionBarThemeId = ActionBarHelper.getThemeId(this);
		}
        
        ActionBar ab = getSupportActionBar();
        if (ab != null)
        {
            ActionBarHelper.applyActionBarContent(ab, listProvider.createList(this, "list"));
            
    	}
        
    	
		// onPause and onResume call CookieSyncManager.getInstance, which needs this instance to
		// exist first.
		CookieSyncManager.createInstance(this);
		webView = (WebView) findViewById(R.id.webView1);
		webView.setWebChromeClient(new WebChromeClient231836(this));
		if (geolocationEnabled)
		{
			webView.getSettings().setGeolocationEnabled(true);
		}
		webView.setWebViewClient(new WebViewClient231836(this));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		webView.getSettings().setDatabasePath("/data/data/" +	getPackageName() + "/databases/");
		webView.getSettings().setDomStorageEnabled(true);
		if (Build.VERSION.SDK_INT > 7)
		{
		    webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);
		webView.setDownloadListener(new DownloadListener231836(this));
		String url = "";
		Intent intent = getIntent();
		if (intent != null)
		{
			url = intent.getStringExtra("com.mivorio.dev205396.app398378.NAVIGATION_PAGE");
		}
		if (url != null && !url.equals(""))
		{
			String path = "file:///android_asset/Website231836" + url;
			webView.loadUrl(path);
		}
		else if (savedInstanceState != null)
		{
			webView.restoreState(savedInstanceState);
		}
		else
		{
			webView.loadUrl(getString(R.string.Website231836_webview_content));
		}
		StartupHelper.startup(this);
	}

	@Override
	protected Dialog onCreateDialog(int id)
	{
		Dialog dialog;
		
		switch (id)
		{
        case 0:
        	dialog = DialogHelper.create(this);
            break;
        default:
        	dialog  = super.onCreateDialog(id);
        	break;
		}
		
		return dialog;
	}
	
	private MenuItem refreshItem;
		
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		MenuInflater inflater = getSupportMenuInflater();
		int menuId = R.menu.webview_options_menu;
		inflater.inflate(menuId, menu);
		ActionBarHelper.inflateMenuExtras(inflater, menu);
		refreshItem = menu.findItem(R.id.refresh);
		
		if (showProgressOnMenu)
		{
			showProgress();
		}
		
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	protected void onDestroy()
	{
		ActivityTracker.trackDestroy(this);
		super.onDestroy();
	}	
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
	    if (keyCode == KeyEvent.KEYCODE_BACK) 
	    {
	        // Back steps through the page history first. The key reaches the default handling only
	        // when the WebView has nothing to go back to.
	        if (webView.canGoBack()) 
	        {
	            webView.goBack();
	            return true;
	        }
	    }
	    
	    return super.onKeyDown(keyCode, event);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// Starts true, so the refresh item counts as handled even when webView is null.
		boolean processed = true;
		
		switch (item.getItemId())
		{		
		case R.id.refresh:
		    if (webView != null)
		    {
		    	webView.reload();
		    }
		    break;

		default:
			// Other items go to ActionBarHelper first, and the superclass decides only the ones it
			// leaves unhandled.
			if (!ActionBarHelper.handleMenuItem(this, item))
			{
				processed = super.onOptionsItemSelected(item);
			}
			break;
		}
		
		return processed;
	}
	
    @Override
    protected void onPause()
    {
    	ActivityTracker.flushTracking();
    	ActivityTracker.trackPause(this);
    	super.onPause();
    	// Called by reflection so that a missing WebView.onPause is skipped. Cookie sync then
    	// stops until onResume starts it again.
    	invokeWebViewMethod("onPause");
    	CookieSyncManager.getInstance().stopSync();
    }
    
	@Override
	protected void onPrepareDialog(int id, Dialog dialog)
	{
		super.onPrepareDialog(id, dialog);
		
		switch (id)
		{
        case 0:
            DialogHelper.prepare(dialog);
	        break;
		}
	}
	
    @Override
    protected void onResume()
    {
    	super.onResume();
    	invokeWebViewMethod("onResume");
    	CookieSyncManager.getInstance().startSync();
    	ActivityTracker.trackResume(this);
    }
    
	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		// Writes the WebView history into the bundle that onCreate later hands to restoreState
		// when no page extra is given.
		this.webView.saveState(outState);
	}
		
	@Override
	protected void onStart()
	{
		super.onStart();
		ActivityTracker.trackStart(this);
		
		getSupportActionBar();
				
		AnalyticsHelper.onActivityStartNamed(this, "Website");
	}
	
	@Override
	protected void onStop()
	{
		super.onStop();
		ActivityTracker.flushPending();
		AnalyticsHelper.onActivityStop(this);
	}
}
