/*
 * Holds the one AnalyticsTracker, created when getInstance first touches this class.
 */
package com.mivorio.dev205396.app398378;

final class AnalyticsTrackerHolder
{
	public static final AnalyticsTracker INSTANCE = new AnalyticsTracker();
}
