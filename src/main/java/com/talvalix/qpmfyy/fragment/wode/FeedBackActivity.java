/*
 * Feedback form with two modes chosen by the intent's "type" extra. A value of 1 shows the ad-type
 * picker row and the ad title and sets LCAppcation.adState to 4; anything else hides the row. Back
 * and the picker row use ReasonPickerClickListener. Submit uses FeedbackSubmitClickAction, which
 * validates and posts the form with a nested FeedbackCallback. The callback dismisses the progress
 * dialog and shows the server message. On code 0 it records an ad complaint when in ad mode and
 * closes the screen.
 */
package com.talvalix.qpmfyy.fragment.wode;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hfd.common.base.BaseActivity;
import com.hfd.common.model.PublicData;
import com.hfd.common.net.GenericsCallback;
import com.talvalix.app.LCAppcation;
import com.talvalix.app.R;

import player.AppSingleton;
import toast.ToastUtil;

import okhttp3.Call;

/**
 * 反馈页面
 */
public class FeedBackActivity extends BaseActivity {
    public EditText contentInput, contactInput;
    public LinearLayout adTypeLayout;
    public TextView adTypeText;

    /**
     * Stays 0 when the intent has no extras at all, and the row visibility and title then stay as
     * the layout defines them.
     */
    public int feedbackType;// 反馈类型 1违规广告反馈  0意见反馈

    public TextView titleText;

    @Override
    public final int setLayout() {
        return R.layout.activity_feedback;
    }

    @Override
    public final void setView() {
        contentInput = (EditText) fvbi(R.id.content_input);
        contactInput = (EditText) fvbi(R.id.contact_input);
        adTypeLayout = (LinearLayout) fvbi(R.id.ad_type_layout);
        adTypeText = (TextView) fvbi(R.id.ad_type_text);
        titleText = (TextView) fvbi(R.id.title_text);

        Intent intent = getIntent();
        if (intent.getExtras() != null) {
            // A bundle with other keys but no "type" also yields 0, the general feedback mode.
            feedbackType=intent.getIntExtra("type",0);
            if (feedbackType==1){
                adTypeLayout.setVisibility(View.VISIBLE);
                titleText.setText("广告问题反馈");
                LCAppcation.adState = 4;
            }else {
                adTypeLayout.setVisibility(View.GONE);
                titleText.setText("意见反馈");
            }
        }
       
    }

    @Override
    public final void setData() {}

    @Override
    public final void setClick() {
        fvbi(R.id.back).setOnClickListener(new ReasonPickerClickListener(FeedBackActivity.this,0));
        adTypeText.setOnClickListener(new ReasonPickerClickListener(FeedBackActivity.this,1));
        fvbi(R.id.submit_btn).setOnClickListener(new FeedbackSubmitClickAction(FeedBackActivity.this, 0));
    }

    /**
     * Being static, it holds no implicit outer reference; the activity comes only from the
     * constructor argument.
     */
    static class FeedbackCallback extends GenericsCallback<PublicData> {
        public final FeedBackActivity activity;
        @Override
        public void onError(Call call, Exception e, int id) {
            // Both outcomes call dissmiss first, closing the dialog that FeedbackSubmitClickAction
            // opened with showDialog before sending the request.
            activity.dissmiss();
            ToastUtil.show(e.getMessage());
        }
        @Override
        public void onResponse(PublicData response, int id) {
            activity.dissmiss();
            ToastUtil.show(response.getMsg());
            // Only code 0 counts as success; for any other code the form stays open with its
            // inputs after the message.
            if (response.getCode() == 0) {
                if (activity.feedbackType==1) {
                    LCAppcation.adState=4;
                    LCAppcation.instance.adComplaintSubmitted=true;
                }
                activity.finish();
            }
        }

        public FeedbackCallback(FeedBackActivity activity, AppSingleton singleton) {
            super(singleton);
            this.activity = activity;
        }
    }
}
