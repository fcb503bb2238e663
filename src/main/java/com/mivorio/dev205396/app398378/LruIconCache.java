/*
 * Implements IconCache on a Picasso LruCache of bitmaps, keyed by the decimal string of the icon
 * id (42 becomes "42"). Drawables are stored as bitmaps and rebuilt as BitmapDrawables on each
 * read, using the context's resources. The context is held weakly, so reads return null once it is
 * gone.
 */
package com.mivorio.dev205396.app398378;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.LruCache;

import java.lang.ref.WeakReference;

/**
 * A simple Least Recently Used (LRU) cache for bitmaps.
 * 
 */
public final class LruIconCache implements IconCache
{
	private WeakReference<Context> contextRef = null;
	
	private final LruCache lruCache;

	/**
	 * Creates an LruIconCache
	 * 
	 * @param appContext
	 *            Android Context needed to load the bitmap images.
	 */
	public LruIconCache(Context appContext)
	{
		this.lruCache = new LruCache(appContext);
		this.contextRef = new WeakReference<Context>(appContext);
	}

	@Override
    public final Drawable getIcon(int activityId)
    {
        final Resources res;
        final Bitmap bitmap;
        final String namedIdentifier = Integer.toString(activityId);

        bitmap = lruCache.get(namedIdentifier);

        Drawable drawable = null;

        Context context = null;
		if (null != contextRef)
		{
			context = contextRef.get();
			if(null!=context)
			{
				res = context.getResources();
			}
			else
			{
				res = null;
			}
		}
		else
		{
			res = null;
		}
        
		if (null != bitmap && null != res)
        {
            // A new BitmapDrawable is built on every call, sharing the cached bitmap.
            drawable = new BitmapDrawable(res, bitmap);
        }

        return drawable;
    }

	@Override
    public final void putIcon(int activityId, Drawable drawable)
	{
        final Bitmap bitmap;
        if (drawable instanceof BitmapDrawable)
        {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        }
        else
        {
            // Other drawables are drawn into a new ARGB_8888 bitmap at their intrinsic size. A
            // size of zero or less, such as -1 from a drawable with no intrinsic size, becomes 1,
            // so the bitmap is at least 1x1. The drawable must not be null.
            int width = drawable.getIntrinsicWidth();
            if (width <= 0)
            {
                width = 1;
            }
            int height = drawable.getIntrinsicHeight();
            if (height <= 0)
            {
                height = 1;
            }
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Drawing leaves the drawable's bounds set to the bitmap's size.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }

		// If the bitmap is good, add it to the cache with the desired key. If it is null, it is ignored.
		if (null != bitmap)
		{
			final String namedIdentifier = Integer.toString(activityId);
			lruCache.set(namedIdentifier, bitmap);
		}
	}

	@Override
	public final boolean hasIcon(int activityId)
	{
		boolean hasIcon = false;

		String namedIdentifier = Integer.toString(activityId);
		// Only checks for a bitmap, so this can be true while getIcon returns null because the
		// context is gone.
		Bitmap bitmap = lruCache.get(namedIdentifier);

		if(null!=bitmap)
		{
			hasIcon = true;
		}

		return hasIcon;
	}

}
