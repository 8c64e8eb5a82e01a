/*
 * Network callback typed to a Weather7DayList result. It passes null to the GenericsCallback
 * constructor and overrides both the error handler and the success handler.
 */
package com.talvalix.qpmfyy.fragment.weather;

import com.hfd.common.net.GenericsCallback;
import com.talvalix.qpmfyy.bean.Weather7DayList;

import okhttp3.Call;

class WeatherFragment$4 extends GenericsCallback<Weather7DayList> {
    @Override
    public void onError(Call call, Exception e, int id) {
        throw null;
    }
    @Override
    public void onResponse(Weather7DayList response, int id) {
        throw null;
    }

    protected WeatherFragment$4() {
        super(null);
    }
}
