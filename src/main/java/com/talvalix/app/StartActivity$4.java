package com.talvalix.app;

import com.hfd.common.model.PublicData;
import com.hfd.common.net.CallbackConverter;
import com.hfd.common.net.GenericsCallback;

import okhttp3.Call;

import prefs.SharedPrefsHelper;

/**
 * Result of the block-type report. Only code 0 stores the "deviceMode" flag; errors leave it
 * unchanged.
 */
class StartActivity$4 extends GenericsCallback<PublicData> {

    public StartActivity$4(CallbackConverter converter) {
        super(converter);
    }

    @Override
    public void onResponse(PublicData response, int id) {
        int code = response.getCode();
        if (code == 0) {
            SharedPrefsHelper.setFlag("deviceMode");
        }
    }

    @Override
    public void onError(Call call, Exception e, int id) {
    }
}
