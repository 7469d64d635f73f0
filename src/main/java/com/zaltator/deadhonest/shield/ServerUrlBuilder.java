/*
 * Appends act, the raw JSON text and test=1 to a fixed server address to form a request URL.
 */
package com.zaltator.deadhonest.shield;

import org.json.JSONObject;

// 根据相应参数生成URL的工具类
// 该处可修改地址
public class ServerUrlBuilder
{
	private static String mPositionUrl = "http://analysis2.adserver.example/appfloor/selfpush/gameframe/www/wwwroot/gateway.php";

	public static String getUrlFromParameter(int act, JSONObject data)
	{
		return mPositionUrl + "?act=" + act + "&data=" + data.toString() + "&test=1";
	}
}
