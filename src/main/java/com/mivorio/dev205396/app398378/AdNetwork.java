/*
 * Base class for ad networks. A subclass supplies a layout id, a canShow test and an onViewCreated
 * hook, and showAd inflates that layout, adds it to a parent and may schedule a slide animation.
 * AdManager sets adCallback and shown when it picks a fallback network. The lifecycle hooks have
 * empty bodies, so a subclass overrides only the ones it needs.
 */
package com.mivorio.dev205396.app398378;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Can be extended to present an AdNetwork.
 * 
 */
public abstract class AdNetwork
{
	/**
	 * Stores the AdCallback.
	 */
	AdCallback adCallback;
	
	/**
	 * Stores whether the ad has been shown.
	 */
	boolean shown = false;
	
	/**
	 * Creates an ad view.
	 */
	public View createAdView(LayoutInflater inflater)
	{
		final int layoutId = this.getLayoutId();
		View view = null;
		// canShow is checked before inflating, so a network that cannot show is never inflated; a
		// null inflater also yields null.
		if (this.canShow() && null != inflater)
		{
			// With a null root, the layout's top-level layout attributes do not become
			// LayoutParams, so parent.addView in showAd gives the view the parent's default
			// params.
			view = inflater.inflate(layoutId, null);
			if (null != view)
			{
				this.onViewCreated(view);
			}
		}
	
		return view;
	}
	
	/**
	 * Shows an ad.
	 */
	public boolean showAd(Activity activity, ViewGroup parent, AdAnimationDirection animDirection)
	{
		// Becomes true once a view has been added, whether or not an animation is scheduled. It
		// stays false for a null activity, a null parent or a null view.
		boolean success = false;
		if (null != activity && null != parent)
		{
			final View view = this.createAdView(activity.getLayoutInflater());
			if (null != view)
			{
				parent.addView(view);
	
				switch(animDirection)
				{
					case UP:
					{
						if (AdDisplayPolicy.shouldAnimate(activity))
						{
							// new Handler() binds to the calling thread's Looper, so showAd must
							// run on a thread that has one.
							final Handler handler = new Handler();
							// Y goes from 0 to -1 of the view's own height, so the ad slides up by
							// its full height.
							final TranslateAnimation anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
									Animation.RELATIVE_TO_SELF, 0,
									Animation.RELATIVE_TO_SELF, 0,
									Animation.RELATIVE_TO_SELF, -1);
							anim.setDuration(500);
							anim.setInterpolator(new AccelerateInterpolator(1));
							
							final AdAnimationEndListener endListener = new AdAnimationEndListener(view);
							anim.setAnimationListener(endListener);
							// The animation starts 20000 ms (20 s) after the ad is added and runs
							// for 500 ms with acceleration. The runnable holds the view only
							// weakly.
							handler.postDelayed(new FadeInRunnable(view, anim), 20000);
						}
					}
						break;
						
					case DOWN:
					{
						if (AdDisplayPolicy.shouldAnimate(activity))
						{
							final Handler handler = new Handler();
							// Same as UP except Y ends at +1, so the ad slides down by its own
							// height.
							final TranslateAnimation anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
									Animation.RELATIVE_TO_SELF, 0,
									Animation.RELATIVE_TO_SELF, 0,
									Animation.RELATIVE_TO_SELF, 1);
							anim.setDuration(500);
							anim.setInterpolator(new AccelerateInterpolator(1));
							
							final AdAnimationEndListener endListener = new AdAnimationEndListener(view);
							anim.setAnimationListener(endListener);
							handler.postDelayed(new FadeInRunnable(view, anim), 20000);
						}
					}
						break;

					// Any other direction adds the ad without animation.
					default:
						break;
				}		
	
				success = true;
			}
		}
		
		return success;
	}
	
	/**
	 * Called when the view has been created.
	 */
	abstract protected boolean onViewCreated(View view);
	
	/**
	 * Gets the layout ID.
	 */
	abstract protected int getLayoutId();
	
	/**
	 * Determines whether this will show.
	 */
	abstract protected boolean canShow();
	
	/**
	 * Called when activity is created.
	 */
	protected void onActivityCreate(Activity activity)
	{
	}
	
	/**
	 * Called when resumed.
	 */
	protected void onActivityResume(Activity activity)
	{
		
	}
	
	/**
	 * Called when paused.
	 */
	protected void onActivityPause(Activity activity)
	{
		
	}
}
