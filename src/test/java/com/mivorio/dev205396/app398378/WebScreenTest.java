/*
 * Robolectric tests of the web screens named in everyScreenSavesTheWindowsViewState. They cover
 * the asset URL each screen loads, history restore, saved view state, back-key handling, the
 * Refresh, About and Settings items, the spinner swap done by the WebViewClient classes, and the
 * download and location callbacks. Robolectric's WebView renders nothing; it records loaded URLs,
 * history, reload and goBack counts and the installed clients, and the tests read these through
 * its shadow.
 */
package com.mivorio.dev205396.app398378;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class WebScreenTest
{
	/**
	 * Intent extra that names a page path under the screen's asset folder.
	 */
	private static final String PAGE = "com.mivorio.dev205396.app398378.NAVIGATION_PAGE";

	private static String loadedUrl(WebView webView)
	{
		return shadowOf(webView).getLastLoadedUrl();
	}

	@Test
	public void loadsThePageOfItsString()
	{
		final Website231831 activity = Robolectric.setupActivity(Website231831.class);
		// Without an extra, a screen loads index.html from the asset folder named after its class.
		assertEquals("file:///android_asset/Website231831/index.html", loadedUrl(activity.webView));
	}

	@Test
	public void loadsTheAssetPageOfTheNavigationExtra()
	{
		final Intent intent = new Intent().putExtra(PAGE, "/index.html");
		final Website231835 activity = Robolectric.buildActivity(Website231835.class, intent).setup()
				.get();
		assertEquals("file:///android_asset/Website231835/index.html", loadedUrl(activity.webView));
	}

	@Test
	public void restoresItsHistoryFromSavedState()
	{
		final ActivityController<Website231840> first = Robolectric.buildActivity(Website231840.class)
				.setup();
		// Robolectric's WebView keeps a history only of pages said to have loaded.
		shadowOf(first.get().webView).pushEntryToHistory("file:///android_asset/Website231840/index.html");
		shadowOf(first.get().webView).pushEntryToHistory("file:///android_asset/Website231840/other.html");
		final Bundle saved = new Bundle();
		// Captures the activity's state after two history entries have been pushed.
		first.saveInstanceState(saved);

		// Recreating the screen from that bundle lands on the last entry, other.html, both as the
		// last loaded URL and as getUrl().
		final Website231840 again = Robolectric.buildActivity(Website231840.class).setup(saved).get();
		assertEquals("file:///android_asset/Website231840/other.html", loadedUrl(again.webView));
		assertEquals("file:///android_asset/Website231840/other.html", again.webView.getUrl());
	}

	@Test
	public void everyScreenSavesTheWindowsViewState()
	{
		for (final Class<? extends com.actionbarsherlock.app.SherlockActivity> type : Arrays.asList(
				Website231831.class, Website231832.class, Website231833.class, Website231835.class,
				Website231836.class, Website231837.class, Website231839.class, Website231840.class,
				Website231845.class, Website231846.class, Website231847.class))
		{
			final Bundle saved = new Bundle();
			// Each screen is set up and its state saved. The framework's view-hierarchy bundle
			// must be present, which requires each screen's onSaveInstanceState to call through to
			// the superclass.
			Robolectric.buildActivity(type).setup().saveInstanceState(saved);
			assertNotNull(type.getName(), saved.getBundle("android:viewHierarchyState"));
		}
	}

	@Test
	public void backWalksTheHistoryThenLeaves()
	{
		final Website231845 activity = Robolectric.setupActivity(Website231845.class);
		shadowOf(activity.webView).pushEntryToHistory("file:///android_asset/Website231845/index.html");
		shadowOf(activity.webView).pushEntryToHistory("file:///android_asset/Website231845/other.html");

		// With two history entries, back moves the WebView back once, onKeyDown returns true, and
		// the activity stays open.
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN,
				KeyEvent.KEYCODE_BACK)));
		assertEquals(1, shadowOf(activity.webView).getGoBackInvocations());
		assertFalse(activity.isFinishing());

		// With no earlier entry left, a full down/up pair goes to the default back handling, which
		// finishes the activity.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void refreshReloadsThePage()
	{
		final Website231836 activity = Robolectric.setupActivity(Website231836.class);
		// Clicking the refresh item reloads the WebView exactly once.
		assertTrue(shadowOf(activity).clickMenuItem(R.id.refresh));
		assertEquals(1, shadowOf(activity.webView).getReloadInvocations());
	}

	@Test
	public void theSpinnerReplacesRefreshWhileAPageLoads()
	{
		final Website231831 first = Robolectric.setupActivity(Website231831.class);
		final Website231835 second = Robolectric.setupActivity(Website231835.class);
		final Website231840 third = Robolectric.setupActivity(Website231840.class);
		for (final com.actionbarsherlock.app.SherlockActivity activity : new com.actionbarsherlock.app.SherlockActivity[] {
				first, second, third })
		{
			final WebView webView = (WebView) activity.findViewById(R.id.webView1);
			// Fetches, through the shadow, the client the screen installed, so its callbacks can
			// be driven by hand.
			final WebViewClient client = shadowOf(webView).getWebViewClient();
			RoboMenu menu = new RoboMenu(activity);
			activity.onCreateOptionsMenu(menu);
			// While no page is loading, the refresh item has no action view.
			assertNull(menu.findItem(R.id.refresh).getActionView());

			// A page start puts a ProgressBar on the refresh item, and the matching finish removes
			// it again.
			client.onPageStarted(webView, "file:///android_asset/x.html", null);
			assertTrue(menu.findItem(R.id.refresh).getActionView() instanceof ProgressBar);
			client.onPageFinished(webView, "file:///android_asset/x.html");
			assertNull(menu.findItem(R.id.refresh).getActionView());

			// A menu made while a page loads shows the spinner at once.
			client.onPageStarted(webView, "file:///android_asset/x.html", null);
			// After a start with no finish, a newly built menu already shows the ProgressBar, so
			// the flag the client set is read when the menu is created.
			menu = new RoboMenu(activity);
			activity.onCreateOptionsMenu(menu);
			assertTrue(menu.findItem(R.id.refresh).getActionView() instanceof ProgressBar);
		}
	}

	@Test
	public void aboutShowsTheAppNameAndVersion()
	{
		final Website231846 activity = Robolectric.setupActivity(Website231846.class);
		assertTrue(shadowOf(activity).clickMenuItem(R.id.about));
		final AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertNotNull(dialog);
		assertTrue(dialog.isShowing());
		// The dialog message combines the app name and the version.
		assertEquals("Mivorio Pages, version 1.0", shadowOf(dialog).getMessage().toString());
	}

	@Test
	public void settingsOpensTheSettingsScreen()
	{
		final Website231837 activity = Robolectric.setupActivity(Website231837.class);
		assertTrue(shadowOf(activity).clickMenuItem(R.id.settings));
		assertEquals(SettingsActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void aDownloadIsHandedToTheSystem()
	{
		final Website231832 activity = Robolectric.setupActivity(Website231832.class);
		// The listener is called directly. The started intent carries only the URL and the MIME
		// type, so the other three arguments have no effect on it.
		new Website231832DownloadListener(activity).onDownloadStart("http://localhost/file.pdf",
				"agent", "attachment", "application/pdf", 10);
		final Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals("http://localhost/file.pdf", started.getDataString());
		assertEquals("application/pdf", started.getType());
	}

	@Test
	public void aLocationPromptIsAnsweredWithTheScreensGeolocationSetting()
	{
		final Website231839 activity = Robolectric.setupActivity(Website231839.class);
		final Object[] answer = new Object[2];
		final GeolocationPermissions.Callback callback = new GeolocationPermissions.Callback()
		{
			@Override
			public void invoke(String origin, boolean allow, boolean retain)
			{
				answer[0] = origin;
				answer[1] = allow;
			}
		};
		// The prompt is answered false first, the screen's starting value, and true after the
		// field is set, which shows the field is read at each prompt.
		final WebChromeClient client = shadowOf(activity.webView).getWebChromeClient();
		client.onGeolocationPermissionsShowPrompt("file://", callback);
		assertEquals(Boolean.FALSE, answer[1]);
		activity.geolocationEnabled = true;
		client.onGeolocationPermissionsShowPrompt("file://", callback);
		// The origin is passed back unchanged.
		assertEquals("file://", answer[0]);
		assertEquals(Boolean.TRUE, answer[1]);
	}
}
