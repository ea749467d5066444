/*
 * Turns this module's layout resource ids and root view tags into data binding objects, and
 * translates in the other direction as well. A resource id first goes through
 * INTERNAL_LAYOUT_ID_LOOKUP, a static SparseIntArray that maps it to a small local code from 1 to
 * 58. getDataBinder then switches on that code and checks the root view's tag string before it
 * constructs the matching binding class with the given component and view. getLayoutId maps a tag
 * string back to its resource id through InnerLayoutIdLookup, and convertBrIdToString maps a
 * numeric binding variable id to its name through InnerBrLookup. All tables are static and filled
 * once in static initializers, and nothing writes to them after that.
 */
package com.qualalix.connect_common;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.qualalix.connect_common.databinding.ActivityBindingImpl;
import com.qualalix.connect_common.databinding.AppleTvCodeFragmentBindingImpl;
import com.qualalix.connect_common.databinding.AppleTvFaqFragmentBindingImpl;
import com.qualalix.connect_common.databinding.AppleTvHelpBindingImpl;
import com.qualalix.connect_common.databinding.CustomFabMenuBindingImpl;
import com.qualalix.connect_common.databinding.CustomFabMenuControllerBindingImpl;
import com.qualalix.connect_common.databinding.CustomFabMenuItemBindingImpl;
import com.qualalix.connect_common.databinding.CustomSearchViewBindingImpl;
import com.qualalix.connect_common.databinding.DateTimePickerControllerLayoutBindingImpl;
import com.qualalix.connect_common.databinding.DateTimePickerDialogFragmentBindingImpl;
import com.qualalix.connect_common.databinding.DateTimePickerDialogFragmentBindingV24Impl;
import com.qualalix.connect_common.databinding.DistanceFilterItemBindingImpl;
import com.qualalix.connect_common.databinding.EmptyListViewBindingImpl;
import com.qualalix.connect_common.databinding.ForgotPasswordFragmentBindingImpl;
import com.qualalix.connect_common.databinding.GalleryBindingImpl;
import com.qualalix.connect_common.databinding.GalleryIndicatorBindingImpl;
import com.qualalix.connect_common.databinding.GalleryPageBindingImpl;
import com.qualalix.connect_common.databinding.GridImageViewHolderBindingImpl;
import com.qualalix.connect_common.databinding.ImageFragmentBindingImpl;
import com.qualalix.connect_common.databinding.ImageLoadViewHolderBindingImpl;
import com.qualalix.connect_common.databinding.ImageViewPagerFragmentBindingImpl;
import com.qualalix.connect_common.databinding.InternalSettingsNotificationBindingImpl;
import com.qualalix.connect_common.databinding.InternalTestingCredentialDialogFragmentBindingImpl;
import com.qualalix.connect_common.databinding.InternalTestingLogDialogFragmentBindingImpl;
import com.qualalix.connect_common.databinding.InternalTestingLogViewHolderBindingImpl;
import com.qualalix.connect_common.databinding.LoadingAnimationBindingImpl;
import com.qualalix.connect_common.databinding.LostConnectionLayoutBindingImpl;
import com.qualalix.connect_common.databinding.MainFragmentTabBindingImpl;
import com.qualalix.connect_common.databinding.MapContainerFragmentBindingImpl;
import com.qualalix.connect_common.databinding.NavigationListBindingImpl;
import com.qualalix.connect_common.databinding.PaginationViewHolderBindingImpl;
import com.qualalix.connect_common.databinding.ProfileActionViewHolderBindingImpl;
import com.qualalix.connect_common.databinding.RequestCategoryViewHolderBindingImpl;
import com.qualalix.connect_common.databinding.RequestDetailImageViewHolderBindingImpl;
import com.qualalix.connect_common.databinding.RequestTemplateBoolViewHolderBindingImpl;
import com.qualalix.connect_common.databinding.RequestTemplateFragmentBindingImpl;
import com.qualalix.connect_common.databinding.RequestTemplateImageViewHolderBindingImpl;
import com.qualalix.connect_common.databinding.RequestTemplateListFragmentBindingImpl;
import com.qualalix.connect_common.databinding.RequestTemplateMessageViewHolderBindingImpl;
import com.qualalix.connect_common.databinding.RequestTemplateOptionDateAndTimeViewHolderBindingImpl;
import com.qualalix.connect_common.databinding.RequestTemplateOptionNumberViewHolderBindingImpl;
import com.qualalix.connect_common.databinding.RequestTemplateOptionPicklistViewHolderBindingImpl;
import com.qualalix.connect_common.databinding.RequestTemplateOptionTextViewHolderBindingImpl;
import com.qualalix.connect_common.databinding.RequestTemplateOptionsLayoutBindingImpl;
import com.qualalix.connect_common.databinding.RequestTemplateViewHolderBindingImpl;
import com.qualalix.connect_common.databinding.ScreenshotLocaleSelectDialogBindingImpl;
import com.qualalix.connect_common.databinding.ScreenshotLocaleSelectDialogItemBindingImpl;
import com.qualalix.connect_common.databinding.SearchListViewHolderBindingImpl;
import com.qualalix.connect_common.databinding.SearchableSpinnerSearchListBindingImpl;
import com.qualalix.connect_common.databinding.SeeAllImagesFragmentBindingImpl;
import com.qualalix.connect_common.databinding.SeeAllImagesViewHolderBindingImpl;
import com.qualalix.connect_common.databinding.ShowFullImageFragmentBindingImpl;
import com.qualalix.connect_common.databinding.ThumbnailDialogFragmentBindingImpl;
import com.qualalix.connect_common.databinding.ThumbnailImagePageBindingImpl;
import com.qualalix.connect_common.databinding.ToastViewBindingImpl;
import com.qualalix.connect_common.databinding.TopPadViewHolderBindingImpl;
import com.qualalix.connect_common.databinding.UpdatePasswordFragmentBindingImpl;
import com.qualalix.connect_common.databinding.UpdateProfileFragmentBindingImpl;
import com.qualalix.connect_common.databinding.WebViewFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

  /**
   * Has no instance fields. Every method reads only the static tables, so all instances behave the
   * same. The JVM runs each static initializer exactly once before first use, so the tables are
   * complete before any method can read them and need no locking afterwards.
   */
  public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local layout codes run from 1 to 58 with no gaps and no repeats. They start at 1 because
   * SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder treats 0 as an
   * unknown layout. A code of 0 would therefore make its layout unreachable, and two layouts
   * sharing a code would both run the first matching case and then fail its tag check.
   */
  private static final int LAYOUT_ACTIVITY = 1;

  private static final int LAYOUT_APPLETVCODEFRAGMENT = 2;

  private static final int LAYOUT_APPLETVFAQFRAGMENT = 3;

  private static final int LAYOUT_APPLETVHELP = 4;

  private static final int LAYOUT_CUSTOMFABMENU = 5;

  private static final int LAYOUT_CUSTOMFABMENUCONTROLLER = 6;

  private static final int LAYOUT_CUSTOMFABMENUITEM = 7;

  private static final int LAYOUT_CUSTOMSEARCHVIEW = 8;

  private static final int LAYOUT_DATETIMEPICKERCONTROLLERLAYOUT = 9;

  /**
   * Code 10 covers both tagged variants of the date and time picker dialog layout. The variant is
   * picked from the view tag inside getDataBinder, so the layout-v24 form has no code of its own.
   */
  private static final int LAYOUT_DATETIMEPICKERDIALOGFRAGMENT = 10;

  private static final int LAYOUT_DISTANCEFILTERITEM = 11;

  private static final int LAYOUT_EMPTYLISTVIEW = 12;

  private static final int LAYOUT_FORGOTPASSWORDFRAGMENT = 13;

  private static final int LAYOUT_GALLERY = 14;

  private static final int LAYOUT_GALLERYINDICATOR = 15;

  private static final int LAYOUT_GALLERYPAGE = 16;

  private static final int LAYOUT_GRIDIMAGEVIEWHOLDER = 17;

  private static final int LAYOUT_IMAGEFRAGMENT = 18;

  private static final int LAYOUT_IMAGELOADVIEWHOLDER = 19;

  private static final int LAYOUT_IMAGEVIEWPAGERFRAGMENT = 20;

  private static final int LAYOUT_INTERNALSETTINGSNOTIFICATION = 21;

  private static final int LAYOUT_INTERNALTESTINGCREDENTIALDIALOGFRAGMENT = 22;

  private static final int LAYOUT_INTERNALTESTINGLOGDIALOGFRAGMENT = 23;

  private static final int LAYOUT_INTERNALTESTINGLOGVIEWHOLDER = 24;

  private static final int LAYOUT_LOADINGANIMATION = 25;

  private static final int LAYOUT_LOSTCONNECTIONLAYOUT = 26;

  private static final int LAYOUT_MAINFRAGMENTTAB = 27;

  private static final int LAYOUT_MAPCONTAINERFRAGMENT = 28;

  private static final int LAYOUT_NAVIGATIONLIST = 29;

  private static final int LAYOUT_PAGINATIONVIEWHOLDER = 30;

  private static final int LAYOUT_PROFILEACTIONVIEWHOLDER = 31;

  private static final int LAYOUT_REQUESTCATEGORYVIEWHOLDER = 32;

  private static final int LAYOUT_REQUESTDETAILIMAGEVIEWHOLDER = 33;

  private static final int LAYOUT_REQUESTTEMPLATEBOOLVIEWHOLDER = 34;

  private static final int LAYOUT_REQUESTTEMPLATEFRAGMENT = 35;

  private static final int LAYOUT_REQUESTTEMPLATEIMAGEVIEWHOLDER = 36;

  private static final int LAYOUT_REQUESTTEMPLATELISTFRAGMENT = 37;

  private static final int LAYOUT_REQUESTTEMPLATEMESSAGEVIEWHOLDER = 38;

  private static final int LAYOUT_REQUESTTEMPLATEOPTIONDATEANDTIMEVIEWHOLDER = 39;

  private static final int LAYOUT_REQUESTTEMPLATEOPTIONNUMBERVIEWHOLDER = 40;

  private static final int LAYOUT_REQUESTTEMPLATEOPTIONPICKLISTVIEWHOLDER = 41;

  /**
   * The codes follow the alphabetical order of the layout file names, not the order of these
   * declarations. request_template_option_text_view_holder sorts before
   * request_template_options_layout because '_' comes before 's', so the text view holder gets 42
   * and the options layout gets 43, although the options constant is declared first.
   */
  private static final int LAYOUT_REQUESTTEMPLATEOPTIONSLAYOUT = 43;

  private static final int LAYOUT_REQUESTTEMPLATEOPTIONTEXTVIEWHOLDER = 42;

  private static final int LAYOUT_REQUESTTEMPLATEVIEWHOLDER = 44;

  private static final int LAYOUT_SCREENSHOTLOCALESELECTDIALOG = 45;

  private static final int LAYOUT_SCREENSHOTLOCALESELECTDIALOGITEM = 46;

  /**
   * This is the same ordering effect as above. search_list_view_holder sorts before
   * searchable_spinner_search_list because '_' comes before 'a', so the search list gets 47 and
   * the searchable spinner gets 48, in reverse of the order of these two declarations.
   */
  private static final int LAYOUT_SEARCHABLESPINNERSEARCHLIST = 48;

  private static final int LAYOUT_SEARCHLISTVIEWHOLDER = 47;

  private static final int LAYOUT_SEEALLIMAGESFRAGMENT = 49;

  private static final int LAYOUT_SEEALLIMAGESVIEWHOLDER = 50;

  private static final int LAYOUT_SHOWFULLIMAGEFRAGMENT = 51;

  private static final int LAYOUT_THUMBNAILDIALOGFRAGMENT = 52;

  private static final int LAYOUT_THUMBNAILIMAGEPAGE = 53;

  private static final int LAYOUT_TOASTVIEW = 54;

  private static final int LAYOUT_TOPPADVIEWHOLDER = 55;

  private static final int LAYOUT_UPDATEPASSWORDFRAGMENT = 56;

  private static final int LAYOUT_UPDATEPROFILEFRAGMENT = 57;

  /**
   * 58 is the largest code and equals the capacity given to INTERNAL_LAYOUT_ID_LOOKUP. A new
   * layout needs three things: a unique positive code, a put in the static block, and a case in
   * getDataBinder. If any of them is missing, the layout either never reaches the switch or passes
   * the check and falls out of it to null.
   */
  private static final int LAYOUT_WEBVIEWFRAGMENT = 58;

  /**
   * Keys are R.layout resource ids and values are the local codes declared above. The starting
   * capacity of 58 equals the number of puts in the static block, so the array does not have to
   * grow while the class is being initialized.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(58);

  static {
    // Each put ties one resource id to one code. If two resource ids were equal, the later put
    // would overwrite the earlier one and the first layout would lose its binding. A layout left
    // out of this block gets 0 from the lookup and never reaches the switch in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect_common.R.layout.activity, LAYOUT_ACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect_common.R.layout.apple_tv_code_fragment, LAYOUT_APPLETVCODEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect_common.R.layout.apple_tv_faq_fragment, LAYOUT_APPLETVFAQFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect_common.R.layout.apple_tv_help, LAYOUT_APPLETVHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect_common.R.layout.custom_fab_menu, LAYOUT_CUSTOMFABMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect_common.R.layout.custom_fab_menu_controller, LAYOUT_CUSTOMFABMENUCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect_common.R.layout.custom_fab_menu_item, LAYOUT_CUSTOMFABMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect_common.R.layout.custom_search_view, LAYOUT_CUSTOMSEARCHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect_common.R.layout.date_time_picker_controller_layout, LAYOUT_DATETIMEPICKERCONTROLLERLAYOUT);
    // The date and time picker dialog has a single entry here even though getDataBinder accepts
    // two tags for it. Both variants share one resource id, so the choice between the plain and
    // the v24 binding cannot be made at this stage.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect_common.R.layout.date_time_picker_dialog_fragment, LAYOUT_DATETIMEPICKERDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect_common.R.layout.distance_filter_item, LAYOUT_DISTANCEFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect_common.R.layout.empty_list_view, LAYOUT_EMPTYLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect_common.R.layout.forgot_password_fragment, LAYOUT_FORGOTPASSWORDFRAGMENT);
    // Worked example for the lookup: R.layout.gallery is stored with code 14. getDataBinder later
    // reads 14 back for that resource id and runs the LAYOUT_GALLERY case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect_common.R.layout.gallery, LAYOUT_GALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect_common.R.layout.gallery_indicator, LAYOUT_GALLERYINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect_common.R.layout.gallery_page, LAYOUT_GALLERYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect_common.R.layout.grid_image_view_holder, LAYOUT_GRIDIMAGEVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect_common.R.layout.image_fragment, LAYOUT_IMAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect_common.R.layout.image_load_view_holder, LAYOUT_IMAGELOADVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect_common.R.layout.image_view_pager_fragment, LAYOUT_IMAGEVIEWPAGERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect_common.R.layout.internal_settings_notification, LAYOUT_INTERNALSETTINGSNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect_common.R.layout.internal_testing_credential_dialog_fragment, LAYOUT_INTERNALTESTINGCREDENTIALDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect_common.R.layout.internal_testing_log_dialog_fragment, LAYOUT_INTERNALTESTINGLOGDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect_common.R.layout.internal_testing_log_view_holder, LAYOUT_INTERNALTESTINGLOGVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect_common.R.layout.loading_animation, LAYOUT_LOADINGANIMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect_common.R.layout.lost_connection_layout, LAYOUT_LOSTCONNECTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect_common.R.layout.main_fragment_tab, LAYOUT_MAINFRAGMENTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect_common.R.layout.map_container_fragment, LAYOUT_MAPCONTAINERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect_common.R.layout.navigation_list, LAYOUT_NAVIGATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect_common.R.layout.pagination_view_holder, LAYOUT_PAGINATIONVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect_common.R.layout.profile_action_view_holder, LAYOUT_PROFILEACTIONVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect_common.R.layout.request_category_view_holder, LAYOUT_REQUESTCATEGORYVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect_common.R.layout.request_detail_image_view_holder, LAYOUT_REQUESTDETAILIMAGEVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect_common.R.layout.request_template_bool_view_holder, LAYOUT_REQUESTTEMPLATEBOOLVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect_common.R.layout.request_template_fragment, LAYOUT_REQUESTTEMPLATEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect_common.R.layout.request_template_image_view_holder, LAYOUT_REQUESTTEMPLATEIMAGEVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect_common.R.layout.request_template_list_fragment, LAYOUT_REQUESTTEMPLATELISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect_common.R.layout.request_template_message_view_holder, LAYOUT_REQUESTTEMPLATEMESSAGEVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect_common.R.layout.request_template_option_date_and_time_view_holder, LAYOUT_REQUESTTEMPLATEOPTIONDATEANDTIMEVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect_common.R.layout.request_template_option_number_view_holder, LAYOUT_REQUESTTEMPLATEOPTIONNUMBERVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect_common.R.layout.request_template_option_picklist_view_holder, LAYOUT_REQUESTTEMPLATEOPTIONPICKLISTVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect_common.R.layout.request_template_option_text_view_holder, LAYOUT_REQUESTTEMPLATEOPTIONTEXTVIEWHOLDER);
    // This put stores 43 for the options layout while the neighbouring text view holder above
    // stores 42. The puts follow file-name order, so the stored codes match the out-of-order
    // declarations exactly.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect_common.R.layout.request_template_options_layout, LAYOUT_REQUESTTEMPLATEOPTIONSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect_common.R.layout.request_template_view_holder, LAYOUT_REQUESTTEMPLATEVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect_common.R.layout.screenshot_locale_select_dialog, LAYOUT_SCREENSHOTLOCALESELECTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect_common.R.layout.screenshot_locale_select_dialog_item, LAYOUT_SCREENSHOTLOCALESELECTDIALOGITEM);
    // These two puts appear in file-name order and store 47 and then 48. This matches the swapped
    // declaration order of the two constants near the end of the field list.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect_common.R.layout.search_list_view_holder, LAYOUT_SEARCHLISTVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect_common.R.layout.searchable_spinner_search_list, LAYOUT_SEARCHABLESPINNERSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect_common.R.layout.see_all_images_fragment, LAYOUT_SEEALLIMAGESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect_common.R.layout.see_all_images_view_holder, LAYOUT_SEEALLIMAGESVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect_common.R.layout.show_full_image_fragment, LAYOUT_SHOWFULLIMAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect_common.R.layout.thumbnail_dialog_fragment, LAYOUT_THUMBNAILDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect_common.R.layout.thumbnail_image_page, LAYOUT_THUMBNAILIMAGEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect_common.R.layout.toast_view, LAYOUT_TOASTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect_common.R.layout.top_pad_view_holder, LAYOUT_TOPPADVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect_common.R.layout.update_password_fragment, LAYOUT_UPDATEPASSWORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect_common.R.layout.update_profile_fragment, LAYOUT_UPDATEPROFILEFRAGMENT);
    // This is the 58th and last put. After the static block finishes, the lookup holds one entry
    // per layout, and nothing in the class adds or removes entries later.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect_common.R.layout.web_view_fragment, LAYOUT_WEBVIEWFRAGMENT);
  }

  /**
   * Builds the binding for a single root view. An unknown resource id returns null without reading
   * the view. A known id requires a non-null tag that names exactly the expected layout variant.
   * For example, R.layout.gallery becomes code 14, the switch picks LAYOUT_GALLERY, and only the
   * tag "layout/gallery_0" produces a GalleryBindingImpl. Any other tag raises
   * IllegalArgumentException with the received tag in its message.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id missing from the table comes back as 0, which is the SparseIntArray default.
    // The test below treats that as a layout this mapper does not handle.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive codes are ever stored, so this single comparison separates known layouts from
    // every id that was never put in the table.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be handled here. Because view is
      // dereferenced at this call, a null view with a known layoutId fails here, while a null view
      // with an unknown layoutId returns null.
      final Object tag = view.getTag();
      // A missing tag ends in a plain RuntimeException. A tag that is present but wrong ends in
      // IllegalArgumentException inside the switch. Both are unchecked, and
      // IllegalArgumentException is a subclass of RuntimeException, so catching RuntimeException
      // catches either one.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so control never falls through from one
      // case into the next. Each of the 58 codes has its own case here. A positive code without a
      // case would leave the switch and reach the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITY: {
          // The literal is the receiver of equals and the tag is its argument. A tag that is not a
          // String therefore compares false instead of throwing, and it ends in the
          // IllegalArgumentException below.
          if ("layout/activity_0".equals(tag)) {
            return new ActivityBindingImpl(component, view);
          }
          // String concatenation calls the tag's toString. The message therefore shows what the
          // mistagged root actually carried, next to the name of the layout that was expected.
          throw new IllegalArgumentException("The tag for activity is invalid. Received: " + tag);
        }
        // Worked example: a view whose tag is "layout/apple_tv_code_fragment_0", passed with
        // R.layout.apple_tv_code_fragment, reaches code 2 here and gets an
        // AppleTvCodeFragmentBindingImpl. The same view passed with R.layout.apple_tv_faq_fragment
        // reaches code 3 instead and throws, because its tag names a different layout.
        case  LAYOUT_APPLETVCODEFRAGMENT: {
          if ("layout/apple_tv_code_fragment_0".equals(tag)) {
            return new AppleTvCodeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for apple_tv_code_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_APPLETVFAQFRAGMENT: {
          if ("layout/apple_tv_faq_fragment_0".equals(tag)) {
            return new AppleTvFaqFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for apple_tv_faq_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_APPLETVHELP: {
          if ("layout/apple_tv_help_0".equals(tag)) {
            return new AppleTvHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for apple_tv_help is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMFABMENU: {
          if ("layout/custom_fab_menu_0".equals(tag)) {
            return new CustomFabMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_fab_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMFABMENUCONTROLLER: {
          if ("layout/custom_fab_menu_controller_0".equals(tag)) {
            return new CustomFabMenuControllerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_fab_menu_controller is invalid. Received: " + tag);
        }
        // Layout names that share a prefix, such as custom_fab_menu, custom_fab_menu_controller
        // and custom_fab_menu_item, are told apart by comparing the full string.
        // "layout/custom_fab_menu_0" therefore never satisfies this item case.
        case  LAYOUT_CUSTOMFABMENUITEM: {
          if ("layout/custom_fab_menu_item_0".equals(tag)) {
            return new CustomFabMenuItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_fab_menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMSEARCHVIEW: {
          if ("layout/custom_search_view_0".equals(tag)) {
            return new CustomSearchViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_search_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DATETIMEPICKERCONTROLLERLAYOUT: {
          if ("layout/date_time_picker_controller_layout_0".equals(tag)) {
            return new DateTimePickerControllerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for date_time_picker_controller_layout is invalid. Received: " + tag);
        }
        // This is the only layout that accepts two tags.
        // "layout/date_time_picker_dialog_fragment_0" builds
        // DateTimePickerDialogFragmentBindingImpl, and
        // "layout-v24/date_time_picker_dialog_fragment_0" builds
        // DateTimePickerDialogFragmentBindingV24Impl. The folder qualifier inside the tag, not the
        // resource id, decides which class is created.
        case  LAYOUT_DATETIMEPICKERDIALOGFRAGMENT: {
          if ("layout/date_time_picker_dialog_fragment_0".equals(tag)) {
            return new DateTimePickerDialogFragmentBindingImpl(component, view);
          }
          // This check runs only after the plain tag has failed. The two strings differ, so at
          // most one branch can match and the order of the checks does not change the result.
          if ("layout-v24/date_time_picker_dialog_fragment_0".equals(tag)) {
            return new DateTimePickerDialogFragmentBindingV24Impl(component, view);
          }
          // Reached when the tag is neither variant. For example, a root tagged "layout/gallery_0"
          // that is passed with the date and time picker resource id ends here.
          throw new IllegalArgumentException("The tag for date_time_picker_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DISTANCEFILTERITEM: {
          if ("layout/distance_filter_item_0".equals(tag)) {
            return new DistanceFilterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for distance_filter_item is invalid. Received: " + tag);
        }
        // A new binding object is created on every call, because this mapper keeps no cache. Two
        // calls with the same view and layout id build two separate bindings.
        case  LAYOUT_EMPTYLISTVIEW: {
          if ("layout/empty_list_view_0".equals(tag)) {
            return new EmptyListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FORGOTPASSWORDFRAGMENT: {
          if ("layout/forgot_password_fragment_0".equals(tag)) {
            return new ForgotPasswordFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forgot_password_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_GALLERY: {
          if ("layout/gallery_0".equals(tag)) {
            return new GalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_GALLERYINDICATOR: {
          if ("layout/gallery_indicator_0".equals(tag)) {
            return new GalleryIndicatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gallery_indicator is invalid. Received: " + tag);
        }
        case  LAYOUT_GALLERYPAGE: {
          if ("layout/gallery_page_0".equals(tag)) {
            return new GalleryPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gallery_page is invalid. Received: " + tag);
        }
        case  LAYOUT_GRIDIMAGEVIEWHOLDER: {
          if ("layout/grid_image_view_holder_0".equals(tag)) {
            return new GridImageViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for grid_image_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEFRAGMENT: {
          if ("layout/image_fragment_0".equals(tag)) {
            return new ImageFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGELOADVIEWHOLDER: {
          if ("layout/image_load_view_holder_0".equals(tag)) {
            return new ImageLoadViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_load_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEVIEWPAGERFRAGMENT: {
          if ("layout/image_view_pager_fragment_0".equals(tag)) {
            return new ImageViewPagerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_view_pager_fragment is invalid. Received: " + tag);
        }
        // The component argument is passed unchanged to every constructor. This method never reads
        // or checks it, so a null component reaches the binding as null.
        case  LAYOUT_INTERNALSETTINGSNOTIFICATION: {
          if ("layout/internal_settings_notification_0".equals(tag)) {
            return new InternalSettingsNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for internal_settings_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERNALTESTINGCREDENTIALDIALOGFRAGMENT: {
          if ("layout/internal_testing_credential_dialog_fragment_0".equals(tag)) {
            return new InternalTestingCredentialDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for internal_testing_credential_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERNALTESTINGLOGDIALOGFRAGMENT: {
          if ("layout/internal_testing_log_dialog_fragment_0".equals(tag)) {
            return new InternalTestingLogDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for internal_testing_log_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERNALTESTINGLOGVIEWHOLDER: {
          if ("layout/internal_testing_log_view_holder_0".equals(tag)) {
            return new InternalTestingLogViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for internal_testing_log_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGANIMATION: {
          if ("layout/loading_animation_0".equals(tag)) {
            return new LoadingAnimationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_animation is invalid. Received: " + tag);
        }
        case  LAYOUT_LOSTCONNECTIONLAYOUT: {
          if ("layout/lost_connection_layout_0".equals(tag)) {
            return new LostConnectionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lost_connection_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTTAB: {
          if ("layout/main_fragment_tab_0".equals(tag)) {
            return new MainFragmentTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPCONTAINERFRAGMENT: {
          if ("layout/map_container_fragment_0".equals(tag)) {
            return new MapContainerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_container_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVIGATIONLIST: {
          if ("layout/navigation_list_0".equals(tag)) {
            return new NavigationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for navigation_list is invalid. Received: " + tag);
        }
        // Worked example: R.layout.pagination_view_holder maps to code 30 in the lookup. Only the
        // tag "layout/pagination_view_holder_0" produces a PaginationViewHolderBindingImpl.
        case  LAYOUT_PAGINATIONVIEWHOLDER: {
          if ("layout/pagination_view_holder_0".equals(tag)) {
            return new PaginationViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pagination_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEACTIONVIEWHOLDER: {
          if ("layout/profile_action_view_holder_0".equals(tag)) {
            return new ProfileActionViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_action_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_REQUESTCATEGORYVIEWHOLDER: {
          if ("layout/request_category_view_holder_0".equals(tag)) {
            return new RequestCategoryViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for request_category_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_REQUESTDETAILIMAGEVIEWHOLDER: {
          if ("layout/request_detail_image_view_holder_0".equals(tag)) {
            return new RequestDetailImageViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for request_detail_image_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_REQUESTTEMPLATEBOOLVIEWHOLDER: {
          if ("layout/request_template_bool_view_holder_0".equals(tag)) {
            return new RequestTemplateBoolViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for request_template_bool_view_holder is invalid. Received: " + tag);
        }
        // Codes 35, 36 and 37 follow file-name order: request_template_fragment, then
        // request_template_image_view_holder, then request_template_list_fragment. Each of the
        // three still checks its own full tag.
        case  LAYOUT_REQUESTTEMPLATEFRAGMENT: {
          if ("layout/request_template_fragment_0".equals(tag)) {
            return new RequestTemplateFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for request_template_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_REQUESTTEMPLATEIMAGEVIEWHOLDER: {
          if ("layout/request_template_image_view_holder_0".equals(tag)) {
            return new RequestTemplateImageViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for request_template_image_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_REQUESTTEMPLATELISTFRAGMENT: {
          if ("layout/request_template_list_fragment_0".equals(tag)) {
            return new RequestTemplateListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for request_template_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_REQUESTTEMPLATEMESSAGEVIEWHOLDER: {
          if ("layout/request_template_message_view_holder_0".equals(tag)) {
            return new RequestTemplateMessageViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for request_template_message_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_REQUESTTEMPLATEOPTIONDATEANDTIMEVIEWHOLDER: {
          if ("layout/request_template_option_date_and_time_view_holder_0".equals(tag)) {
            return new RequestTemplateOptionDateAndTimeViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for request_template_option_date_and_time_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_REQUESTTEMPLATEOPTIONNUMBERVIEWHOLDER: {
          if ("layout/request_template_option_number_view_holder_0".equals(tag)) {
            return new RequestTemplateOptionNumberViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for request_template_option_number_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_REQUESTTEMPLATEOPTIONPICKLISTVIEWHOLDER: {
          if ("layout/request_template_option_picklist_view_holder_0".equals(tag)) {
            return new RequestTemplateOptionPicklistViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for request_template_option_picklist_view_holder is invalid. Received: " + tag);
        }
        // The cases are written in code order, so 42 comes before 43 even though the options
        // constant is declared first. Switch dispatch does not depend on where a case is written,
        // so this order has no effect on which case runs.
        case  LAYOUT_REQUESTTEMPLATEOPTIONTEXTVIEWHOLDER: {
          if ("layout/request_template_option_text_view_holder_0".equals(tag)) {
            return new RequestTemplateOptionTextViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for request_template_option_text_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_REQUESTTEMPLATEOPTIONSLAYOUT: {
          if ("layout/request_template_options_layout_0".equals(tag)) {
            return new RequestTemplateOptionsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for request_template_options_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REQUESTTEMPLATEVIEWHOLDER: {
          if ("layout/request_template_view_holder_0".equals(tag)) {
            return new RequestTemplateViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for request_template_view_holder is invalid. Received: " + tag);
        }
        // The "_0" suffix is part of each literal. "layout/screenshot_locale_select_dialog_0"
        // matches this case, while "layout/screenshot_locale_select_dialog_item_0" only matches
        // the item case with code 46.
        case  LAYOUT_SCREENSHOTLOCALESELECTDIALOG: {
          if ("layout/screenshot_locale_select_dialog_0".equals(tag)) {
            return new ScreenshotLocaleSelectDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screenshot_locale_select_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENSHOTLOCALESELECTDIALOGITEM: {
          if ("layout/screenshot_locale_select_dialog_item_0".equals(tag)) {
            return new ScreenshotLocaleSelectDialogItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screenshot_locale_select_dialog_item is invalid. Received: " + tag);
        }
        // Code 47 is handled here ahead of 48, again following file names rather than the order of
        // the constant declarations.
        case  LAYOUT_SEARCHLISTVIEWHOLDER: {
          if ("layout/search_list_view_holder_0".equals(tag)) {
            return new SearchListViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_list_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHABLESPINNERSEARCHLIST: {
          if ("layout/searchable_spinner_search_list_0".equals(tag)) {
            return new SearchableSpinnerSearchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for searchable_spinner_search_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SEEALLIMAGESFRAGMENT: {
          if ("layout/see_all_images_fragment_0".equals(tag)) {
            return new SeeAllImagesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for see_all_images_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SEEALLIMAGESVIEWHOLDER: {
          if ("layout/see_all_images_view_holder_0".equals(tag)) {
            return new SeeAllImagesViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for see_all_images_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOWFULLIMAGEFRAGMENT: {
          if ("layout/show_full_image_fragment_0".equals(tag)) {
            return new ShowFullImageFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for show_full_image_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_THUMBNAILDIALOGFRAGMENT: {
          if ("layout/thumbnail_dialog_fragment_0".equals(tag)) {
            return new ThumbnailDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for thumbnail_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_THUMBNAILIMAGEPAGE: {
          if ("layout/thumbnail_image_page_0".equals(tag)) {
            return new ThumbnailImagePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for thumbnail_image_page is invalid. Received: " + tag);
        }
        case  LAYOUT_TOASTVIEW: {
          if ("layout/toast_view_0".equals(tag)) {
            return new ToastViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toast_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPPADVIEWHOLDER: {
          if ("layout/top_pad_view_holder_0".equals(tag)) {
            return new TopPadViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for top_pad_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_UPDATEPASSWORDFRAGMENT: {
          if ("layout/update_password_fragment_0".equals(tag)) {
            return new UpdatePasswordFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for update_password_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_UPDATEPROFILEFRAGMENT: {
          if ("layout/update_profile_fragment_0".equals(tag)) {
            return new UpdateProfileFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for update_profile_fragment is invalid. Received: " + tag);
        }
        // This is the last case, for code 58. A layout added to the lookup also needs a case like
        // this one. Otherwise its positive code passes the check above and the method returns null
        // for it without any error.
        case  LAYOUT_WEBVIEWFRAGMENT: {
          if ("layout/web_view_fragment_0".equals(tag)) {
            return new WebViewFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for web_view_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for resource ids that are absent from INTERNAL_LAYOUT_ID_LOOKUP, since every
    // known code returns or throws inside the switch.
    return null;
  }

  /**
   * This overload takes an array of root views instead of a single view. Only views[0] has its tag
   * read, and only when the resource id is known.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same translation as the single-view method. An id that is not in the table skips
    // the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // views[0] must be non-null at this point, because getTag is called on it whenever the
      // layout is known.
      final Object tag = views[0].getTag();
      // As in the single-view method, a known layout whose first root has no tag throws a plain
      // RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // There is no switch in this method. Every call that gets past the checks, whether for a known
    // layout or an unknown one, returns null.
    return null;
  }

  /**
   * Maps a tag string back to the R.layout id it belongs to, and returns 0 for a null or unknown
   * tag. Both date and time picker tags give the same resource id, so the result alone does not
   * tell a caller which variant the tag named.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched. A HashMap accepts a null key, so without
    // this test a null tag would simply miss and also give 0.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys triggers that class's static initializer. The
    // tag map is therefore built only when a tag is first looked up, not when this mapper is
    // loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing, because returning tmpVal directly on a miss would throw
    // NullPointerException. Example: "layout/toast_view_0" gives R.layout.toast_view, while
    // "layout/toast_view_1" gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable id. SparseArray.get is called without a default value,
   * so it returns null for any id outside 0 to 21. Example: 3 gives "clickListener" and 22 gives
   * null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup and runs its static block. Later calls read the same
    // array.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list on every call. The list holds a new instance of the base
   * adapters mapper from the data binding library, and the capacity of 1 matches its single add.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Pairs variable ids with variable names. Id 0 is "_all", and the other 21 names follow in
   * alphabetical order with consecutive ids, so the nth name after "_all" has id n.
   * convertBrIdToString returns exactly the stored string, so changing a name or an id here
   * changes what callers receive for that id.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 22 matches the 22 puts for ids 0 through 21.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(22);

    static {
      // "_all" is the only entry that is not a plain variable name, and it takes id 0. Names
      // starting at id 1 run alphabetically from "alreadyValidated" to "totalPages".
      sKeys.put(0, "_all");
      sKeys.put(1, "alreadyValidated");
      sKeys.put(2, "calendar");
      sKeys.put(3, "clickListener");
      sKeys.put(4, "controller");
      sKeys.put(5, "currentUser");
      sKeys.put(6, "dateTimePickerDialogFragment");
      sKeys.put(7, "emptyListViewController");
      sKeys.put(8, "imagePath");
      sKeys.put(9, "isDownloading");
      sKeys.put(10, "isSelected");
      sKeys.put(11, "logData");
      sKeys.put(12, "mode");
      sKeys.put(13, "needsValidation");
      sKeys.put(14, "profileAction");
      sKeys.put(15, "request");
      sKeys.put(16, "requestCategory");
      sKeys.put(17, "requestOptionsModel");
      sKeys.put(18, "requestTemplate");
      sKeys.put(19, "requestTemplateModel");
      sKeys.put(20, "title");
      sKeys.put(21, "totalPages");
    }
  }

  /**
   * Maps every accepted root tag to its layout resource id. It has one more entry than there are
   * layouts, because the date and time picker dialog fragment appears under both its plain tag and
   * its layout-v24 tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized from the 59 entries it receives. Keys are the tag strings that getDataBinder compares
     * against, and values are R.layout ids, not the local codes.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(59);

    static {
      // Each tag follows the pattern folder/name_0, and the same strings appear as the accepted
      // tags in getDataBinder. A tag changed in one place but not the other makes getLayoutId and
      // getDataBinder disagree about which layout the tag belongs to.
      sKeys.put("layout/activity_0", com.qualalix.connect_common.R.layout.activity);
      sKeys.put("layout/apple_tv_code_fragment_0", com.qualalix.connect_common.R.layout.apple_tv_code_fragment);
      sKeys.put("layout/apple_tv_faq_fragment_0", com.qualalix.connect_common.R.layout.apple_tv_faq_fragment);
      sKeys.put("layout/apple_tv_help_0", com.qualalix.connect_common.R.layout.apple_tv_help);
      sKeys.put("layout/custom_fab_menu_0", com.qualalix.connect_common.R.layout.custom_fab_menu);
      sKeys.put("layout/custom_fab_menu_controller_0", com.qualalix.connect_common.R.layout.custom_fab_menu_controller);
      sKeys.put("layout/custom_fab_menu_item_0", com.qualalix.connect_common.R.layout.custom_fab_menu_item);
      sKeys.put("layout/custom_search_view_0", com.qualalix.connect_common.R.layout.custom_search_view);
      sKeys.put("layout/date_time_picker_controller_layout_0", com.qualalix.connect_common.R.layout.date_time_picker_controller_layout);
      // These are two keys with one value. The plain tag and the v24 tag both resolve to
      // R.layout.date_time_picker_dialog_fragment, which mirrors the two-branch case in
      // getDataBinder.
      sKeys.put("layout/date_time_picker_dialog_fragment_0", com.qualalix.connect_common.R.layout.date_time_picker_dialog_fragment);
      sKeys.put("layout-v24/date_time_picker_dialog_fragment_0", com.qualalix.connect_common.R.layout.date_time_picker_dialog_fragment);
      sKeys.put("layout/distance_filter_item_0", com.qualalix.connect_common.R.layout.distance_filter_item);
      sKeys.put("layout/empty_list_view_0", com.qualalix.connect_common.R.layout.empty_list_view);
      sKeys.put("layout/forgot_password_fragment_0", com.qualalix.connect_common.R.layout.forgot_password_fragment);
      sKeys.put("layout/gallery_0", com.qualalix.connect_common.R.layout.gallery);
      sKeys.put("layout/gallery_indicator_0", com.qualalix.connect_common.R.layout.gallery_indicator);
      sKeys.put("layout/gallery_page_0", com.qualalix.connect_common.R.layout.gallery_page);
      sKeys.put("layout/grid_image_view_holder_0", com.qualalix.connect_common.R.layout.grid_image_view_holder);
      sKeys.put("layout/image_fragment_0", com.qualalix.connect_common.R.layout.image_fragment);
      sKeys.put("layout/image_load_view_holder_0", com.qualalix.connect_common.R.layout.image_load_view_holder);
      sKeys.put("layout/image_view_pager_fragment_0", com.qualalix.connect_common.R.layout.image_view_pager_fragment);
      sKeys.put("layout/internal_settings_notification_0", com.qualalix.connect_common.R.layout.internal_settings_notification);
      sKeys.put("layout/internal_testing_credential_dialog_fragment_0", com.qualalix.connect_common.R.layout.internal_testing_credential_dialog_fragment);
      sKeys.put("layout/internal_testing_log_dialog_fragment_0", com.qualalix.connect_common.R.layout.internal_testing_log_dialog_fragment);
      sKeys.put("layout/internal_testing_log_view_holder_0", com.qualalix.connect_common.R.layout.internal_testing_log_view_holder);
      sKeys.put("layout/loading_animation_0", com.qualalix.connect_common.R.layout.loading_animation);
      sKeys.put("layout/lost_connection_layout_0", com.qualalix.connect_common.R.layout.lost_connection_layout);
      sKeys.put("layout/main_fragment_tab_0", com.qualalix.connect_common.R.layout.main_fragment_tab);
      sKeys.put("layout/map_container_fragment_0", com.qualalix.connect_common.R.layout.map_container_fragment);
      sKeys.put("layout/navigation_list_0", com.qualalix.connect_common.R.layout.navigation_list);
      sKeys.put("layout/pagination_view_holder_0", com.qualalix.connect_common.R.layout.pagination_view_holder);
      sKeys.put("layout/profile_action_view_holder_0", com.qualalix.connect_common.R.layout.profile_action_view_holder);
      sKeys.put("layout/request_category_view_holder_0", com.qualalix.connect_common.R.layout.request_category_view_holder);
      sKeys.put("layout/request_detail_image_view_holder_0", com.qualalix.connect_common.R.layout.request_detail_image_view_holder);
      sKeys.put("layout/request_template_bool_view_holder_0", com.qualalix.connect_common.R.layout.request_template_bool_view_holder);
      sKeys.put("layout/request_template_fragment_0", com.qualalix.connect_common.R.layout.request_template_fragment);
      sKeys.put("layout/request_template_image_view_holder_0", com.qualalix.connect_common.R.layout.request_template_image_view_holder);
      sKeys.put("layout/request_template_list_fragment_0", com.qualalix.connect_common.R.layout.request_template_list_fragment);
      sKeys.put("layout/request_template_message_view_holder_0", com.qualalix.connect_common.R.layout.request_template_message_view_holder);
      sKeys.put("layout/request_template_option_date_and_time_view_holder_0", com.qualalix.connect_common.R.layout.request_template_option_date_and_time_view_holder);
      sKeys.put("layout/request_template_option_number_view_holder_0", com.qualalix.connect_common.R.layout.request_template_option_number_view_holder);
      sKeys.put("layout/request_template_option_picklist_view_holder_0", com.qualalix.connect_common.R.layout.request_template_option_picklist_view_holder);
      sKeys.put("layout/request_template_option_text_view_holder_0", com.qualalix.connect_common.R.layout.request_template_option_text_view_holder);
      sKeys.put("layout/request_template_options_layout_0", com.qualalix.connect_common.R.layout.request_template_options_layout);
      sKeys.put("layout/request_template_view_holder_0", com.qualalix.connect_common.R.layout.request_template_view_holder);
      sKeys.put("layout/screenshot_locale_select_dialog_0", com.qualalix.connect_common.R.layout.screenshot_locale_select_dialog);
      sKeys.put("layout/screenshot_locale_select_dialog_item_0", com.qualalix.connect_common.R.layout.screenshot_locale_select_dialog_item);
      // As in the other tables, search_list_view_holder is listed before
      // searchable_spinner_search_list. In a HashMap the insertion order has no effect on lookups,
      // so this order only keeps the table readable.
      sKeys.put("layout/search_list_view_holder_0", com.qualalix.connect_common.R.layout.search_list_view_holder);
      sKeys.put("layout/searchable_spinner_search_list_0", com.qualalix.connect_common.R.layout.searchable_spinner_search_list);
      sKeys.put("layout/see_all_images_fragment_0", com.qualalix.connect_common.R.layout.see_all_images_fragment);
      sKeys.put("layout/see_all_images_view_holder_0", com.qualalix.connect_common.R.layout.see_all_images_view_holder);
      sKeys.put("layout/show_full_image_fragment_0", com.qualalix.connect_common.R.layout.show_full_image_fragment);
      sKeys.put("layout/thumbnail_dialog_fragment_0", com.qualalix.connect_common.R.layout.thumbnail_dialog_fragment);
      sKeys.put("layout/thumbnail_image_page_0", com.qualalix.connect_common.R.layout.thumbnail_image_page);
      sKeys.put("layout/toast_view_0", com.qualalix.connect_common.R.layout.toast_view);
      sKeys.put("layout/top_pad_view_holder_0", com.qualalix.connect_common.R.layout.top_pad_view_holder);
      sKeys.put("layout/update_password_fragment_0", com.qualalix.connect_common.R.layout.update_password_fragment);
      sKeys.put("layout/update_profile_fragment_0", com.qualalix.connect_common.R.layout.update_profile_fragment);
      // This is the 59th and last put. Nothing removes or replaces entries later, so the map stays
      // fixed once class initialization has finished.
      sKeys.put("layout/web_view_fragment_0", com.qualalix.connect_common.R.layout.web_view_fragment);
    }
  }
}
