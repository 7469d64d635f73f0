/*
 * Lists the ad networks whose configured ids AdManager2 checks before any network is used.
 */
package com.zaltator.deadhonest.shield;

/** 广告类型 */
public enum AdIdType {
	fackbookId, fackbookKey, chartBoost, adColony, inmobi, tapjoy, mobilecore}
