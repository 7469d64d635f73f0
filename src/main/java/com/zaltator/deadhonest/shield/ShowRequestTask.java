/*
 * Reports that the current ad was shown: source package, ad id (as a string) and language id go
 * into a JSON object turned into a request URL with code 104. The stream is opened only to send
 * the request and closed unread; failures are printed and ignored.
 */
package com.zaltator.deadhonest.shield;

import java.io.InputStream;

import org.json.JSONObject;

class ShowRequestTask implements Runnable {
    @Override
    public void run() {
        try {
            JSONObject result = new JSONObject();
            result.put("frompackname", PopularizeManager.mCurPackName);
            result.put("pushgameid", PopularizeManager.mCurAdId + "");
            result.put("lan", LocaleHelper.getLanguageId());
            String url = PushClient.getUrlFromParameter(104, result, false);
            CryptoUtils.log_v(PopularizeManager.TAG, "展示请求地址(104)：:" + url);
            InputStream inputStream = PushClient.getInputStreamFromUrl(url);
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
