/*
 * Handles the feedback screen's back button and ad-reason picker by option code. Code 0 closes the
 * activity, and any other code opens a bottom sheet with a wheel of five fixed reasons. The reason
 * list lives in the ReasonCache singleton, created on first use and refilled on each open. An
 * AgreementDialogHolder carries the dialog to the cancel and confirm listeners. Its listener field
 * is set to a DialogHolder wrapping this listener after the sheet is shown.
 */
package com.talvalix.qpmfyy.fragment.wode;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.talvalix.app.ActionDispatchTask;
import com.talvalix.app.R;

import callback.DialogHolder;
import picker.ReasonCache;
import agreement.AgreementDialogHolder;
import wheel.WheelConfirmListener;

import java.util.ArrayList;

/**
 * 广告问题反馈
 */
public final class ReasonPickerClickListener implements View.OnClickListener {
    public final int option;
    public final FeedBackActivity activity;

    public ReasonPickerClickListener(FeedBackActivity activity, int option) {
        this.option = option;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (option) {
            case 0: {
                activity.finish();
                return;
            }
            default: {
                // 首次使用时创建原因缓存
                if (ReasonCache.instance == null) {
                    ReasonCache cache = new ReasonCache();
                    cache.reasonList = new ArrayList<>();
                    ReasonCache.instance = cache;
                }
                // Clearing before adding means every opening shows exactly the five reasons once,
                // never repeated entries from earlier opens.
                ArrayList holder = ReasonCache.instance.reasonList;
                holder.clear();
                holder.add("虚假广告");
                holder.add("广告内容违规");
                holder.add("广告重复骚扰");
                holder.add("广告质量差");
                holder.add("不感兴趣");
                AgreementDialogHolder h = new AgreementDialogHolder();
                BottomSheetDialog dialog = new BottomSheetDialog(this.activity);
                h.dialog = dialog;
                // The content view must be set before the findViewById calls, which search it;
                // inflating with a null root means the XML root gets no layout params from a
                // parent.
                dialog.setContentView(LayoutInflater.from(this.activity).inflate(R.layout.dialog_wheel, null));
                TextView cancel = dialog.findViewById(R.id.cancel);
                TextView selectedText = dialog.findViewById(R.id.selected_text);
                TextView title = dialog.findViewById(R.id.title);
                WheelView subPicker =  dialog.findViewById(R.id.sub_picker);
                title.setText("广告问题");
                subPicker.setData(holder);
                cancel.setOnClickListener(new ActionDispatchTask(h, 3));
                // Cancel and confirm both receive h, the holder sharing this dialog, and confirm
                // also receives the wheel view.
                selectedText.setOnClickListener(new WheelConfirmListener(h, subPicker));
                dialog.show();
                h.listener = new DialogHolder(this, h);
                return;
            }
        }
    }
}
