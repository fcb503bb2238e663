// Stand-in (stubs/) for a class of the Google Analytics library, under the name the app calls:
// a tracker that queues its hits with the dispatcher v.
package com.google.analytics.tracking.android;

public class bn
{
	private final ap owner;
	private final String trackingId;
	private String appVersion = "";

	bn(ap owner, String trackingId)
	{
		this.owner = owner;
		this.trackingId = trackingId;
	}

	void send(String hit)
	{
		if (!owner.optOut)
		{
			v.a().queue(trackingId + " " + appVersion + " " + hit);
		}
	}

	// A tracker setting that the stand-in has no use for.
	public void a(boolean setting)
	{
	}

	public void b(String appVersion)
	{
		this.appVersion = appVersion;
	}

	// A view hit for one screen or page.
	public void c(String screen)
	{
		send("view " + screen);
	}

	// An event hit.
	public void a(String category, String action, String label, Long value)
	{
		send("event " + category + " / " + action + " / " + label + " / " + value);
	}
}
