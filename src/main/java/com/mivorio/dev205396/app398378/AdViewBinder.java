package com.mivorio.dev205396.app398378;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

final class AdViewBinder
{
	/**
	 * Inflates the layout into the parent and returns the new view; null for layout id 0 or a
	 * parent that is no ViewGroup.
	 */
	static View bind(View parent, int layoutId)
	{
		if (layoutId == 0 || !(parent instanceof ViewGroup))
		{
			return null;
		}
		final ViewGroup group = (ViewGroup) parent;
		final View view = LayoutInflater.from(group.getContext()).inflate(layoutId, group, false);
		group.addView(view);
		return view;
	}
}
