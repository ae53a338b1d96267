/*
 * Gives subclasses a ViewBinding without a factory method. onCreateView inflates the layout from
 * initLayout, then bind finds VB's class among the generic arguments of the subclass chain and
 * invokes its static bind(View) on the inflated root. initView runs from onViewCreated, after
 * binding has been set.
 */
package com.fwlst.lib_base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.fwlst.lib_base.viewModel.BaseViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Fragment that inflates initLayout() and binds it to VB through VB's static bind(View). */
public abstract class BaseMvvmFragment<VB extends ViewBinding, VM extends BaseViewModel> extends Fragment {
    protected VB binding;

    public abstract int initLayout();

    public abstract int initBR();

    public abstract void initView(@NonNull View view, @Nullable Bundle savedInstanceState);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(initLayout(), container, false);
        binding = bind(root);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view, savedInstanceState);
    }

    @SuppressWarnings("unchecked")
    private VB bind(View root) {
        Type type = getClass().getGenericSuperclass();
        // Walks up from the concrete class until it reaches the parameterized BaseMvvmFragment
        // supertype. This way a deeper subclass, whose parent already fixed the arguments, still
        // finds VB.
        while (!(type instanceof ParameterizedType)
                || ((ParameterizedType) type).getRawType() != BaseMvvmFragment.class) {
            type = ((Class<?>) (type instanceof ParameterizedType
                    ? ((ParameterizedType) type).getRawType() : type)).getGenericSuperclass();
        }
        // Index 0 is VB. It must resolve to a concrete class here, because a type variable fails
        // this cast.
        Class<?> vb = (Class<?>) ((ParameterizedType) type).getActualTypeArguments()[0];
        try {
            // The static method is invoked with a null receiver. A missing bind, or an exception
            // thrown inside it, surfaces as IllegalStateException with the cause attached.
            return (VB) vb.getMethod("bind", View.class).invoke(null, root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot bind " + vb.getName(), e);
        }
    }
}
