/*
 * Holds sixteen views of fragment_text_editor, among them a text input, a result text, five
 * SeekBars and three RecyclerViews, along with two bindable variables: an editor.EditorInterface
 * and a TextEditorViewModel. Static inflate and bind methods create or attach the binding; each
 * overload without a component forwards to a deprecated one with
 * DataBindingUtil.getDefaultComponent(), and those call ViewDataBinding with
 * R.layout.fragment_text_editor. Both setters are abstract, so a concrete subclass decides how
 * each variable reaches the views, while the getters return what the setters stored.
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
 * Holds the views of fragment_text_editor.
 */
public abstract class FragmentTextEditorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView bgImage;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat customColorPicker;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView fontsRV;

  @NonNull
  public final android.widget.SeekBar letterSpaceSB;

  @NonNull
  public final android.widget.RelativeLayout relativeLayout;

  @NonNull
  public final android.widget.TextView resultTV;

  @NonNull
  public final android.widget.LinearLayout selectImageLL;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView textBGColorRV;

  @NonNull
  public final android.widget.LinearLayout textBgColorLL;

  @NonNull
  public final android.widget.SeekBar textBgOpacitySB;

  @NonNull
  public final android.widget.LinearLayout textColorLL;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView textColorRV;

  @NonNull
  public final android.widget.EditText textInput;

  @NonNull
  public final android.widget.SeekBar textOpacitySB;

  @NonNull
  public final android.widget.SeekBar textSizeSB;

  @NonNull
  public final android.widget.SeekBar textSpaceSB;

  /**
   * Null until setEditorInterface stores a value; getEditorInterface returns it unchanged.
   */
  @Bindable
  protected editor.EditorInterface mEditorInterface;

  /**
   * Null until setViewModel stores a model; getViewModel returns it unchanged.
   */
  @Bindable
  protected com.synonor.happybirthday.bb.editor.texteditor.TextEditorViewModel mViewModel;

  /**
   * The parameters follow the field order; a subclass passes views it has already located, and
   * each one is stored once in a final field.
   */
  protected FragmentTextEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView bgImage,
      androidx.appcompat.widget.LinearLayoutCompat customColorPicker,
      androidx.recyclerview.widget.RecyclerView fontsRV,
      android.widget.SeekBar letterSpaceSB,
      android.widget.RelativeLayout relativeLayout,
      android.widget.TextView resultTV,
      android.widget.LinearLayout selectImageLL,
      androidx.recyclerview.widget.RecyclerView textBGColorRV,
      android.widget.LinearLayout textBgColorLL,
      android.widget.SeekBar textBgOpacitySB,
      android.widget.LinearLayout textColorLL,
      androidx.recyclerview.widget.RecyclerView textColorRV,
      android.widget.EditText textInput,
      android.widget.SeekBar textOpacitySB,
      android.widget.SeekBar textSizeSB,
      android.widget.SeekBar textSpaceSB) {
    // The local field count goes straight to ViewDataBinding, which uses it to size the observers
    // it can hold for LiveData or observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImage = bgImage;
    this.customColorPicker = customColorPicker;
    this.fontsRV = fontsRV;
    this.letterSpaceSB = letterSpaceSB;
    this.relativeLayout = relativeLayout;
    this.resultTV = resultTV;
    this.selectImageLL = selectImageLL;
    this.textBGColorRV = textBGColorRV;
    this.textBgColorLL = textBgColorLL;
    this.textBgOpacitySB = textBgOpacitySB;
    this.textColorLL = textColorLL;
    this.textColorRV = textColorRV;
    this.textInput = textInput;
    this.textOpacitySB = textOpacitySB;
    this.textSizeSB = textSizeSB;
    this.textSpaceSB = textSpaceSB;
  }

  /**
   * Abstract: the subclass stores the value and decides whether to mark the binding dirty.
   */
  public abstract void setEditorInterface(@Nullable editor.EditorInterface editorInterface);

  @Nullable
  public editor.EditorInterface getEditorInterface() {
    return mEditorInterface;
  }

  /**
   * Abstract for the same reason as setEditorInterface; the two variables are set independently
   * and in any order.
   */
  public abstract void setViewModel(@Nullable com.synonor.happybirthday.bb.editor.texteditor.TextEditorViewModel viewModel);

  @Nullable
  public com.synonor.happybirthday.bb.editor.texteditor.TextEditorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTextEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so most callers never touch the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTextEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentTextEditorBinding>inflateInternal(inflater, R.layout.fragment_text_editor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTextEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTextEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentTextEditorBinding>inflateInternal(inflater, R.layout.fragment_text_editor, null, false, component);
  }

  public static FragmentTextEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTextEditorBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from R.layout.fragment_text_editor, the layout id passed along with
    // it.
    return (FragmentTextEditorBinding)bind(component, view, R.layout.fragment_text_editor);
  }
}
