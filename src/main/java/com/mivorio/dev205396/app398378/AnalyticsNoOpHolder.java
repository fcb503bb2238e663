/*
 * Holds the single AnalyticsNoOp, created when this holder class is first initialized.
 */
package com.mivorio.dev205396.app398378;

final class AnalyticsNoOpHolder
{
    public static final AnalyticsNoOp INSTANCE = new AnalyticsNoOp();
}
