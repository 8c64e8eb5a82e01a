/*
 * type is final, so an instance keeps the slot it was built for.
 */
package revenue;

import com.anythink.core.api.ATAdRevenueListener;

/** The app's revenue listener for an ad slot (type tells the slots apart). */
public final class AdRevenueListener implements ATAdRevenueListener {
    public final int type;

    public AdRevenueListener(int type) {
        this.type = type;
    }
}
