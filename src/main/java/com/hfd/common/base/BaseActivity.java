/*
 * Template for layout-based activities, plus helpers for finding views, opening screens and
 * showing a loading dialog.
 */
package com.hfd.common.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the layout-based screens: onCreate sets setLayout() as the content, then runs setView,
 * setData and setClick in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public ProgressDialog loadingDialog;

    public abstract int setLayout();

    public abstract void setView();

    public abstract void setData();

    public abstract void setClick();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content is set first so that setView can find its views; setData may then rely on
        // them, and setClick runs last.
        setContentView(setLayout());
        setView();
        setData();
        setClick();
    }

    public View fvbi(int id) {
        return findViewById(id);
    }

    public void toClass(Class<?> cls) {
        toClass(cls, null);
    }

    /**
     * A null bundle starts the screen with no extras.
     */
    public void toClass(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void showDialog() {
        // Each call replaces loadingDialog, so only the most recent dialog can be closed through
        // dissmiss.
        loadingDialog = ProgressDialog.show(this, null, "加载中...");
    }

    public void dissmiss() {
        // Does nothing when no dialog was shown or the last one is already closed.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
