/*
 * Pairs with SlidingPanel.SavedState so a parcel can restore it: createFromParcel builds the state
 * from the parcel, and newArray returns a typed array of nulls.
 */
package com.mivorio.dev205396.app398378;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a SlidingPanel.SavedState back from its parcel.
 */
final class SavedStateCreator implements Parcelable.Creator
{
	@Override
	public final Object createFromParcel(Parcel in)
	{
		return new SlidingPanel.SavedState(in);
	}

	@Override
	public final Object[] newArray(int size)
	{
		return new SlidingPanel.SavedState[size];
	}
}
