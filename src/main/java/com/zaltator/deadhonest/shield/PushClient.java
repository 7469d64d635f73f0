/*
 * Builds request URLs for the push gateway and reads its JSON replies. A caller forms a URL with
 * getUrlFromParameter, opens it with getInputStreamFromUrl and parses the stream with
 * getJSONObjectForInputStream, where null marks a failure. setUrlHtml stores a separate page URL
 * that getUrlHtml returns, and that value is "" until setUrlHtml is called.
 */
package com.zaltator.deadhonest.shield;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

// 用于推送的接口类
// Push client
public class PushClient {

	private static String mUrlAddress  = "http://push.adserver.example/selfpush/selfpush/gameframe/www/wwwroot/gateway.php";
	private static String mUrlHtml = "";

	/**
	 * Returns null on any failure, including an HTTP error status where getInputStream throws; the
	 * caller owns closing the stream.
	 */
	public static InputStream getInputStreamFromUrl(String sUrl) {
		InputStream inputStream = null;
		try {
			URL infoUrl = new URL(sUrl);
			HttpURLConnection httpConnection = (HttpURLConnection) infoUrl.openConnection();

			httpConnection.setRequestMethod("GET");
			httpConnection.setDoInput(true);

			httpConnection.connect();
			inputStream = httpConnection.getInputStream();
		} catch (Exception e) {
			e.printStackTrace();

		}
		return inputStream;
	}
	
	/**
	 * Example: act 3 with {"a":1} and isEncrypt false gives mUrlAddress +
	 * ?act=3&data=[{"a":1}]&test=1. With isEncrypt true, both values go through
	 * CryptoUtils.getStringForEncrypt and the test flag is dropped.
	 */
	public static String getUrlFromParameter(int act,JSONObject json,boolean isEncrypt){
		String dt_crt = "" + act;
		String dt_crp = "[" + json.toString() + "]";
		String dt_jcrp = "&test=1";
		if(isEncrypt){
    		dt_crt = CryptoUtils.getStringForEncrypt(dt_crt);
    		dt_crp = CryptoUtils.getStringForEncrypt(dt_crp);
    		dt_jcrp = "";
		}
		return mUrlAddress+"?act="+dt_crt+"&data="+dt_crp+dt_jcrp;
	}
	
	public static JSONObject getJSONObjectForInputStream(InputStream inPut){
		String data_string = CryptoUtils.getStringForInputStream(inPut);
		CryptoUtils.log_v("pushsdk", "data_string:"+data_string);
		JSONObject data = null;
		// A reply of exactly "0" and a body that is not valid JSON both give null.
		if(!data_string.equals("0")){
			try {
			data = new JSONObject(data_string);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return data;
	}


	public static void setUrlHtml(String selfPackName, int adid, int language, String direction) {
		// getCountry reads LocaleHelper.mActivity, so LocaleHelper.init must have run before this.
		String country = LocaleHelper.getCountry();
		mUrlHtml = "http://push.adserver.example/selfpush/selfpush/gameframe/www/wwwroot/pushview/selfpush.php?frompackname=" 
			+ selfPackName + "&pushgameid=" + adid 
			+ "&lan=" + language + "&screen=" + direction + "&country=" + country;
	}
	
	public static String getUrlHtml() {
		return mUrlHtml;
	}
}
