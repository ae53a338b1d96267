/*
 * Fixes the order in which a subclass is set up. In onCreate, ARouter injects the routed fields
 * and createViewModel runs. createViewBinding supplies the view in onCreateView, and once the view
 * exists initView runs, then initData. viewModel is therefore set before the binding or either
 * init method is used.
 */
package com.zaltabex.libbasecoreui.viewmodel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zaltabex.libbasecoreui.mvp.BaseFragment;

/** Fragment that gets its routed arguments injected, builds its model and binding, then runs initView and initData. */
public abstract class BaseViewModelFragment2<VM extends ViewModel, VB extends ViewBinding> extends BaseFragment {
    protected VM viewModel;
    protected VB binding;

    protected abstract VM createViewModel();

    protected abstract VB createViewBinding();

    protected abstract void initView(View view);

    protected abstract void initData();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before createViewModel, so injected fields are already filled when the model is
        // built.
        ARouter.getInstance().inject(this);
        viewModel = createViewModel();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // No inflater or container is passed in, so the subclass inflates its binding on its own.
        binding = createViewBinding();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initData();
    }
}
