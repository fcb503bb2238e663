package com.mivorio.dev205396.app398378;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;

import java.util.Arrays;

/**
 * The action bar's navigation list: one row a screen, in the order of activity_000_titles and
 * activity_000_icons, the eleven web screens first and then the eight store links.
 */
final class NavigationAdapter extends BaseAdapter implements ActionBar.OnNavigationListener
{
	private static final Class[] webScreens = { Website231831.class, Website231832.class,
			Website231833.class, Website231835.class, Website231836.class, Website231837.class,
			Website231839.class, Website231840.class, Website231845.class, Website231846.class,
			Website231847.class };

	private final SherlockActivity activity;
	private final String name;
	final IconLoader iconLoader;
	private final String[] titles;
	private final int currentPosition;

	NavigationAdapter(SherlockActivity activity, String name, IconLoader iconLoader)
	{
		this.activity = activity;
		this.name = name;
		this.iconLoader = iconLoader;
		this.titles = activity.getResources().getStringArray(R.array.activity_000_titles);
		this.currentPosition = Arrays.asList(webScreens).indexOf(activity.getClass());
	}

	int getCurrentPosition()
	{
		return currentPosition;
	}

	@Override
	public int getCount()
	{
		return titles.length;
	}

	@Override
	public Object getItem(int position)
	{
		return titles[position];
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	// The icon is loaded in the background and set only while the view is tagged with this row.
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		View row = convertView;
		if (row == null)
		{
			// The action bar's themed context keeps the text readable on the bar.
			row = LayoutInflater.from(activity.getSupportActionBar().getThemedContext()).inflate(
					R.layout.navigation_row, parent, false);
		}
		((TextView) row.findViewById(R.id.navigation_title)).setText(titles[position]);
		final ImageView icon = (ImageView) row.findViewById(R.id.navigation_icon);
		icon.setImageDrawable(null);
		icon.setTag(Integer.valueOf(position));
		iconLoader.requestIcon(position, new WeakImageCallback(icon, position));
		return row;
	}

	/**
	 * Another web screen is started or a store link opened, and the current row selected again.
	 */
	@Override
	public boolean onNavigationItemSelected(int itemPosition, long itemId)
	{
		if (itemPosition == currentPosition)
		{
			return true;
		}
		EventTracker.putDetail(name, titles[itemPosition]);
		EventTracker.logEvent();
		if (itemPosition < webScreens.length)
		{
			activity.startActivity(new Intent(activity, webScreens[itemPosition]));
		}
		else switch (itemPosition - webScreens.length)
		{
		case 0:
			new Market36430().runIntent(activity);
			break;
		case 1:
			new Market36431().runIntent(activity);
			break;
		case 2:
			new Market36432().runIntent(activity);
			break;
		case 3:
			new Market36433().runIntent(activity);
			break;
		case 4:
			new Market36434().runIntent(activity);
			break;
		case 5:
			new Market36435().runIntent(activity);
			break;
		case 6:
			new Market36437().runIntent(activity);
			break;
		default:
			new Market36438().runIntent(activity);
			break;
		}
		activity.getSupportActionBar().setSelectedNavigationItem(currentPosition);
		return true;
	}
}
