package com.mivorio.dev205396.app398378;

/**
 * An empty singleton that the analytics code refers to for the back end that
 * has no implementation.
 */
public final class AnalyticsNoOp
{
	private AnalyticsNoOp()
	{
	}

	/**
	 * Package-level constructor that lets AnalyticsNoOpHolder make the single instance; the byte
	 * argument only selects this overload.
	 */
	AnalyticsNoOp(byte unused)
	{
		this();
	}
}
