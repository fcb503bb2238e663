package com.mivorio.dev205396.app398378;

import android.view.View;

/**
 * Stand-in (stubs/) for the MobFox ad network, which is not rebuilt and has no SDK here: it shows
 * the shared placeholder layout ad_placeholder, so that AdNetwork's own code runs.
 */
public final class AdNetworkMobFox extends AdNetwork
{
	@Override
	protected final boolean onViewCreated(View view)
	{
		return true;
	}

	@Override
	protected final int getLayoutId()
	{
		return R.layout.ad_placeholder;
	}

	@Override
	protected final boolean canShow()
	{
		return true;
	}
}
