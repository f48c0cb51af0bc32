package com.synonor.happybirthday.bb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synonor.happybirthday.bb.R;
import com.synonor.happybirthday.bb.view.CustomZoomableImageView;
import com.synonor.happybirthday.bb.viewmodel.EditMonthlyTrackViewModel;

/**
 * Holds the views of template_4_layout (photo, age, weight and height).
 * EditMonthlyTrackViewModel is its only bindable variable.
 */
public abstract class Template4LayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView age;

    @NonNull
    public final TextView ageUnit;

    @NonNull
    public final CustomZoomableImageView babyImage;

    @NonNull
    public final TextView height;

    @NonNull
    public final TextView heightUnit;

    @NonNull
    public final ConstraintLayout topCL;

    @NonNull
    public final TextView weight;

    @NonNull
    public final TextView weightUnit;

    @Bindable
    protected EditMonthlyTrackViewModel mViewModel;

    protected Template4LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView age,
        TextView ageUnit,
        CustomZoomableImageView babyImage,
        TextView height,
        TextView heightUnit,
        ConstraintLayout topCL,
        TextView weight,
        TextView weightUnit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.age = age;
        this.ageUnit = ageUnit;
        this.babyImage = babyImage;
        this.height = height;
        this.heightUnit = heightUnit;
        this.topCL = topCL;
        this.weight = weight;
        this.weightUnit = weightUnit;
    }

    public abstract void setViewModel(@Nullable com.synonor.happybirthday.bb.viewmodel.EditMonthlyTrackViewModel viewModel);

    @Nullable
    public com.synonor.happybirthday.bb.viewmodel.EditMonthlyTrackViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static Template4LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Template4LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static Template4LayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ((Template4LayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.template_4_layout, root, attachToRoot, bindingComponent));
    }

    @Deprecated
    @NonNull
    public static Template4LayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ((Template4LayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.template_4_layout, null, false, bindingComponent));
    }

    public static Template4LayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static Template4LayoutBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return ((Template4LayoutBinding)bind(bindingComponent, view, R.layout.template_4_layout));
    }
}
