package com.talvalix.app;

/** The state of this splash screen, read by the splash listeners. */
public class SplashAdShowSingleActivity {
    public static int state;
}
