package com.mivorio.dev205396.app398378;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Builds the About dialog (dialog id 0) and fills in its text.
 */
final class DialogHelper
{
	static Dialog create(Activity activity)
	{
		// The message is set, even empty, so that prepare can change it once the dialog exists.
		return new AlertDialog.Builder(activity).setTitle(R.string.app_name).setMessage("")
				.setPositiveButton(android.R.string.ok, null).create();
	}

	// Shows the app's name and version name.
	static void prepare(Dialog dialog)
	{
		final Context context = dialog.getContext();
		String version = "";
		try
		{
			version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		}
		catch (PackageManager.NameNotFoundException notFound)
		{
		}
		((AlertDialog) dialog).setMessage(context.getString(R.string.about_text,
				context.getString(R.string.app_name), version));
	}
}
