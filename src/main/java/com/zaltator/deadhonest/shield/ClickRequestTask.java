/*
 * Reports a click on the current ad: builds a JSON object with source package, ad id and language
 * id, turns it into a request URL with code 105, then opens and closes the response stream. The
 * body is never read; failures are only printed.
 */
package com.zaltator.deadhonest.shield;

import java.io.InputStream;

import org.json.JSONObject;

class ClickRequestTask implements Runnable {
    @Override
    public void run() {
        try {
            JSONObject result = new JSONObject();
            result.put("frompackname", PopularizeManager.mCurPackName);
            // Concatenating with an empty string sends the ad id as a JSON string.
            result.put("pushgameid", PopularizeManager.mCurAdId + "");
            result.put("lan", LocaleHelper.getLanguageId());
            String url = PushClient.getUrlFromParameter(105, result, false);
            CryptoUtils.log_v(PopularizeManager.TAG, "点击请求地址(105):" + url);
            InputStream inputStream = PushClient.getInputStreamFromUrl(url);
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
