package com.mivorio.dev205396.app398378;

/**
 * Where a shown ad slides out to: NONE keeps it in place.
 */
public enum AdAnimationDirection
{
	NONE, UP, DOWN
}
