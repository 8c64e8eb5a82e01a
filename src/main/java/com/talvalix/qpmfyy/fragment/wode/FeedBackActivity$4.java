package com.talvalix.qpmfyy.fragment.wode;

import com.hfd.common.model.PublicData;
import com.hfd.common.net.GenericsCallback;
import com.talvalix.app.LCAppcation;

import player.AppSingleton;
import toast.ToastUtil;

import okhttp3.Call;

/**
 * Handles the feedback POST result. The progress dialog is dismissed on both paths before the
 * toast is shown.
 */
class FeedBackActivity$4 extends GenericsCallback<PublicData> {
    public final FeedBackActivity activity;
    @Override
    public void onError(Call call, Exception e, int id) {
        activity.dissmiss();
        ToastUtil.show(e.getMessage());
    }
    @Override
    public void onResponse(PublicData dayDem, int id) {
        activity.dissmiss();
        ToastUtil.show(dayDem.getMsg());
        // Only code 0 counts as success. It closes the page and, for ad complaints, records that
        // one was submitted.
        if (dayDem.getCode() == 0) {
            if (activity.feedbackType==1) {
                LCAppcation.adState=4;
                LCAppcation.instance.adComplaintSubmitted=true;
            }
            activity.finish();
        }
    }

    public FeedBackActivity$4(FeedBackActivity activity, AppSingleton singleton) {
        super(singleton);
        this.activity = activity;
    }
}
