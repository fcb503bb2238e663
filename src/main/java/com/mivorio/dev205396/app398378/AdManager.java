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
	 * Because this is false, the fallback search in showNextFallbackNetwork never picks a network,
	 * and leadBoltNetwork stays null.
	 */
	private static final boolean leadBoltEnabled = false;

	private static final boolean verboseLogging = false;

	// The last fallback index that was used.
	private static int currentFallbackIndex;

	/**
	 * All network fields are static and start null; the lifecycle methods below skip any that are
	 * still null.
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
		// Only networks that already exist get the call. The order is fixed and the same in the
		// resume and pause methods.
		if (null != adMobNetwork)
		{
			final AdNetworkAdMob admobObj = adMobNetwork;
			admobObj.onActivityCreate(activity);
		}
		if (null != appLovinNetwork)
		{
			final AdNetworkAppLovin applovinObj = appLovinNetwork;
			applovinObj.onActivityCreate(activity);
		}
		if (null != startAppNetwork)
		{
			final AdNetworkStartApp startAppObj = startAppNetwork;
			startAppObj.onActivityCreate(activity);
		}
		if (null != millennialNetwork)
		{
			final AdNetworkMillennial millennialObj = millennialNetwork;
			millennialObj.onActivityCreate(activity);
		}
		if (null != vungleNetwork)
		{
			final AdNetworkVungle vungleObj = vungleNetwork;
			vungleObj.onActivityCreate(activity);
		}
		if (null != leadBoltNetwork)
		{
			final AdNetworkLeadBolt leadBoltObj = leadBoltNetwork;
			leadBoltObj.onActivityCreate(activity);
		}
		if (null != chartboostNetwork)
		{
			final AdNetworkChartboost chartboostObj = chartboostNetwork;
			chartboostObj.onActivityCreate(activity);
		}
		if (null != mobFoxNetwork)
		{
			final AdNetworkMobFox mobFoxObj = mobFoxNetwork;
			mobFoxObj.onActivityCreate(activity);
		}
		if (null != interstitialNetwork)
		{
			final AdNetworkInterstitial interstitialObj = interstitialNetwork;
			interstitialObj.onActivityCreate(activity);
		}
		if (null != emptyNetwork)
		{
			final EmptyAdNetwork emptyObj = emptyNetwork;
			emptyObj.onActivityCreate(activity);
		}
		if (null != revMobNetwork)
		{
			final AdNetworkRevMob revMobObj = revMobNetwork;
			revMobObj.onActivityCreate(activity);
		}
		if (null != inMobiNetwork)
		{
			final AdNetworkInMobi inMobiObj = inMobiNetwork;
			inMobiObj.onActivityCreate(activity);
		}
		if (null != adFonicNetwork)
		{
			final AdNetworkAdFonic adFonicObj = adFonicNetwork;
			adFonicObj.onActivityCreate(activity);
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
		if (null != adMobNetwork)
		{
			final AdNetworkAdMob admobObj = adMobNetwork;
			admobObj.onActivityResume(activity);
		}
		if (null != appLovinNetwork)
		{
			final AdNetworkAppLovin applovinObj = appLovinNetwork;
			applovinObj.onActivityResume(activity);
		}
		if (null != startAppNetwork)
		{
			final AdNetworkStartApp startAppObj = startAppNetwork;
			startAppObj.onActivityResume(activity);
		}
		if (null != millennialNetwork)
		{
			final AdNetworkMillennial millennialObj = millennialNetwork;
			millennialObj.onActivityResume(activity);
		}
		if (null != vungleNetwork)
		{
			final AdNetworkVungle vungleObj = vungleNetwork;
			vungleObj.onActivityResume(activity);
		}
		if (null != leadBoltNetwork)
		{
			final AdNetworkLeadBolt leadBoltObj = leadBoltNetwork;
			leadBoltObj.onActivityResume(activity);
		}
		if (null != chartboostNetwork)
		{
			final AdNetworkChartboost chartboostObj = chartboostNetwork;
			chartboostObj.onActivityResume(activity);
		}
		if (null != mobFoxNetwork)
		{
			final AdNetworkMobFox mobFoxObj = mobFoxNetwork;
			mobFoxObj.onActivityResume(activity);
		}
		if (null != interstitialNetwork)
		{
			final AdNetworkInterstitial interstitialObj = interstitialNetwork;
			interstitialObj.onActivityResume(activity);
		}
		if (null != emptyNetwork)
		{
			final EmptyAdNetwork emptyObj = emptyNetwork;
			emptyObj.onActivityResume(activity);
		}
		if (null != revMobNetwork)
		{
			final AdNetworkRevMob revMobObj = revMobNetwork;
			revMobObj.onActivityResume(activity);
		}
		if (null != inMobiNetwork)
		{
			final AdNetworkInMobi inMobiObj = inMobiNetwork;
			inMobiObj.onActivityResume(activity);
		}
		if (null != adFonicNetwork)
		{
			final AdNetworkAdFonic adFonicObj = adFonicNetwork;
			adFonicObj.onActivityResume(activity);
		}
	}

	static void noop()
	{
	}

	// Forwards the activity pause to every ad network that exists.
	static void onActivityPause(Activity activity)
	{
		if (null != adMobNetwork)
		{
			final AdNetworkAdMob admobObj = adMobNetwork;
			admobObj.onActivityPause(activity);
		}
		if (null != appLovinNetwork)
		{
			final AdNetworkAppLovin applovinObj = appLovinNetwork;
			applovinObj.onActivityPause(activity);
		}
		if (null != startAppNetwork)
		{
			final AdNetworkStartApp startAppObj = startAppNetwork;
			startAppObj.onActivityPause(activity);
		}
		if (null != millennialNetwork)
		{
			final AdNetworkMillennial millennialObj = millennialNetwork;
			millennialObj.onActivityPause(activity);
		}
		if (null != vungleNetwork)
		{
			final AdNetworkVungle vungleObj = vungleNetwork;
			vungleObj.onActivityPause(activity);
		}
		if (null != leadBoltNetwork)
		{
			final AdNetworkLeadBolt leadBoltObj = leadBoltNetwork;
			leadBoltObj.onActivityPause(activity);
		}
		if (null != chartboostNetwork)
		{
			final AdNetworkChartboost chartboostObj = chartboostNetwork;
			chartboostObj.onActivityPause(activity);
		}
		if (null != mobFoxNetwork)
		{
			final AdNetworkMobFox mobFoxObj = mobFoxNetwork;
			mobFoxObj.onActivityPause(activity);
		}
		if (null != interstitialNetwork)
		{
			final AdNetworkInterstitial interstitialObj = interstitialNetwork;
			interstitialObj.onActivityPause(activity);
		}
		if (null != emptyNetwork)
		{
			final EmptyAdNetwork emptyObj = emptyNetwork;
			emptyObj.onActivityPause(activity);
		}
		if (null != revMobNetwork)
		{
			final AdNetworkRevMob revMobObj = revMobNetwork;
			revMobObj.onActivityPause(activity);
		}
		if (null != inMobiNetwork)
		{
			final AdNetworkInMobi inMobiObj = inMobiNetwork;
			inMobiObj.onActivityPause(activity);
		}
		if (null != adFonicNetwork)
		{
			final AdNetworkAdFonic adFonicObj = adFonicNetwork;
			adFonicObj.onActivityPause(activity);
		}
	}


	/**
	 * Makes the next showNextFallbackNetwork call start its search again at index 1.
	 */
	@Override
	public final void resetFallbackIndex()
	{
		String message = "resetting mCurrentFallbackIndex from " + currentFallbackIndex + " to 0";

		currentFallbackIndex = 0;
	}

	
	@Override
	public final void showNextFallbackNetwork(View parentView)
	{
		// With no parent view nothing is tried, and currentFallbackIndex is left as it was.
		if(parentView == null)
		{
			return;
		}

		String message = "getNextFallbackNetwork starting from: "
				+ (currentFallbackIndex + 1);

		// The stored index moves forward before the search and does not track the loop, so each
		// call starts one past the previous start, even when nothing is found. Example: from 0
		// this call scans 1 to 7, and the next scans 2 to 7.
		int index = currentFallbackIndex + 1;
		currentFallbackIndex = index;

		AdNetwork nextView;

		while (true)
		{
			// fallbackCount is 7, since the leadBolt term is at most 1. Past it the search ends
			// with no network, and nothing is bound.
			if (index > fallbackCount)
			{
				nextView = null;
				break;
			}

			// Only LeadBolt can be chosen, at index -1 and only when it is enabled.
			if (!leadBoltEnabled || index != -1)
			{
				index++;
				continue;
			}

			if (null == leadBoltNetwork)
			{
				// Created on first choice and reused afterwards; from then on the lifecycle
				// methods forward to it as well.
				leadBoltNetwork = new AdNetworkLeadBolt();
			}
			nextView = leadBoltNetwork;
			String chosenMessage = "chose LeadBolt, index: " + index;
			break;
		}
		
		if (null != nextView)
		{
			// The callback and shown flag are set before binding, so they stay set even if binding
			// returns null below.
			nextView.adCallback = this;
			nextView.shown = true;
		}

		if (null != nextView)
		{
			final View parent = parentView;
			final int id = nextView.getLayoutId();
			View nextViewObj;

			// If binding gives no view, onViewCreated is not called and no other fallback is tried
			// during this call.
			nextViewObj = AdViewBinder.bind(parent, id);
			if (null != nextViewObj)
			{
				nextView.onViewCreated(nextViewObj);
				return;
			}
		}
	}
}
