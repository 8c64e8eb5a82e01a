/*
 * instance is created eagerly with type 0, so getInstance never returns null; kv, though, stays
 * null until other code assigns it.
 */
package player;

import com.hfd.common.net.CallbackConverter;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Type;

import json.JsonUtils;

/**
 * The JSON converter that every request callback gets (the type is only a tag), and through
 * getInstance() the holder of the app's key-value store.
 */
public final class AppSingleton implements CallbackConverter {
    public static final AppSingleton instance = new AppSingleton(0);
    public final int type;
    public MMKV kv;

    public AppSingleton(int type) {
        this.type = type;
    }

    public static AppSingleton getInstance() {
        return instance;
    }

    @Override
    public Object convert(String body, Type type) {
        // Gson parses against the full Type, so generic targets such as lists keep their element
        // type.
        return JsonUtils.gson.fromJson(body, type);
    }
}
