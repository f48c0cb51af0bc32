/*
 * Binding for the tutorial pager layout that exposes its bottomIv image and bottomText label as
 * fields. The inflate methods inflate R.layout.fragment_tutorial_pager through
 * ViewDataBinding.inflateInternal. bind attaches a binding to a view that already holds that
 * layout. The overloads without a component pass DataBindingUtil's default component.
 */
package com.synonor.happybirthday.bb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synonor.happybirthday.bb.R;

public abstract class FragmentTutorialPagerBinding extends ViewDataBinding {

    protected FragmentTutorialPagerBinding(Object bindingComponent,
                                View root, int localFieldCount, ImageView bottomIv,
                                TextView bottomText) {
        super(bindingComponent, root, localFieldCount);
        this.bottomIv = bottomIv;
        this.bottomText = bottomText;
    }
    @NonNull
    public final ImageView bottomIv;
    @NonNull
    public final TextView bottomText;

    @NonNull
    public static FragmentTutorialPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentTutorialPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root comes back detached and no
        // parent's layout params are applied.
        return (FragmentTutorialPagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tutorial_pager, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentTutorialPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentTutorialPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated layout is added to root.
        return (FragmentTutorialPagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tutorial_pager, root, attachToRoot, bindingComponent);
    }
    public static FragmentTutorialPagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTutorialPagerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only if ViewDataBinding.bind, keyed by this layout id, returns a binding
        // of this type for the view.
        return (FragmentTutorialPagerBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_tutorial_pager);
    }
}
