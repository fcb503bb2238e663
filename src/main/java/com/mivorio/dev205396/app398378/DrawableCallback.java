package com.mivorio.dev205396.app398378;

import android.graphics.drawable.Drawable;

/** Very simple callback APIs to deliver drawables to views */
public interface DrawableCallback
{
	// called to signal that this drawable is ready
	void onDrawableLoaded(Drawable drawable);
}
