/*
 * Custom renderer for native splash ads; type is fixed at construction, while context is a mutable
 * field set after the renderer exists.
 */
package ads;

import android.content.Context;

import com.anythink.splashad.api.ATNativeAdCustomRender;

/** The app's renderer for native splash ads (type tells the slots apart). */
public final class NativeAdRenderer implements ATNativeAdCustomRender {
    public final int type;
    public Context context;

    public NativeAdRenderer(int type) {
        this.type = type;
    }
}
