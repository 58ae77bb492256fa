package com.sytanex.mycanteen;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
