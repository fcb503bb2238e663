/*
 * Background worker for IconLoader. It drains the shared pending queue in arrival order, answering
 * each request from the cache when it can, and otherwise loading the drawable from the icon
 * TypedArray, caching it and posting delivery to the loader's Handler. The whole drain runs while
 * holding this task's lock, which IconLoader.requestIcon also takes, so new requests wait until
 * the queue is empty and then start a fresh thread. A request that fails validation, or whose
 * resource is missing, is dropped with no callback.
 */
package com.mivorio.dev205396.app398378;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

final class IconLoadTask implements Runnable
{
	final IconLoader loader;

	IconLoadTask(IconLoader loader)
	{
		this.loader = loader;
	}

	@Override
    public final void run()
    {
        synchronized (this)
        {
            while (loader.pendingQueue.size() > 0)
            {
                // fetch the next request
                IconRequest request = loader.pendingQueue.remove(0);

                // skip empty requests
                if (null != request)
                {
                    // Both checks are needed: LruIconCache.getIcon returns null once its context
                    // is gone even when hasIcon finds the bitmap, and such a request falls through
                    // to a reload.
                    if (loader.cache.hasIcon(request.imageId) && null != loader.cache.getIcon(request.imageId))
                    {
                        // it's already in the cache
                        loader.handler.post(new IconCacheRunnable(this, request));
                    }
                    else
                    {
                        // get the context
                        Context context = null;
                        if (null != loader.contextRef)
                        {
                            context = loader.contextRef.get();
                        }

                        // then the icon
                        TypedArray iconArray = null;
                        if (null != loader.iconArrayRef)
                        {
                            iconArray = loader.iconArrayRef.get();
                        }

                        // if the activity array is invalid,
                        // then attempt to reload it
                        if (null == iconArray)
                        {
                            // The TypedArray is only weakly held and may have been collected. In
                            // that case it is obtained again through reloadIcons, on this thread
                            // and under the lock.
                            if (context != null)
                            {
                                // attempt to reload them
                                loader.reloadIcons(context.getResources());
                                if (null != loader.iconArrayRef)
                                {
                                    iconArray = loader.iconArrayRef.get();
                                }
                            }
                        }

                        // don't attempt to load the icon unless all inputs are
                        // valid
                        if (null != context && null != iconArray && null != request && request.imageId >= 0
                                && request.imageId < 0xFFFFFF && request.imageId < iconArray.length())
                        {
                            try
                            {
                                // This line is reached only when imageId is at least 0 and below
                                // both 0xFFFFFF and the array length. With 40 icons, ids 0 to 39
                                // load, while -1 and 40 are dropped.
                                Drawable drawable = iconArray.getDrawable(request.imageId);
                                if (null != drawable)
                                {
                                    // The drawable is cached before delivery, so a later request
                                    // for the same id is served from the cache.
                                    loader.cache.putIcon(request.imageId, drawable);
                                    loader.handler.post(new IconDeliverRunnable(this, request, drawable));
                                }
                            }
                            catch (Resources.NotFoundException notFound)
                            {
                                // The icon could not be loaded, so no callback is made.
                            }
                        }
                    }
                }
            }
        }
    }
}
