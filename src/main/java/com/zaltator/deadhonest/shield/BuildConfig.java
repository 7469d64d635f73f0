package com.zaltator.deadhonest.shield;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
