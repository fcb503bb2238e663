package com.mivorio.dev205396.app398378;

import java.util.ArrayList;

/**
 * Keeps the event being filled and a queue of logged events and actions until flush sends them
 * to analytics.
 */
final class EventTracker
{
	private static String pendingEvent;
	private static String pendingDetail = "";
	private static String pendingSource = "";

	// Each entry is {event, text}; an action has no event.
	private static final ArrayList<String[]> queue = new ArrayList<String[]>();

	static void putDetail(String event, String detail)
	{
		pendingEvent = event;
		pendingDetail = detail;
	}

	static void putSource(String event, String source)
	{
		pendingEvent = event;
		pendingSource = source;
	}

	// Queues the pending event and starts a new one.
	static void logEvent()
	{
		if (pendingEvent != null)
		{
			queue.add(new String[] { pendingEvent, (pendingSource + " " + pendingDetail).trim() });
		}
		pendingEvent = null;
		pendingDetail = "";
		pendingSource = "";
	}

	static void logAction(String name)
	{
		queue.add(new String[] { null, name });
	}

	// Events go out as analytics events, actions as page views; the queue is then empty.
	static void flush()
	{
		for (String[] entry : queue)
		{
			if (entry[0] != null)
			{
				AnalyticsHelper.trackEvent(entry[0], entry[1]);
			}
			else
			{
				AnalyticsHelper.trackPageView(entry[1]);
			}
		}
		queue.clear();
	}
}
