/*
 * Checks analytics hits end to end by reading them back from Robolectric's log under the
 * "Analytics" tag. Hits queue silently and appear only when a screen stops or flushPending runs.
 * Both helpers reset ShadowLog after reading, so each call returns only the hits since the
 * previous one. Tests therefore drain with dispatched before acting, and MarketTest reuses
 * dispatched for the same reason.
 */
package com.mivorio.dev205396.app398378;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest
{
	// Dispatches the queued hits as a screen's stop does and returns what was written out.
	static List<String> dispatched()
	{
		ActivityTracker.flushPending();
		return written();
	}

	/**
	 * Collects the message text of each "Analytics" log entry in order, then clears the shadow log
	 * so the next read starts empty.
	 */
	private static List<String> written()
	{
		final List<String> hits = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Analytics"))
		{
			hits.add(item.msg);
		}
		// The reset clears entries under every tag, not only "Analytics".
		ShadowLog.reset();
		return hits;
	}

	// Builds a screen, then pauses and stops it: the hits its stop writes out.
	private static String screenHits(Class<? extends com.actionbarsherlock.app.SherlockActivity> type)
	{
		// setup takes the screen through create, start and resume; the pause and stop that follow
		// trigger the write-out.
		final ActivityController<?> screen = Robolectric.buildActivity(type).setup();
		screen.pause().stop();
		return written().toString();
	}

	@Test
	public void aScreenItsNavigationAndAStoreLinkSendHitsThatItsStopWritesOut()
	{
		// Drains earlier hits so the assertions below see only this screen's.
		dispatched();
		final ActivityController<Website231831> screen = Robolectric.buildActivity(Website231831.class)
				.setup();
		// Row 12 leads to the developer's store page, as the expected hits show. Idling delivers
		// the selection, yet the log must still be empty because nothing is written before stop.
		NavigationTest.findList(screen.get().getWindow().getDecorView()).setSelection(12);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(written().isEmpty());

		// Stop writes out the whole queue: the screen view, the Page 1 view, the list event, the
		// store event with its URI, and the Market view.
		screen.pause().stop();
		final String hits = written().toString();
		assertTrue(hits, hits.contains("view com.mivorio.dev205396.app398378.Website231831"));
		assertTrue(hits, hits.contains("view Page 1"));
		assertTrue(hits, hits.contains("event list / More from the developer"));
		assertTrue(hits, hits.contains("event Market / Google Play market://developer?id=Mivorio"));
		assertTrue(hits, hits.contains("view Market"));
	}

	@Test
	public void theSettingsCheckboxTurnsTheHitsOffAndOnAgain()
	{
		final ActivityController<Website231831> open = Robolectric.buildActivity(Website231831.class)
				.setup();
		final SettingsActivity settings = Robolectric.setupActivity(SettingsActivity.class);
		shadowOf(Looper.getMainLooper()).idle();
		final ListView list = settings.getListView();

		dispatched();
		// Row 0 of the settings list is the analytics checkbox. Reading with default true makes
		// the assertion prove that false was actually stored.
		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
		assertFalse(PreferenceManager.getDefaultSharedPreferences(settings)
				.getBoolean("enable_analytics", true));
		// Drains whatever the toggle itself queued, so the next check sees only hits sent with
		// analytics off.
		dispatched();
		// The screen that was open already sends nothing more either.
		open.pause().stop().restart().start().resume();
		// A fresh screen built and stopped with analytics off writes nothing, which prints as
		// "[]".
		assertEquals("[]", screenHits(Website231832.class));

		// A second click turns analytics back on. Default false in the read proves that true was
		// stored, and the next screen's stop logs its Page 3 view.
		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
		assertTrue(PreferenceManager.getDefaultSharedPreferences(settings)
				.getBoolean("enable_analytics", false));
		assertTrue(screenHits(Website231833.class).contains("view Page 3"));
	}

	@Test
	public void analyticsHelperEventPageAndAdMobCallsReachTheQueue()
	{
		dispatched();
		// Five helper calls are queued and then one dispatch writes them all. The Share event's
		// two unset trailing fields print as "null / null".
		AnalyticsHelper.trackEvent("Share", "Page 2");
		AnalyticsHelper.trackPageView("Page 5");
		AnalyticsHelper.onAdMobClicked();
		AnalyticsHelper.onAdMobReceived();
		AnalyticsHelper.onAdMobFailed();
		final String hits = dispatched().toString();
		assertTrue(hits, hits.contains("event Share / Page 2 / null / null"));
		assertTrue(hits, hits.contains("view Page 5"));
		assertTrue(hits, hits.contains("event AdMob / Clicked"));
		assertTrue(hits, hits.contains("event AdMob / Received"));
		assertTrue(hits, hits.contains("event AdMob / Failed (Nothing Received)"));
	}
}
