// Stand-in (stubs/) for a class of the Google Analytics library, under the name the app calls:
// the dispatcher. Hits wait in memory; c() writes each to logcat under the tag "Analytics" and
// empties the queue. There is no server.
package com.google.analytics.tracking.android;

import android.util.Log;

import java.util.ArrayList;

public class v
{
	private static v instance;

	private final ArrayList<String> hits = new ArrayList<String>();

	public static synchronized v a()
	{
		if (instance == null)
		{
			instance = new v();
		}
		return instance;
	}

	synchronized void queue(String hit)
	{
		hits.add(hit);
	}

	// The stand-in dispatches only when c() is called, so the period is not used.
	public void a(int periodSeconds)
	{
	}

	public synchronized void c()
	{
		for (String hit : hits)
		{
			Log.i("Analytics", hit);
		}
		hits.clear();
	}
}
