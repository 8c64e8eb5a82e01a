/*
 * listener starts null and stays so until a caller assigns it.
 */
package quit;

/** A quit dialog's holder: its optional listener hears the quit tap. */
public final class QuitDialogHolder {
    public OnQuitClickListener listener;

    public interface OnQuitClickListener {
        void onQuitClickListener();
    }
}
