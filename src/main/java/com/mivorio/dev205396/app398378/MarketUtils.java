package com.mivorio.dev205396.app398378;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

/**
 * Picks the store for this device and turns Google Play sublinks into the other stores' links.
 */
final class MarketUtils
{
	static boolean isAmazonBuild()
	{
		return "Amazon".equalsIgnoreCase(Build.MANUFACTURER);
	}

	static boolean isSamsungBuild()
	{
		return "samsung".equalsIgnoreCase(Build.MANUFACTURER);
	}

	/**
	 * "details?id=P" gives "android?p=P", "search?q=Q" and "developer?id=D" give a search
	 * "android?s=..."; any other link gives "".
	 */
	static String toAmazonQuery(String link)
	{
		if (link.startsWith("details?id="))
		{
			return "android?p=" + link.substring("details?id=".length());
		}
		if (link.startsWith("search?q="))
		{
			return "android?s=" + link.substring("search?q=".length());
		}
		if (link.startsWith("developer?id="))
		{
			return "android?s=" + link.substring("developer?id=".length());
		}
		return "";
	}

	// Only app pages have a Samsung link; other links give null.
	static String toSamsungLink(Context ctx, String link)
	{
		if (link.startsWith("details?id="))
		{
			return "samsungapps://ProductDetail/" + link.substring("details?id=".length());
		}
		return null;
	}

	// Opens the store link, or the web page when no app takes the store link.
	static void openMarket(Context ctx, String uri, String webUri)
	{
		try
		{
			ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
		}
		catch (ActivityNotFoundException notFound)
		{
			ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webUri)));
		}
	}
}
