package com.lannotia.elmundodekirawatchface;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.lannotia.elmundodekirawatchface";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 162500032;
    public static final String VERSION_NAME = "2.5.0";
}
