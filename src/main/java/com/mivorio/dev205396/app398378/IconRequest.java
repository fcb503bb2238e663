/*
 * Pairs an icon id with its callback; IconLoader fills in both after construction.
 */
package com.mivorio.dev205396.app398378;

final class IconRequest
{
	public int imageId;
	public DrawableCallback callback;
	final IconLoader loader;

	IconRequest(IconLoader loader)
	{
		this.loader = loader;
	}
}
