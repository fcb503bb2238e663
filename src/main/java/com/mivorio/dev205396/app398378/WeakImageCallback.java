/*
 * Sets a delivered drawable on an ImageView only if the view's tag is still the expected Integer
 * id, so the caller must tag the view with that id before requesting. The view is held by a
 * SoftReference. The tag is cleared after the first match, so any later delivery for that id is
 * ignored.
 */
package com.mivorio.dev205396.app398378;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public final class WeakImageCallback implements DrawableCallback
{
	private final SoftReference<ImageView> viewRef;
	private final int imageId;

	public WeakImageCallback(ImageView view, int id)
	{
		this.viewRef = new SoftReference<ImageView>(view);
		this.imageId = id;
	}

    @Override
    public final void onDrawableLoaded(Drawable drawable)
    {
        ImageView view = viewRef.get();
        if (view != null)
        {
            // this icon is destined for somewhere else
            if (view.getTag() == null || !(view.getTag() instanceof Integer)
                    || ((Integer) view.getTag()).intValue() != imageId)
            {
                return;
            }
            view.setTag(null); // don't do this again
            view.setImageDrawable(drawable);
        }
    }
}
