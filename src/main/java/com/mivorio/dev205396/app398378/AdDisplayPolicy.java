package com.mivorio.dev205396.app398378;

import android.app.Activity;

final class AdDisplayPolicy
{
	/**
	 * An activity that is finishing gets no ad animation.
	 */
	static boolean shouldAnimate(Activity activity)
	{
		return !activity.isFinishing();
	}
}
