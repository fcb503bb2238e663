package com.mivorio.dev205396.app398378;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

class SlidingPanel$SavedState extends View.BaseSavedState {
	int savedState;

	private SlidingPanel$SavedState(final Parcel in) {
		super(in);
		// Read order must match writeToParcel: superclass state first, then this int.
		savedState = in.readInt();
	}

	SlidingPanel$SavedState(final Parcel in, final byte marker) {
		this(in);
	}

	@Override
	public void writeToParcel(final Parcel parcel, final int flags) {
		super.writeToParcel(parcel, flags);
		parcel.writeInt(savedState);
	}

	public static final Parcelable.Creator CREATOR = new SavedStateCreator();
}
