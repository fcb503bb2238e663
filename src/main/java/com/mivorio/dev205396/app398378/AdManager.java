/*
 * Holds static fields for the ad network instances and relays the host activity's create, resume
 * and pause events to every one that is not null. It also acts as the AdCallback given to a
 * network, choosing the next fallback network and binding its layout into a parent view. All state
 * is static, so every AdManager instance shares the same networks and the same fallback position.
 * resetFallbackIndex and showNextFallbackNetwork share currentFallbackIndex: after a reset, the
 * next search begins again at index 1.
 */
package com.mivorio.dev205396.app398378;

import android.app.Activity;
import android.view.View;

/**
 * Manages the ad network fallbacks and forwards activity lifecycle events to
 * the ad networks that have been created.
 */
public final class AdManager implements AdCallback
{
	/**
	 * When false, the scan in showNextFallbackNetwork increments past every index. Either value
	 * leaves fallbackCount at 7, since max(0, 7) and max(1, 7) are both 7.
	 */
	private static final boolean leadBoltEnabled = false;

	private static final boolean verboseLogging = false;

	// The last fallback index that was used.
	private static int currentFallbackIndex;

	/**
	 * Each network field stays null until an instance is assigned, and every lifecycle relay tests
	 * for null before calling into it.
	 */
	private static AdNetworkAdMob adMobNetwork;
	private static AdNetworkAppLovin appLovinNetwork;

	private static AdNetworkStartApp startAppNetwork;
	private static AdNetworkMillennial millennialNetwork;
	private static AdNetworkVungle vungleNetwork;
	private static AdNetworkLeadBolt leadBoltNetwork;
	private static AdNetworkChartboost chartboostNetwork;
	private static AdNetworkMobFox mobFoxNetwork;
	private static AdNetworkInterstitial interstitialNetwork;
	private static EmptyAdNetwork emptyNetwork;
	private static AdNetworkRevMob revMobNetwork;
	private static AdNetworkInMobi inMobiNetwork;
	private static AdNetworkAdFonic adFonicNetwork;

	// Highest fallback index that is tried.
	private static final int fallbackCount = Math.max(leadBoltEnabled ? 1
			: 0, 7);

	/* slots */
	@SuppressWarnings("unused")
	private static int slotA = -1, slotB = -1, slotC = -1, slotD = -1,
			slotE = -1, slotF = 0, slotG = -1, slotH = -1, slotI = -1, slotJ = -1, slotK = -1, 
			slotL = -1, slotM = -1, slotN = -1, slotO = -1, slotP = -1, slotQ = -1, slotR = -1, 
			slotS = -1, slotT = -1, slotU = -1, slotV = -1, slotW = -1, slotX = -1, slotY = -1, 
			slotZ = -1;

	private static boolean slotFlag = false;


	// Forwards the activity creation to every ad network that exists.
	static void onActivityCreate(Activity activity)
	{
		// Relays run in the fixed order of the fields and skip null ones, so a call made before
		// any network exists does nothing.
		if (null != adMobNetwork)
		{
			adMobNetwork.onActivityCreate(activity);
		}
		if (null != appLovinNetwork)
		{
			appLovinNetwork.onActivityCreate(activity);
		}
		if (null != startAppNetwork)
		{
			startAppNetwork.onActivityCreate(activity);
		}
		if (null != millennialNetwork)
		{
			millennialNetwork.onActivityCreate(activity);
		}
		if (null != vungleNetwork)
		{
			vungleNetwork.onActivityCreate(activity);
		}
		if (null != leadBoltNetwork)
		{
			leadBoltNetwork.onActivityCreate(activity);
		}
		if (null != chartboostNetwork)
		{
			chartboostNetwork.onActivityCreate(activity);
		}
		if (null != mobFoxNetwork)
		{
			mobFoxNetwork.onActivityCreate(activity);
		}
		if (null != interstitialNetwork)
		{
			interstitialNetwork.onActivityCreate(activity);
		}
		if (null != emptyNetwork)
		{
			emptyNetwork.onActivityCreate(activity);
		}
		if (null != revMobNetwork)
		{
			revMobNetwork.onActivityCreate(activity);
		}
		if (null != inMobiNetwork)
		{
			inMobiNetwork.onActivityCreate(activity);
		}
		if (null != adFonicNetwork)
		{
			adFonicNetwork.onActivityCreate(activity);
		}
	}

	@SuppressWarnings("unused")
	static void releaseNetworks()
	{
		if (null != adMobNetwork)
		{
			final AdNetworkAdMob admobObj = adMobNetwork;
		}
		if (null != appLovinNetwork)
		{
			final AdNetworkAppLovin applovinObj = appLovinNetwork;
		}
		if (null != startAppNetwork)
		{
			final AdNetworkStartApp startAppObj = startAppNetwork;
		}
		if (null != millennialNetwork)
		{
			final AdNetworkMillennial millennialObj = millennialNetwork;
		}
		if (null != vungleNetwork)
		{
			final AdNetworkVungle vungleObj = vungleNetwork;
		}
		if (null != leadBoltNetwork)
		{
			final AdNetworkLeadBolt leadBoltObj = leadBoltNetwork;
		}
		if (null != chartboostNetwork)
		{
			final AdNetworkChartboost chartboostObj = chartboostNetwork;
		}
		if (null != mobFoxNetwork)
		{
			final AdNetworkMobFox mobFoxObj = mobFoxNetwork;
		}
		if (null != interstitialNetwork)
		{
			final AdNetworkInterstitial interstitialObj = interstitialNetwork;
		}
		if (null != emptyNetwork)
		{
			final EmptyAdNetwork emptyObj = emptyNetwork;
		}
		if (null != revMobNetwork)
		{
			final AdNetworkRevMob revMobObj = revMobNetwork;
		}
		if (null != inMobiNetwork)
		{
			final AdNetworkInMobi inMobiObj = inMobiNetwork;
		}
		if (null != adFonicNetwork)
		{
			final AdNetworkAdFonic adFonicObj = adFonicNetwork;
		}
	}

