/*
 * Posted by AdInitTask; it only calls AdManager.showDeployAd, and the AdInitTask it stores is
 * never read.
 */
package com.zaltator.deadhonest.shield;

class ShowDeployAdTask implements Runnable{
    final AdInitTask adInitTask;
	ShowDeployAdTask(AdInitTask adInitTask) {
		super();
		this.adInitTask = adInitTask;
	}

	public void run() {
		AdManager.showDeployAd();
	}
}
