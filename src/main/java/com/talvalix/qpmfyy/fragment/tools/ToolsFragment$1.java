/*
 * Network callback typed to a ToolBean result. It builds its GenericsCallback base with null and
 * overrides both the error hook and the response hook.
 */
package com.talvalix.qpmfyy.fragment.tools;

import com.hfd.common.net.GenericsCallback;
import com.talvalix.qpmfyy.bean.ToolBean;

import okhttp3.Call;

class ToolsFragment$1 extends GenericsCallback<ToolBean> {
    @Override
    public void onError(Call call, Exception e, int id) {
        throw null;
    }
    @Override
    public void onResponse(ToolBean response, int id) {
        throw null;
    }

    protected ToolsFragment$1() {
        super(null);
    }
}
