/*
 * Robolectric tests of the ad code: a screen's lifecycle through AdManager, the static fallback
 * index that AdManager advances and resets, the AdMob network's placeholder view with its timed
 * slide-out, and the empty network. The fallback index is static and is read by reflection, so
 * each test either resets it first or checks the value right after setup. The timing test relies
 * on Robolectric's paused main looper, which runs delayed work only when the test advances the
 * clock.
 */
package com.mivorio.dev205396.app398378;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AdsTest
{
	/**
	 * Reads the private static currentFallbackIndex by reflection, so renaming that field breaks
	 * these tests when they run, not when they compile.
	 */
	private static int fallbackIndex()
	{
		return ReflectionHelpers.<Integer>getStaticField(AdManager.class, "currentFallbackIndex");
	}

	@Test
	public void aScreenWithAnAdSlotRunsItsLifecycleThroughTheAdManager()
	{
		final ActivityController<Website231840> screen = Robolectric.buildActivity(Website231840.class)
				.setup();
		// Setup alone is expected to leave the index at 1, while contentLayout is expected to stay
		// empty.
		assertEquals(1, fallbackIndex());
		final LinearLayout slot = (LinearLayout) screen.get().findViewById(R.id.contentLayout);
		assertEquals(0, slot.getChildCount());
		// Runs the rest of the lifecycle so the pause, stop and destroy paths run as well; the
		// test fails if any of them throws.
		screen.pause().stop().destroy();
	}

	@Test
	public void theFallbackSearchAdvancesEachCallAndStartsAgainAfterAReset()
	{
		final Activity activity = Robolectric.setupActivity(Activity.class);
		final LinearLayout parent = new LinearLayout(activity);
		final AdManager manager = new AdManager();
		// Reset first, because the static index can still hold a value from an earlier test.
		manager.resetFallbackIndex();
		manager.showNextFallbackNetwork(parent);
		manager.showNextFallbackNetwork(parent);
		// Two calls from 0 give 2: each call with a parent moves the index one step, 0 → 1 → 2.
		assertEquals(2, fallbackIndex());
		// With a null parent the index stays at 2, so the search does not advance when there is
		// nowhere to show an ad.
		manager.showNextFallbackNetwork(null);
		assertEquals(2, fallbackIndex());
		manager.resetFallbackIndex();
		assertEquals(0, fallbackIndex());
		// None of these calls added a view to parent.
		assertEquals(0, parent.getChildCount());
	}

	/**
	 * Shows one AdMob ad in a fresh LinearLayout and checks that exactly one TextView reading "Ad"
	 * was added; returns that view so the timing test can watch it.
	 */
	private static View shownAd(Activity activity, AdAnimationDirection direction)
	{
		final LinearLayout parent = new LinearLayout(activity);
		assertTrue(new AdNetworkAdMob().showAd(activity, parent, direction));
		assertEquals(1, parent.getChildCount());
		assertEquals("Ad", ((TextView) parent.getChildAt(0)).getText().toString());
		return parent.getChildAt(0);
	}

	@Test
	public void aShownAdSlidesOutAfter20SecondsUpOrDownAndStaysForNone()
	{
		final Activity activity = Robolectric.setupActivity(Activity.class);
		final View up = shownAd(activity, AdAnimationDirection.UP);
		final View down = shownAd(activity, AdAnimationDirection.DOWN);
		final View none = shownAd(activity, AdAnimationDirection.NONE);

		// 19 seconds is just short of the 20-second mark, so both sliding ads must still be
		// visible.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(19));
		assertEquals(View.VISIBLE, up.getVisibility());
		assertEquals(View.VISIBLE, down.getVisibility());
		// Two more seconds make 21 in all, past the mark: UP has run a TranslateAnimation, and UP
		// and DOWN are now GONE.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertTrue(shadowOf(up).getAnimations().get(0) instanceof TranslateAnimation);
		assertEquals(View.GONE, up.getVisibility());
		assertEquals(View.GONE, down.getVisibility());
		// NONE never animates and stays VISIBLE after the same 21 seconds.
		assertTrue(shadowOf(none).getAnimations().isEmpty());
		assertEquals(View.VISIBLE, none.getVisibility());
	}

	@Test
	public void theEmptyNetworkShowsNothing()
	{
		final Activity activity = Robolectric.setupActivity(Activity.class);
		final LinearLayout parent = new LinearLayout(activity);
		final EmptyAdNetwork empty = new EmptyAdNetwork();
		// The empty network reports false, creates no view and leaves parent untouched.
		assertFalse(empty.showAd(activity, parent, AdAnimationDirection.UP));
		assertNull(empty.createAdView(activity.getLayoutInflater()));
		assertEquals(0, parent.getChildCount());
	}
}
