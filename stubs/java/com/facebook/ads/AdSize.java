package com.facebook.ads;

/** Stand-in for Audience Network's banner sizes. */
public class AdSize {
	public static final AdSize BANNER_320_50 = new AdSize();
}
