package com.talvalix.qpmfyy.bean;

/** The answer type of a callback that nothing sends yet; it has no fields. */
public class WeatherDay {
}
