/*
 * Base callback that learns its target type from its own generic superclass and leaves the parsing
 * to the converter.
 */
package com.hfd.common.net;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;

/**
 * A request's callback: the body is turned into T, the type argument of the subclass, by the
 * converter. Both methods run on the main thread.
 */
public abstract class GenericsCallback<T> {
    public final CallbackConverter converter;

    public GenericsCallback(CallbackConverter converter) {
        this.converter = converter;
    }

    public abstract void onResponse(T response, int id);

    public abstract void onError(Call call, Exception e, int id);

    @SuppressWarnings("unchecked")
    public T parse(String body) throws Exception {
        // Reads the type argument of the direct superclass, so this works only when the concrete
        // class extends GenericsCallback<SomeType> directly, for example as an anonymous subclass;
        // otherwise the cast fails.
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        return (T) converter.convert(body, type);
    }
}
