/*
 * Builds the agreement page address from intent extras and loads it in a WebView; the title comes
 * from the same extras, and the back button closes the screen.
 */
package com.hfd.common.activity;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.hfd.common.base.BackClickListener;
import com.hfd.common.base.BaseActivity;
import com.hfd.common.net.ApiConfig;
import com.talvalix.app.R;

/**
 * Shows an agreement page from the server: the extras title, linkFlag, channel, weishiAppId, oaid
 * and agreementTimeoutMode name it.
 */
public class WebActivity extends BaseActivity {
    public WebView webView;

    @Override
    public int setLayout() {
        return R.layout.activity_web;
    }

    @Override
    public void setView() {
        webView = (WebView) fvbi(R.id.web_view);
    }

    @Override
    public void setData() {
        Bundle extras = getIntent().getExtras();
        // Without extras nothing is loaded and the title stays as the layout sets it.
        if (extras == null) {
            return;
        }
        ((TextView) fvbi(R.id.title_text)).setText(extras.getString("title"));
        Uri.Builder url = Uri.parse(ApiConfig.AGREEMENT_URL).buildUpon();
        for (String key : new String[]{"linkFlag", "channel", "weishiAppId", "oaid"}) {
            // A missing string extra becomes an empty parameter instead of being left out, so the
            // server always gets all four keys; Uri.Builder encodes the values.
            url.appendQueryParameter(key, extras.getString(key, ""));
        }
        // getInt falls back to 0 when the extra is absent, so the parameter is then "0".
        url.appendQueryParameter("agreementTimeoutMode", String.valueOf(extras.getInt("agreementTimeoutMode")));
        webView.loadUrl(url.build().toString());
    }

    @Override
    public void setClick() {
        fvbi(R.id.back).setOnClickListener(new BackClickListener(this, 0));
    }
}
