/*
 * Activity base that builds its view binding by reflection from the VB type argument, sets the
 * binding root as the content and then calls init().
 */
package com.talvalix.qpmfyy.adtakubase.activity;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;

/** Base of the binding-based screens: mBinding is inflated from VB, then init() runs. */
public abstract class BaseBindActivity<VB extends ViewBinding> extends AppCompatActivity {
    public VB mBinding;

    public abstract void init();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Only the direct superclass is read, so a subclass must extend
            // BaseBindActivity<ConcreteBinding> itself; the binding class's static
            // inflate(LayoutInflater) is called with a null receiver.
            Class<?> bindingClass = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            mBinding = (VB) bindingClass.getMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
        } catch (ReflectiveOperationException e) {
            // Any reflection failure becomes an IllegalStateException, which ends onCreate.
            throw new IllegalStateException(e);
        }
        setContentView(mBinding.getRoot());
        init();
    }
}
