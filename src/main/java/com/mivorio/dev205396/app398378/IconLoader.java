package com.mivorio.dev205396.app398378;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class IconLoader
{
	final Handler handler;
	final ArrayList<IconRequest> pendingQueue;
	final IconLoadTask loaderTask;
	final IconCache cache;
	WeakReference<Context> contextRef;
	WeakReference<TypedArray> iconArrayRef;
	private int iconArrayId = 0;

	Thread loaderThread;

	/**
	 * The loader thread is created but not started here. appContext must not be null; only weak
	 * references to it and to the icon array are kept.
	 */
	IconLoader(IconCache cache, Context appContext)
	{
		this.handler = new Handler();
		this.loaderTask = new IconLoadTask(this);
		this.loaderThread = new Thread(loaderTask);
		this.contextRef = null;
		this.iconArrayRef = null;

		this.cache = cache;
		this.pendingQueue = new ArrayList<IconRequest>();

		iconArrayId = R.array.activity_000_icons;

		contextRef = new WeakReference<Context>(appContext);
		
		TypedArray icons = null;
		Resources resources = appContext.getResources();
		if (null != resources)
		{
			icons = resources.obtainTypedArray(iconArrayId);
			iconArrayRef = new WeakReference<TypedArray>(icons);
		}
	}

    /**
     * Recycles the array if it is still reachable. The reference is not cleared, so a new array
     * must be obtained afterwards, as reloadIcons does.
     */
    public final void recycleIcons()
    {
        if (iconArrayRef != null)
        {
            TypedArray iconArray = iconArrayRef.get();
            if (iconArray != null)
            {
                iconArray.recycle();
            }
        }
    }

	/**
	 * Recycles the old array first, then obtains a new one from the same array resource id. Null
	 * resources leave the reference as it is.
	 */
	public final void reloadIcons(Resources resources)
	{
		recycleIcons();

		if (null != resources)
		{
			iconArrayRef = new WeakReference<TypedArray>(resources.obtainTypedArray(iconArrayId));
		}
	}

	/**
	 * Queues a load of the icon at imageId for the callback, and starts the loader thread when it
	 * is not running. The task drains the queue under its own lock, taken here too, so a request
	 * that finds the queue empty has no thread left to handle it and starts one: the
	 * constructor's thread the first time, a new one after that.
	 */
	public final void requestIcon(int imageId, DrawableCallback callback)
	{
		final IconRequest request = new IconRequest(this);
		request.imageId = imageId;
		request.callback = callback;
		synchronized (loaderTask)
		{
			pendingQueue.add(request);
			if (pendingQueue.size() == 1)
			{
				if (loaderThread.getState() != Thread.State.NEW)
				{
					loaderThread = new Thread(loaderTask);
				}
				loaderThread.start();
			}
		}
	}

}
