/*
 * Mixin giving an Activity interstitial support; the default method casts this to Activity, so
 * only activities may implement it.
 */
package com.talvalix.qpmfyy.adtakubase.inter.insert;

import android.app.Activity;

import com.talvalix.app.AdConfigKey;
import com.talvalix.qpmfyy.adtakubase.helper.InsertAdUtil;

/** A screen that shows interstitial ads. */
public interface IAdInsertView {
    default void initInsert(AdConfigKey key) {
        InsertAdUtil.load((Activity) this, key);
    }
}
