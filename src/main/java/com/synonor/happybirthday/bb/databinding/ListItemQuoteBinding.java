/*
 * Abstract holder for list_item_quote. It exposes the quote card, the quote text and the share
 * button, together with a bindable Quotes value and the QuotesClickInterface that receives taps.
 * The generated subclass implements both setters, fills the text and sends card and button taps to
 * the interface. The static inflate and bind methods create or wrap the layout, and their forms
 * without a component forward DataBindingUtil's default component.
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
 * Holds the views of list_item_quote.
 */
public abstract class ListItemQuoteBinding extends ViewDataBinding {
  /**
   * The subclass routes taps on this card to onQuoteClick.
   */
  @NonNull
  public final androidx.cardview.widget.CardView quoteCard;

  @NonNull
  public final android.widget.TextView quoteText;

  /**
   * The subclass routes taps on this button to onQuoteAction.
   */
  @NonNull
  public final android.widget.Button shareButton;

  /**
   * May be null; the subclass then shows null text and ignores both kinds of tap.
   */
  @Bindable
  protected com.synonor.happybirthday.bb.model.Quotes mQuote;

  /**
   * Read at tap time, so a new interface affects the next tap without re-binding views.
   */
  @Bindable
  protected com.synonor.happybirthday.bb.adapter.QuotesAdapter.QuotesClickInterface mItemInterface;

  /**
   * The subclass passes bindings slots 3, 1 and 2 to these view parameters, in that order.
   */
  protected ListItemQuoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView quoteCard,
      android.widget.TextView quoteText,
      android.widget.Button shareButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quoteCard = quoteCard;
    this.quoteText = quoteText;
    this.shareButton = shareButton;
  }

  public abstract void setQuote(@Nullable com.synonor.happybirthday.bb.model.Quotes quote);

  @Nullable
  public com.synonor.happybirthday.bb.model.Quotes getQuote() {
    return mQuote;
  }

  public abstract void setItemInterface(@Nullable com.synonor.happybirthday.bb.adapter.QuotesAdapter.QuotesClickInterface itemInterface);

  @Nullable
  public com.synonor.happybirthday.bb.adapter.QuotesAdapter.QuotesClickInterface getItemInterface() {
    return mItemInterface;
  }

  @NonNull
  public static ListItemQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<ListItemQuoteBinding>inflateInternal(inflater, R.layout.list_item_quote, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemQuoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: null parent and no attachment.
    return ViewDataBinding.<ListItemQuoteBinding>inflateInternal(inflater, R.layout.list_item_quote, null, false, component);
  }

  public static ListItemQuoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemQuoteBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated list_item_quote view and casts the binding to this type.
    return (ListItemQuoteBinding)bind(component, view, R.layout.list_item_quote);
  }
}
