/*
 * Provides the concrete binding for the subscription layout; it only maps views, declares no
 * variables and observes nothing. The constructor collects 17 views with mapBindings, using the id
 * table to place 16 of them at slots 1 to 16 with the root at slot 0, and hands them to the parent
 * constructor by slot. Because nothing is bound, executeBindings just clears the dirty flags that
 * the constructor's invalidateAll set.
 */
package com.synonor.happybirthday.bb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synonor.happybirthday.bb.R;

public class ActivitySubscriptionBindingImpl extends ActivitySubscriptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here are the indices the private constructor reads; for example, R.id.view
        // goes to slot 1, which becomes the parent's view field.
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.imageView4, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.textView7, 4);
        sViewsWithIds.put(R.id.textView5, 5);
        sViewsWithIds.put(R.id.btn_first_option, 6);
        sViewsWithIds.put(R.id.tv_first_option_period, 7);
        sViewsWithIds.put(R.id.tv_first_option_free_period, 8);
        sViewsWithIds.put(R.id.tv_first_option_price, 9);
        sViewsWithIds.put(R.id.btn_second_option, 10);
        sViewsWithIds.put(R.id.tv_second_option_period, 11);
        sViewsWithIds.put(R.id.tv_second_option_free_period, 12);
        sViewsWithIds.put(R.id.tv_second_option_price, 13);
        sViewsWithIds.put(R.id.textView, 14);
        sViewsWithIds.put(R.id.tv_choose_plan, 15);
        sViewsWithIds.put(R.id.tv_restore, 16);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x1, and the
     * first executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivitySubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0, since no LiveData or observable is ever registered.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[6], (android.widget.LinearLayout) bindings[10], (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[13], (android.view.View) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for every id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no cases, every field change reports false and triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole job, which makes hasPendingBindings false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
