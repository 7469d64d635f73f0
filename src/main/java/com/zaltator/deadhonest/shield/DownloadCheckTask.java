/*
 * Endless background loop that every fifteen seconds reads the stored set of awaited apps and
 * checks whether any is now installed. Each entry needs at least one '#': "pkg#7" gives app "pkg"
 * and id "7". The first installed entry triggers the award dialog and ends that pass, so each pass
 * offers at most one award.
 */
package com.zaltator.deadhonest.shield;

import java.util.Iterator;
import java.util.Set;

class DownloadCheckTask implements Runnable {
    @Override
    public void run() {
        while (true) {
            CryptoUtils.log_v(PopularizeManager.TAG, "检查是否有下载完成的app(十五秒钟一次)");
            try {
                Thread.sleep(15000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            String download_appStr;
            Set<String> waitAppSet = PreferenceStore.getAppSet(PreferenceStore.key_waitAppSet);
            Iterator<String> iterator = waitAppSet.iterator();
            while (iterator.hasNext()) {
                download_appStr = iterator.next();
                String[] download_appStrArr = download_appStr.split("#");
                String download_app = download_appStrArr[0];
                String download_appId = download_appStrArr[1];
                if (CryptoUtils.checkAPP(download_app)) {
                    CryptoUtils.log_v(PopularizeManager.TAG, String.format("已经安装:%s id:%s", download_app, download_appId));
                    PopularizeManager.awardDialog(download_app, download_appId);
                    break;
                }
            }

        }
    }
}
