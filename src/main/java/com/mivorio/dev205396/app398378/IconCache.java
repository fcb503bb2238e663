package com.mivorio.dev205396.app398378;

import android.graphics.drawable.Drawable;

/**
 * Abstract implementation of a data structure for caching icons.
 */
public interface IconCache
{
	/**
	 * Get an icon from the backing cache.
	 * 
	 * @param imageId
	 *            to use as the cache key.
	 * @return a Drawable corresponding to the image id.
	 */
	Drawable getIcon(int imageId);

	/**
	 * Put an icon into the backing cache.
	 * 
	 * @param imageId
	 *            to use as the cache key.
	 * @param drawable
	 *            to place into the cache.
	 */
	void putIcon(int imageId, Drawable drawable);

	/**
	 * Check whether an icon is within the backing cache.
	 * 
	 * @param imageId
	 *            to use as the cache key.
	 * @return a boolean corresponding to the image id.
	 */
	boolean hasIcon(int imageId);

}
