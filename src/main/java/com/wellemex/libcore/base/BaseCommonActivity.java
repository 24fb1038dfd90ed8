package com.wellemex.libcore.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellemex.libcore.mvvm.ActivityLiftCycle;

import org.greenrobot.eventbus.EventBus;

/**
 * A screen whose content is the data-binding layout {@link #getLayoutId()}; then view, data and events are set up,
 * and it takes EventBus events while {@link #isRegisterEvent()} says so.
 */
public abstract class BaseCommonActivity<B extends ViewDataBinding> extends AppCompatActivity
        implements ActivityLiftCycle {

    public B mBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        initStateBar();
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, getLayoutId());
        mBinding.setLifecycleOwner(this);
        beforeInitView();
        if (isRegisterEvent() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        initData();
        initEvent();
    }

    /** Runs after the layout is bound and before {@link #initView()}. */
    protected void beforeInitView() {
    }

    /** Status and navigation bar set-up, before the content is set. */
    protected void initStateBar() {
    }

    protected boolean isRegisterEvent() {
        return false;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
