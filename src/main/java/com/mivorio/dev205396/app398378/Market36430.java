/*
 * Opens a store page for a link read from a string resource. The store is chosen by build type
 * (Amazon, Samsung or Google Play), and the code passes a store URI plus a second address to
 * MarketUtils.openMarket. Each launch records a "Market" event with its detail and source.
 */
package com.mivorio.dev205396.app398378;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

public class Market36430 {

    public void runIntent(final Context ctx) {
        String marketLink = ctx.getApplicationContext().getResources().getString(R.string.Market36430_sublink);
        String market;
        // Amazon is checked first, so a build that reports both Amazon and Samsung takes this
        // path.
        if (MarketUtils.isAmazonBuild()) {
            market = MarketUtils.toAmazonQuery(marketLink);
            // An empty query shows a toast instead and logs no event.
            if (market.length() > 0) {
                Uri uri = Uri.parse("amzn://apps/"+market);
                MarketUtils.openMarket(ctx, uri.toString(), "http://www.amazon.com/gp/mas/dl/"+market);
                EventTracker.putDetail("Market", uri.toString());
                EventTracker.putSource("Market", "Amazon");
                EventTracker.logEvent();
            } else {
                Toast.makeText(ctx, R.string.unable_to_open_market_link, Toast.LENGTH_SHORT).show();
            }
        } else if (MarketUtils.isSamsungBuild()) {
            market = MarketUtils.toSamsungLink(ctx, marketLink);
            // A null or empty link is skipped silently, without the toast the Amazon branch shows.
            if ( market != null && !market.equals("")) {
                MarketUtils.openMarket(ctx, market, market);
                EventTracker.putDetail("Market", market);
                EventTracker.putSource("Market", "Samsung Apps");
                EventTracker.logEvent();
            }
        } else {
            // The URI is built before the prefix below is added, so for "details?id=x" only the
            // web address gains "apps/" and the store URI does not.
            Uri uri = Uri.parse("market://"+marketLink);
            // App and developer pages live under /store/apps/ on the web
            if ( marketLink.startsWith("details?") || marketLink.startsWith("developer?") ) marketLink = "apps/"+marketLink;
            MarketUtils.openMarket(ctx, uri.toString(), "http://play.google.com/store/"+marketLink);
            EventTracker.putDetail("Market", uri.toString());
            EventTracker.putSource("Market", "Google Play");
            EventTracker.logEvent();
        }

        // Runs after every branch, even when no store was opened.
        EventTracker.logAction("Market");
        EventTracker.flush();
    }

}
