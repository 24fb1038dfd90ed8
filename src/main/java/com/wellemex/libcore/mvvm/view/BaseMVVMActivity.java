/*
 * Before view set-up, reads the class's CreateViewModel annotation, builds that view model by
 * reflection and points its mView at this activity. The activity then serves as the view model's
 * activity and lifecycle owner and shows request errors as a short toast. On destroy the link is
 * cleared, so the view model no longer holds the activity.
 */
package com.wellemex.libcore.mvvm.view;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ToastUtils;
import com.wellemex.libcore.base.BaseCommonActivity;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;

import java.lang.reflect.Constructor;

/**
 * A {@link BaseCommonActivity} that makes the view model its {@link CreateViewModel} annotation names and reports to
 * it as its {@link BaseMVVMView}.
 */
public abstract class BaseMVVMActivity<VM extends BaseViewModel, B extends ViewDataBinding>
        extends BaseCommonActivity<B> implements BaseMVVMView {

    public VM mViewModel;

    @Override
    @SuppressWarnings("unchecked")
    protected void beforeInitView() {
        CreateViewModel create = getClass().getAnnotation(CreateViewModel.class);
        // A subclass without the annotation fails here, inside onCreate, before initView runs.
        if (create == null) {
            throw new IllegalStateException(getClass().getName() + " has no @CreateViewModel");
        }
        mViewModel = (VM) newViewModel(create.value());
        mViewModel.mView = this;
    }

    private BaseViewModel newViewModel(Class<? extends BaseViewModel> type) {
        try {
            // Takes the first one-argument constructor that this activity satisfies, in reflection
            // order; for example, a parameter of type BaseMVVMView matches and one of type String
            // does not.
            for (Constructor<?> c : type.getDeclaredConstructors()) {
                Class<?>[] params = c.getParameterTypes();
                if (params.length == 1 && params[0].isInstance(this)) {
                    c.setAccessible(true);
                    return (BaseViewModel) c.newInstance(this);
                }
            }
            // Otherwise falls back to a no-argument constructor; mView is set by beforeInitView in
            // both cases.
            Constructor<? extends BaseViewModel> c = type.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (ReflectiveOperationException e) {
            // A missing constructor, an access failure or a constructor that throws all surface as
            // one IllegalStateException, with the cause kept.
            throw new IllegalStateException("cannot make " + type.getName(), e);
        }
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return this;
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @Override
    public void onRequestError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    protected void onDestroy() {
        // super.onDestroy runs first, so EventBus unregistration happens while mView is still set.
        super.onDestroy();
        if (mViewModel != null) {
            mViewModel.mView = null;
        }
    }
}
