package com.priteza;

/**
 * The build constants the code reads. Maven has no build types: this is the release build.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
}
