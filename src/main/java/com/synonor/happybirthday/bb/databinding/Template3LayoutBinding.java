/*
 * Holds typed references to the views of template_3_layout, which has age, weight and height text
 * views with their unit views, and to the EditMonthlyTrackViewModel bound to them. Its static
 * factories inflate that layout or wrap a view already inflated from it. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.template_3_layout, and the
 * subclass returned fills the final fields through the protected constructor. The view model is
 * set only through the abstract setViewModel and read back through getViewModel.
 */
package com.synonor.happybirthday.bb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public abstract class Template3LayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView age;

    @NonNull
    public final TextView ageUnit;

    @NonNull
    public final CustomZoomableImageView babyImage;

    @NonNull
    public final LinearLayout bottomRL;

    /**
     * In this layout dummy is typed as a RelativeLayout, not a plain View.
     */
    @NonNull
    public final RelativeLayout dummy;

    @NonNull
    public final TextView height;

    @NonNull
    public final TextView heightUnit;

    @NonNull
    public final ConstraintLayout topCL;

    @NonNull
    public final ImageView topIV;

    @NonNull
    public final TextView weight;

    @NonNull
    public final TextView weightUnit;

    /**
     * Null until a subclass's setViewModel stores a value.
     */
    @Bindable
    protected EditMonthlyTrackViewModel mViewModel;

    /**
     * Views must be passed in exactly this parameter order; _localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    protected Template3LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView age, TextView ageUnit, CustomZoomableImageView babyImage, LinearLayout bottomRL,
        RelativeLayout dummy, TextView height, TextView heightUnit, ConstraintLayout topCL,
        ImageView topIV, TextView weight, TextView weightUnit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.age = age;
        this.ageUnit = ageUnit;
        this.babyImage = babyImage;
        this.bottomRL = bottomRL;
        this.dummy = dummy;
        this.height = height;
        this.heightUnit = heightUnit;
        this.topCL = topCL;
        this.topIV = topIV;
        this.weight = weight;
        this.weightUnit = weightUnit;
    }

    public abstract void setViewModel(@Nullable com.synonor.happybirthday.bb.viewmodel.EditMonthlyTrackViewModel viewModel);

    @Nullable
    public com.synonor.happybirthday.bb.viewmodel.EditMonthlyTrackViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * If attachToRoot is false, root only supplies layout parameters and the caller adds the
     * returned view.
     */
    @NonNull
    public static Template3LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the returned root is not attached anywhere.
     */
    @NonNull
    public static Template3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static Template3LayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id is fixed, so the downcast always targets this layout's binding type.
        return ((Template3LayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.template_3_layout, root, attachToRoot, bindingComponent));
    }

    @Deprecated
    @NonNull
    public static Template3LayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ((Template3LayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.template_3_layout, null, false, bindingComponent));
    }

    /**
     * The view must be the root of a tree inflated from template_3_layout, because the fields are
     * found by searching that tree.
     */
    public static Template3LayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static Template3LayoutBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Uses ViewDataBinding's protected static bind, where the layout id selects which binding
        // class is created.
        return ((Template3LayoutBinding)bind(bindingComponent, view, R.layout.template_3_layout));
    }
}
