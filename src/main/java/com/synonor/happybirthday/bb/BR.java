/*
 * Gives each bindable variable name a fixed int id, numbered from 0 in sorted name order. Bindings
 * pass these ids to setVariable and notifyPropertyChanged in place of names;
 * FragmentEditorBindingImpl, for example, routes id 9 to setEditorInterface and id 34 to
 * setViewModel.
 */
package com.synonor.happybirthday.bb;

/** The ids of the variables the app's layouts bind, as its binding mapper lists them. */
public class BR {
  /**
   * Stands for a change to the whole observed object rather than one property;
   * onChangeViewModelThemeListVisible acts only when the field id equals it.
   */
  public static final int _all = 0;
  public static final int album = 1;
  public static final int background = 2;
  public static final int bdayWish = 3;
  public static final int buttonBackground = 4;
  public static final int buttonDrawableOnly = 5;
  public static final int buttonGravity = 6;
  public static final int buttonText = 7;
  public static final int buttonTextColor = 8;
  public static final int editorInterface = 9;
  public static final int imageCountFormat = 10;
  public static final int isAlbumOpened = 11;
  public static final int isOpened = 12;
  public static final int isSelected = 13;
  public static final int item = 14;
  public static final int itemInterface = 15;
  public static final int itemListener = 16;
  public static final int items = 17;
  public static final int listener = 18;
  public static final int media = 19;
  public static final int mediaCountText = 20;
  public static final int message = 21;
  public static final int quote = 22;
  public static final int selectType = 23;
  public static final int selectedAlbum = 24;
  public static final int selectedNumber = 25;
  public static final int showButton = 26;
  public static final int showZoom = 27;
  public static final int song = 28;
  public static final int text = 29;
  public static final int textColor = 30;
  public static final int theme = 31;
  public static final int uri = 32;
  public static final int viewInterface = 33;
  public static final int viewModel = 34;
}
