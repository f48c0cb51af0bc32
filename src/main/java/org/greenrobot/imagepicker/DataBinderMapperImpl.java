/*
 * Maps layout resource ids and binding tags to the generated data-binding classes of the image
 * picker's ten layouts. getDataBinder turns a resource id into a local code from 1 to 10 through a
 * SparseIntArray, checks the root view's tag against the single tag expected for that layout, and
 * constructs the matching BindingImpl; an unknown id gives null. getLayoutId does the reverse
 * lookup from tag to resource id, and convertBrIdToString names bindable property ids.
 * collectDependencies returns the base-adapters mapper as the one dependency. The two nested
 * holder classes fill their tables in static initializers.
 */
package org.greenrobot.imagepicker;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.imagepicker.databinding.MnIpActivityImagePickerBindingImpl;
import org.greenrobot.imagepicker.databinding.MnIpActivityZoomOutBindingImpl;
import org.greenrobot.imagepicker.databinding.MnIpItemAlbumBindingImpl;
import org.greenrobot.imagepicker.databinding.MnIpItemGalleryCameraBindingImpl;
import org.greenrobot.imagepicker.databinding.MnIpItemGalleryMediaBindingImpl;
import org.greenrobot.imagepicker.databinding.MnIpItemSelectedMediaBindingImpl;
import org.greenrobot.imagepicker.databinding.MnIpLayoutDoneButtonBindingImpl;
import org.greenrobot.imagepicker.databinding.MnIpLayoutImagePickerContentBindingImpl;
import org.greenrobot.imagepicker.databinding.MnIpLayoutScrollerBindingImpl;
import org.greenrobot.imagepicker.databinding.MnIpLayoutSelectedAlbumDropDownBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and the > 0
     * test in getDataBinder relies on that to tell unknown layouts apart.
     */
    private static final int LAYOUT_MNIPACTIVITYIMAGEPICKER = 1;

    private static final int LAYOUT_MNIPACTIVITYZOOMOUT = 2;

    private static final int LAYOUT_MNIPITEMALBUM = 3;

    private static final int LAYOUT_MNIPITEMGALLERYCAMERA = 4;

    private static final int LAYOUT_MNIPITEMGALLERYMEDIA = 5;

    private static final int LAYOUT_MNIPITEMSELECTEDMEDIA = 6;

    private static final int LAYOUT_MNIPLAYOUTDONEBUTTON = 7;

    private static final int LAYOUT_MNIPLAYOUTIMAGEPICKERCONTENT = 8;

    private static final int LAYOUT_MNIPLAYOUTSCROLLER = 9;

    private static final int LAYOUT_MNIPLAYOUTSELECTEDALBUMDROPDOWN = 10;

    /**
     * Keyed by R.layout id and valued by the local codes above; sized for the ten entries put
     * below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mn_ip_activity_image_picker, LAYOUT_MNIPACTIVITYIMAGEPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mn_ip_activity_zoom_out, LAYOUT_MNIPACTIVITYZOOMOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mn_ip_item_album, LAYOUT_MNIPITEMALBUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mn_ip_item_gallery_camera, LAYOUT_MNIPITEMGALLERYCAMERA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mn_ip_item_gallery_media, LAYOUT_MNIPITEMGALLERYMEDIA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mn_ip_item_selected_media, LAYOUT_MNIPITEMSELECTEDMEDIA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mn_ip_layout_done_button, LAYOUT_MNIPLAYOUTDONEBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mn_ip_layout_image_picker_content, LAYOUT_MNIPLAYOUTIMAGEPICKERCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mn_ip_layout_scroller, LAYOUT_MNIPLAYOUTSCROLLER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mn_ip_layout_selected_album_drop_down, LAYOUT_MNIPLAYOUTSELECTEDALBUMDROPDOWN);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.mn_ip_item_album maps to 3 and selects the album case, while a layout
        // id from another module yields 0 and falls through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Every expected tag has the form layout/<layout name>_0. A null tag throws before any
            // case is chosen.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_MNIPACTIVITYIMAGEPICKER: {
                    // equals is called on the literal, so a tag of another type, or a different
                    // suffix, fails the match and reaches the IllegalArgumentException, which
                    // includes the received tag.
                    if("layout/mn_ip_activity_image_picker_0".equals(tag)) {
                        return new MnIpActivityImagePickerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mn_ip_activity_image_picker is invalid. Received: " + tag);
                }
                case  LAYOUT_MNIPACTIVITYZOOMOUT: {
                    if("layout/mn_ip_activity_zoom_out_0".equals(tag)) {
                        return new MnIpActivityZoomOutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mn_ip_activity_zoom_out is invalid. Received: " + tag);
                }
                case  LAYOUT_MNIPITEMALBUM: {
                    if("layout/mn_ip_item_album_0".equals(tag)) {
                        return new MnIpItemAlbumBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mn_ip_item_album is invalid. Received: " + tag);
                }
                case  LAYOUT_MNIPITEMGALLERYCAMERA: {
                    if("layout/mn_ip_item_gallery_camera_0".equals(tag)) {
                        return new MnIpItemGalleryCameraBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mn_ip_item_gallery_camera is invalid. Received: " + tag);
                }
                case  LAYOUT_MNIPITEMGALLERYMEDIA: {
                    if("layout/mn_ip_item_gallery_media_0".equals(tag)) {
                        return new MnIpItemGalleryMediaBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mn_ip_item_gallery_media is invalid. Received: " + tag);
                }
                case  LAYOUT_MNIPITEMSELECTEDMEDIA: {
                    if("layout/mn_ip_item_selected_media_0".equals(tag)) {
                        return new MnIpItemSelectedMediaBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mn_ip_item_selected_media is invalid. Received: " + tag);
                }
                case  LAYOUT_MNIPLAYOUTDONEBUTTON: {
                    if("layout/mn_ip_layout_done_button_0".equals(tag)) {
                        return new MnIpLayoutDoneButtonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mn_ip_layout_done_button is invalid. Received: " + tag);
                }
                case  LAYOUT_MNIPLAYOUTIMAGEPICKERCONTENT: {
                    if("layout/mn_ip_layout_image_picker_content_0".equals(tag)) {
                        return new MnIpLayoutImagePickerContentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mn_ip_layout_image_picker_content is invalid. Received: " + tag);
                }
                case  LAYOUT_MNIPLAYOUTSCROLLER: {
                    if("layout/mn_ip_layout_scroller_0".equals(tag)) {
                        return new MnIpLayoutScrollerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mn_ip_layout_scroller is invalid. Received: " + tag);
                }
                case  LAYOUT_MNIPLAYOUTSELECTEDALBUMDROPDOWN: {
                    if("layout/mn_ip_layout_selected_album_drop_down_0".equals(tag)) {
                        return new MnIpLayoutSelectedAlbumDropDownBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mn_ip_layout_selected_album_drop_down is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for ids absent from the table, because the switch has a case for each of
        // the ten codes the table can hold, and each case returns or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        // Overload for layouts with several root views; a null or empty array returns null before
        // any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only the first view's tag is checked, and none of the ten layouts has a case here, so a
        // known id with a tag still returns null.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0, the same value as an unknown tag, so callers cannot tell the two
        // apart.
        if (tag == null) {
            return 0;
        }
        // A HashMap miss gives null, which is mapped to 0 here instead of being unboxed into a
        // NullPointerException.
        Integer tmpVal = LayoutTagLookup.layoutIdsByTag.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id outside 0 to 22, for example 23.
        return BrIdLookup.brNamesById.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 1 matches the single dependency added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holder class: the JVM builds its map on the first access to layoutIdsByTag, which happens in
     * getLayoutId.
     */
    private static class LayoutTagLookup {
        /**
         * Keys must match the literals in getDataBinder exactly; a tag found here but spelled
         * differently there would resolve to a layout id and then fail in binding with
         * IllegalArgumentException.
         */
        static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(10);

        static {
            layoutIdsByTag.put("layout/mn_ip_activity_image_picker_0", R.layout.mn_ip_activity_image_picker);
            layoutIdsByTag.put("layout/mn_ip_activity_zoom_out_0", R.layout.mn_ip_activity_zoom_out);
            layoutIdsByTag.put("layout/mn_ip_item_album_0", R.layout.mn_ip_item_album);
            layoutIdsByTag.put("layout/mn_ip_item_gallery_camera_0", R.layout.mn_ip_item_gallery_camera);
            layoutIdsByTag.put("layout/mn_ip_item_gallery_media_0", R.layout.mn_ip_item_gallery_media);
            layoutIdsByTag.put("layout/mn_ip_item_selected_media_0", R.layout.mn_ip_item_selected_media);
            layoutIdsByTag.put("layout/mn_ip_layout_done_button_0", R.layout.mn_ip_layout_done_button);
            layoutIdsByTag.put("layout/mn_ip_layout_image_picker_content_0", R.layout.mn_ip_layout_image_picker_content);
            layoutIdsByTag.put("layout/mn_ip_layout_scroller_0", R.layout.mn_ip_layout_scroller);
            layoutIdsByTag.put("layout/mn_ip_layout_selected_album_drop_down_0", R.layout.mn_ip_layout_selected_album_drop_down);
        }
    }

    private static class BrIdLookup {
        /**
         * Id 0 holds _all, and ids 1 to 22 hold the bindable property names in ascending string
         * order, 23 entries in all.
         */
        static final SparseArray<String> brNamesById = new SparseArray<String>(23);

        static {
            brNamesById.put(0, "_all");
            brNamesById.put(1, "album");
            brNamesById.put(2, "background");
            brNamesById.put(3, "buttonBackground");
            brNamesById.put(4, "buttonDrawableOnly");
            brNamesById.put(5, "buttonGravity");
            brNamesById.put(6, "buttonText");
            brNamesById.put(7, "buttonTextColor");
            brNamesById.put(8, "imageCountFormat");
            brNamesById.put(9, "isAlbumOpened");
            brNamesById.put(10, "isOpened");
            brNamesById.put(11, "isSelected");
            brNamesById.put(12, "items");
            brNamesById.put(13, "media");
            brNamesById.put(14, "mediaCountText");
            brNamesById.put(15, "selectType");
            brNamesById.put(16, "selectedAlbum");
            brNamesById.put(17, "selectedNumber");
            brNamesById.put(18, "showButton");
            brNamesById.put(19, "showZoom");
            brNamesById.put(20, "text");
            brNamesById.put(21, "textColor");
            brNamesById.put(22, "uri");
        }
    }
}
