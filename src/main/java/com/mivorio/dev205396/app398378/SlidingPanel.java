/*
 * A LinearLayout that reads an animation duration from its XML attributes and loads a fade
 * animation when it is built. It also holds an open flag and a listener created with a reference
 * to the panel, and defines a parcelable state holder that carries one int.
 */
package com.mivorio.dev205396.app398378;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

public class SlidingPanel extends LinearLayout {
	private int duration = 300;
	private boolean isOpen = false;
	private Animation fadeAnimation = null;
	Animation.AnimationListener animationListener = new SlidingAnimationListener(this);

	public SlidingPanel(final Context context, final AttributeSet attrs) {
		super(context, attrs);

		final TypedArray typedArray = context.obtainStyledAttributes(attrs,
				R.styleable.SlidingPanel, 0, 0);

		// Index 0 is the first attribute in the SlidingPanel styleable, and 300 is used when it is
		// not set; typedArray cannot be read after recycle.
		duration = typedArray.getInt(0, 300);
		typedArray.recycle();

		fadeAnimation = AnimationUtils.loadAnimation(context, R.anim.fade);
	}

	static class SavedState extends View.BaseSavedState {
		int savedState;

		/**
		 * The superclass state is read before the int, which is the same order writeToParcel
		 * writes them, so the two must stay in step.
		 */
		SavedState(final Parcel in) {
			super(in);
			savedState = in.readInt();
		}

		@Override
		public void writeToParcel(final Parcel parcel, final int flags) {
			super.writeToParcel(parcel, flags);
			parcel.writeInt(savedState);
		}

		public static final Parcelable.Creator CREATOR = new SavedStateCreator();
	}
}
