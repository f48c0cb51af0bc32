/*
 * Declares typed fields for the editor screen's views with ids, plus two bindable variables: an
 * EditorActionListener and an EditorViewModel. Their setters are abstract and implemented by
 * FragmentEditorBindingImpl, which also does the binding work. Instances come from the static
 * inflate overloads or from bind. Each resolves R.layout.fragment_editor through ViewDataBinding,
 * with DataBindingUtil's default component unless one is given.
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
 * Holds the views of fragment_editor.
 */
public abstract class FragmentEditorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView bgImage;

  @NonNull
  public final android.widget.FrameLayout editLayout;

  @NonNull
  public final android.widget.ImageView frameIV;

  @NonNull
  public final android.widget.LinearLayout selectImageLL;

  @NonNull
  public final sticker.StickerView stickerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView themesRV;

  /**
   * Null until setEditorInterface runs; FragmentEditorBindingImpl reads it at click time and
   * ignores clicks while it is null.
   */
  @Bindable
  protected app.editor.EditorActionListener mEditorInterface;

  /**
   * Null until setViewModel runs; while it is null, FragmentEditorBindingImpl hides themesRV.
   */
  @Bindable
  protected com.synonor.happybirthday.bb.editor.EditorViewModel mViewModel;

  /**
   * FragmentEditorBindingImpl passes the six views already cast from its bindings array, with
   * _localFieldCount 1 for the observed themeListVisible LiveData.
   */
  protected FragmentEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView bgImage,
      android.widget.FrameLayout editLayout,
      android.widget.ImageView frameIV,
      android.widget.LinearLayout selectImageLL,
      sticker.StickerView stickerView,
      androidx.recyclerview.widget.RecyclerView themesRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImage = bgImage;
    this.editLayout = editLayout;
    this.frameIV = frameIV;
    this.selectImageLL = selectImageLL;
    this.stickerView = stickerView;
    this.themesRV = themesRV;
  }

  public abstract void setEditorInterface(@Nullable app.editor.EditorActionListener editorInterface);

  @Nullable
  public app.editor.EditorActionListener getEditorInterface() {
    return mEditorInterface;
  }

  public abstract void setViewModel(@Nullable com.synonor.happybirthday.bb.editor.EditorViewModel viewModel);

  @Nullable
  public com.synonor.happybirthday.bb.editor.EditorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditorBinding>inflateInternal(inflater, R.layout.fragment_editor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and attachToRoot false, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<FragmentEditorBinding>inflateInternal(inflater, R.layout.fragment_editor, null, false, component);
  }

  public static FragmentEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditorBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated fragment_editor view instead of inflating a new one.
    return (FragmentEditorBinding)bind(component, view, R.layout.fragment_editor);
  }
}
