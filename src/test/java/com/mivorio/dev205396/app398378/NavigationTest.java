/*
 * Tests the action bar's list navigation shared by the web screens: its 19 rows, which row each
 * screen preselects, what choosing a web row or a store row does, and how IconLoader delivers
 * icons. AnalyticsTest and StartApp reuse findList. The icon tests join loaderThread and then idle
 * the main looper, and assert only after both, because a loaded icon reaches its view only after
 * work on both threads has run.
 */
package com.mivorio.dev205396.app398378;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest
{
	// The action bar's list navigation is the one AdapterView in the window.
	static AdapterView<?> findList(View view)
	{
		// Searches depth first and returns the first match, or null when the tree has none.
		if (view instanceof AdapterView)
		{
			return (AdapterView<?>) view;
		}
		// Keeping the instanceof check in the loop condition lets a leaf view fall through to null
		// without a cast.
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
		{
			final AdapterView<?> found = findList(((ViewGroup) view).getChildAt(i));
			if (found != null)
			{
				return found;
			}
		}
		return null;
	}

	private static AdapterView<?> choose(Activity activity, int row)
	{
		final AdapterView<?> list = findList(activity.getWindow().getDecorView());
		// Idling the main looper runs whatever the selection change posted, before the caller
		// checks the result.
		list.setSelection(row);
		shadowOf(Looper.getMainLooper()).idle();
		return list;
	}

	@Test
	public void listsEveryScreenWithTheCurrentOneSelected()
	{
		final Website231835 activity = Robolectric.setupActivity(Website231835.class);
		final AdapterView<?> list = findList(activity.getWindow().getDecorView());
		// 19 rows: Page 1 to Page 11 at positions 0–10, then 8 store links from "Rate this app" at
		// 11 to "Publisher search" at 18.
		assertEquals(19, list.getCount());
		assertEquals("Page 1", list.getItemAtPosition(0));
		assertEquals("Page 11", list.getItemAtPosition(10));
		assertEquals("Rate this app", list.getItemAtPosition(11));
		assertEquals("Publisher search", list.getItemAtPosition(18));
		// Website231835 preselects row 3, and that preselection must not start any activity.
		assertEquals(3, list.getSelectedItemPosition());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void choosingAnotherWebRowStartsIt()
	{
		final Website231837 activity = Robolectric.setupActivity(Website231837.class);
		// Row 9 starts Website231846 exactly once, and the list returns to row 5, this screen's
		// own row.
		final AdapterView<?> list = choose(activity, 9);
		assertEquals(Website231846.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals(5, list.getSelectedItemPosition());
	}

	@Test
	public void choosingAStoreRowOpensTheStoreAndKeepsTheScreen()
	{
		final Website231833 activity = Robolectric.setupActivity(Website231833.class);
		final AdapterView<?> list = choose(activity, 11);
		assertEquals("market://details?id=com.mivorio.dev205396.app398378",
				shadowOf(activity).getNextStartedActivity().getDataString());
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals(2, list.getSelectedItemPosition());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void iconsReachTheirRowsFromTheCacheTheSecondTimeAndOnlyWhileTagged() throws Exception
	{
		final Website231846 activity = Robolectric.setupActivity(Website231846.class);
		final AdapterView<?> list = findList(activity.getWindow().getDecorView());
		final NavigationAdapter adapter = (NavigationAdapter) list.getAdapter();
		final IconLoader loader = adapter.iconLoader;

		// The first request loads icon 14 on the loader thread. After delivery the view has a
		// drawable and its tag is null.
		final ImageView first = icon(adapter, 14, list, loader, false);
		assertNotNull(first.getDrawable());
		assertNull(first.getTag());

		// Without a context only the cache can give the icon.
		loader.contextRef.clear();
		// With the context reference cleared, row 14 still gets a drawable, so the first load must
		// have cached it.
		assertNotNull(icon(adapter, 14, list, loader, false).getDrawable());

		// A view re-tagged for another row keeps its image.
		assertNull(icon(adapter, 14, list, loader, true).getDrawable());
	}

	/**
	 * Builds a row's view and, when reTag is set, re-tags its icon view with row + 1 (15 for row
	 * 14) before delivery can run. It then waits for the loader thread and the main looper, so any
	 * delivery has already happened when it returns.
	 */
	private static ImageView icon(NavigationAdapter adapter, int row, ViewGroup parent,
			IconLoader loader, boolean reTag) throws InterruptedException
	{
		// Waits for earlier loading to finish first, so that work cannot complete during this
		// call.
		loader.loaderThread.join();
		final ImageView icon = (ImageView) adapter.getView(row, null, parent)
				.findViewById(R.id.navigation_icon);
		if (reTag)
		{
			icon.setTag(Integer.valueOf(row + 1));
		}
		loader.loaderThread.join();
		shadowOf(Looper.getMainLooper()).idle();
		return icon;
	}

	@Test
	public void anIndexOutsideTheIconArrayGivesNoCallback() throws Exception
	{
		final Website231847 activity = Robolectric.setupActivity(Website231847.class);
		final IconLoader loader = ((NavigationAdapter) findList(activity.getWindow().getDecorView())
				.getAdapter()).iconLoader;
		final Drawable[] delivered = new Drawable[1];
		final DrawableCallback callback = new DrawableCallback()
		{
			@Override
			public void onDrawableLoaded(Drawable drawable)
			{
				delivered[0] = drawable;
			}
		};
		loader.loaderThread.join();
		// 19 is one past the last row (18) and -1 is before the first, so neither may call back.
		loader.requestIcon(19, callback);
		loader.requestIcon(-1, callback);
		loader.loaderThread.join();
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(delivered[0]);

		// 18, the last valid index, does deliver a drawable.
		loader.requestIcon(18, callback);
		loader.loaderThread.join();
		shadowOf(Looper.getMainLooper()).idle();
		assertNotNull(delivered[0]);
	}
}
