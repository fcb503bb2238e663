/*
 * Stores the opposite of optOut as the analytics preference; nothing is written while the owner's
 * appContext is null.
 */
package com.mivorio.dev205396.app398378;

final class TrackerOptOutListener implements
		com.google.analytics.tracking.android.as
{
	final AnalyticsTracker owner;

	TrackerOptOutListener(AnalyticsTracker tracker)
	{
		owner = tracker;
	}

	@Override
	public final void a(boolean optOut)
	{
		AnalyticsHelper.setAnalyticsEnabled(owner.appContext, !optOut);
	}

}
