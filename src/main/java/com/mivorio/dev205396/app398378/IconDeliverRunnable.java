/*
 * Passes a freshly loaded drawable to the request's callback on the loader's Handler thread. The
 * drawable travels inside the runnable, so delivery does not depend on the cache still holding it.
 */
package com.mivorio.dev205396.app398378;

import android.graphics.drawable.Drawable;

final class IconDeliverRunnable implements Runnable
{
    final IconLoadTask task;
    final IconRequest request;
    final Drawable drawable;


    IconDeliverRunnable(IconLoadTask task, IconRequest request, Drawable drawable)
    {
        this.task = task;
        this.request = request;
        this.drawable = drawable;
    }


    @Override
    public final void run()
    {
        if (null != request.callback)
        {
            request.callback.onDrawableLoaded(drawable);
        }
    }
}
