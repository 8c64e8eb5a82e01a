package com.talvalix.app;

import com.hfd.common.net.GenericsCallback;
import com.talvalix.qpmfyy.bean.BaseAdBean;

import json.JsonUtils;
import player.AppSingleton;

import okhttp3.Call;

/**
 * Ad-config response. loadSplashAd runs on every path (success, failure code or network error), so
 * startup always continues.
 */
class StartActivity$5 extends GenericsCallback<BaseAdBean> {
    public final StartActivity activity;

    public StartActivity$5(StartActivity activity, AppSingleton converter) {
        super(converter);
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseAdBean response, int id) {
        if (response.getCode() == 0) {
            Object data = response.getData();
            // Null data keeps the previously stored adConfigJson.
            if (data != null) {
                LCAppcation.instance.adConfigJson = JsonUtils.toJson(data);
            }
            StartActivity.loadSplashAd(activity);
        } else {
            StartActivity.loadSplashAd(activity);
        }
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        StartActivity.loadSplashAd(activity);
    }
}
