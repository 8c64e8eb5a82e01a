package com.talvalix.app;

/** The state of this splash screen, read by the splash listeners. */
public class SplashAdShow2Activity {
    public static int state;
}
