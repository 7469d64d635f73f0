package com.facebook.ads;

/** Stand-in for Audience Network's load error, with the reason in its message. */
public class AdError {
	private final String errorMessage;

	public AdError(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public String getErrorMessage() {
		return errorMessage;
	}
}
