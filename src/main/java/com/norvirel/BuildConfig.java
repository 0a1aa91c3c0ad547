package com.norvirel;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
