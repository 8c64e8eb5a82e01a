/*
 * Network callback typed to a WeatherDay result. It passes null to the GenericsCallback
 * constructor and overrides both the error handler and the success handler.
 */
package com.talvalix.qpmfyy.fragment.weather;

import com.hfd.common.net.GenericsCallback;
import com.talvalix.qpmfyy.bean.WeatherDay;

import okhttp3.Call;

class WeatherFragment$3 extends GenericsCallback<WeatherDay> {
    @Override
    public void onError(Call call, Exception e, int id) {
        throw null;
    }
    @Override
    public void onResponse(WeatherDay response, int id) {
        throw null;
    }

    protected WeatherFragment$3() {
        super(null);
    }
}
