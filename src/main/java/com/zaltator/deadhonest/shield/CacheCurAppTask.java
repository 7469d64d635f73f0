/*
 * Posted to the UI thread by AppDataRequestTask; asks PopularizeManager to cache the current ad
 * app.
 */
package com.zaltator.deadhonest.shield;

class CacheCurAppTask implements Runnable {
    final AppDataRequestTask requestTask;

    CacheCurAppTask(AppDataRequestTask requestTask) {
        this.requestTask = requestTask;
    }

    @Override
    public void run() {
        PopularizeManager.cacheCurApp();
    }
}
