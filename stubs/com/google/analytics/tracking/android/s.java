// Stand-in (stubs/) for a class of the Google Analytics library, under the name the app calls:
// an uncaught-exception handler that queues an exception hit, dispatches, then hands the error on
// to the previous handler.
package com.google.analytics.tracking.android;

import android.content.Context;

public class s implements Thread.UncaughtExceptionHandler
{
	private final bn tracker;
	private final v dispatcher;
	private final Thread.UncaughtExceptionHandler previous;

	public s(bn tracker, v dispatcher, Thread.UncaughtExceptionHandler previous, Context context)
	{
		this.tracker = tracker;
		this.dispatcher = dispatcher;
		this.previous = previous;
	}

	@Override
	public void uncaughtException(Thread thread, Throwable error)
	{
		tracker.send("exception " + thread.getName() + ": " + error);
		dispatcher.c();
		if (previous != null)
		{
			previous.uncaughtException(thread, error);
		}
	}
}
