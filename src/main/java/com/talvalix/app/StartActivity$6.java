package com.talvalix.app;

import com.hfd.common.model.PublicData;
import com.hfd.common.net.CallbackConverter;
import com.hfd.common.net.GenericsCallback;

import okhttp3.Call;

/**
 * Both the result and any error are ignored; this response has no effect.
 */
class StartActivity$6 extends GenericsCallback<PublicData> {

    public StartActivity$6(CallbackConverter converter) {
        super(converter);
    }

    @Override
    public void onResponse(PublicData response, int id) {
    }

    @Override
    public void onError(Call call, Exception e, int id) {
    }
}
