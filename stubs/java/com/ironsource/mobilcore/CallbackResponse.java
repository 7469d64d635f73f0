package com.ironsource.mobilcore;

/** Stand-in for MobileCore's show callback type; the game passes none. */
public interface CallbackResponse {
}
