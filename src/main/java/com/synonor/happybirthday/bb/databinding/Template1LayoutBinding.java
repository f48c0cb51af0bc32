/*
 * Holds typed references to the views of the template_1_layout layout and to the
 * EditMonthlyTrackViewModel bound to it, and offers static factories that either inflate that
 * layout or wrap a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.template_1_layout, and the
 * concrete subclass that comes back fills the final view fields through the protected constructor.
 * The view model is read through getViewModel and written only by the subclass's setViewModel, so
 * callers set it after they obtain a binding.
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

public abstract class Template1LayoutBinding extends ViewDataBinding {

    @NonNull
    public final CustomZoomableImageView babyImage;

    @NonNull
    public final ImageView bottomIV;

    @NonNull
    public final LinearLayout bottomRL;

    @NonNull
    public final TextView bottomTV;

    @NonNull
    public final View dummy;

    @NonNull
    public final ConstraintLayout frameCL;

    @NonNull
    public final ImageView frameIV;

    @NonNull
    public final TextView height;

    @NonNull
    public final TextView heightUnit;

    @NonNull
    public final RelativeLayout topCL;

    @NonNull
    public final ImageView topIV;

    @NonNull
    public final TextView topTV;

    @NonNull
    public final TextView weight;

    @NonNull
    public final TextView weightUnit;

    /**
     * Stays null until a subclass's setViewModel stores a value, and getViewModel hands it back
     * unchanged, so callers must allow for null.
     */
    @Bindable
    protected EditMonthlyTrackViewModel mViewModel;

    /**
     * The views must be passed in exactly this parameter order; _localFieldCount is the number of
     * observable fields the subclass watches and goes straight to ViewDataBinding.
     */
    protected Template1LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomZoomableImageView babyImage, ImageView bottomIV, LinearLayout bottomRL,
        TextView bottomTV, View dummy, ConstraintLayout frameCL, ImageView frameIV,
        TextView height, TextView heightUnit, RelativeLayout topCL, ImageView topIV,
        TextView topTV, TextView weight, TextView weightUnit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.babyImage = babyImage;
        this.bottomIV = bottomIV;
        this.bottomRL = bottomRL;
        this.bottomTV = bottomTV;
        this.dummy = dummy;
        this.frameCL = frameCL;
        this.frameIV = frameIV;
        this.height = height;
        this.heightUnit = heightUnit;
        this.topCL = topCL;
        this.topIV = topIV;
        this.topTV = topTV;
        this.weight = weight;
        this.weightUnit = weightUnit;
    }

    public abstract void setViewModel(@Nullable com.synonor.happybirthday.bb.viewmodel.EditMonthlyTrackViewModel viewModel);

    @Nullable
    public com.synonor.happybirthday.bb.viewmodel.EditMonthlyTrackViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller must add the
     * returned root view itself.
     */
    @NonNull
    public static Template1LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the returned root is detached and gets default layout
     * parameters.
     */
    @NonNull
    public static Template1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static Template1LayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id is fixed here, so the downcast of the generic binding always targets this
        // layout's binding type.
        return ((Template1LayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.template_1_layout, root, attachToRoot, bindingComponent));
    }

    @Deprecated
    @NonNull
    public static Template1LayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ((Template1LayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.template_1_layout, null, false, bindingComponent));
    }

    /**
     * The view must be the root of a tree inflated from template_1_layout, because the view fields
     * are found by searching that tree.
     */
    public static Template1LayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static Template1LayoutBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // This bind is ViewDataBinding's protected static helper, not an overload of this class,
        // and the layout id is what picks the binding class to build.
        return ((Template1LayoutBinding)bind(bindingComponent, view, R.layout.template_1_layout));
    }
}
