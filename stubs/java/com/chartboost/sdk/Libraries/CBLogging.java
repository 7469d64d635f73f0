package com.chartboost.sdk.Libraries;

/** Stand-in for Chartboost's console log levels. */
public class CBLogging {
	public enum Level {
		NONE
	}
}
