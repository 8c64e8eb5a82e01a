/*
 * Template for fragment pages that mirrors BaseActivity: the layout is inflated in onCreateView,
 * and the init steps run once the view exists. fvbi searches rootView, so it only works from
 * onCreateView on.
 */
package com.hfd.common.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Base of the tab pages: the view is inflated from setLayout(), then initView, initData and
 * initClick run in that order.
 */
public abstract class BaseFragment extends Fragment {
    public View rootView;
    public ProgressDialog loadingDialog;

    public abstract int setLayout();

    public abstract void initView();

    public abstract void initData();

    public abstract void initClick();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        rootView = inflater.inflate(setLayout(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The init steps run only after the view exists, so initView can find views through
        // rootView, and initData and initClick can then use them.
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
        initClick();
    }

    public View fvbi(int id) {
        return rootView.findViewById(id);
    }

    public void toClass(Class<?> cls) {
        toClass(cls, null);
    }

    public void toClass(Class<?> cls, Bundle bundle) {
        // Uses the host activity as the context, so the fragment must be attached; a null bundle
        // means no extras.
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void showDialog() {
        // Replaces loadingDialog on every call, so dissmiss closes only the most recent one.
        loadingDialog = ProgressDialog.show(getActivity(), null, "加载中...");
    }

    public void dissmiss() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
