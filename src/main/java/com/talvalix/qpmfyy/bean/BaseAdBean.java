/*
 * Plain response model; data is typed Object, so its shape is whatever the converter produced from
 * the JSON.
 */
package com.talvalix.qpmfyy.bean;

/** The channel-config answer: data is the ad configuration, kept as JSON. */
public class BaseAdBean {
    public int code;
    public Object data;

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }
}
