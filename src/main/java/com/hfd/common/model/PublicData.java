/*
 * Plain response model; code 0 means success and msg carries the server's text, both read through
 * getters.
 */
package com.hfd.common.model;

/** The plain answer of the API: a code (0 is success) and a message. */
public class PublicData {
    public int code;
    public String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
