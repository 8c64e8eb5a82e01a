/*
 * Ignores the requested class and always builds a SharedMusicViewModel; cast throws
 * ClassCastException for any other class.
 */
package player;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.talvalix.qpmfyy.utils.SharedMusicViewModel;

/** Makes the shared music view model. */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return modelClass.cast(new SharedMusicViewModel());
    }
}
