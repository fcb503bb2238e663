package com.mivorio.dev205396.app398378;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MarketTest
{
	private Activity activity;

	@Before
	public void setUp()
	{
		activity = Robolectric.setupActivity(Activity.class);
		AnalyticsTest.dispatched();
	}

	/**
	 * Pops the next intent the activity started, checks that it is ACTION_VIEW and returns its
	 * data URI.
	 */
	private String opened()
	{
		final Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		return started.getDataString();
	}

	/**
	 * Registers a handler for an ACTION_VIEW of exactly this URI. With activity checking on, only
	 * registered URIs resolve, so startActivity can succeed for them.
	 */
	private static void installAppFor(String uri)
	{
		final ResolveInfo info = new ResolveInfo();
		info.activityInfo = new ActivityInfo();
		info.activityInfo.packageName = "com.example.viewer";
		info.activityInfo.name = "com.example.viewer.View";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)), info);
	}

	@Test
	public void googlePlayOpensTheStoreElseItsWebPage()
	{
		// Only the three URIs registered below have a handler, so each expected result is one of
		// them.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		installAppFor("market://details?id=com.mivorio.dev205396.app398378");
		installAppFor("http://play.google.com/store/apps/developer?id=Mivorio");
		installAppFor("http://play.google.com/store/search?q=mivorio");

		new Market36430().runIntent(activity);
		assertEquals("market://details?id=com.mivorio.dev205396.app398378", opened());
		new Market36431().runIntent(activity);
		assertEquals("http://play.google.com/store/apps/developer?id=Mivorio", opened());
		new Market36432().runIntent(activity);
		assertEquals("http://play.google.com/store/search?q=mivorio", opened());
	}

	@Test
	public void anAmazonDeviceOpensTheAmazonStore()
	{
		ShadowBuild.setManufacturer("Amazon");
		new Market36430().runIntent(activity);
		assertEquals("amzn://apps/android?p=com.mivorio.dev205396.app398378", opened());
		new Market36431().runIntent(activity);
		assertEquals("amzn://apps/android?s=Mivorio", opened());
		new Market36432().runIntent(activity);
		assertEquals("amzn://apps/android?s=mivorio", opened());
	}

	@Test
	public void anAmazonDeviceWithoutAQueryShowsAToastAndLogsNoEvent()
	{
		ShadowBuild.setManufacturer("Amazon");
		// Market36437 has no Amazon form. A toast shows, nothing starts, and analytics record the
		// Market view but no event.
		new Market36437().runIntent(activity);
		assertEquals("Unable to open the store link", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivity());
		final List<String> hits = AnalyticsTest.dispatched();
		assertTrue(hits.toString().contains("view Market"));
		assertFalse(hits.toString().contains("event"));
	}

	@Test
	public void aSamsungDeviceOpensSamsungAppsForAppPagesOnly()
	{
		// The manufacturer is set in lower case, the form these classes are expected to match.
		ShadowBuild.setManufacturer("samsung");
		new Market36433().runIntent(activity);
		assertEquals("samsungapps://ProductDetail/com.mivorio.dev205396.app398378", opened());
		// On Samsung, Market36435 starts nothing and, unlike the Amazon case, shows no toast.
		new Market36435().runIntent(activity);
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertNull(ShadowToast.getLatestToast());
	}

	@Test
	public void eachRunSendsItsEventAndActionToAnalytics()
	{
		// On a default device the run records an event with the store name and URI, plus the
		// Market view.
		new Market36438().runIntent(activity);
		final String hits = AnalyticsTest.dispatched().toString();
		assertTrue(hits, hits.contains("event Market / Google Play market://search?q=pub:Mivorio"));
		assertTrue(hits, hits.contains("view Market"));
	}
}
