/*
 * An ad network that never shows. canShow is false, createAdView returns null, and showAd returns
 * false without touching the parent. The lifecycle hooks keep the base class's empty bodies.
 */
package com.mivorio.dev205396.app398378;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** 
 * Used to handle no more ad networks.
 */
public final class EmptyAdNetwork extends AdNetwork
{
  @Override
  protected final boolean canShow()
  {
    return false;
  }

  @Override
  public final View createAdView(LayoutInflater inflater)
  {
    return null;
  }

  @Override
  protected final int getLayoutId()
  {
    return 0;
  }

  @Override
  public final boolean showAd(Activity activity, ViewGroup parent, AdAnimationDirection anim)
  {
    return false;
  }

  @Override
  protected final boolean onViewCreated(View view)
  {
    return false;
  }

}
