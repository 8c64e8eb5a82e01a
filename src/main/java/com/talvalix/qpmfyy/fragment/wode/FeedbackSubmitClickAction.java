/*
 * Submit action shared by two screens and told apart by the option code. Code 0 casts the held
 * activity to FeedBackActivity and sends its form. Any other code casts it to AgreementActivity
 * and opens SharingInformationActivity. Each cast relies on the code being paired with the
 * matching activity, as the constructor calls in those two screens do.
 */
package com.talvalix.qpmfyy.fragment.wode;

import com.hfd.common.base.BaseActivity;
import com.hfd.common.net.ApiConfig;
import com.talvalix.app.LCAppcation;

import json.JsonUtils;
import http.HttpRequest;
import player.AppSingleton;
import toast.ToastUtil;
import util.MapUtils;

import java.util.HashMap;

import core.ClickAction;

public final class FeedbackSubmitClickAction extends ClickAction {
    public final int option;
    public final BaseActivity activity;

    public FeedbackSubmitClickAction(BaseActivity activity, int option) {
        super();
        this.option = option;
        this.activity = activity;
    }

    @Override
    public final void perform() {
        HashMap params;
        switch (option) {
            case 0: {
                FeedBackActivity feedBack=(FeedBackActivity)activity;
                // Checks run in order: in ad mode a reason must be picked, since the text is still
                // "请选择" otherwise; then content, then contact. The first failure shows its toast
                // and stops.
                if (feedBack.feedbackType == 1 && feedBack.adTypeText.getText().toString().equals("请选择")) {
                    ToastUtil.show("请选择广告问题");
                    return;
                }

                if (!feedBack.contentInput.getText().toString().isEmpty()) {
                    if (!feedBack.contactInput.getText().toString().isEmpty()) {
                        // Inputs are not trimmed, so a field holding only spaces passes the
                        // emptiness checks and is sent as is.
                        params = MapUtils.of("feedbackContent", feedBack.contentInput.getText().toString(), "tel", feedBack.contactInput.getText().toString());
                        params.put("oaid", LCAppcation.oaid);
                        params.put("channel", LCAppcation.channel);
                        params.put("weishiAppId", "YOUR_APP_ID");
                        // adComplain is added only in ad mode and carries the picked reason text.
                        if (feedBack.feedbackType == 1) {
                            params.put("adComplain", feedBack.adTypeText.getText().toString());
                        }
                        feedBack.showDialog();

                        // The map is serialized to JSON and posted as the request body; the
                        // outcome arrives in FeedbackCallback, which holds this screen.
                        HttpRequest.postString(ApiConfig.FEEDBACK_URL).content(JsonUtils.toJson(params)).build().execute(new FeedBackActivity.FeedbackCallback(feedBack, new AppSingleton(2)));
                        return;
                    }
                    ToastUtil.show("请输入联系方式");
                    return;
                }
                ToastUtil.show("请先输入反馈内容~");
                return;
            }
            default:
                AgreementActivity agreement =(AgreementActivity)activity;
                agreement.toClass(SharingInformationActivity.class);
        }
    }
}
