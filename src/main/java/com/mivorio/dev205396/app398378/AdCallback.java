package com.mivorio.dev205396.app398378;

import android.view.View;

/**
 * Lets an ad network ask for the next fallback network when it has nothing to show.
 */
public interface AdCallback
{
	void resetFallbackIndex();

	void showNextFallbackNetwork(View parentView);
}
