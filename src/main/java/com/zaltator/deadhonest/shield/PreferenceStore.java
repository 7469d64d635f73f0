package com.zaltator.deadhonest.shield;

/**
 * AdStore with a wait set of its own for the promoted apps, whose entries are "package#id".
 */
public class PreferenceStore extends AdStore {

	public static String key_waitAppSet = "popularize_waitAppSet";
}
