/*
 * Issues a GET for the given URL on the calling thread. The client's redirect handler is a
 * RedirectCaptureHandler, so a store redirect is recorded instead of followed. The response is
 * discarded and any exception is only printed.
 */
package com.zaltator.deadhonest.shield;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;

/**
 * 二次请求
 */
class MarketRedirectFetcher implements Runnable {
	private final String orgUrl;

	MarketRedirectFetcher(String orgUrl) {
		this.orgUrl = orgUrl;
	}

	@Override
	public void run() {
		try {
			DefaultHttpClient httpclient = new DefaultHttpClient();
			httpclient.setRedirectHandler(new RedirectCaptureHandler(this));
			HttpContext localContext = new BasicHttpContext();

			HttpGet httpget = new HttpGet(orgUrl);
			SdkUtils.log_v("tao", "点击chartboot_OrgUrl:" + orgUrl);
			// The redirect handler is consulted while this call runs.
			httpclient.execute(httpget, localContext);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
