/*
 * Maps Android layout resource IDs and root-view tags to the binding classes that attach data to
 * inflated views, for the androidx data-binding framework. A static table turns each R.layout ID
 * into a local number from 1 to 40. getDataBinder switches on that number, checks the root view's
 * tag against the exact expected string and constructs the matching binding class. getLayoutId
 * goes the other way, from a tag string to an R.layout ID, and convertBrIdToString turns a numeric
 * ID into a stored name string. collectDependencies lists mappers from two libraries, and every
 * table is filled once in a static initialiser and only read after that.
 */
package com.synonor.happybirthday.bb;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synonor.happybirthday.bb.databinding.ActivityMainBindingImpl;
import com.synonor.happybirthday.bb.databinding.ActivitySubscriptionBindingImpl;
import com.synonor.happybirthday.bb.databinding.FragmentBdayWishesImageBindingImpl;
import com.synonor.happybirthday.bb.databinding.FragmentBirthdayMessagesBindingImpl;
import com.synonor.happybirthday.bb.databinding.FragmentEditorBindingImpl;
import com.synonor.happybirthday.bb.databinding.FragmentFramesBindingImpl;
import com.synonor.happybirthday.bb.databinding.FragmentGreetingCardsBindingImpl;
import com.synonor.happybirthday.bb.databinding.FragmentHomeBindingImpl;
import com.synonor.happybirthday.bb.databinding.FragmentImageResultBindingImpl;
import com.synonor.happybirthday.bb.databinding.FragmentMonthlyTrackingTemplatesBindingImpl;
import com.synonor.happybirthday.bb.databinding.FragmentMusicPlayerBindingImpl;
import com.synonor.happybirthday.bb.databinding.FragmentNameOnCakeBindingImpl;
import com.synonor.happybirthday.bb.databinding.FragmentQuoteImagesBindingImpl;
import com.synonor.happybirthday.bb.databinding.FragmentQuotesBindingImpl;
import com.synonor.happybirthday.bb.databinding.FragmentSettingsBindingImpl;
import com.synonor.happybirthday.bb.databinding.FragmentSongListBindingImpl;
import com.synonor.happybirthday.bb.databinding.FragmentSongWithNameBindingImpl;
import com.synonor.happybirthday.bb.databinding.FragmentStickerSelectBindingImpl;
import com.synonor.happybirthday.bb.databinding.FragmentTextEditorBindingImpl;
import com.synonor.happybirthday.bb.databinding.FragmentTutorialPagerBindingImpl;
import com.synonor.happybirthday.bb.databinding.FragmentWishesImagesBindingImpl;
import com.synonor.happybirthday.bb.databinding.ItemBgColorBindingImpl;
import com.synonor.happybirthday.bb.databinding.ItemBirthdaySongBindingImpl;
import com.synonor.happybirthday.bb.databinding.ItemBirthdaySongInDiffLanguageBindingImpl;
import com.synonor.happybirthday.bb.databinding.ItemColorBindingImpl;
import com.synonor.happybirthday.bb.databinding.ItemEditorThemeBindingImpl;
import com.synonor.happybirthday.bb.databinding.ItemFontListBindingImpl;
import com.synonor.happybirthday.bb.databinding.ItemHappyBdayTextBindingImpl;
import com.synonor.happybirthday.bb.databinding.ItemHomeBindingImpl;
import com.synonor.happybirthday.bb.databinding.ItemMonthlyTrackingListBindingImpl;
import com.synonor.happybirthday.bb.databinding.ItemNameOnCakeBindingImpl;
import com.synonor.happybirthday.bb.databinding.ItemPhotoOnCakeBindingImpl;
import com.synonor.happybirthday.bb.databinding.ItemStickerBindingImpl;
import com.synonor.happybirthday.bb.databinding.ListItemBdayWishesBindingImpl;
import com.synonor.happybirthday.bb.databinding.ListItemQuoteBindingImpl;
import com.synonor.happybirthday.bb.databinding.Template1LayoutBindingImpl;
import com.synonor.happybirthday.bb.databinding.Template2LayoutBindingImpl;
import com.synonor.happybirthday.bb.databinding.Template3LayoutBindingImpl;
import com.synonor.happybirthday.bb.databinding.Template4LayoutBindingImpl;
import com.synonor.happybirthday.bb.databinding.Template5LayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Only R.layout IDs registered in INTERNAL_LAYOUT_ID_LOOKUP produce a binding here; for any other
 * ID, both getDataBinder overloads return null instead of throwing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must
   * stay free to mean "not one of these layouts". The values run from 1 to 40 with no gaps, and
   * each one appears exactly once as a case label in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTION = 2;

  private static final int LAYOUT_FRAGMENTBDAYWISHESIMAGE = 3;

  private static final int LAYOUT_FRAGMENTBIRTHDAYMESSAGES = 4;

  private static final int LAYOUT_FRAGMENTEDITOR = 5;

  private static final int LAYOUT_FRAGMENTFRAMES = 6;

  private static final int LAYOUT_FRAGMENTGREETINGCARDS = 7;

  private static final int LAYOUT_FRAGMENTHOME = 8;

  private static final int LAYOUT_FRAGMENTIMAGERESULT = 9;

  private static final int LAYOUT_FRAGMENTMONTHLYTRACKINGTEMPLATES = 10;

  private static final int LAYOUT_FRAGMENTMUSICPLAYER = 11;

  private static final int LAYOUT_FRAGMENTNAMEONCAKE = 12;

  private static final int LAYOUT_FRAGMENTQUOTEIMAGES = 13;

  private static final int LAYOUT_FRAGMENTQUOTES = 14;

  private static final int LAYOUT_FRAGMENTSETTINGS = 15;

  private static final int LAYOUT_FRAGMENTSONGLIST = 16;

  private static final int LAYOUT_FRAGMENTSONGWITHNAME = 17;

  private static final int LAYOUT_FRAGMENTSTICKERSELECT = 18;

  private static final int LAYOUT_FRAGMENTTEXTEDITOR = 19;

  private static final int LAYOUT_FRAGMENTTUTORIALPAGER = 20;

  private static final int LAYOUT_FRAGMENTWISHESIMAGES = 21;

  private static final int LAYOUT_ITEMBGCOLOR = 22;

  private static final int LAYOUT_ITEMBIRTHDAYSONG = 23;

  private static final int LAYOUT_ITEMBIRTHDAYSONGINDIFFLANGUAGE = 24;

  private static final int LAYOUT_ITEMCOLOR = 25;

  private static final int LAYOUT_ITEMEDITORTHEME = 26;

  private static final int LAYOUT_ITEMFONTLIST = 27;

  private static final int LAYOUT_ITEMHAPPYBDAYTEXT = 28;

  private static final int LAYOUT_ITEMHOME = 29;

  private static final int LAYOUT_ITEMMONTHLYTRACKINGLIST = 30;

  private static final int LAYOUT_ITEMNAMEONCAKE = 31;

  private static final int LAYOUT_ITEMPHOTOONCAKE = 32;

  private static final int LAYOUT_ITEMSTICKER = 33;

  private static final int LAYOUT_LISTITEMBDAYWISHES = 34;

  private static final int LAYOUT_LISTITEMQUOTE = 35;

  private static final int LAYOUT_TEMPLATE1LAYOUT = 36;

  private static final int LAYOUT_TEMPLATE2LAYOUT = 37;

  private static final int LAYOUT_TEMPLATE3LAYOUT = 38;

  private static final int LAYOUT_TEMPLATE4LAYOUT = 39;

  private static final int LAYOUT_TEMPLATE5LAYOUT = 40;

  /**
   * Translates an R.layout resource ID into one of the local constants above. The initial capacity
   * of 40 equals the number of entries put in the static block, and more entries would still work
   * because the array grows.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(40);

  static {
    // Adding a layout takes four matching edits: a new constant, a put here, a case in
    // getDataBinder and an entry in LayoutTagIds. If the put is missing, getDataBinder returns
    // null for that layout even when its case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription, LAYOUT_ACTIVITYSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bday_wishes_image, LAYOUT_FRAGMENTBDAYWISHESIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_birthday_messages, LAYOUT_FRAGMENTBIRTHDAYMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_editor, LAYOUT_FRAGMENTEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_frames, LAYOUT_FRAGMENTFRAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_greeting_cards, LAYOUT_FRAGMENTGREETINGCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_result, LAYOUT_FRAGMENTIMAGERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_monthly_tracking_templates, LAYOUT_FRAGMENTMONTHLYTRACKINGTEMPLATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_music_player, LAYOUT_FRAGMENTMUSICPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_name_on_cake, LAYOUT_FRAGMENTNAMEONCAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quote_images, LAYOUT_FRAGMENTQUOTEIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quotes, LAYOUT_FRAGMENTQUOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_song_list, LAYOUT_FRAGMENTSONGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_song_with_name, LAYOUT_FRAGMENTSONGWITHNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sticker_select, LAYOUT_FRAGMENTSTICKERSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_text_editor, LAYOUT_FRAGMENTTEXTEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial_pager, LAYOUT_FRAGMENTTUTORIALPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wishes_images, LAYOUT_FRAGMENTWISHESIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bg_color, LAYOUT_ITEMBGCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_birthday_song, LAYOUT_ITEMBIRTHDAYSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_birthday_song_in_diff_language, LAYOUT_ITEMBIRTHDAYSONGINDIFFLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_color, LAYOUT_ITEMCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_editor_theme, LAYOUT_ITEMEDITORTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_font_list, LAYOUT_ITEMFONTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_happy_bday_text, LAYOUT_ITEMHAPPYBDAYTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home, LAYOUT_ITEMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_monthly_tracking_list, LAYOUT_ITEMMONTHLYTRACKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_name_on_cake, LAYOUT_ITEMNAMEONCAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo_on_cake, LAYOUT_ITEMPHOTOONCAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sticker, LAYOUT_ITEMSTICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bday_wishes, LAYOUT_LISTITEMBDAYWISHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_quote, LAYOUT_LISTITEMQUOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_1_layout, LAYOUT_TEMPLATE1LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_2_layout, LAYOUT_TEMPLATE2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_3_layout, LAYOUT_TEMPLATE3LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_4_layout, LAYOUT_TEMPLATE4LAYOUT);
    // This is the last of the forty puts. The lookup is complete once the static initialiser
    // finishes, which happens before any method of this class can run.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_5_layout, LAYOUT_TEMPLATE5LAYOUT);
  }

  /**
   * Returns a fresh list on each call, holding new mapper instances for the androidx base adapters
   * and for the image picker library. This lets the data-binding framework also resolve layouts
   * and names declared by those libraries, and the list is sized 2 for exactly these two entries.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new org.greenrobot.imagepicker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one inflated root view. The R.layout ID is first turned into a local
   * number, and an unknown ID skips everything and yields null. For a known ID, the view's tag
   * must be non-null and must equal that layout's exact string, or an exception is thrown. For
   * example, R.layout.fragment_home maps to 8, the tag must be "layout/fragment_home_0", and the
   * result is a FragmentHomeBindingImpl wrapping the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Yields 0 for IDs that are not in the table, and the next test turns that 0 into the null
    // result at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag check runs before the switch, so any known layout whose root view has no tag fails
      // with RuntimeException, whichever case it would have reached.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so only unknown layout IDs reach the
      // final return. No default branch is present because the lookup can only produce the forty
      // listed values or 0, and 0 was already excluded.
      switch(localizedLayoutId) {
        // Each case block is braced and ends in return or throw, so no case falls through into the
        // next.
        case  LAYOUT_ACTIVITYMAIN: {
          // Calling equals on the string literal accepts a tag of any type without a cast. Any tag
          // that is not an equal String, such as another layout's tag or a non-String object,
          // falls through to the exception.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // The message includes the received tag, which shows which layout the view was actually
          // inflated from when it differs from the ID passed in.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSCRIPTION: {
          if ("layout/activity_subscription_0".equals(tag)) {
            return new ActivitySubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBDAYWISHESIMAGE: {
          if ("layout/fragment_bday_wishes_image_0".equals(tag)) {
            return new FragmentBdayWishesImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bday_wishes_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBIRTHDAYMESSAGES: {
          if ("layout/fragment_birthday_messages_0".equals(tag)) {
            return new FragmentBirthdayMessagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_birthday_messages is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITOR: {
          if ("layout/fragment_editor_0".equals(tag)) {
            return new FragmentEditorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRAMES: {
          if ("layout/fragment_frames_0".equals(tag)) {
            return new FragmentFramesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_frames is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGREETINGCARDS: {
          if ("layout/fragment_greeting_cards_0".equals(tag)) {
            return new FragmentGreetingCardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_greeting_cards is invalid. Received: " + tag);
        }
        // A view tagged "layout/fragment_home_1" or "layout/item_home_0" reaches this case with
        // R.layout.fragment_home but fails the comparison and throws IllegalArgumentException.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGERESULT: {
          if ("layout/fragment_image_result_0".equals(tag)) {
            return new FragmentImageResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMONTHLYTRACKINGTEMPLATES: {
          if ("layout/fragment_monthly_tracking_templates_0".equals(tag)) {
            return new FragmentMonthlyTrackingTemplatesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_monthly_tracking_templates is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMUSICPLAYER: {
          if ("layout/fragment_music_player_0".equals(tag)) {
            return new FragmentMusicPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_music_player is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNAMEONCAKE: {
          if ("layout/fragment_name_on_cake_0".equals(tag)) {
            return new FragmentNameOnCakeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_name_on_cake is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUOTEIMAGES: {
          if ("layout/fragment_quote_images_0".equals(tag)) {
            return new FragmentQuoteImagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quote_images is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUOTES: {
          if ("layout/fragment_quotes_0".equals(tag)) {
            return new FragmentQuotesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quotes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSONGLIST: {
          if ("layout/fragment_song_list_0".equals(tag)) {
            return new FragmentSongListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_song_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSONGWITHNAME: {
          if ("layout/fragment_song_with_name_0".equals(tag)) {
            return new FragmentSongWithNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_song_with_name is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTICKERSELECT: {
          if ("layout/fragment_sticker_select_0".equals(tag)) {
            return new FragmentStickerSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sticker_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEXTEDITOR: {
          if ("layout/fragment_text_editor_0".equals(tag)) {
            return new FragmentTextEditorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_text_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTUTORIALPAGER: {
          if ("layout/fragment_tutorial_pager_0".equals(tag)) {
            return new FragmentTutorialPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tutorial_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWISHESIMAGES: {
          if ("layout/fragment_wishes_images_0".equals(tag)) {
            return new FragmentWishesImagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wishes_images is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBGCOLOR: {
          if ("layout/item_bg_color_0".equals(tag)) {
            return new ItemBgColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bg_color is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBIRTHDAYSONG: {
          if ("layout/item_birthday_song_0".equals(tag)) {
            return new ItemBirthdaySongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_birthday_song is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBIRTHDAYSONGINDIFFLANGUAGE: {
          if ("layout/item_birthday_song_in_diff_language_0".equals(tag)) {
            return new ItemBirthdaySongInDiffLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_birthday_song_in_diff_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLOR: {
          if ("layout/item_color_0".equals(tag)) {
            return new ItemColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_color is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEDITORTHEME: {
          if ("layout/item_editor_theme_0".equals(tag)) {
            return new ItemEditorThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_editor_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFONTLIST: {
          if ("layout/item_font_list_0".equals(tag)) {
            return new ItemFontListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_font_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHAPPYBDAYTEXT: {
          if ("layout/item_happy_bday_text_0".equals(tag)) {
            return new ItemHappyBdayTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_happy_bday_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOME: {
          if ("layout/item_home_0".equals(tag)) {
            return new ItemHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMONTHLYTRACKINGLIST: {
          if ("layout/item_monthly_tracking_list_0".equals(tag)) {
            return new ItemMonthlyTrackingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_monthly_tracking_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNAMEONCAKE: {
          if ("layout/item_name_on_cake_0".equals(tag)) {
            return new ItemNameOnCakeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_name_on_cake is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPHOTOONCAKE: {
          if ("layout/item_photo_on_cake_0".equals(tag)) {
            return new ItemPhotoOnCakeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_photo_on_cake is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTICKER: {
          if ("layout/item_sticker_0".equals(tag)) {
            return new ItemStickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sticker is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBDAYWISHES: {
          if ("layout/list_item_bday_wishes_0".equals(tag)) {
            return new ListItemBdayWishesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bday_wishes is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMQUOTE: {
          if ("layout/list_item_quote_0".equals(tag)) {
            return new ListItemQuoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_quote is invalid. Received: " + tag);
        }
        // The five template layouts follow the same pattern, each with its own tag string and
        // binding class. Passing R.layout.template_1_layout with a view tagged
        // "layout/template_2_layout_0" therefore throws instead of returning a
        // Template2LayoutBindingImpl.
        case  LAYOUT_TEMPLATE1LAYOUT: {
          if ("layout/template_1_layout_0".equals(tag)) {
            return new Template1LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for template_1_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TEMPLATE2LAYOUT: {
          if ("layout/template_2_layout_0".equals(tag)) {
            return new Template2LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for template_2_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TEMPLATE3LAYOUT: {
          if ("layout/template_3_layout_0".equals(tag)) {
            return new Template3LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for template_3_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TEMPLATE4LAYOUT: {
          if ("layout/template_4_layout_0".equals(tag)) {
            return new Template4LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for template_4_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TEMPLATE5LAYOUT: {
          if ("layout/template_5_layout_0".equals(tag)) {
            return new Template5LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for template_5_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId has no entry in INTERNAL_LAYOUT_ID_LOOKUP. Callers get null
    // rather than an exception for layouts this mapper does not register.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout ID, using LayoutTagIds. A null
   * tag, or a tag not in the map, returns 0. For example, "layout/item_home_0" returns
   * R.layout.item_home, while "layout/item_home_1" returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is treated like an unknown tag and gives 0 without reading the map, so that
    // LayoutTagIds is not loaded for a null tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagIds.idsByTag.get(tag);
    // The null test on the looked-up value is what turns an unknown tag into 0. Returning tmpVal
    // directly as an int would unbox null and throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name string stored under a numeric ID in BindingNames, for example 14 gives "item"
   * and 34 gives "viewModel". IDs outside 0 to 34 give null, because SparseArray.get returns null
   * for a missing key, and no default is substituted.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BindingNames.namesById.get(localId);
    return tmpVal;
  }

  /**
   * Overload that takes an array of root views. It returns null for a null or empty array and for
   * unknown layout IDs. For a known layout it only checks that the first view has a tag, throwing
   * RuntimeException if not, and otherwise also returns null, since no branch here constructs a
   * binding from a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    // The length test must come before view[0] is read below; otherwise an empty array would throw
    // ArrayIndexOutOfBoundsException instead of returning null.
    if(view == null || view.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload, so 0 again means the layout is not one of
    // the forty.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is examined; the remaining views in the array are not
      // inspected.
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both unknown layouts and known layouts with a tagged first view end here with null.
    return null;
  }

  /**
   * Keeping the tag map in its own nested class means the JVM initialises it on the first call to
   * getLayoutId that reads it, not when DataBinderMapperImpl itself loads.
   */
  private static class LayoutTagIds {
    /**
     * Each key is the exact string that getDataBinder compares against, and each value is an
     * R.layout ID accepted by INTERNAL_LAYOUT_ID_LOOKUP. Keeping the two in step lets
     * getLayoutId's result be passed straight into getDataBinder with a view carrying that same
     * tag.
     */
    static final HashMap<String, Integer> idsByTag = new HashMap<String, Integer>(40);
    static {
      // There are forty entries, one per layout in INTERNAL_LAYOUT_ID_LOOKUP, in the same order. A
      // duplicate key would silently replace the earlier layout ID, so every tag string must be
      // unique.
      idsByTag.put("layout/activity_main_0", R.layout.activity_main);
      idsByTag.put("layout/activity_subscription_0", R.layout.activity_subscription);
      idsByTag.put("layout/fragment_bday_wishes_image_0", R.layout.fragment_bday_wishes_image);
      idsByTag.put("layout/fragment_birthday_messages_0", R.layout.fragment_birthday_messages);
      idsByTag.put("layout/fragment_editor_0", R.layout.fragment_editor);
      idsByTag.put("layout/fragment_frames_0", R.layout.fragment_frames);
      idsByTag.put("layout/fragment_greeting_cards_0", R.layout.fragment_greeting_cards);
      idsByTag.put("layout/fragment_home_0", R.layout.fragment_home);
      idsByTag.put("layout/fragment_image_result_0", R.layout.fragment_image_result);
      idsByTag.put("layout/fragment_monthly_tracking_templates_0", R.layout.fragment_monthly_tracking_templates);
      idsByTag.put("layout/fragment_music_player_0", R.layout.fragment_music_player);
      idsByTag.put("layout/fragment_name_on_cake_0", R.layout.fragment_name_on_cake);
      idsByTag.put("layout/fragment_quote_images_0", R.layout.fragment_quote_images);
      idsByTag.put("layout/fragment_quotes_0", R.layout.fragment_quotes);
      idsByTag.put("layout/fragment_settings_0", R.layout.fragment_settings);
      idsByTag.put("layout/fragment_song_list_0", R.layout.fragment_song_list);
      idsByTag.put("layout/fragment_song_with_name_0", R.layout.fragment_song_with_name);
      idsByTag.put("layout/fragment_sticker_select_0", R.layout.fragment_sticker_select);
      idsByTag.put("layout/fragment_text_editor_0", R.layout.fragment_text_editor);
      idsByTag.put("layout/fragment_tutorial_pager_0", R.layout.fragment_tutorial_pager);
      idsByTag.put("layout/fragment_wishes_images_0", R.layout.fragment_wishes_images);
      idsByTag.put("layout/item_bg_color_0", R.layout.item_bg_color);
      idsByTag.put("layout/item_birthday_song_0", R.layout.item_birthday_song);
      idsByTag.put("layout/item_birthday_song_in_diff_language_0", R.layout.item_birthday_song_in_diff_language);
      idsByTag.put("layout/item_color_0", R.layout.item_color);
      idsByTag.put("layout/item_editor_theme_0", R.layout.item_editor_theme);
      idsByTag.put("layout/item_font_list_0", R.layout.item_font_list);
      idsByTag.put("layout/item_happy_bday_text_0", R.layout.item_happy_bday_text);
      idsByTag.put("layout/item_home_0", R.layout.item_home);
      idsByTag.put("layout/item_monthly_tracking_list_0", R.layout.item_monthly_tracking_list);
      idsByTag.put("layout/item_name_on_cake_0", R.layout.item_name_on_cake);
      idsByTag.put("layout/item_photo_on_cake_0", R.layout.item_photo_on_cake);
      idsByTag.put("layout/item_sticker_0", R.layout.item_sticker);
      idsByTag.put("layout/list_item_bday_wishes_0", R.layout.list_item_bday_wishes);
      idsByTag.put("layout/list_item_quote_0", R.layout.list_item_quote);
      idsByTag.put("layout/template_1_layout_0", R.layout.template_1_layout);
      idsByTag.put("layout/template_2_layout_0", R.layout.template_2_layout);
      idsByTag.put("layout/template_3_layout_0", R.layout.template_3_layout);
      idsByTag.put("layout/template_4_layout_0", R.layout.template_4_layout);
      // Last entry. If a layout is added to INTERNAL_LAYOUT_ID_LOOKUP but not here, getLayoutId
      // returns 0 for its tag even though getDataBinder would accept it.
      idsByTag.put("layout/template_5_layout_0", R.layout.template_5_layout);
    }
  }

  /**
   * Like LayoutTagIds, this map lives in a nested class, so it is filled on the first call to
   * convertBrIdToString rather than when the outer class loads.
   */
  private static class BindingNames {
    /**
     * The capacity of 35 matches the keys 0 through 34 put below, which run without gaps.
     */
    static final SparseArray<String> namesById = new SparseArray<String>(35);
    static {
      // Key 0 maps to "_all", the name the data-binding library uses for a change to every
      // property, so convertBrIdToString returns that string for 0 rather than null.
      namesById.put(0, "_all");
      namesById.put(1, "album");
      namesById.put(2, "background");
      namesById.put(3, "bdayWish");
      namesById.put(4, "buttonBackground");
      namesById.put(5, "buttonDrawableOnly");
      namesById.put(6, "buttonGravity");
      namesById.put(7, "buttonText");
      namesById.put(8, "buttonTextColor");
      namesById.put(9, "editorInterface");
      namesById.put(10, "imageCountFormat");
      namesById.put(11, "isAlbumOpened");
      namesById.put(12, "isOpened");
      namesById.put(13, "isSelected");
      namesById.put(14, "item");
      namesById.put(15, "itemInterface");
      namesById.put(16, "itemListener");
      namesById.put(17, "items");
      namesById.put(18, "listener");
      namesById.put(19, "media");
      namesById.put(20, "mediaCountText");
      namesById.put(21, "message");
      namesById.put(22, "quote");
      namesById.put(23, "selectType");
      namesById.put(24, "selectedAlbum");
      namesById.put(25, "selectedNumber");
      namesById.put(26, "showButton");
      namesById.put(27, "showZoom");
      namesById.put(28, "song");
      namesById.put(29, "text");
      namesById.put(30, "textColor");
      namesById.put(31, "theme");
      namesById.put(32, "uri");
      namesById.put(33, "viewInterface");
      // The names after "_all" are in alphabetical order and numbered consecutively. A new entry
      // needs an unused key, because put on an existing key replaces the name stored there.
      namesById.put(34, "viewModel");
    }
  }
}
