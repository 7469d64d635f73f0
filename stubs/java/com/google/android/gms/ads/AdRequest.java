package com.google.android.gms.ads;

/** Stand-in for AdMob's ad request, which carries nothing here. */
public class AdRequest {
	/** the code a load with no ad unit fails with */
	public static final int ERROR_CODE_INVALID_REQUEST = 1;

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
