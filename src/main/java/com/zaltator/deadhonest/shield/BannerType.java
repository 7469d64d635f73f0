/*
 * Banner networks selectable through AdManager2.setbannerType; AdConfig defaults to am.
 */
package com.zaltator.deadhonest.shield;

public enum BannerType
{
	am, fb,inmobi
}
