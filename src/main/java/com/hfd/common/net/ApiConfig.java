/*
 * Every endpoint is BASE_URL plus a path, fixed once when the class loads, so changing the
 * property later has no effect.
 */
package com.hfd.common.net;

/**
 * The API's addresses. All lie on one base address, the system property "api.base", so that a
 * setting points the app at a server on this machine.
 */
public final class ApiConfig {
    /**
     * Paths are appended without a separator, so a value given for api.base must end with a slash.
     */
    public static final String BASE_URL = System.getProperty("api.base", "http://203.0.113.1/android-api/");
    public static final String MUSIC_LIST_URL = BASE_URL + "music/loadMusicList";
    public static final String CHANNEL_CONFIG_URL = BASE_URL + "channel/config";
    public static final String VERSION_CHECK_URL = BASE_URL + "version/check";
    public static final String DEVICE_REPORT_URL = BASE_URL + "device/report";
    public static final String deviceModeUrl = BASE_URL + "device/block";
    public static final String FEEDBACK_URL = BASE_URL + "feedback/submit";
    public static final String AGREEMENT_URL = BASE_URL + "agreement/page";
}
