/*
 * Gives each bindable name used by the module's layouts one int id, counting up by one from _all
 * at 0 in alphabetical order. A binding's setVariable and its change reports key on these ints, so
 * a name keeps one id everywhere in the module.
 */
package org.greenrobot.imagepicker;

/**
 * The module's bindable property ids, as its DataBinderMapperImpl lists them.
 */
public class BR {
    /**
     * Id 0 stands for every property at once: a change reported under it tells listeners that any
     * bound value may have changed.
     */
    public static final int _all = 0;

    public static final int album = 1;

    public static final int background = 2;

    public static final int buttonBackground = 3;

    public static final int buttonDrawableOnly = 4;

    public static final int buttonGravity = 5;

    public static final int buttonText = 6;

    public static final int buttonTextColor = 7;

    public static final int imageCountFormat = 8;

    public static final int isAlbumOpened = 9;

    public static final int isOpened = 10;

    public static final int isSelected = 11;

    public static final int items = 12;

    public static final int media = 13;

    public static final int mediaCountText = 14;

    public static final int selectType = 15;

    public static final int selectedAlbum = 16;

    public static final int selectedNumber = 17;

    public static final int showButton = 18;

    public static final int showZoom = 19;

    public static final int text = 20;

    public static final int textColor = 21;

    public static final int uri = 22;
}
