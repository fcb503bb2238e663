/*
 * Starts the launcher activity the way the system would, by resolving ACTION_MAIN with
 * CATEGORY_LAUNCHER in this package and building that class with the same intent. It then prints
 * the title, the loaded URL, the navigation rows and the menu titles, and draws the decor view
 * into a PNG. NATIVE graphics mode is what lets the draw call produce real pixels.
 */
package com.mivorio.dev205396.app398378;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;

import java.io.FileOutputStream;

/**
 * The README's start command: starts the manifest's launcher activity under Robolectric, prints
 * what it shows and saves a screenshot to target/screenshot.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp
{
	@Test
	public void start() throws Exception
	{
		final String pkg = RuntimeEnvironment.getApplication().getPackageName();
		final Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(pkg);
		// get(0) takes the first match, and if the package has no launcher activity the empty list
		// makes get throw.
		final ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.queryIntentActivities(main, 0).get(0);
		final Class<? extends Activity> type = Class.forName(launcher.activityInfo.name)
				.asSubclass(Activity.class);
		final Activity activity = Robolectric.buildActivity(type, main).setup().get();
		// Runs work the activity posted during setup before any state is read.
		shadowOf(activity.getMainLooper()).idle();

		System.out.println("Launcher activity: " + type.getName());
		System.out.println("Title: " + activity.getTitle());
		final WebView webView = (WebView) activity.findViewById(R.id.webView1);
		System.out.println("Page: " + shadowOf(webView).getLastLoadedUrl());
		final AdapterView<?> list = NavigationTest.findList(activity.getWindow().getDecorView());
		// The null check lets a launcher screen without list navigation simply print no rows.
		for (int i = 0; list != null && i < list.getCount(); i++)
		{
			System.out.println("Navigation row " + i + ": " + list.getItemAtPosition(i)
					+ (i == list.getSelectedItemPosition() ? "  (selected)" : ""));
		}
		final RoboMenu menu = new RoboMenu(activity);
		// onCreateOptionsMenu fills a RoboMenu directly, outside the action bar, so its item
		// titles can be listed.
		activity.onCreateOptionsMenu(menu);
		for (int i = 0; i < menu.size(); i++)
		{
			System.out.println("Menu item: " + menu.getItem(i).getTitle());
		}

		final View root = activity.getWindow().getDecorView();
		// The bitmap matches the decor view's laid-out size, and createBitmap throws if the width
		// or height is zero.
		final Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(),
				Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		// The path is relative to the working directory, and the target directory must already
		// exist. The stream closes even if compress throws.
		try (FileOutputStream out = new FileOutputStream("target/screenshot.png"))
		{
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot: target/screenshot.png (" + root.getWidth() + "x"
				+ root.getHeight() + ")");
	}
}
