/*
 * Starts a given animation on a view when run; AdNetwork.showAd posts it with a 20 s delay. The
 * view is held weakly so the pending post does not keep it alive, and nothing happens if the view
 * was collected or is GONE.
 */
package com.mivorio.dev205396.app398378;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class FadeInRunnable implements Runnable 
{
    private final WeakReference<View> viewRef;
    private final Animation animation;

    public FadeInRunnable(View view, Animation animation) 
    {
        viewRef = new WeakReference<View>(view);
        this.animation = animation;
    }

    @Override
    public final void run() {
        View view = viewRef.get();
		if ((view != null) && (animation != null)
                && (view.getVisibility() != View.GONE))
		{
		    view.startAnimation(animation);
		}
    }
}
