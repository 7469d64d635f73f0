/*
 * Decides for MarketRedirectFetcher whether a response is followed as a redirect. A Location value
 * containing "market" is passed to AdManager2.setValueForJSONObject and not followed, which ends
 * the request there; every other response gets the default handler's answer.
 */
package com.zaltator.deadhonest.shield;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.impl.client.DefaultRedirectHandler;
import org.apache.http.protocol.HttpContext;

class RedirectCaptureHandler extends DefaultRedirectHandler {
	final MarketRedirectFetcher fetcher;

	RedirectCaptureHandler(MarketRedirectFetcher fetcher) {
		this.fetcher = fetcher;
	}

	@Override
	public boolean isRedirectRequested(HttpResponse response, HttpContext context) {
		// If the response carries several Location headers, only the last one is checked.
		Header h = response.getLastHeader("location");

		if (h != null) {
			String redirectLocation = h.getValue();
			SdkUtils.log_v("tao", "redirectLocation:" + redirectLocation);
			if (redirectLocation.contains("market")) {
				// 装app
				AdManager2.setValueForJSONObject(redirectLocation);
				return false;
			}
		}
		// Any other response is a redirect only where the superclass says so.
		return super.isRedirectRequested(response, context);
	}
};
