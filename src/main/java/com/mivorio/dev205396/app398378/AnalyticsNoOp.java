package com.mivorio.dev205396.app398378;

/**
 * An empty singleton that the analytics code refers to for the back end that
 * has no implementation.
 */
public final class AnalyticsNoOp
{
	AnalyticsNoOp()
	{
	}
}
