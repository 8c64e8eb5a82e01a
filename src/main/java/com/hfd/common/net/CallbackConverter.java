/*
 * Conversion hook for GenericsCallback.parse: given the raw body and the target type, it returns
 * the parsed object or throws.
 */
package com.hfd.common.net;

import java.lang.reflect.Type;

/** Turns a response body into the type that a GenericsCallback expects. */
public interface CallbackConverter {
    Object convert(String body, Type type) throws Exception;
}
