/*
 * Tests two custom views: SlidingPanel's duration and its SavedState parceling, and
 * ScrollingTextView's marquee surviving loss of focus. The private fields duration and mMarquee
 * are read by reflection, so renaming them breaks these tests when they run.
 */
package com.mivorio.dev205396.app398378;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.Parcel;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ViewsTest
{
	@Test
	public void aSlidingPanelTakesItsDurationFromItsAttributesElse300()
	{
		final Activity activity = Robolectric.setupActivity(Activity.class);
		// speed="750" gives a duration of 750, and with no speed attribute the duration falls back
		// to 300.
		final SlidingPanel set = new SlidingPanel(activity,
				Robolectric.buildAttributeSet().addAttribute(R.attr.speed, "750").build());
		final SlidingPanel unset = new SlidingPanel(activity, Robolectric.buildAttributeSet().build());
		assertEquals(750, (int) ReflectionHelpers.<Integer>getField(set, "duration"));
		assertEquals(300, (int) ReflectionHelpers.<Integer>getField(unset, "duration"));
	}

	@Test
	public void aSavedStateKeepsItsValueThroughAParcel()
	{
		// Builds a parcel holding a null superstate and an int 0 to obtain a SavedState through
		// CREATOR without creating a view.
		final Parcel empty = Parcel.obtain();
		empty.writeParcelable(null, 0);
		empty.writeInt(0);
		// Rewinds the parcel so the read starts at the first value written.
		empty.setDataPosition(0);
		final SlidingPanel.SavedState state = (SlidingPanel.SavedState) SlidingPanel.SavedState.CREATOR
				.createFromParcel(empty);
		state.savedState = 42;

		final Parcel parcel = Parcel.obtain();
		// Round trip: 42 is written, the parcel is rewound, and the same value must be read back.
		state.writeToParcel(parcel, 0);
		parcel.setDataPosition(0);
		assertEquals(42, ((SlidingPanel.SavedState) SlidingPanel.SavedState.CREATOR
				.createFromParcel(parcel)).savedState);
		// newArray must return an array of the requested length, here 3.
		assertEquals(3, SlidingPanel.SavedState.CREATOR.newArray(3).length);
	}

	@Test
	public void aScrollingTextViewKeepsItsMarqueeWhenFocusIsLost()
	{
		final Activity activity = Robolectric.setupActivity(Activity.class);
		final ScrollingTextView text = new ScrollingTextView(activity, null);
		text.setSingleLine();
		text.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		text.setText("A line of text far too long to be shown whole in a view this narrow");
		final FrameLayout root = new FrameLayout(activity);
		// At 20 px wide the view is far narrower than the text, so the single line overflows and
		// the marquee has something to scroll.
		root.addView(text, new FrameLayout.LayoutParams(20, 40));
		activity.setContentView(root);
		shadowOf(Looper.getMainLooper()).idle();
		// Robolectric's window never reports itself shown, so the view is told directly.
		text.onVisibilityAggregated(true);
		text.onWindowFocusChanged(true);
		assertTrue(text.isFocused());
		assertTrue(marqueeRunning(text));

		// Focus is taken away from both the view and the window, yet the view must still report
		// focus and keep scrolling.
		text.onFocusChanged(false, View.FOCUS_DOWN, null);
		text.onWindowFocusChanged(false);
		assertTrue(text.isFocused());
		assertTrue(marqueeRunning(text));
	}

	/**
	 * The marquee counts as running when the private mMarquee exists and its isStopped() returns
	 * false.
	 */
	private static boolean marqueeRunning(ScrollingTextView text)
	{
		final Object marquee = ReflectionHelpers.getField(text, "mMarquee");
		return marquee != null && !(Boolean) ReflectionHelpers.callInstanceMethod(marquee, "isStopped");
	}
}
