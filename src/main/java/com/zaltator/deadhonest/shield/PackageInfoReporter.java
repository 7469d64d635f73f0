/*
 * Sends the package name and the stored position set as JSON in the server request built for code
 * 101, then closes the response stream without reading it; any exception is only printed.
 */
package com.zaltator.deadhonest.shield;

import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONObject;

/** 安装app的position */
class PackageInfoReporter implements Runnable {
	@Override
	public void run() {
		try {
			JSONObject object = new JSONObject();
			object.put("packname",AdManager2.mActivity.getPackageName());
			JSONArray array = AdStore.getJSONArrayForPositionSet();
			SdkUtils.log_v("tao","info:" + array.toString());
			object.put("info",array);

			String httpUrl = ServerUrlBuilder.getUrlFromParameter(
					101, object);
			SdkUtils.log_v("tao", "101请求url:" + httpUrl);

			InputStream stream = SdkUtils.getInputStreamForUrl(httpUrl);
			stream.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
