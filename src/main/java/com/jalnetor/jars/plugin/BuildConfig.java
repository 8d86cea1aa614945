package com.jalnetor.jars.plugin;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
