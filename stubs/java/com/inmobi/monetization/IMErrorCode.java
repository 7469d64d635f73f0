package com.inmobi.monetization;

/** Stand-in for InMobi's request errors. */
public enum IMErrorCode {
	/** the request had no app id */
	INVALID_REQUEST
}
