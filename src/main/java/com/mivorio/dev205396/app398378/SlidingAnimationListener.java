/*
 * Only the start callback acts: the panel given at construction is set VISIBLE, so a panel that
 * was hidden shows for the whole animation, while repeat and end do nothing.
 */
package com.mivorio.dev205396.app398378;

import android.view.View;
import android.view.animation.Animation;

/**
 * Makes the panel visible as soon as its animation starts.
 */
final class SlidingAnimationListener implements Animation.AnimationListener
{
	final SlidingPanel panel;

	SlidingAnimationListener(SlidingPanel panel)
	{
		this.panel = panel;
	}

	@Override
	public final void onAnimationStart(Animation animation)
	{
		panel.setVisibility(View.VISIBLE);
	}

	@Override
	public final void onAnimationRepeat(Animation animation)
	{
	}

	@Override
	public final void onAnimationEnd(Animation animation)
	{
	}
}
