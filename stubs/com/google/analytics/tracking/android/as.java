// Stand-in (stubs/) for a class of the Google Analytics library, under the name the app calls:
// the callback that is told the current opt-out.
package com.google.analytics.tracking.android;

public interface as
{
	void a(boolean optOut);
}
