/*
 * Holds typed references to the views of template_2_layout, including the age and ageUnit text
 * views, and to the EditMonthlyTrackViewModel bound to them. Its static factories either inflate
 * the layout or wrap a view already inflated from it. All of them end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.template_2_layout, and the
 * subclass returned fills the final fields through the protected constructor. The view model is
 * written only through the subclass's setViewModel and read back through getViewModel.
 */
package com.synonor.happybirthday.bb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public abstract class Template2LayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView age;

    @NonNull
    public final TextView ageUnit;

    @NonNull
    public final CustomZoomableImageView babyImage;

    @NonNull
    public final LinearLayout bottomRL;

    @NonNull
    public final TextView height;

    @NonNull
    public final TextView heightUnit;

    /**
     * Here topCL is a ConstraintLayout, and the subclass fills it with the layout's root view.
     */
    @NonNull
    public final ConstraintLayout topCL;

    @NonNull
    public final ImageView topIV;

    @NonNull
    public final TextView topTV;

    @NonNull
    public final TextView weight;

    @NonNull
    public final TextView weightUnit;

    /**
     * Null until setViewModel stores one, and getViewModel returns whatever is stored.
     */
    @Bindable
    protected EditMonthlyTrackViewModel mViewModel;

    /**
     * The subclass must pass the views in exactly this order; _localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    protected Template2LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView age, TextView ageUnit, CustomZoomableImageView babyImage, LinearLayout bottomRL,
        TextView height, TextView heightUnit, ConstraintLayout topCL, ImageView topIV,
        TextView topTV, TextView weight, TextView weightUnit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.age = age;
        this.ageUnit = ageUnit;
        this.babyImage = babyImage;
        this.bottomRL = bottomRL;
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
     * When attachToRoot is false, root only lends layout parameters and the caller adds the
     * returned root itself.
     */
    @NonNull
    public static Template2LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the result is detached.
     */
    @NonNull
    public static Template2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static Template2LayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id is fixed, so the downcast always targets this layout's binding type.
        return ((Template2LayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.template_2_layout, root, attachToRoot, bindingComponent));
    }

    @Deprecated
    @NonNull
    public static Template2LayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ((Template2LayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.template_2_layout, null, false, bindingComponent));
    }

    /**
     * The view must be the root of a tree inflated from template_2_layout, since the fields are
     * found by searching it.
     */
    public static Template2LayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static Template2LayoutBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Calls ViewDataBinding's protected static bind, which uses the layout id to pick the
        // binding class.
        return ((Template2LayoutBinding)bind(bindingComponent, view, R.layout.template_2_layout));
    }
}
