/*
 * Delivers a cached icon to the request's callback on the loader's Handler thread. It reads the
 * cache again when it runs, so if the entry was evicted or the cache's context is gone by then,
 * the callback is not called.
 */
package com.mivorio.dev205396.app398378;

import android.graphics.drawable.Drawable;

final class IconCacheRunnable implements Runnable
{
    final IconLoadTask task;
    final IconRequest request;


    IconCacheRunnable(IconLoadTask task, IconRequest request)
    {
        this.task = task;
        this.request = request;
    }


    @Override
    public final void run()
    {
        if (null != request.callback)
        {
            Drawable drawable = task.loader.cache.getIcon(request.imageId);
            if (null != drawable)
            {
                request.callback.onDrawableLoaded(drawable);
            }
        }
    }
}
