// Stand-in for the live-streaming SDK's ILiveHostContextParam (not served by any registry): only its
// Builder, which keeps the host's init extras.
package com.bytedance.android.live.base.api;

import java.util.HashMap;
import java.util.Map;

/**
 * The host app's parameters for the live plugin.
 */
public interface ILiveHostContextParam {
    /** Collects the parameters; addHostInitExtra keeps the extras in hostInitExtra. */
    class Builder {
        public final Map<String, String> hostInitExtra = new HashMap<>();

        public Builder addHostInitExtra(Map<String, String> extra) {
            hostInitExtra.putAll(extra);
            return this;
        }
    }
}
