/*
 * Process-wide ViewModelStoreOwner whose single ViewModelStore is not tied to any activity or
 * fragment lifecycle, so ViewModels obtained through it are shared across screens until clear() is
 * called. The instance is created lazily with double-checked locking on the volatile field.
 */
package com.talvalix.qpmfyy.utils;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public class GlobalViewModelHolder implements ViewModelStoreOwner {
    private static volatile GlobalViewModelHolder instance;
    private final ViewModelStore viewModelStore;

    private GlobalViewModelHolder() {
        this.viewModelStore = new ViewModelStore();
        // Once the instance exists, any further construction, such as through reflection, throws.
        if (instance != null) {
            throw new IllegalStateException("Use getInstance() to get the single instance.");
        }
    }

    public static GlobalViewModelHolder getInstance() {
        if (instance == null) {
            synchronized (GlobalViewModelHolder.class) {
                if (instance == null) {
                    instance = new GlobalViewModelHolder();
                }
            }
        }
        return instance;
    }

    private Object readResolve() {
        return instance;
    }

    public void clear() {
        // ViewModelStore.clear calls onCleared on every stored ViewModel and empties the store.
        viewModelStore.clear();
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }
}
