// Stand-in (stubs/) for a class of the Google Analytics library, under the name the app calls:
// one instance that holds the opt-out and hands out a tracker per tracking id.
package com.google.analytics.tracking.android;

import android.content.Context;

import java.util.HashMap;

public class ap
{
	private static ap instance;

	private final HashMap<String, bn> trackers = new HashMap<String, bn>();
	boolean optOut = false;

	public static synchronized ap a(Context context)
	{
		if (instance == null)
		{
			instance = new ap();
		}
		return instance;
	}

	public synchronized bn a(String trackingId)
	{
		bn tracker = trackers.get(trackingId);
		if (tracker == null)
		{
			tracker = new bn(this, trackingId);
			trackers.put(trackingId, tracker);
		}
		return tracker;
	}

	public void a(as callback)
	{
		callback.a(optOut);
	}

	// While opted out, no tracker queues a hit.
	public void b(boolean optOut)
	{
		this.optOut = optOut;
	}
}
