/*
 * Only the end callback acts: the view given at construction is set to GONE, so after the
 * animation it is hidden and takes no layout space.
 */
package com.mivorio.dev205396.app398378;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the ad view once its slide-out animation ends.
 */
final class AdAnimationEndListener implements Animation.AnimationListener
{
	private final View view;

	AdAnimationEndListener(View view)
	{
		this.view = view;
	}

	@Override
	public final void onAnimationStart(Animation animation)
	{
	}

	@Override
	public final void onAnimationRepeat(Animation animation)
	{
	}

	@Override
	public final void onAnimationEnd(Animation animation)
	{
		view.setVisibility(View.GONE);
	}
}