	// Forwards the activity resume to every ad network that exists.
	static void onActivityResume(Activity activity)
	{
		// Same order and null skipping as onActivityCreate. A network assigned after the activity
		// was created, such as LeadBolt in showNextFallbackNetwork, gets resume events without
		// ever having received create.
		if (null != adMobNetwork)
		{
			adMobNetwork.onActivityResume(activity);
		}
		if (null != appLovinNetwork)
		{
			appLovinNetwork.onActivityResume(activity);
		}
		if (null != startAppNetwork)
		{
			startAppNetwork.onActivityResume(activity);
		}
		if (null != millennialNetwork)
		{
			millennialNetwork.onActivityResume(activity);
		}
		if (null != vungleNetwork)
		{
			vungleNetwork.onActivityResume(activity);
		}
		if (null != leadBoltNetwork)
		{
			leadBoltNetwork.onActivityResume(activity);
		}
		if (null != chartboostNetwork)
		{
			chartboostNetwork.onActivityResume(activity);
		}
		if (null != mobFoxNetwork)
		{
			mobFoxNetwork.onActivityResume(activity);
		}
		if (null != interstitialNetwork)
		{
			interstitialNetwork.onActivityResume(activity);
		}
		if (null != emptyNetwork)
		{
			emptyNetwork.onActivityResume(activity);
		}
		if (null != revMobNetwork)
		{
			revMobNetwork.onActivityResume(activity);
		}
		if (null != inMobiNetwork)
		{
			inMobiNetwork.onActivityResume(activity);
		}
		if (null != adFonicNetwork)
		{
			adFonicNetwork.onActivityResume(activity);
		}
	}

	static void noop()
	{
	}

	// Forwards the activity pause to every ad network that exists.
	static void onActivityPause(Activity activity)
	{
		// Goes to the same networks in the same order as resume, so each network sees matching
		// resume and pause calls as long as none is assigned in between.
		if (null != adMobNetwork)
		{
			adMobNetwork.onActivityPause(activity);
		}
		if (null != appLovinNetwork)
		{
			appLovinNetwork.onActivityPause(activity);
		}
		if (null != startAppNetwork)
		{
			startAppNetwork.onActivityPause(activity);
		}
		if (null != millennialNetwork)
		{
			millennialNetwork.onActivityPause(activity);
		}
		if (null != vungleNetwork)
		{
			vungleNetwork.onActivityPause(activity);
		}
		if (null != leadBoltNetwork)
		{
			leadBoltNetwork.onActivityPause(activity);
		}
		if (null != chartboostNetwork)
		{
			chartboostNetwork.onActivityPause(activity);
		}
		if (null != mobFoxNetwork)
		{
			mobFoxNetwork.onActivityPause(activity);
		}
		if (null != interstitialNetwork)
		{
			interstitialNetwork.onActivityPause(activity);
		}
		if (null != emptyNetwork)
		{
			emptyNetwork.onActivityPause(activity);
		}
		if (null != revMobNetwork)
		{
			revMobNetwork.onActivityPause(activity);
		}
		if (null != inMobiNetwork)
		{
			inMobiNetwork.onActivityPause(activity);
		}
		if (null != adFonicNetwork)
		{
			adFonicNetwork.onActivityPause(activity);
		}
	}


	/**
	 * Restarts the fallback search, so the next showNextFallbackNetwork call scans from index 1.
	 * The field is static, so this affects every AdManager instance.
	 */
	@Override
	public final void resetFallbackIndex()
	{
		currentFallbackIndex = 0;
	}

	
	/**
	 * Advances the shared fallback position by one and scans upward from it for a network to bind
	 * into parentView. A null parentView returns before the position moves.
	 */
	@Override
	public final void showNextFallbackNetwork(View parentView)
	{
		if(parentView == null)
		{
			return;
		}

		// The new position is stored before the scan, so it advances even when no network is
		// found. For example, right after a reset, index and currentFallbackIndex both become 1.
		int index = currentFallbackIndex + 1;
		currentFallbackIndex = index;

		AdNetwork nextNetwork;

		while (true)
		{
			// Past fallbackCount (7) the scan ends with no network. For example, starting at 1
			// with LeadBolt disabled, every index takes the increment below until index reaches 8,
			// and this branch breaks with null.
			if (index > fallbackCount)
			{
				nextNetwork = null;
				break;
			}

			// Only LeadBolt can be chosen, at index -1 and only when it is enabled.
			if (!leadBoltEnabled || index != -1)
			{
				index++;
				continue;
			}

			// The LeadBolt instance is created the first time it is selected and then reused; it
			// stays in its static field, so later lifecycle relays reach it.
			if (null == leadBoltNetwork)
			{
				leadBoltNetwork = new AdNetworkLeadBolt();
			}
			nextNetwork = leadBoltNetwork;
			break;
		}
		
		if (null != nextNetwork)
		{
			// The chosen network reports back through this manager and is marked shown before its
			// view is bound.
			nextNetwork.adCallback = this;
			nextNetwork.shown = true;
		}

		if (null != nextNetwork)
		{
			final int id = nextNetwork.getLayoutId();
			View adView;

			// AdViewBinder.bind receives the parent and the network's layout id. Only a non-null
			// result is passed to onViewCreated, and the boolean that onViewCreated returns is not
			// used.
			adView = AdViewBinder.bind(parentView, id);
			if (null != adView)
			{
				nextNetwork.onViewCreated(adView);
				return;
			}
		}
	}
}
