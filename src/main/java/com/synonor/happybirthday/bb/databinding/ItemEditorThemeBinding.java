/*
 * Abstract binding for the item_editor_theme layout. It exposes one image view and holds two
 * variables: a GenericImageItem theme and a ThemeChangeListener. The setters are abstract so that
 * an implementing class can store the value and mark it for rebinding, while the getters just
 * return the stored fields. Static inflate and bind helpers create or attach the binding for this
 * layout id and fall back to DataBindingUtil's default component.
 */
package com.synonor.happybirthday.bb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synonor.happybirthday.bb.R;

/**
 * Holds the views of item_editor_theme.
 */
public abstract class ItemEditorThemeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView themeImage;

  @Bindable
  protected com.synonor.happybirthday.bb.model.GenericImageItem mTheme;

  @Bindable
  protected com.synonor.happybirthday.bb.editor.adapter.ThemeChangeListener mItemListener;

  protected ItemEditorThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView themeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.themeImage = themeImage;
  }

  public abstract void setTheme(@Nullable com.synonor.happybirthday.bb.model.GenericImageItem theme);

  @Nullable
  public com.synonor.happybirthday.bb.model.GenericImageItem getTheme() {
    return mTheme;
  }

  public abstract void setItemListener(@Nullable com.synonor.happybirthday.bb.editor.adapter.ThemeChangeListener itemListener);

  @Nullable
  public com.synonor.happybirthday.bb.editor.adapter.ThemeChangeListener getItemListener() {
    return mItemListener;
  }

  @NonNull
  public static ItemEditorThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEditorThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creates the binding for this layout id; attachToRoot decides whether the view is added to
    // root.
    return ViewDataBinding.<ItemEditorThemeBinding>inflateInternal(inflater, R.layout.item_editor_theme, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEditorThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEditorThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the view.
    return ViewDataBinding.<ItemEditorThemeBinding>inflateInternal(inflater, R.layout.item_editor_theme, null, false, component);
  }

  public static ItemEditorThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEditorThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_editor_theme.
    return (ItemEditorThemeBinding)bind(component, view, R.layout.item_editor_theme);
  }
}
