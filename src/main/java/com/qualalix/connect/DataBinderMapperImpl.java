/*
 * Resolves Android data-binding requests for this module's layouts. Given a layout resource id and
 * an inflated root view, it builds the matching binding object. Given a tag string or a variable
 * id, it returns a layout id or a variable name. A static SparseIntArray turns each R.layout id
 * into a dense number from 1 to 155. getDataBinder checks the root view's tag, sends that number
 * to one of four switch methods in blocks of fifty, and the chosen case checks the tag text before
 * constructing the binding. getLayoutId and convertBrIdToString read tables held in nested
 * classes, and collectDependencies returns five further mappers.
 */
package com.qualalix.connect;

import android.databinding.DataBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Extends the data binding library's DataBinderMapper and overrides five of its lookup methods.
 * Every table it reads is static and no field belongs to an instance, so any number of instances
 * behave alike. They share the tables that are built when this class, and later each nested holder
 * class, is first initialised.
 */
public class DataBinderMapperImpl extends android.databinding.DataBinderMapper {

  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for a key it does not hold,
   * and getDataBinder reads 0 as an unknown layout. A constant of 0 would therefore make its
   * layout unreachable. The 155 values run without gaps in the sorted order of the layout file
   * names. Java rejects duplicate case labels, so two constants that shared a value would stop the
   * switch methods from compiling.
   */
  private static final int LAYOUT_ACCOUNTFRAGMENT = 1;

  private static final int LAYOUT_AFFILIATESHEADERVIEWHOLDER = 2;

  private static final int LAYOUT_AIRPORTLISTFRAGMENT = 3;

  private static final int LAYOUT_AIRPORTVIEWHOLDER = 4;

  private static final int LAYOUT_ATTACHMENTVIEWHOLDER = 5;

  private static final int LAYOUT_BRANDFRAGMENT = 6;

  private static final int LAYOUT_BRANDVIEWHOLDER = 7;

  private static final int LAYOUT_BUTTONSTACKVIEWHOLDER = 8;

  private static final int LAYOUT_CANCELRESERVATIONDIALOGFRAGMENT = 9;

  private static final int LAYOUT_CHECKINFRAGMENT = 10;

  private static final int LAYOUT_CHECKOUTFRAGMENT = 11;

  private static final int LAYOUT_CHECKINCONSENTFRAGMENT = 12;

  private static final int LAYOUT_CHECKOUTBALANCEFRAGMENT = 13;

  private static final int LAYOUT_CHECKOUTFOLIOFRAGMENT = 14;

  private static final int LAYOUT_CHILDFEATUREIMAGEGALLERYFRAGMENT = 15;

  private static final int LAYOUT_CHILDFEATUREVIEWHOLDER = 16;

  private static final int LAYOUT_CHOOSEROOMFRAGMENT = 17;

  private static final int LAYOUT_CONNECTACTIVITY = 18;

  private static final int LAYOUT_CREATEACCOUNTFRAGMENT = 19;

  private static final int LAYOUT_CREATEPOSTCARDFRAGMENT = 20;

  private static final int LAYOUT_CREATERESERVATIONFRAGMENT = 21;

  private static final int LAYOUT_CREATERESERVATIONTIMEVIEWHOLDER = 22;

  private static final int LAYOUT_DRIACTIVITY = 23;

  private static final int LAYOUT_DRIEXPLOREFRAGMENT = 24;

  private static final int LAYOUT_ENHANCEYOURSTAYVIEWHOLDER = 25;

  private static final int LAYOUT_EVENTATTACHMENTVIEWHOLDER = 26;

  private static final int LAYOUT_EVENTDETAILFRAGMENT = 27;

  private static final int LAYOUT_EVENTGROUPSFILTERVIEWHOLDER = 28;

  private static final int LAYOUT_EVENTSECTIONVIEWHOLDER = 29;

  private static final int LAYOUT_EVENTSPONSORSHIPVIEWHOLDER = 30;

  private static final int LAYOUT_EVENTVIEWHOLDER = 31;

  private static final int LAYOUT_EVENTSDATEFILTERVIEWHOLDER = 32;

  private static final int LAYOUT_EVENTSFRAGMENT = 33;

  private static final int LAYOUT_EVENTSGROUPVIEWHOLDER = 34;

  private static final int LAYOUT_EVENTSLISTFRAGMENT = 35;

  private static final int LAYOUT_EXPLOREFRAGMENT = 36;

  private static final int LAYOUT_EXPLOREFULLPAGEFRAGMENT = 37;

  private static final int LAYOUT_EXPLOREITEMVIEWHOLDER = 38;

  private static final int LAYOUT_EXPLORENAVIGATIONVIEWHOLDER = 39;

  private static final int LAYOUT_EXPRESSCHECKINFRAGMENT = 40;

  private static final int LAYOUT_EXPRESSCHECKINGENERICFRAGMENT = 41;

  private static final int LAYOUT_FEATURECATEGORYVIEWHOLDER = 42;

  private static final int LAYOUT_FEATURELISTFRAGMENT = 43;

  private static final int LAYOUT_FEATUREVIEWHOLDER = 44;

  private static final int LAYOUT_FILTERDIALOGFRAGMENT = 45;

  private static final int LAYOUT_FLIGHTSFRAGMENT = 46;

  private static final int LAYOUT_FLIGHTSLISTFRAGMENT = 47;

  private static final int LAYOUT_FLIGHTSLISTHEADER = 48;

  private static final int LAYOUT_FLIGHTSVIEWHOLDER = 49;

  /**
   * Value 50 is the last number that block 0 accepts. getDataBinder computes (50 - 1) / 50 = 0
   * with integer division, so this layout's case has to stay in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FOLIOFRAGMENT = 50;

  /**
   * From 51 the quotient becomes 1, since (51 - 1) / 50 = 1, so ids 51 to 100 are served by
   * internalGetViewDataBinding1. Any renumbering that moves a constant across this boundary has to
   * move its case to the other method as well. Otherwise the lookup falls through to null.
   */
  private static final int LAYOUT_FOLIOHOTELINFOVIEWHOLDER = 51;

  private static final int LAYOUT_FOLIOITEMVIEWHOLDER = 52;

  private static final int LAYOUT_FOLIOLISTFRAGMENT = 53;

  private static final int LAYOUT_FOLIOSECTIONVIEWHOLDER = 54;

  private static final int LAYOUT_HEADERVIEWHOLDER = 55;

  private static final int LAYOUT_HOWCANWEHELPFRAGMENT = 56;

  private static final int LAYOUT_HOWCANWEHELPNAVIGATIONVIEWHOLDER = 57;

  private static final int LAYOUT_HOWCANWEHELPPLACEMENUITEM = 58;

  private static final int LAYOUT_LOGINFRAGMENT = 59;

  private static final int LAYOUT_MAINFRAGMENT = 60;

  private static final int LAYOUT_MAPSFRAGMENT = 61;

  private static final int LAYOUT_MAPSHEADERVIEWHOLDER = 62;

  private static final int LAYOUT_MAPSVIEWHOLDER = 63;

  private static final int LAYOUT_MENUCARTFRAGMENT = 64;

  private static final int LAYOUT_MENUCARTITEMEDITORDELETEDIALOGFRAGMENT = 65;

  private static final int LAYOUT_MENUCARTITEMMODIFERVIEWHOLDER = 66;

  private static final int LAYOUT_MENUCARTVIEWHOLDER = 67;

  private static final int LAYOUT_MENUITEMDETAILFRAGMENT = 68;

  private static final int LAYOUT_MENUITEMLISTFRAGMENT = 69;

  private static final int LAYOUT_MENUITEMVIEWHOLDER = 70;

  private static final int LAYOUT_MENULISTFRAGMENT = 71;

  private static final int LAYOUT_MENUSECTIONLISTFRAGMENT = 72;

  private static final int LAYOUT_MENUSECTIONVIEWHOLDER = 73;

  private static final int LAYOUT_MENUSUBSECTIONVIEWHOLDER = 74;

  private static final int LAYOUT_MENUVIEWHOLDER = 75;

  private static final int LAYOUT_METROGRIDBUTTON = 76;

  private static final int LAYOUT_MODIFIERVIEWHOLDER = 77;

  private static final int LAYOUT_MOREFRAGMENT = 78;

  private static final int LAYOUT_MORELISTFRAGMENT = 79;

  private static final int LAYOUT_MOREPHONEVIEWHOLDER = 80;

  private static final int LAYOUT_MOREVIEWHOLDER = 81;

  private static final int LAYOUT_MOREWEBSITEVIEWHOLDER = 82;

  private static final int LAYOUT_MYPROFILEFRAGMENT = 83;

  private static final int LAYOUT_MYVACATIONSFRAGMENT = 84;

  private static final int LAYOUT_MYVACATIONSVIEWHOLDER = 85;

  private static final int LAYOUT_NEARBYCATEGORYSELECTIONFRAGMENT = 86;

  private static final int LAYOUT_NEARBYCATEGORYVIEWHOLDER = 87;

  private static final int LAYOUT_NEARBYRECOMMENDATIONFRAGMENT = 88;

  private static final int LAYOUT_NEARBYRECOMMENDATIONVIEWHOLDER = 89;

  private static final int LAYOUT_NEARBYRECOMMENDATIONSFILTERSFRAGMENT = 90;

  private static final int LAYOUT_PAIRINGORUPSELLVIEWHOLDER = 91;

  private static final int LAYOUT_PERSONALINFORMATIONFRAGMENT = 92;

  private static final int LAYOUT_PLACEHOMEBUTTONSTACKFRAGMENT = 93;

  private static final int LAYOUT_PLACEHOMEFRAGMENT = 94;

  private static final int LAYOUT_PLACEHOMEMETROGRIDFRAGMENT = 95;

  private static final int LAYOUT_PLACELISTFRAGMENT = 96;

  private static final int LAYOUT_PLACESEARCHHISTORYFRAGMENT = 97;

  private static final int LAYOUT_PLACESEARCHVIEW = 98;

  private static final int LAYOUT_PLACESUGGESTIONVIEWHOLDER = 99;

  /**
   * Value 100 closes block 1: (100 - 1) / 50 is 99 / 50 = 1.98, and integer division drops the
   * fraction to leave 1.
   */
  private static final int LAYOUT_PLACEVIEWHOLDER = 100;

  /**
   * (101 - 1) / 50 = 2, so ids 101 to 150 go to internalGetViewDataBinding2 instead of the block 1
   * method.
   */
  private static final int LAYOUT_POSTCARDFRAGMENT = 101;

  private static final int LAYOUT_POSTCARDFRAMEVIEWHOLDER = 102;

  private static final int LAYOUT_POSTCARDLISTFRAGMENT = 103;

  private static final int LAYOUT_POSTCARDVIEWHOLDER = 104;

  private static final int LAYOUT_PREARRIVALPLANNINGFRAGMENT = 105;

  private static final int LAYOUT_PRICEVIEWHOLDER = 106;

  private static final int LAYOUT_PROFILEFRAGMENT = 107;

  private static final int LAYOUT_PROPERTYFILTERDIALOG = 108;

  private static final int LAYOUT_PROPERTYPAGEEXPLOREVIEWHOLDER = 109;

  private static final int LAYOUT_REACHGROUPVIEWHOLDER = 110;

  private static final int LAYOUT_RECOMMENDATIONBYCATEGORYVIEWHOLDER = 111;

  private static final int LAYOUT_RECOMMENDATIONCATEGORIESFRAGMENT = 112;

  private static final int LAYOUT_RECOMMENDATIONCATEGORYVIEWHOLDER = 113;

  private static final int LAYOUT_RECOMMENDATIONLISTFRAGMENT = 114;

  private static final int LAYOUT_RECOMMENDATIONLISTVIEWHOLDER = 115;

  private static final int LAYOUT_RECOMMENDATIONVIEWHOLDER = 116;

  private static final int LAYOUT_RECOMMENDATIONSORFEATURESFRAGMENT = 117;

  private static final int LAYOUT_REQUESTACTIONLISTFRAGMENT = 118;

  private static final int LAYOUT_REQUESTACTIONVIEWHOLDER = 119;

  private static final int LAYOUT_REQUESTLISTFRAGMENT = 120;

  private static final int LAYOUT_REQUESTVIEWHOLDER = 121;

  private static final int LAYOUT_RESERVATIONDETAILSFRAGMENT = 122;

  private static final int LAYOUT_RESERVATIONNUMBEROFGUESTOPTION = 123;

  private static final int LAYOUT_RESERVATIONTIMELEADSPACEVIEWHOLDER = 124;

  private static final int LAYOUT_RESERVATIONTIMEVIEWHOLDER = 125;

  private static final int LAYOUT_ROOMSELECTORFRAGMENT = 126;

  private static final int LAYOUT_ROOMSELECTORVIEWHOLDER = 127;

  private static final int LAYOUT_SCHEDULEVIEWHOLDER = 128;

  private static final int LAYOUT_SEPARATOR = 129;

  private static final int LAYOUT_SIGNINFRAGMENT = 130;

  private static final int LAYOUT_SPECIALUIBOOKNOWVIEWHOLDER = 131;

  private static final int LAYOUT_STACKEDBUTTON = 132;

  private static final int LAYOUT_STAYSANDRESERVATIONSFRAGMENT = 133;

  private static final int LAYOUT_STAYSANDRESERVATIONSLISTFRAGMENT = 134;

  private static final int LAYOUT_STAYSANDRESERVATIONSVIEWHOLDER = 135;

  private static final int LAYOUT_STAYSDETAILFRAGMENT = 136;

  private static final int LAYOUT_TOTALCHARGESVIEWHOLDER = 137;

  private static final int LAYOUT_TRANSPORTATIONFRAGMENT = 138;

  private static final int LAYOUT_TRANSPORTATIONLISTFRAGMENT = 139;

  private static final int LAYOUT_UPCOMINGSTAYDETAILFRAGMENT = 140;

  private static final int LAYOUT_USERPROFILEOPTIONSFRAGMENT = 141;

  private static final int LAYOUT_USERPROFILEOPTIONSVIEWHOLDER = 142;

  private static final int LAYOUT_USERREQUESTSFRAGMENT = 143;

  private static final int LAYOUT_VALETFRAGMENT = 144;

  private static final int LAYOUT_WAYFINDINGLISTFRAGMENT = 145;

  private static final int LAYOUT_WEATHERFORECASTVIEWHOLDER = 146;

  private static final int LAYOUT_WEATHERFRAGMENT = 147;

  private static final int LAYOUT_WEATHERLISTFRAGMENT = 148;

  private static final int LAYOUT_WEATHERPLANNERFRAGMENT = 149;

  /**
   * 150 is the last id of block 2, because 149 / 50 = 2 once the remainder of 49 is dropped.
   */
  private static final int LAYOUT_WEATHERPLANNERVIEWHOLDER = 150;

  /**
   * Ids from 151 upward give a quotient of 3 and reach internalGetViewDataBinding3, whose switch
   * holds only the cases for 151 to 155.
   */
  private static final int LAYOUT_WEATHERSEARCHFRAGMENT = 151;

  private static final int LAYOUT_WEATHERSEARCHVIEWHOLDER = 152;

  private static final int LAYOUT_WEBVIEWACTIVITY = 153;

  private static final int LAYOUT_WELCOMEFRAGMENT = 154;

  /**
   * 155 is the highest internal number, and it matches the initial capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup's map. A layout added as 156 would still
   * land in block 3, since 155 / 50 = 3, and block 3 covers numbers up to 200. Number 201 would
   * give a quotient of 4, which getDataBinder's switch has no case for, so that layout would
   * quietly get null.
   */
  private static final int LAYOUT_WELCOMEVIEWPAGERPAGE = 155;

  /**
   * Keys are R.layout resource ids and values are the internal numbers declared above.
   * SparseIntArray keeps its keys in a sorted array and finds them by binary search, so a lookup
   * costs O(log n) and boxes nothing. A missing key yields 0. The capacity of 155 equals the
   * number of put calls in the static block, so the arrays never need to grow while it runs.
   */
  private static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(155);

  static {
    // The static block runs once, when the class is initialised, which is before any instance
    // method can execute, so getDataBinder always sees the complete table. The order of the put
    // calls does not matter, because SparseIntArray places each key in sorted position itself. If
    // two calls used the same key, the later value would replace the earlier one and the first
    // layout would resolve to the wrong case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.account_fragment, LAYOUT_ACCOUNTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.affiliates_header_view_holder, LAYOUT_AFFILIATESHEADERVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.airport_list_fragment, LAYOUT_AIRPORTLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.airport_view_holder, LAYOUT_AIRPORTVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.attachment_view_holder, LAYOUT_ATTACHMENTVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.brand_fragment, LAYOUT_BRANDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.brand_view_holder, LAYOUT_BRANDVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.button_stack_view_holder, LAYOUT_BUTTONSTACKVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.cancel_reservation_dialog_fragment, LAYOUT_CANCELRESERVATIONDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.check_in_fragment, LAYOUT_CHECKINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.check_out_fragment, LAYOUT_CHECKOUTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.checkin_consent_fragment, LAYOUT_CHECKINCONSENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.checkout_balance_fragment, LAYOUT_CHECKOUTBALANCEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.checkout_folio_fragment, LAYOUT_CHECKOUTFOLIOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.child_feature_image_gallery_fragment, LAYOUT_CHILDFEATUREIMAGEGALLERYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.child_feature_view_holder, LAYOUT_CHILDFEATUREVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.choose_room_fragment, LAYOUT_CHOOSEROOMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.connect_activity, LAYOUT_CONNECTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.create_account_fragment, LAYOUT_CREATEACCOUNTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.create_postcard_fragment, LAYOUT_CREATEPOSTCARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.create_reservation_fragment, LAYOUT_CREATERESERVATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.create_reservation_time_view_holder, LAYOUT_CREATERESERVATIONTIMEVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.dri_activity, LAYOUT_DRIACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.dri_explore_fragment, LAYOUT_DRIEXPLOREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.enhance_your_stay_view_holder, LAYOUT_ENHANCEYOURSTAYVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.event_attachment_view_holder, LAYOUT_EVENTATTACHMENTVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.event_detail_fragment, LAYOUT_EVENTDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.event_groups_filter_view_holder, LAYOUT_EVENTGROUPSFILTERVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.event_section_view_holder, LAYOUT_EVENTSECTIONVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.event_sponsorship_viewholder, LAYOUT_EVENTSPONSORSHIPVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.event_view_holder, LAYOUT_EVENTVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.events_date_filter_view_holder, LAYOUT_EVENTSDATEFILTERVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.events_fragment, LAYOUT_EVENTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.events_group_view_holder, LAYOUT_EVENTSGROUPVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.events_list_fragment, LAYOUT_EVENTSLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.explore_fragment, LAYOUT_EXPLOREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.explore_full_page_fragment, LAYOUT_EXPLOREFULLPAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.explore_item_view_holder, LAYOUT_EXPLOREITEMVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.explore_navigation_view_holder, LAYOUT_EXPLORENAVIGATIONVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.express_checkin_fragment, LAYOUT_EXPRESSCHECKINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.express_checkin_generic_fragment, LAYOUT_EXPRESSCHECKINGENERICFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.feature_category_view_holder, LAYOUT_FEATURECATEGORYVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.feature_list_fragment, LAYOUT_FEATURELISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.feature_view_holder, LAYOUT_FEATUREVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.filter_dialog_fragment, LAYOUT_FILTERDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.flights_fragment, LAYOUT_FLIGHTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.flights_list_fragment, LAYOUT_FLIGHTSLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.flights_list_header, LAYOUT_FLIGHTSLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.flights_view_holder, LAYOUT_FLIGHTSVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.folio_fragment, LAYOUT_FOLIOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.folio_hotel_info_view_holder, LAYOUT_FOLIOHOTELINFOVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.folio_item_view_holder, LAYOUT_FOLIOITEMVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.folio_list_fragment, LAYOUT_FOLIOLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.folio_section_view_holder, LAYOUT_FOLIOSECTIONVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.header_view_holder, LAYOUT_HEADERVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.how_can_we_help_fragment, LAYOUT_HOWCANWEHELPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.how_can_we_help_navigation_view_holder, LAYOUT_HOWCANWEHELPNAVIGATIONVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.how_can_we_help_place_menu_item, LAYOUT_HOWCANWEHELPPLACEMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.login_fragment, LAYOUT_LOGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.main_fragment, LAYOUT_MAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.maps_fragment, LAYOUT_MAPSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.maps_header_view_holder, LAYOUT_MAPSHEADERVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.maps_view_holder, LAYOUT_MAPSVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.menu_cart_fragment, LAYOUT_MENUCARTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.menu_cart_item_edit_or_delete_dialog_fragment, LAYOUT_MENUCARTITEMEDITORDELETEDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.menu_cart_item_modifer_view_holder, LAYOUT_MENUCARTITEMMODIFERVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.menu_cart_view_holder, LAYOUT_MENUCARTVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.menu_item_detail_fragment, LAYOUT_MENUITEMDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.menu_item_list_fragment, LAYOUT_MENUITEMLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.menu_item_view_holder, LAYOUT_MENUITEMVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.menu_list_fragment, LAYOUT_MENULISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.menu_section_list_fragment, LAYOUT_MENUSECTIONLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.menu_section_view_holder, LAYOUT_MENUSECTIONVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.menu_subsection_view_holder, LAYOUT_MENUSUBSECTIONVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.menu_view_holder, LAYOUT_MENUVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.metro_grid_button, LAYOUT_METROGRIDBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.modifier_view_holder, LAYOUT_MODIFIERVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.more_fragment, LAYOUT_MOREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.more_list_fragment, LAYOUT_MORELISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.more_phone_view_holder, LAYOUT_MOREPHONEVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.more_view_holder, LAYOUT_MOREVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.more_website_view_holder, LAYOUT_MOREWEBSITEVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.my_profile_fragment, LAYOUT_MYPROFILEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.my_vacations_fragment, LAYOUT_MYVACATIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.my_vacations_view_holder, LAYOUT_MYVACATIONSVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.nearby_category_selection_fragment, LAYOUT_NEARBYCATEGORYSELECTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.nearby_category_view_holder, LAYOUT_NEARBYCATEGORYVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.nearby_recommendation_fragment, LAYOUT_NEARBYRECOMMENDATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.nearby_recommendation_view_holder, LAYOUT_NEARBYRECOMMENDATIONVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.nearby_recommendations_filters_fragment, LAYOUT_NEARBYRECOMMENDATIONSFILTERSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.pairing_or_upsell_view_holder, LAYOUT_PAIRINGORUPSELLVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.personal_information_fragment, LAYOUT_PERSONALINFORMATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.place_home_button_stack_fragment, LAYOUT_PLACEHOMEBUTTONSTACKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.place_home_fragment, LAYOUT_PLACEHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.place_home_metro_grid_fragment, LAYOUT_PLACEHOMEMETROGRIDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.place_list_fragment, LAYOUT_PLACELISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.place_search_history_fragment, LAYOUT_PLACESEARCHHISTORYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.place_search_view, LAYOUT_PLACESEARCHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.place_suggestion_view_holder, LAYOUT_PLACESUGGESTIONVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.place_view_holder, LAYOUT_PLACEVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.postcard_fragment, LAYOUT_POSTCARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.postcard_frame_view_holder, LAYOUT_POSTCARDFRAMEVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.postcard_list_fragment, LAYOUT_POSTCARDLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.postcard_view_holder, LAYOUT_POSTCARDVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.prearrival_planning_fragment, LAYOUT_PREARRIVALPLANNINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.price_view_holder, LAYOUT_PRICEVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.profile_fragment, LAYOUT_PROFILEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.property_filter_dialog, LAYOUT_PROPERTYFILTERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.property_page_explore_view_holder, LAYOUT_PROPERTYPAGEEXPLOREVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.reach_group_view_holder, LAYOUT_REACHGROUPVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.recommendation_by_category_view_holder, LAYOUT_RECOMMENDATIONBYCATEGORYVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.recommendation_categories_fragment, LAYOUT_RECOMMENDATIONCATEGORIESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.recommendation_category_view_holder, LAYOUT_RECOMMENDATIONCATEGORYVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.recommendation_list_fragment, LAYOUT_RECOMMENDATIONLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.recommendation_list_view_holder, LAYOUT_RECOMMENDATIONLISTVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.recommendation_view_holder, LAYOUT_RECOMMENDATIONVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.recommendations_or_features_fragment, LAYOUT_RECOMMENDATIONSORFEATURESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.request_action_list_fragment, LAYOUT_REQUESTACTIONLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.request_action_view_holder, LAYOUT_REQUESTACTIONVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.request_list_fragment, LAYOUT_REQUESTLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.request_view_holder, LAYOUT_REQUESTVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.reservation_details_fragment, LAYOUT_RESERVATIONDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.reservation_number_of_guest_option, LAYOUT_RESERVATIONNUMBEROFGUESTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.reservation_time_lead_space_view_holder, LAYOUT_RESERVATIONTIMELEADSPACEVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.reservation_time_view_holder, LAYOUT_RESERVATIONTIMEVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.room_selector_fragment, LAYOUT_ROOMSELECTORFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.room_selector_view_holder, LAYOUT_ROOMSELECTORVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.schedule_view_holder, LAYOUT_SCHEDULEVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.separator, LAYOUT_SEPARATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.sign_in_fragment, LAYOUT_SIGNINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.special_ui_book_now_view_holder, LAYOUT_SPECIALUIBOOKNOWVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.stacked_button, LAYOUT_STACKEDBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.stays_and_reservations_fragment, LAYOUT_STAYSANDRESERVATIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.stays_and_reservations_list_fragment, LAYOUT_STAYSANDRESERVATIONSLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.stays_and_reservations_view_holder, LAYOUT_STAYSANDRESERVATIONSVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.stays_detail_fragment, LAYOUT_STAYSDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.total_charges_view_holder, LAYOUT_TOTALCHARGESVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.transportation_fragment, LAYOUT_TRANSPORTATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.transportation_list_fragment, LAYOUT_TRANSPORTATIONLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.upcoming_stay_detail_fragment, LAYOUT_UPCOMINGSTAYDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.user_profile_options_fragment, LAYOUT_USERPROFILEOPTIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.user_profile_options_view_holder, LAYOUT_USERPROFILEOPTIONSVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.user_requests_fragment, LAYOUT_USERREQUESTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.valet_fragment, LAYOUT_VALETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.wayfinding_list_fragment, LAYOUT_WAYFINDINGLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.weather_forecast_view_holder, LAYOUT_WEATHERFORECASTVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.weather_fragment, LAYOUT_WEATHERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.weather_list_fragment, LAYOUT_WEATHERLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.weather_planner_fragment, LAYOUT_WEATHERPLANNERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.weather_planner_view_holder, LAYOUT_WEATHERPLANNERVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.weather_search_fragment, LAYOUT_WEATHERSEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.weather_search_view_holder, LAYOUT_WEATHERSEARCHVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.web_view_activity, LAYOUT_WEBVIEWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.welcome_fragment, LAYOUT_WELCOMEFRAGMENT);
    // This is the last of 155 put calls, one per LAYOUT_ constant. A constant with no put call
    // here could never be produced from an R.layout id, so its case would never run.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualalix.connect.R.layout.welcome_view_pager_page, LAYOUT_WELCOMEVIEWPAGERPAGE);
  }

  /**
   * Handles internal numbers 1 to 50, the block getDataBinder picks when (id - 1) / 50 is 0. Each
   * case accepts exactly one tag string, the same string InnerLayoutIdLookup maps back to that
   * layout's R.layout id. On a match it builds the layout's BindingImpl from the component and the
   * root view. Any other tag throws IllegalArgumentException naming the layout and the tag
   * received.
   */
  private android.databinding.ViewDataBinding internalGetViewDataBinding0(
      android.databinding.DataBindingComponent component,
      android.view.View view, int internalId, Object tag) {
    // getDataBinder only calls this method with a number from 1 to 50. The trailing return null is
    // therefore reached only if a constant's value and the method holding its case belong to
    // different blocks.
    switch(internalId) {
      // Trace: account_fragment's R.layout id maps to 1 in INTERNAL_LAYOUT_ID_LOOKUP, (1 - 1) / 50
      // = 0 selects this method, and this case then tests the view's tag.
      case  LAYOUT_ACCOUNTFRAGMENT: {
        // equals is called on the literal, so a tag that is not a String, such as an Integer,
        // simply compares unequal and reaches the throw rather than failing with a cast error. A
        // null tag never arrives here, because getDataBinder rejects it first.
        if ("layout/account_fragment_0".equals(tag)) {
          // Each call constructs a new binding object and this class keeps no reference to it, so
          // two calls for the same view return two distinct bindings.
          return new com.qualalix.connect.databinding.AccountFragmentBindingImpl(component, view);
        }
        // The message names the expected layout and appends the tag's string form. For example,
        // passing a view whose tag is layout/brand_fragment_0 together with account_fragment's id
        // produces "The tag for account_fragment is invalid. Received: layout/brand_fragment_0",
        // which shows the layout id and the inflated view disagree.
        throw new IllegalArgumentException("The tag for account_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_AFFILIATESHEADERVIEWHOLDER: {
        if ("layout/affiliates_header_view_holder_0".equals(tag)) {
          return new com.qualalix.connect.databinding.AffiliatesHeaderViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for affiliates_header_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_AIRPORTLISTFRAGMENT: {
        if ("layout/airport_list_fragment_0".equals(tag)) {
          return new com.qualalix.connect.databinding.AirportListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for airport_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_AIRPORTVIEWHOLDER: {
        if ("layout/airport_view_holder_0".equals(tag)) {
          return new com.qualalix.connect.databinding.AirportViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for airport_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_ATTACHMENTVIEWHOLDER: {
        if ("layout/attachment_view_holder_0".equals(tag)) {
          return new com.qualalix.connect.databinding.AttachmentViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attachment_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_BRANDFRAGMENT: {
        if ("layout/brand_fragment_0".equals(tag)) {
          return new com.qualalix.connect.databinding.BrandFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for brand_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BRANDVIEWHOLDER: {
        if ("layout/brand_view_holder_0".equals(tag)) {
          return new com.qualalix.connect.databinding.BrandViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for brand_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_BUTTONSTACKVIEWHOLDER: {
        if ("layout/button_stack_view_holder_0".equals(tag)) {
          return new com.qualalix.connect.databinding.ButtonStackViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for button_stack_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_CANCELRESERVATIONDIALOGFRAGMENT: {
        if ("layout/cancel_reservation_dialog_fragment_0".equals(tag)) {
          return new com.qualalix.connect.databinding.CancelReservationDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cancel_reservation_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CHECKINFRAGMENT: {
        if ("layout/check_in_fragment_0".equals(tag)) {
          return new com.qualalix.connect.databinding.CheckInFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for check_in_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CHECKOUTFRAGMENT: {
        if ("layout/check_out_fragment_0".equals(tag)) {
          return new com.qualalix.connect.databinding.CheckOutFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for check_out_fragment is invalid. Received: " + tag);
      }
      // Each binding class name is the file name in camel case, with every underscore-separated
      // word capitalised. So check_out_fragment gives CheckOutFragmentBindingImpl, while
      // checkin_consent_fragment, having no underscore inside checkin, gives
      // CheckinConsentFragmentBindingImpl. The tag, the class and the message text must all use
      // the same spelling of the file name.
      case  LAYOUT_CHECKINCONSENTFRAGMENT: {
        if ("layout/checkin_consent_fragment_0".equals(tag)) {
          return new com.qualalix.connect.databinding.CheckinConsentFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for checkin_consent_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CHECKOUTBALANCEFRAGMENT: {
        if ("layout/checkout_balance_fragment_0".equals(tag)) {
          return new com.qualalix.connect.databinding.CheckoutBalanceFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_balance_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CHECKOUTFOLIOFRAGMENT: {
        if ("layout/checkout_folio_fragment_0".equals(tag)) {
          return new com.qualalix.connect.databinding.CheckoutFolioFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_folio_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CHILDFEATUREIMAGEGALLERYFRAGMENT: {
        if ("layout/child_feature_image_gallery_fragment_0".equals(tag)) {
          return new com.qualalix.connect.databinding.ChildFeatureImageGalleryFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for child_feature_image_gallery_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CHILDFEATUREVIEWHOLDER: {
        if ("layout/child_feature_view_holder_0".equals(tag)) {
          return new com.qualalix.connect.databinding.ChildFeatureViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for child_feature_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_CHOOSEROOMFRAGMENT: {
        if ("layout/choose_room_fragment_0".equals(tag)) {
          return new com.qualalix.connect.databinding.ChooseRoomFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for choose_room_fragment is invalid. Received: " + tag);
      }
      // Trace: connect_activity is number 18, and (18 - 1) / 50 = 0, so it is dispatched here like
      // every fragment and view holder up to 50. Nothing in the mapper treats an activity layout
      // differently from any other layout.
      case  LAYOUT_CONNECTACTIVITY: {
        if ("layout/connect_activity_0".equals(tag)) {
          return new com.qualalix.connect.databinding.ConnectActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for connect_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CREATEACCOUNTFRAGMENT: {
        if ("layout/create_account_fragment_0".equals(tag)) {
          return new com.qualalix.connect.databinding.CreateAccountFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_account_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CREATEPOSTCARDFRAGMENT: {
        if ("layout/create_postcard_fragment_0".equals(tag)) {
          return new com.qualalix.connect.databinding.CreatePostcardFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_postcard_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CREATERESERVATIONFRAGMENT: {
        if ("layout/create_reservation_fragment_0".equals(tag)) {
          return new com.qualalix.connect.databinding.CreateReservationFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_reservation_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CREATERESERVATIONTIMEVIEWHOLDER: {
        if ("layout/create_reservation_time_view_holder_0".equals(tag)) {
          return new com.qualalix.connect.databinding.CreateReservationTimeViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_reservation_time_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_DRIACTIVITY: {
        if ("layout/dri_activity_0".equals(tag)) {
          return new com.qualalix.connect.databinding.DriActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dri_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_DRIEXPLOREFRAGMENT: {
        if ("layout/dri_explore_fragment_0".equals(tag)) {
          return new com.qualalix.connect.databinding.DriExploreFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dri_explore_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ENHANCEYOURSTAYVIEWHOLDER: {
        if ("layout/enhance_your_stay_view_holder_0".equals(tag)) {
          return new com.qualalix.connect.databinding.EnhanceYourStayViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for enhance_your_stay_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTATTACHMENTVIEWHOLDER: {
        if ("layout/event_attachment_view_holder_0".equals(tag)) {
          return new com.qualalix.connect.databinding.EventAttachmentViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_attachment_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTDETAILFRAGMENT: {
        if ("layout/event_detail_fragment_0".equals(tag)) {
          return new com.qualalix.connect.databinding.EventDetailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_detail_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTGROUPSFILTERVIEWHOLDER: {
        if ("layout/event_groups_filter_view_holder_0".equals(tag)) {
          return new com.qualalix.connect.databinding.EventGroupsFilterViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_groups_filter_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTSECTIONVIEWHOLDER: {
        if ("layout/event_section_view_holder_0".equals(tag)) {
          return new com.qualalix.connect.databinding.EventSectionViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_section_view_holder is invalid. Received: " + tag);
      }
      // The file name is written with viewholder as one word, and the tag string and the class
      // name EventSponsorshipViewholderBindingImpl follow it exactly as written. Both must keep
      // matching the file name, or the tag test would reject a view inflated from this layout.
      case  LAYOUT_EVENTSPONSORSHIPVIEWHOLDER: {
        if ("layout/event_sponsorship_viewholder_0".equals(tag)) {
          return new com.qualalix.connect.databinding.EventSponsorshipViewholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_sponsorship_viewholder is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTVIEWHOLDER: {
        if ("layout/event_view_holder_0".equals(tag)) {
          return new com.qualalix.connect.databinding.EventViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTSDATEFILTERVIEWHOLDER: {
        if ("layout/events_date_filter_view_holder_0".equals(tag)) {
          return new com.qualalix.connect.databinding.EventsDateFilterViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for events_date_filter_view_holder is invalid. Received: " + tag);
      }
      // Trace: events_fragment is number 33, and 32 / 50 = 0 selects this method. It sorts after
      // event_view_holder at 31 because the underscore in event_ compares lower than the s in
      // events.
      case  LAYOUT_EVENTSFRAGMENT: {
        if ("layout/events_fragment_0".equals(tag)) {
          return new com.qualalix.connect.databinding.EventsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for events_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTSGROUPVIEWHOLDER: {
        if ("layout/events_group_view_holder_0".equals(tag)) {
          return new com.qualalix.connect.databinding.EventsGroupViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for events_group_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTSLISTFRAGMENT: {
        if ("layout/events_list_fragment_0".equals(tag)) {
          return new com.qualalix.connect.databinding.EventsListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for events_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EXPLOREFRAGMENT: {
        if ("layout/explore_fragment_0".equals(tag)) {
          return new com.qualalix.connect.databinding.ExploreFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EXPLOREFULLPAGEFRAGMENT: {
        if ("layout/explore_full_page_fragment_0".equals(tag)) {
          return new com.qualalix.connect.databinding.ExploreFullPageFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_full_page_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EXPLOREITEMVIEWHOLDER: {
        if ("layout/explore_item_view_holder_0".equals(tag)) {
          return new com.qualalix.connect.databinding.ExploreItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_item_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_EXPLORENAVIGATIONVIEWHOLDER: {
        if ("layout/explore_navigation_view_holder_0".equals(tag)) {
          return new com.qualalix.connect.databinding.ExploreNavigationViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_navigation_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_EXPRESSCHECKINFRAGMENT: {
        if ("layout/express_checkin_fragment_0".equals(tag)) {
          return new com.qualalix.connect.databinding.ExpressCheckinFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for express_checkin_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EXPRESSCHECKINGENERICFRAGMENT: {
        if ("layout/express_checkin_generic_fragment_0".equals(tag)) {
          return new com.qualalix.connect.databinding.ExpressCheckinGenericFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for express_checkin_generic_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FEATURECATEGORYVIEWHOLDER: {
        if ("layout/feature_category_view_holder_0".equals(tag)) {
          return new com.qualalix.connect.databinding.FeatureCategoryViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feature_category_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_FEATURELISTFRAGMENT: {
        if ("layout/feature_list_fragment_0".equals(tag)) {
          return new com.qualalix.connect.databinding.FeatureListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feature_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FEATUREVIEWHOLDER: {
        if ("layout/feature_view_holder_0".equals(tag)) {
          return new com.qualalix.connect.databinding.FeatureViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feature_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERDIALOGFRAGMENT: {
        if ("layout/filter_dialog_fragment_0".equals(tag)) {
          return new com.qualalix.connect.databinding.FilterDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FLIGHTSFRAGMENT: {
        if ("layout/flights_fragment_0".equals(tag)) {
          return new com.qualalix.connect.databinding.FlightsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for flights_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FLIGHTSLISTFRAGMENT: {
        if ("layout/flights_list_fragment_0".equals(tag)) {
          return new com.qualalix.connect.databinding.FlightsListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for flights_list_fragment is invalid. Received: " + tag);
      }
      // Not every layout name ends in fragment or view_holder. The case mirrors whatever name the
      // file has, here flights_list_header, in the tag, the class FlightsListHeaderBindingImpl and
      // the message alike.
      case  LAYOUT_FLIGHTSLISTHEADER: {
        if ("layout/flights_list_header_0".equals(tag)) {
          return new com.qualalix.connect.databinding.FlightsListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for flights_list_header is invalid. Received: " + tag);
      }
      case  LAYOUT_FLIGHTSVIEWHOLDER: {
        if ("layout/flights_view_holder_0".equals(tag)) {
          return new com.qualalix.connect.databinding.FlightsViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for flights_view_holder is invalid. Received: " + tag);
      }
      // This is the last case of block 0. The next layout in sorted order,
      // folio_hotel_info_view_holder, is number 51 and is handled by internalGetViewDataBinding1
      // instead.
      case  LAYOUT_FOLIOFRAGMENT: {
        if ("layout/folio_fragment_0".equals(tag)) {
          return new com.qualalix.connect.databinding.FolioFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for folio_fragment is invalid. Received: " + tag);
      }
    }
    // Reached only for a number that has no case in this switch. When the number is valid for this
    // method, every case either returns a binding or throws, so execution never falls out of a
    // case to this line.
    return null;
  }

  /**
   * Serves numbers 51 to 100, which getDataBinder sends here when (id - 1) / 50 equals 1. It uses
   * the same one-tag-per-layout test as the block 0 method. Its switch lists only this block's
   * constants, so a number belonging to another block drops through to the trailing null.
   */
  private android.databinding.ViewDataBinding internalGetViewDataBinding1(
      android.databinding.DataBindingComponent component,
      android.view.View view, int internalId, Object tag) {
    switch(internalId) {
      // Trace: folio_hotel_info_view_holder is number 51, and (51 - 1) / 50 = 50 / 50 = 1 picks
      // this method. This is the first case on this side of the boundary.
      case  LAYOUT_FOLIOHOTELINFOVIEWHOLDER: {
        if ("layout/folio_hotel_info_view_holder_0".equals(tag)) {
          return new com.qualalix.connect.databinding.FolioHotelInfoViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for folio_hotel_info_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_FOLIOITEMVIEWHOLDER: {
        if ("layout/folio_item_view_holder_0".equals(tag)) {
          return new com.qualalix.connect.databinding.FolioItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for folio_item_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_FOLIOLISTFRAGMENT: {
        if ("layout/folio_list_fragment_0".equals(tag)) {
          return new com.qualalix.connect.databinding.FolioListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for folio_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FOLIOSECTIONVIEWHOLDER: {
        if ("layout/folio_section_view_holder_0".equals(tag)) {
          return new com.qualalix.connect.databinding.FolioSectionViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for folio_section_view_holder is invalid. Received: " + tag);
      }
      // Trace: header_view_holder is number 55, and 54 / 50 = 1.08 truncates to 1, so it is
      // dispatched here. Only the tag layout/header_view_holder_0 is accepted.
      case  LAYOUT_HEADERVIEWHOLDER: {
        if ("layout/header_view_holder_0".equals(tag)) {
          return new com.qualalix.connect.databinding.HeaderViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_HOWCANWEHELPFRAGMENT: {
        if ("layout/how_can_we_help_fragment_0".equals(tag)) {
          return new com.qualalix.connect.databinding.HowCanWeHelpFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for how_can_we_help_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HOWCANWEHELPNAVIGATIONVIEWHOLDER: {
        if ("layout/how_can_we_help_navigation_view_holder_0".equals(tag)) {
          return new com.qualalix.connect.databinding.HowCanWeHelpNavigationViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for how_can_we_help_navigation_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_HOWCANWEHELPPLACEMENUITEM: {
        if ("layout/how_can_we_help_place_menu_item_0".equals(tag)) {
          return new com.qualalix.connect.databinding.HowCanWeHelpPlaceMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for how_can_we_help_place_menu_item is invalid. Received: " + tag);
      }
      // Trace: login_fragment is number 59, and 58 / 50 truncates to 1. A view inflated from
      // login_fragment, passed with any other layout's id, fails that other case's tag test
      // instead of reaching this one.
      case  LAYOUT_LOGINFRAGMENT: {
        if ("layout/login_fragment_0".equals(tag)) {
          return new com.qualalix.connect.databinding.LoginFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINFRAGMENT: {
        if ("layout/main_fragment_0".equals(tag)) {
          return new com.qualalix.connect.databinding.MainFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MAPSFRAGMENT: {
        if ("layout/maps_fragment_0".equals(tag)) {
          return new com.qualalix.connect.databinding.MapsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for maps_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MAPSHEADERVIEWHOLDER: {
        if ("layout/maps_header_view_holder_0".equals(tag)) {
          return new com.qualalix.connect.databinding.MapsHeaderViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for maps_header_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_MAPSVIEWHOLDER: {
        if ("layout/maps_view_holder_0".equals(tag)) {
          return new com.qualalix.connect.databinding.MapsViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for maps_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_MENUCARTFRAGMENT: {
        if ("layout/menu_cart_fragment_0".equals(tag)) {
          return new com.qualalix.connect.databinding.MenuCartFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_cart_fragment is invalid. Received: " + tag);
      }
      // The message omits the layout/ prefix and the _0 suffix that the tag comparison requires.
      // Anyone matching the two strings by eye has to add those parts back: here the accepted tag
      // is layout/menu_cart_item_edit_or_delete_dialog_fragment_0.
      case  LAYOUT_MENUCARTITEMEDITORDELETEDIALOGFRAGMENT: {
        if ("layout/menu_cart_item_edit_or_delete_dialog_fragment_0".equals(tag)) {
          return new com.qualalix.connect.databinding.MenuCartItemEditOrDeleteDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_cart_item_edit_or_delete_dialog_fragment is invalid. Received: " + tag);
      }
      // The tag, the class name and the constant all use the spelling modifer, as the file name
      // does. A tag spelled any other way would not match here and would throw.
      case  LAYOUT_MENUCARTITEMMODIFERVIEWHOLDER: {
        if ("layout/menu_cart_item_modifer_view_holder_0".equals(tag)) {
          return new com.qualalix.connect.databinding.MenuCartItemModiferViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_cart_item_modifer_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_MENUCARTVIEWHOLDER: {
        if ("layout/menu_cart_view_holder_0".equals(tag)) {
          return new com.qualalix.connect.databinding.MenuCartViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_cart_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_MENUITEMDETAILFRAGMENT: {
        if ("layout/menu_item_detail_fragment_0".equals(tag)) {
          return new com.qualalix.connect.databinding.MenuItemDetailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_item_detail_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MENUITEMLISTFRAGMENT: {
        if ("layout/menu_item_list_fragment_0".equals(tag)) {
          return new com.qualalix.connect.databinding.MenuItemListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_item_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MENUITEMVIEWHOLDER: {
        if ("layout/menu_item_view_holder_0".equals(tag)) {
          return new com.qualalix.connect.databinding.MenuItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_item_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_MENULISTFRAGMENT: {
        if ("layout/menu_list_fragment_0".equals(tag)) {
          return new com.qualalix.connect.databinding.MenuListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MENUSECTIONLISTFRAGMENT: {
        if ("layout/menu_section_list_fragment_0".equals(tag)) {
          return new com.qualalix.connect.databinding.MenuSectionListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_section_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MENUSECTIONVIEWHOLDER: {
        if ("layout/menu_section_view_holder_0".equals(tag)) {
          return new com.qualalix.connect.databinding.MenuSectionViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_section_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_MENUSUBSECTIONVIEWHOLDER: {
        if ("layout/menu_subsection_view_holder_0".equals(tag)) {
          return new com.qualalix.connect.databinding.MenuSubsectionViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_subsection_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_MENUVIEWHOLDER: {
        if ("layout/menu_view_holder_0".equals(tag)) {
          return new com.qualalix.connect.databinding.MenuViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_view_holder is invalid. Received: " + tag);
      }
      // Trace: metro_grid_button is number 76, and 75 / 50 = 1.5 truncates to 1, so this method
      // handles it even though the layout is a single button rather than a screen.
      case  LAYOUT_METROGRIDBUTTON: {
        if ("layout/metro_grid_button_0".equals(tag)) {
          return new com.qualalix.connect.databinding.MetroGridButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for metro_grid_button is invalid. Received: " + tag);
      }
      case  LAYOUT_MODIFIERVIEWHOLDER: {
        if ("layout/modifier_view_holder_0".equals(tag)) {
          return new com.qualalix.connect.databinding.ModifierViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for modifier_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_MOREFRAGMENT: {
        if ("layout/more_fragment_0".equals(tag)) {
          return new com.qualalix.connect.databinding.MoreFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for more_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MORELISTFRAGMENT: {
        if ("layout/more_list_fragment_0".equals(tag)) {
          return new com.qualalix.connect.databinding.MoreListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for more_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MOREPHONEVIEWHOLDER: {
        if ("layout/more_phone_view_holder_0".equals(tag)) {
          return new com.qualalix.connect.databinding.MorePhoneViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for more_phone_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_MOREVIEWHOLDER: {
        if ("layout/more_view_holder_0".equals(tag)) {
          return new com.qualalix.connect.databinding.MoreViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for more_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_MOREWEBSITEVIEWHOLDER: {
        if ("layout/more_website_view_holder_0".equals(tag)) {
          return new com.qualalix.connect.databinding.MoreWebsiteViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for more_website_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_MYPROFILEFRAGMENT: {
        if ("layout/my_profile_fragment_0".equals(tag)) {
          return new com.qualalix.connect.databinding.MyProfileFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_profile_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MYVACATIONSFRAGMENT: {
        if ("layout/my_vacations_fragment_0".equals(tag)) {
          return new com.qualalix.connect.databinding.MyVacationsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_vacations_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MYVACATIONSVIEWHOLDER: {
        if ("layout/my_vacations_view_holder_0".equals(tag)) {
          return new com.qualalix.connect.databinding.MyVacationsViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_vacations_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_NEARBYCATEGORYSELECTIONFRAGMENT: {
        if ("layout/nearby_category_selection_fragment_0".equals(tag)) {
          return new com.qualalix.connect.databinding.NearbyCategorySelectionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nearby_category_selection_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NEARBYCATEGORYVIEWHOLDER: {
        if ("layout/nearby_category_view_holder_0".equals(tag)) {
          return new com.qualalix.connect.databinding.NearbyCategoryViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nearby_category_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_NEARBYRECOMMENDATIONFRAGMENT: {
        if ("layout/nearby_recommendation_fragment_0".equals(tag)) {
          return new com.qualalix.connect.databinding.NearbyRecommendationFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nearby_recommendation_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NEARBYRECOMMENDATIONVIEWHOLDER: {
        if ("layout/nearby_recommendation_view_holder_0".equals(tag)) {
          return new com.qualalix.connect.databinding.NearbyRecommendationViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nearby_recommendation_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_NEARBYRECOMMENDATIONSFILTERSFRAGMENT: {
        if ("layout/nearby_recommendations_filters_fragment_0".equals(tag)) {
          return new com.qualalix.connect.databinding.NearbyRecommendationsFiltersFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nearby_recommendations_filters_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PAIRINGORUPSELLVIEWHOLDER: {
        if ("layout/pairing_or_upsell_view_holder_0".equals(tag)) {
          return new com.qualalix.connect.databinding.PairingOrUpsellViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pairing_or_upsell_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALINFORMATIONFRAGMENT: {
        if ("layout/personal_information_fragment_0".equals(tag)) {
          return new com.qualalix.connect.databinding.PersonalInformationFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_information_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PLACEHOMEBUTTONSTACKFRAGMENT: {
        if ("layout/place_home_button_stack_fragment_0".equals(tag)) {
          return new com.qualalix.connect.databinding.PlaceHomeButtonStackFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for place_home_button_stack_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PLACEHOMEFRAGMENT: {
        if ("layout/place_home_fragment_0".equals(tag)) {
          return new com.qualalix.connect.databinding.PlaceHomeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for place_home_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PLACEHOMEMETROGRIDFRAGMENT: {
        if ("layout/place_home_metro_grid_fragment_0".equals(tag)) {
          return new com.qualalix.connect.databinding.PlaceHomeMetroGridFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for place_home_metro_grid_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PLACELISTFRAGMENT: {
        if ("layout/place_list_fragment_0".equals(tag)) {
          return new com.qualalix.connect.databinding.PlaceListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for place_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PLACESEARCHHISTORYFRAGMENT: {
        if ("layout/place_search_history_fragment_0".equals(tag)) {
          return new com.qualalix.connect.databinding.PlaceSearchHistoryFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for place_search_history_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PLACESEARCHVIEW: {
        if ("layout/place_search_view_0".equals(tag)) {
          return new com.qualalix.connect.databinding.PlaceSearchViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for place_search_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PLACESUGGESTIONVIEWHOLDER: {
        if ("layout/place_suggestion_view_holder_0".equals(tag)) {
          return new com.qualalix.connect.databinding.PlaceSuggestionViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for place_suggestion_view_holder is invalid. Received: " + tag);
      }
      // place_view_holder is number 100 and closes block 1, since 99 / 50 truncates to 1. The next
      // file name, postcard_fragment, becomes 101 and moves to internalGetViewDataBinding2.
      case  LAYOUT_PLACEVIEWHOLDER: {
        if ("layout/place_view_holder_0".equals(tag)) {
          return new com.qualalix.connect.databinding.PlaceViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for place_view_holder is invalid. Received: " + tag);
      }
    }
    // Returns null only when the number belongs to another block. From getDataBinder that cannot
    // happen while each constant's case sits in the method its block selects.
    return null;
  }

  /**
   * Serves numbers 101 to 150, chosen when (id - 1) / 50 equals 2. Each case builds one binding
   * class or throws on a mismatched tag. A number outside this block falls through to null.
   */
  private android.databinding.ViewDataBinding internalGetViewDataBinding2(
      android.databinding.DataBindingComponent component,
      android.view.View view, int internalId, Object tag) {
    switch(internalId) {
      // Trace: postcard_fragment is number 101, and (101 - 1) / 50 = 2 exactly, so it is the first
      // case of this block.
      case  LAYOUT_POSTCARDFRAGMENT: {
        if ("layout/postcard_fragment_0".equals(tag)) {
          return new com.qualalix.connect.databinding.PostcardFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for postcard_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_POSTCARDFRAMEVIEWHOLDER: {
        if ("layout/postcard_frame_view_holder_0".equals(tag)) {
          return new com.qualalix.connect.databinding.PostcardFrameViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for postcard_frame_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_POSTCARDLISTFRAGMENT: {
        if ("layout/postcard_list_fragment_0".equals(tag)) {
          return new com.qualalix.connect.databinding.PostcardListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for postcard_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_POSTCARDVIEWHOLDER: {
        if ("layout/postcard_view_holder_0".equals(tag)) {
          return new com.qualalix.connect.databinding.PostcardViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for postcard_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_PREARRIVALPLANNINGFRAGMENT: {
        if ("layout/prearrival_planning_fragment_0".equals(tag)) {
          return new com.qualalix.connect.databinding.PrearrivalPlanningFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prearrival_planning_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PRICEVIEWHOLDER: {
        if ("layout/price_view_holder_0".equals(tag)) {
          return new com.qualalix.connect.databinding.PriceViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for price_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEFRAGMENT: {
        if ("layout/profile_fragment_0".equals(tag)) {
          return new com.qualalix.connect.databinding.ProfileFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_fragment is invalid. Received: " + tag);
      }
      // The layout name ends in dialog, not dialog_fragment. The tag
      // layout/property_filter_dialog_0 and the class PropertyFilterDialogBindingImpl follow that
      // name and nothing else.
      case  LAYOUT_PROPERTYFILTERDIALOG: {
        if ("layout/property_filter_dialog_0".equals(tag)) {
          return new com.qualalix.connect.databinding.PropertyFilterDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for property_filter_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_PROPERTYPAGEEXPLOREVIEWHOLDER: {
        if ("layout/property_page_explore_view_holder_0".equals(tag)) {
          return new com.qualalix.connect.databinding.PropertyPageExploreViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for property_page_explore_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_REACHGROUPVIEWHOLDER: {
        if ("layout/reach_group_view_holder_0".equals(tag)) {
          return new com.qualalix.connect.databinding.ReachGroupViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reach_group_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_RECOMMENDATIONBYCATEGORYVIEWHOLDER: {
        if ("layout/recommendation_by_category_view_holder_0".equals(tag)) {
          return new com.qualalix.connect.databinding.RecommendationByCategoryViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recommendation_by_category_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_RECOMMENDATIONCATEGORIESFRAGMENT: {
        if ("layout/recommendation_categories_fragment_0".equals(tag)) {
          return new com.qualalix.connect.databinding.RecommendationCategoriesFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recommendation_categories_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_RECOMMENDATIONCATEGORYVIEWHOLDER: {
        if ("layout/recommendation_category_view_holder_0".equals(tag)) {
          return new com.qualalix.connect.databinding.RecommendationCategoryViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recommendation_category_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_RECOMMENDATIONLISTFRAGMENT: {
        if ("layout/recommendation_list_fragment_0".equals(tag)) {
          return new com.qualalix.connect.databinding.RecommendationListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recommendation_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_RECOMMENDATIONLISTVIEWHOLDER: {
        if ("layout/recommendation_list_view_holder_0".equals(tag)) {
          return new com.qualalix.connect.databinding.RecommendationListViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recommendation_list_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_RECOMMENDATIONVIEWHOLDER: {
        if ("layout/recommendation_view_holder_0".equals(tag)) {
          return new com.qualalix.connect.databinding.RecommendationViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recommendation_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_RECOMMENDATIONSORFEATURESFRAGMENT: {
        if ("layout/recommendations_or_features_fragment_0".equals(tag)) {
          return new com.qualalix.connect.databinding.RecommendationsOrFeaturesFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recommendations_or_features_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_REQUESTACTIONLISTFRAGMENT: {
        if ("layout/request_action_list_fragment_0".equals(tag)) {
          return new com.qualalix.connect.databinding.RequestActionListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for request_action_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_REQUESTACTIONVIEWHOLDER: {
        if ("layout/request_action_view_holder_0".equals(tag)) {
          return new com.qualalix.connect.databinding.RequestActionViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for request_action_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_REQUESTLISTFRAGMENT: {
        if ("layout/request_list_fragment_0".equals(tag)) {
          return new com.qualalix.connect.databinding.RequestListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for request_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_REQUESTVIEWHOLDER: {
        if ("layout/request_view_holder_0".equals(tag)) {
          return new com.qualalix.connect.databinding.RequestViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for request_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_RESERVATIONDETAILSFRAGMENT: {
        if ("layout/reservation_details_fragment_0".equals(tag)) {
          return new com.qualalix.connect.databinding.ReservationDetailsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reservation_details_fragment is invalid. Received: " + tag);
      }
      // Trace: reservation_number_of_guest_option is number 123, and 122 / 50 = 2.44 truncates to
      // 2. Its binding class is ReservationNumberOfGuestOptionBindingImpl, with each
      // underscore-separated word capitalised.
      case  LAYOUT_RESERVATIONNUMBEROFGUESTOPTION: {
        if ("layout/reservation_number_of_guest_option_0".equals(tag)) {
          return new com.qualalix.connect.databinding.ReservationNumberOfGuestOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reservation_number_of_guest_option is invalid. Received: " + tag);
      }
      case  LAYOUT_RESERVATIONTIMELEADSPACEVIEWHOLDER: {
        if ("layout/reservation_time_lead_space_view_holder_0".equals(tag)) {
          return new com.qualalix.connect.databinding.ReservationTimeLeadSpaceViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reservation_time_lead_space_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_RESERVATIONTIMEVIEWHOLDER: {
        if ("layout/reservation_time_view_holder_0".equals(tag)) {
          return new com.qualalix.connect.databinding.ReservationTimeViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reservation_time_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_ROOMSELECTORFRAGMENT: {
        if ("layout/room_selector_fragment_0".equals(tag)) {
          return new com.qualalix.connect.databinding.RoomSelectorFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for room_selector_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ROOMSELECTORVIEWHOLDER: {
        if ("layout/room_selector_view_holder_0".equals(tag)) {
          return new com.qualalix.connect.databinding.RoomSelectorViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for room_selector_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_SCHEDULEVIEWHOLDER: {
        if ("layout/schedule_view_holder_0".equals(tag)) {
          return new com.qualalix.connect.databinding.ScheduleViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for schedule_view_holder is invalid. Received: " + tag);
      }
      // Trace: separator is number 129, and 128 / 50 truncates to 2. Even a one-word layout needs
      // both the layout/ prefix and the _0 suffix in its tag, so the only accepted tag is
      // layout/separator_0.
      case  LAYOUT_SEPARATOR: {
        if ("layout/separator_0".equals(tag)) {
          return new com.qualalix.connect.databinding.SeparatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for separator is invalid. Received: " + tag);
      }
      case  LAYOUT_SIGNINFRAGMENT: {
        if ("layout/sign_in_fragment_0".equals(tag)) {
          return new com.qualalix.connect.databinding.SignInFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_in_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SPECIALUIBOOKNOWVIEWHOLDER: {
        if ("layout/special_ui_book_now_view_holder_0".equals(tag)) {
          return new com.qualalix.connect.databinding.SpecialUiBookNowViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for special_ui_book_now_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_STACKEDBUTTON: {
        if ("layout/stacked_button_0".equals(tag)) {
          return new com.qualalix.connect.databinding.StackedButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stacked_button is invalid. Received: " + tag);
      }
      case  LAYOUT_STAYSANDRESERVATIONSFRAGMENT: {
        if ("layout/stays_and_reservations_fragment_0".equals(tag)) {
          return new com.qualalix.connect.databinding.StaysAndReservationsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stays_and_reservations_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_STAYSANDRESERVATIONSLISTFRAGMENT: {
        if ("layout/stays_and_reservations_list_fragment_0".equals(tag)) {
          return new com.qualalix.connect.databinding.StaysAndReservationsListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stays_and_reservations_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_STAYSANDRESERVATIONSVIEWHOLDER: {
        if ("layout/stays_and_reservations_view_holder_0".equals(tag)) {
          return new com.qualalix.connect.databinding.StaysAndReservationsViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stays_and_reservations_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_STAYSDETAILFRAGMENT: {
        if ("layout/stays_detail_fragment_0".equals(tag)) {
          return new com.qualalix.connect.databinding.StaysDetailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stays_detail_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TOTALCHARGESVIEWHOLDER: {
        if ("layout/total_charges_view_holder_0".equals(tag)) {
          return new com.qualalix.connect.databinding.TotalChargesViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for total_charges_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_TRANSPORTATIONFRAGMENT: {
        if ("layout/transportation_fragment_0".equals(tag)) {
          return new com.qualalix.connect.databinding.TransportationFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for transportation_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TRANSPORTATIONLISTFRAGMENT: {
        if ("layout/transportation_list_fragment_0".equals(tag)) {
          return new com.qualalix.connect.databinding.TransportationListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for transportation_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_UPCOMINGSTAYDETAILFRAGMENT: {
        if ("layout/upcoming_stay_detail_fragment_0".equals(tag)) {
          return new com.qualalix.connect.databinding.UpcomingStayDetailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for upcoming_stay_detail_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_USERPROFILEOPTIONSFRAGMENT: {
        if ("layout/user_profile_options_fragment_0".equals(tag)) {
          return new com.qualalix.connect.databinding.UserProfileOptionsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_profile_options_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_USERPROFILEOPTIONSVIEWHOLDER: {
        if ("layout/user_profile_options_view_holder_0".equals(tag)) {
          return new com.qualalix.connect.databinding.UserProfileOptionsViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_profile_options_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_USERREQUESTSFRAGMENT: {
        if ("layout/user_requests_fragment_0".equals(tag)) {
          return new com.qualalix.connect.databinding.UserRequestsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_requests_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_VALETFRAGMENT: {
        if ("layout/valet_fragment_0".equals(tag)) {
          return new com.qualalix.connect.databinding.ValetFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for valet_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_WAYFINDINGLISTFRAGMENT: {
        if ("layout/wayfinding_list_fragment_0".equals(tag)) {
          return new com.qualalix.connect.databinding.WayfindingListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wayfinding_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_WEATHERFORECASTVIEWHOLDER: {
        if ("layout/weather_forecast_view_holder_0".equals(tag)) {
          return new com.qualalix.connect.databinding.WeatherForecastViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for weather_forecast_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_WEATHERFRAGMENT: {
        if ("layout/weather_fragment_0".equals(tag)) {
          return new com.qualalix.connect.databinding.WeatherFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for weather_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_WEATHERLISTFRAGMENT: {
        if ("layout/weather_list_fragment_0".equals(tag)) {
          return new com.qualalix.connect.databinding.WeatherListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for weather_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_WEATHERPLANNERFRAGMENT: {
        if ("layout/weather_planner_fragment_0".equals(tag)) {
          return new com.qualalix.connect.databinding.WeatherPlannerFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for weather_planner_fragment is invalid. Received: " + tag);
      }
      // weather_planner_view_holder is number 150, the last of block 2, since 149 / 50 truncates
      // to 2. weather_search_fragment follows as 151, which is handled by
      // internalGetViewDataBinding3.
      case  LAYOUT_WEATHERPLANNERVIEWHOLDER: {
        if ("layout/weather_planner_view_holder_0".equals(tag)) {
          return new com.qualalix.connect.databinding.WeatherPlannerViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for weather_planner_view_holder is invalid. Received: " + tag);
      }
    }
    // As in the other blocks, this null is reached only for a number that has no case in this
    // switch.
    return null;
  }

  /**
   * Serves numbers 151 to 155, chosen when (id - 1) / 50 equals 3. The block has room for numbers
   * up to 200, so a new layout sorted after welcome_view_pager_page needs only a constant, a put
   * call and a case here. No new dispatch branch is required.
   */
  private android.databinding.ViewDataBinding internalGetViewDataBinding3(
      android.databinding.DataBindingComponent component,
      android.view.View view, int internalId, Object tag) {
    switch(internalId) {
      // Trace: weather_search_fragment is number 151, and (151 - 1) / 50 = 3 sends it to this
      // method.
      case  LAYOUT_WEATHERSEARCHFRAGMENT: {
        if ("layout/weather_search_fragment_0".equals(tag)) {
          return new com.qualalix.connect.databinding.WeatherSearchFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for weather_search_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_WEATHERSEARCHVIEWHOLDER: {
        if ("layout/weather_search_view_holder_0".equals(tag)) {
          return new com.qualalix.connect.databinding.WeatherSearchViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for weather_search_view_holder is invalid. Received: " + tag);
      }
      // Trace: web_view_activity is number 153, and 152 / 50 = 3.04 truncates to 3. It is handled
      // here even though its neighbour weather_planner_view_holder sits in block 2.
      case  LAYOUT_WEBVIEWACTIVITY: {
        if ("layout/web_view_activity_0".equals(tag)) {
          return new com.qualalix.connect.databinding.WebViewActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for web_view_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_WELCOMEFRAGMENT: {
        if ("layout/welcome_fragment_0".equals(tag)) {
          return new com.qualalix.connect.databinding.WelcomeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for welcome_fragment is invalid. Received: " + tag);
      }
      // welcome_view_pager_page is number 155, the highest assigned. Its tag,
      // layout/welcome_view_pager_page_0, is also the last key put into InnerLayoutIdLookup.
      case  LAYOUT_WELCOMEVIEWPAGERPAGE: {
        if ("layout/welcome_view_pager_page_0".equals(tag)) {
          return new com.qualalix.connect.databinding.WelcomeViewPagerPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for welcome_view_pager_page is invalid. Received: " + tag);
      }
    }
    // Reached only if the number is in 151 to 200 but has no case, which can happen only for a
    // constant declared above 155 without a matching case.
    return null;
  }

  /**
   * Builds the binding for a single root view. First it translates layoutId into an internal
   * number. Then it insists the view carries a tag, and routes the call to the switch method for
   * the number's block of fifty. The chosen case either returns a binding, or throws if the tag
   * names a different layout. A layoutId this mapper does not know returns null without looking at
   * the view.
   */
  @Override
  public android.databinding.ViewDataBinding getDataBinder(
      android.databinding.DataBindingComponent component, android.view.View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown key, so a layout id that belongs to another
    // module, or any other int not put in the static block, gives 0 here.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Known numbers are always 1 or more, so this test alone separates this module's layouts from
    // everything else. A view with no tag therefore only raises the exception below when its
    // layout is known.
    if (internalId > 0) {
      // The view must not be null once the layout is known, because getTag is called on it
      // directly.
      Object tag = view.getTag();
      // Without a tag no case could check that the view was inflated from the requested layout.
      // The method stops here with a RuntimeException instead of guessing a binding class.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups the numbers into blocks of fifty: 1 to 50 give 0, 51 to 100 give
      // 1, 101 to 150 give 2, and 151 to 200 give 3. Example: number 76 gives 75 / 50 = 1.
      int offset = (internalId - 1) / 50;
      // Only offsets 0 to 3 have a branch. Since the highest number is 155 and 154 / 50 = 3, every
      // known layout reaches one of them.
      switch(offset) {
        // Each branch passes the component, the view, the number and the tag unchanged. The block
        // method rechecks the number with its own switch, so a number in the wrong block comes
        // back as null rather than as a wrong binding.
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, internalId, tag);
        }
      }
    }
    // Returned for unknown layout ids, and for a known number whose offset has no branch, which
    // cannot happen while numbers stay at or below 200.
    return null;
  }

  /**
   * Overload used when a layout has several root views. It answers null for a null or empty array,
   * and otherwise checks only the tag of the first view. None of this mapper's layouts produces a
   * binding from an array of views.
   */
  @Override
  public android.databinding.ViewDataBinding getDataBinder(
      android.databinding.DataBindingComponent component, android.view.View[] views, int layoutId) {
    // The empty and null checks come before the table lookup, so views[0] below can never be read
    // out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view overload, so only this module's layouts reach the
    // tag test.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (internalId > 0) {
      // Only the first view's tag is read. The remaining views in the array are not examined at
      // all.
      Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // After the tag check, every path ends here, so a known layout with a tagged first view also
    // gets null.
    return null;
  }

  /**
   * Converts a view tag string into an R.layout id, inverting the tag test done in the switch
   * cases. Example: "layout/account_fragment_0" returns R.layout.account_fragment, which
   * getDataBinder then maps to number 1. A tag without the _0 suffix, or one from another module,
   * returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, and never touches
    // InnerLayoutIdLookup. Calling with null therefore does not trigger that class's
    // initialisation.
    if (tag == null) {
      return 0;
    }
    // This is the first use of InnerLayoutIdLookup, so the first call with a non-null tag runs its
    // static block and fills the map of 155 tags.
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map's Integer is unboxed only when it is non-null. A missing key becomes 0 instead of a
    // NullPointerException, keeping the same 0-means-unknown convention as the SparseIntArray
    // lookup.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name using InnerBrLookup, whose first use here builds the
   * table. Example: 29 returns "clickListener" and 0 returns "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it does not hold, so any id outside 0 to 115,
    // including a negative one, yields null rather than an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the libraries this module's bindings depend on. Each call allocates a new
   * list and new mapper instances, so callers get independent objects every time and nothing is
   * shared through this method.
   */
  @Override
  public java.util.List<DataBinderMapper> collectDependencies() {
    // A capacity of 5 matches the five add calls, so the backing array is not regrown while the
    // list is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The first mapper comes from the data binding library's own base adapters package. The
    // remaining four are the mapper classes of other modules in the program.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Each entry names a class called DataBinderMapperImpl in a different package. The package
    // prefix therefore decides which module's mapper is added, and two entries with the same
    // package would add the same mapper twice.
    result.add(new com.qualalix.assaabloy_support.DataBinderMapperImpl());
    result.add(new com.qualalix.connect_common.DataBinderMapperImpl());
    result.add(new com.qualalix.doorlock_support.DataBinderMapperImpl());
    result.add(new com.qualalix.salto_support.DataBinderMapperImpl());
    return result;
  }

  /**
   * A holder class for the variable-name table. Java initialises a nested class on first use of
   * its non-constant static field, so this table of 116 strings is built only when
   * convertBrIdToString is first called, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity of 116 equals the number of put calls, which cover every key from 0 to
     * 115 with no gaps.
     */
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(116);

    static {
      // Key 0 holds "_all". It stands apart from the sorted names that follow, because an
      // underscore would not sort before the capitalised names.
      sKeys.put(0, "_all");
    // Keys 1 to 18 hold names that start with a capital letter and keys 19 to 115 hold names that
    // start with a lowercase letter. Each run is in character-code order, which places every
    // capital before every lowercase letter.
    sKeys.put(1, "AmenityModel");
    sKeys.put(2, "BackgroundColor");
    sKeys.put(3, "EmptyListView");
    sKeys.put(4, "EventGroup");
    sKeys.put(5, "EventsFrag");
    sKeys.put(6, "MapModel");
    sKeys.put(7, "MenuCartItem");
    sKeys.put(8, "MenuItem");
    sKeys.put(9, "MenuItemDetail");
    sKeys.put(10, "MenuModel");
    sKeys.put(11, "MenuSection");
    sKeys.put(12, "MenuSectionModel");
    sKeys.put(13, "MobileMenuItemModel");
    sKeys.put(14, "MobileMenuItemModelFirst");
    sKeys.put(15, "MobileMenuItemModelSecond");
    sKeys.put(16, "Modifier");
    sKeys.put(17, "ScheduleModel");
    sKeys.put(18, "UserModel");
    // Lowercase names begin here. Keys increase by exactly one per entry, so the key of any name
    // is its position in this list counting from 0.
    sKeys.put(19, "airportId");
    sKeys.put(20, "airportModel");
    sKeys.put(21, "airportName");
    sKeys.put(22, "alreadyValidated");
    sKeys.put(23, "attachmentModel");
    sKeys.put(24, "calendar");
    sKeys.put(25, "callBundle");
    sKeys.put(26, "category");
    sKeys.put(27, "chargeModel");
    sKeys.put(28, "childFeature");
    sKeys.put(29, "clickListener");
    sKeys.put(30, "controller");
    sKeys.put(31, "createResModel");
    sKeys.put(32, "currentUser");
    sKeys.put(33, "dateTimePickerDialogFragment");
    sKeys.put(34, "directionsBundle");
    sKeys.put(35, "emptyListDrawableResId");
    sKeys.put(36, "emptyListTextResId");
    sKeys.put(37, "emptyListViewController");
    sKeys.put(38, "emptyViewController");
    sKeys.put(39, "eventAttachmentModel");
    sKeys.put(40, "eventGroup");
    sKeys.put(41, "eventGroupModel");
    sKeys.put(42, "eventModel");
    sKeys.put(43, "eventSectionModel");
    sKeys.put(44, "eventSponsorship");
    sKeys.put(45, "featureModel");
    sKeys.put(46, "flightArrivingOrDeparting");
    sKeys.put(47, "flightModel");
    sKeys.put(48, "flightStatusType");
    sKeys.put(49, "folioCurrentOrPast");
    sKeys.put(50, "folioItem");
    sKeys.put(51, "folioModel");
    sKeys.put(52, "folioSection");
    sKeys.put(53, "foodAndBeverageTimeInfo");
    sKeys.put(54, "forecastModel");
    sKeys.put(55, "hcwhImagePath");
    sKeys.put(56, "header");
    sKeys.put(57, "imagePath");
    sKeys.put(58, "isDownloading");
    sKeys.put(59, "isSelected");
    sKeys.put(60, "isVerticalMode");
    sKeys.put(61, "itemName");
    sKeys.put(62, "itemViewModel");
    sKeys.put(63, "logData");
    sKeys.put(64, "menuItem");
    sKeys.put(65, "mobileMenu");
    sKeys.put(66, "mode");
    sKeys.put(67, "moreModel");
    sKeys.put(68, "navigationModel");
    sKeys.put(69, "needsValidation");
    sKeys.put(70, "now");
    sKeys.put(71, "phoneModel");
    sKeys.put(72, "place");
    sKeys.put(73, "placeImage");
    sKeys.put(74, "placeModel");
    sKeys.put(75, "placeName");
    sKeys.put(76, "position");
    sKeys.put(77, "profileAction");
    sKeys.put(78, "reachGroup");
    sKeys.put(79, "reachGroupHeaderText");
    sKeys.put(80, "recommendation");
    sKeys.put(81, "recommendationCategory");
    sKeys.put(82, "request");
    sKeys.put(83, "requestActionListModel");
    sKeys.put(84, "requestActionModel");
    sKeys.put(85, "requestCategory");
    sKeys.put(86, "requestModel");
    sKeys.put(87, "requestOptionsModel");
    sKeys.put(88, "requestTemplate");
    sKeys.put(89, "requestTemplateModel");
    sKeys.put(90, "reservation");
    sKeys.put(91, "reservationModel");
    sKeys.put(92, "reservationToModify");
    sKeys.put(93, "room");
    sKeys.put(94, "selected");
    sKeys.put(95, "selectedPrice");
    sKeys.put(96, "sliderText");
    sKeys.put(97, "stay");
    sKeys.put(98, "stayModel");
    sKeys.put(99, "subTotal");
    sKeys.put(100, "taxes");
    sKeys.put(101, "title");
    sKeys.put(102, "total");
    sKeys.put(103, "totalPages");
    sKeys.put(104, "transportationBundle");
    sKeys.put(105, "unitFormat");
    sKeys.put(106, "user");
    sKeys.put(107, "userModel");
    sKeys.put(108, "userValueModel");
    sKeys.put(109, "valetBundle");
    sKeys.put(110, "weatherModel");
    sKeys.put(111, "weatherMonth");
    sKeys.put(112, "weatherPlaceModel");
    sKeys.put(113, "weatherPlaceName");
    sKeys.put(114, "weatherPlannerModel");
    // 115 is the highest key. Together with the 0 entry that makes the 116 entries the capacity
    // was sized for.
    sKeys.put(115, "webViewBundle");
    }
  }

  /**
   * A holder class mapping each binding tag string back to its R.layout id. Like InnerBrLookup, it
   * is initialised on first use, here the first getLayoutId call with a non-null tag, so the 155
   * strings are not allocated until a tag is actually looked up.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the capacity of 155 up to a table of 256 buckets, whose resize threshold at
     * the default load factor of 0.75 is 192. The 155 entries therefore fit without any rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(155);

    static {
      // Each key is exactly the string tested by the matching switch case, and each value is the
      // R.layout id the static block maps to that case's number. A tag changed here but not in its
      // case, or the reverse, makes getLayoutId and getDataBinder disagree about the same view.
      sKeys.put("layout/account_fragment_0", com.qualalix.connect.R.layout.account_fragment);
      sKeys.put("layout/affiliates_header_view_holder_0", com.qualalix.connect.R.layout.affiliates_header_view_holder);
      sKeys.put("layout/airport_list_fragment_0", com.qualalix.connect.R.layout.airport_list_fragment);
      sKeys.put("layout/airport_view_holder_0", com.qualalix.connect.R.layout.airport_view_holder);
      sKeys.put("layout/attachment_view_holder_0", com.qualalix.connect.R.layout.attachment_view_holder);
      sKeys.put("layout/brand_fragment_0", com.qualalix.connect.R.layout.brand_fragment);
      sKeys.put("layout/brand_view_holder_0", com.qualalix.connect.R.layout.brand_view_holder);
      sKeys.put("layout/button_stack_view_holder_0", com.qualalix.connect.R.layout.button_stack_view_holder);
      sKeys.put("layout/cancel_reservation_dialog_fragment_0", com.qualalix.connect.R.layout.cancel_reservation_dialog_fragment);
      sKeys.put("layout/check_in_fragment_0", com.qualalix.connect.R.layout.check_in_fragment);
      sKeys.put("layout/check_out_fragment_0", com.qualalix.connect.R.layout.check_out_fragment);
      sKeys.put("layout/checkin_consent_fragment_0", com.qualalix.connect.R.layout.checkin_consent_fragment);
      sKeys.put("layout/checkout_balance_fragment_0", com.qualalix.connect.R.layout.checkout_balance_fragment);
      sKeys.put("layout/checkout_folio_fragment_0", com.qualalix.connect.R.layout.checkout_folio_fragment);
      sKeys.put("layout/child_feature_image_gallery_fragment_0", com.qualalix.connect.R.layout.child_feature_image_gallery_fragment);
      sKeys.put("layout/child_feature_view_holder_0", com.qualalix.connect.R.layout.child_feature_view_holder);
      sKeys.put("layout/choose_room_fragment_0", com.qualalix.connect.R.layout.choose_room_fragment);
      sKeys.put("layout/connect_activity_0", com.qualalix.connect.R.layout.connect_activity);
      sKeys.put("layout/create_account_fragment_0", com.qualalix.connect.R.layout.create_account_fragment);
      sKeys.put("layout/create_postcard_fragment_0", com.qualalix.connect.R.layout.create_postcard_fragment);
      sKeys.put("layout/create_reservation_fragment_0", com.qualalix.connect.R.layout.create_reservation_fragment);
      sKeys.put("layout/create_reservation_time_view_holder_0", com.qualalix.connect.R.layout.create_reservation_time_view_holder);
      sKeys.put("layout/dri_activity_0", com.qualalix.connect.R.layout.dri_activity);
      sKeys.put("layout/dri_explore_fragment_0", com.qualalix.connect.R.layout.dri_explore_fragment);
      sKeys.put("layout/enhance_your_stay_view_holder_0", com.qualalix.connect.R.layout.enhance_your_stay_view_holder);
      sKeys.put("layout/event_attachment_view_holder_0", com.qualalix.connect.R.layout.event_attachment_view_holder);
      sKeys.put("layout/event_detail_fragment_0", com.qualalix.connect.R.layout.event_detail_fragment);
      sKeys.put("layout/event_groups_filter_view_holder_0", com.qualalix.connect.R.layout.event_groups_filter_view_holder);
      sKeys.put("layout/event_section_view_holder_0", com.qualalix.connect.R.layout.event_section_view_holder);
      sKeys.put("layout/event_sponsorship_viewholder_0", com.qualalix.connect.R.layout.event_sponsorship_viewholder);
      sKeys.put("layout/event_view_holder_0", com.qualalix.connect.R.layout.event_view_holder);
      sKeys.put("layout/events_date_filter_view_holder_0", com.qualalix.connect.R.layout.events_date_filter_view_holder);
      sKeys.put("layout/events_fragment_0", com.qualalix.connect.R.layout.events_fragment);
      sKeys.put("layout/events_group_view_holder_0", com.qualalix.connect.R.layout.events_group_view_holder);
      sKeys.put("layout/events_list_fragment_0", com.qualalix.connect.R.layout.events_list_fragment);
      sKeys.put("layout/explore_fragment_0", com.qualalix.connect.R.layout.explore_fragment);
      sKeys.put("layout/explore_full_page_fragment_0", com.qualalix.connect.R.layout.explore_full_page_fragment);
      sKeys.put("layout/explore_item_view_holder_0", com.qualalix.connect.R.layout.explore_item_view_holder);
      sKeys.put("layout/explore_navigation_view_holder_0", com.qualalix.connect.R.layout.explore_navigation_view_holder);
      sKeys.put("layout/express_checkin_fragment_0", com.qualalix.connect.R.layout.express_checkin_fragment);
      sKeys.put("layout/express_checkin_generic_fragment_0", com.qualalix.connect.R.layout.express_checkin_generic_fragment);
      sKeys.put("layout/feature_category_view_holder_0", com.qualalix.connect.R.layout.feature_category_view_holder);
      sKeys.put("layout/feature_list_fragment_0", com.qualalix.connect.R.layout.feature_list_fragment);
      sKeys.put("layout/feature_view_holder_0", com.qualalix.connect.R.layout.feature_view_holder);
      sKeys.put("layout/filter_dialog_fragment_0", com.qualalix.connect.R.layout.filter_dialog_fragment);
      sKeys.put("layout/flights_fragment_0", com.qualalix.connect.R.layout.flights_fragment);
      sKeys.put("layout/flights_list_fragment_0", com.qualalix.connect.R.layout.flights_list_fragment);
      sKeys.put("layout/flights_list_header_0", com.qualalix.connect.R.layout.flights_list_header);
      sKeys.put("layout/flights_view_holder_0", com.qualalix.connect.R.layout.flights_view_holder);
      // This entry and the next straddle the boundary between blocks 0 and 1. The map itself does
      // not care about blocks, because it only translates a tag into a resource id.
      sKeys.put("layout/folio_fragment_0", com.qualalix.connect.R.layout.folio_fragment);
      sKeys.put("layout/folio_hotel_info_view_holder_0", com.qualalix.connect.R.layout.folio_hotel_info_view_holder);
      sKeys.put("layout/folio_item_view_holder_0", com.qualalix.connect.R.layout.folio_item_view_holder);
      sKeys.put("layout/folio_list_fragment_0", com.qualalix.connect.R.layout.folio_list_fragment);
      sKeys.put("layout/folio_section_view_holder_0", com.qualalix.connect.R.layout.folio_section_view_holder);
      sKeys.put("layout/header_view_holder_0", com.qualalix.connect.R.layout.header_view_holder);
      sKeys.put("layout/how_can_we_help_fragment_0", com.qualalix.connect.R.layout.how_can_we_help_fragment);
      sKeys.put("layout/how_can_we_help_navigation_view_holder_0", com.qualalix.connect.R.layout.how_can_we_help_navigation_view_holder);
      sKeys.put("layout/how_can_we_help_place_menu_item_0", com.qualalix.connect.R.layout.how_can_we_help_place_menu_item);
      sKeys.put("layout/login_fragment_0", com.qualalix.connect.R.layout.login_fragment);
      sKeys.put("layout/main_fragment_0", com.qualalix.connect.R.layout.main_fragment);
      sKeys.put("layout/maps_fragment_0", com.qualalix.connect.R.layout.maps_fragment);
      sKeys.put("layout/maps_header_view_holder_0", com.qualalix.connect.R.layout.maps_header_view_holder);
      sKeys.put("layout/maps_view_holder_0", com.qualalix.connect.R.layout.maps_view_holder);
      sKeys.put("layout/menu_cart_fragment_0", com.qualalix.connect.R.layout.menu_cart_fragment);
      sKeys.put("layout/menu_cart_item_edit_or_delete_dialog_fragment_0", com.qualalix.connect.R.layout.menu_cart_item_edit_or_delete_dialog_fragment);
      sKeys.put("layout/menu_cart_item_modifer_view_holder_0", com.qualalix.connect.R.layout.menu_cart_item_modifer_view_holder);
      sKeys.put("layout/menu_cart_view_holder_0", com.qualalix.connect.R.layout.menu_cart_view_holder);
      sKeys.put("layout/menu_item_detail_fragment_0", com.qualalix.connect.R.layout.menu_item_detail_fragment);
      sKeys.put("layout/menu_item_list_fragment_0", com.qualalix.connect.R.layout.menu_item_list_fragment);
      sKeys.put("layout/menu_item_view_holder_0", com.qualalix.connect.R.layout.menu_item_view_holder);
      sKeys.put("layout/menu_list_fragment_0", com.qualalix.connect.R.layout.menu_list_fragment);
      sKeys.put("layout/menu_section_list_fragment_0", com.qualalix.connect.R.layout.menu_section_list_fragment);
      sKeys.put("layout/menu_section_view_holder_0", com.qualalix.connect.R.layout.menu_section_view_holder);
      sKeys.put("layout/menu_subsection_view_holder_0", com.qualalix.connect.R.layout.menu_subsection_view_holder);
      sKeys.put("layout/menu_view_holder_0", com.qualalix.connect.R.layout.menu_view_holder);
      sKeys.put("layout/metro_grid_button_0", com.qualalix.connect.R.layout.metro_grid_button);
      sKeys.put("layout/modifier_view_holder_0", com.qualalix.connect.R.layout.modifier_view_holder);
      sKeys.put("layout/more_fragment_0", com.qualalix.connect.R.layout.more_fragment);
      sKeys.put("layout/more_list_fragment_0", com.qualalix.connect.R.layout.more_list_fragment);
      sKeys.put("layout/more_phone_view_holder_0", com.qualalix.connect.R.layout.more_phone_view_holder);
      sKeys.put("layout/more_view_holder_0", com.qualalix.connect.R.layout.more_view_holder);
      sKeys.put("layout/more_website_view_holder_0", com.qualalix.connect.R.layout.more_website_view_holder);
      sKeys.put("layout/my_profile_fragment_0", com.qualalix.connect.R.layout.my_profile_fragment);
      sKeys.put("layout/my_vacations_fragment_0", com.qualalix.connect.R.layout.my_vacations_fragment);
      sKeys.put("layout/my_vacations_view_holder_0", com.qualalix.connect.R.layout.my_vacations_view_holder);
      sKeys.put("layout/nearby_category_selection_fragment_0", com.qualalix.connect.R.layout.nearby_category_selection_fragment);
      sKeys.put("layout/nearby_category_view_holder_0", com.qualalix.connect.R.layout.nearby_category_view_holder);
      sKeys.put("layout/nearby_recommendation_fragment_0", com.qualalix.connect.R.layout.nearby_recommendation_fragment);
      sKeys.put("layout/nearby_recommendation_view_holder_0", com.qualalix.connect.R.layout.nearby_recommendation_view_holder);
      sKeys.put("layout/nearby_recommendations_filters_fragment_0", com.qualalix.connect.R.layout.nearby_recommendations_filters_fragment);
      sKeys.put("layout/pairing_or_upsell_view_holder_0", com.qualalix.connect.R.layout.pairing_or_upsell_view_holder);
      sKeys.put("layout/personal_information_fragment_0", com.qualalix.connect.R.layout.personal_information_fragment);
      sKeys.put("layout/place_home_button_stack_fragment_0", com.qualalix.connect.R.layout.place_home_button_stack_fragment);
      sKeys.put("layout/place_home_fragment_0", com.qualalix.connect.R.layout.place_home_fragment);
      sKeys.put("layout/place_home_metro_grid_fragment_0", com.qualalix.connect.R.layout.place_home_metro_grid_fragment);
      sKeys.put("layout/place_list_fragment_0", com.qualalix.connect.R.layout.place_list_fragment);
      sKeys.put("layout/place_search_history_fragment_0", com.qualalix.connect.R.layout.place_search_history_fragment);
      sKeys.put("layout/place_search_view_0", com.qualalix.connect.R.layout.place_search_view);
      sKeys.put("layout/place_suggestion_view_holder_0", com.qualalix.connect.R.layout.place_suggestion_view_holder);
      sKeys.put("layout/place_view_holder_0", com.qualalix.connect.R.layout.place_view_holder);
      sKeys.put("layout/postcard_fragment_0", com.qualalix.connect.R.layout.postcard_fragment);
      sKeys.put("layout/postcard_frame_view_holder_0", com.qualalix.connect.R.layout.postcard_frame_view_holder);
      sKeys.put("layout/postcard_list_fragment_0", com.qualalix.connect.R.layout.postcard_list_fragment);
      sKeys.put("layout/postcard_view_holder_0", com.qualalix.connect.R.layout.postcard_view_holder);
      sKeys.put("layout/prearrival_planning_fragment_0", com.qualalix.connect.R.layout.prearrival_planning_fragment);
      sKeys.put("layout/price_view_holder_0", com.qualalix.connect.R.layout.price_view_holder);
      sKeys.put("layout/profile_fragment_0", com.qualalix.connect.R.layout.profile_fragment);
      sKeys.put("layout/property_filter_dialog_0", com.qualalix.connect.R.layout.property_filter_dialog);
      sKeys.put("layout/property_page_explore_view_holder_0", com.qualalix.connect.R.layout.property_page_explore_view_holder);
      sKeys.put("layout/reach_group_view_holder_0", com.qualalix.connect.R.layout.reach_group_view_holder);
      sKeys.put("layout/recommendation_by_category_view_holder_0", com.qualalix.connect.R.layout.recommendation_by_category_view_holder);
      sKeys.put("layout/recommendation_categories_fragment_0", com.qualalix.connect.R.layout.recommendation_categories_fragment);
      sKeys.put("layout/recommendation_category_view_holder_0", com.qualalix.connect.R.layout.recommendation_category_view_holder);
      sKeys.put("layout/recommendation_list_fragment_0", com.qualalix.connect.R.layout.recommendation_list_fragment);
      sKeys.put("layout/recommendation_list_view_holder_0", com.qualalix.connect.R.layout.recommendation_list_view_holder);
      sKeys.put("layout/recommendation_view_holder_0", com.qualalix.connect.R.layout.recommendation_view_holder);
      sKeys.put("layout/recommendations_or_features_fragment_0", com.qualalix.connect.R.layout.recommendations_or_features_fragment);
      sKeys.put("layout/request_action_list_fragment_0", com.qualalix.connect.R.layout.request_action_list_fragment);
      sKeys.put("layout/request_action_view_holder_0", com.qualalix.connect.R.layout.request_action_view_holder);
      sKeys.put("layout/request_list_fragment_0", com.qualalix.connect.R.layout.request_list_fragment);
      sKeys.put("layout/request_view_holder_0", com.qualalix.connect.R.layout.request_view_holder);
      sKeys.put("layout/reservation_details_fragment_0", com.qualalix.connect.R.layout.reservation_details_fragment);
      sKeys.put("layout/reservation_number_of_guest_option_0", com.qualalix.connect.R.layout.reservation_number_of_guest_option);
      sKeys.put("layout/reservation_time_lead_space_view_holder_0", com.qualalix.connect.R.layout.reservation_time_lead_space_view_holder);
      sKeys.put("layout/reservation_time_view_holder_0", com.qualalix.connect.R.layout.reservation_time_view_holder);
      sKeys.put("layout/room_selector_fragment_0", com.qualalix.connect.R.layout.room_selector_fragment);
      sKeys.put("layout/room_selector_view_holder_0", com.qualalix.connect.R.layout.room_selector_view_holder);
      sKeys.put("layout/schedule_view_holder_0", com.qualalix.connect.R.layout.schedule_view_holder);
      sKeys.put("layout/separator_0", com.qualalix.connect.R.layout.separator);
      sKeys.put("layout/sign_in_fragment_0", com.qualalix.connect.R.layout.sign_in_fragment);
      sKeys.put("layout/special_ui_book_now_view_holder_0", com.qualalix.connect.R.layout.special_ui_book_now_view_holder);
      sKeys.put("layout/stacked_button_0", com.qualalix.connect.R.layout.stacked_button);
      sKeys.put("layout/stays_and_reservations_fragment_0", com.qualalix.connect.R.layout.stays_and_reservations_fragment);
      sKeys.put("layout/stays_and_reservations_list_fragment_0", com.qualalix.connect.R.layout.stays_and_reservations_list_fragment);
      sKeys.put("layout/stays_and_reservations_view_holder_0", com.qualalix.connect.R.layout.stays_and_reservations_view_holder);
      sKeys.put("layout/stays_detail_fragment_0", com.qualalix.connect.R.layout.stays_detail_fragment);
      sKeys.put("layout/total_charges_view_holder_0", com.qualalix.connect.R.layout.total_charges_view_holder);
      sKeys.put("layout/transportation_fragment_0", com.qualalix.connect.R.layout.transportation_fragment);
      sKeys.put("layout/transportation_list_fragment_0", com.qualalix.connect.R.layout.transportation_list_fragment);
      sKeys.put("layout/upcoming_stay_detail_fragment_0", com.qualalix.connect.R.layout.upcoming_stay_detail_fragment);
      sKeys.put("layout/user_profile_options_fragment_0", com.qualalix.connect.R.layout.user_profile_options_fragment);
      sKeys.put("layout/user_profile_options_view_holder_0", com.qualalix.connect.R.layout.user_profile_options_view_holder);
      sKeys.put("layout/user_requests_fragment_0", com.qualalix.connect.R.layout.user_requests_fragment);
      sKeys.put("layout/valet_fragment_0", com.qualalix.connect.R.layout.valet_fragment);
      sKeys.put("layout/wayfinding_list_fragment_0", com.qualalix.connect.R.layout.wayfinding_list_fragment);
      sKeys.put("layout/weather_forecast_view_holder_0", com.qualalix.connect.R.layout.weather_forecast_view_holder);
      sKeys.put("layout/weather_fragment_0", com.qualalix.connect.R.layout.weather_fragment);
      sKeys.put("layout/weather_list_fragment_0", com.qualalix.connect.R.layout.weather_list_fragment);
      sKeys.put("layout/weather_planner_fragment_0", com.qualalix.connect.R.layout.weather_planner_fragment);
      sKeys.put("layout/weather_planner_view_holder_0", com.qualalix.connect.R.layout.weather_planner_view_holder);
      sKeys.put("layout/weather_search_fragment_0", com.qualalix.connect.R.layout.weather_search_fragment);
      sKeys.put("layout/weather_search_view_holder_0", com.qualalix.connect.R.layout.weather_search_view_holder);
      sKeys.put("layout/web_view_activity_0", com.qualalix.connect.R.layout.web_view_activity);
      sKeys.put("layout/welcome_fragment_0", com.qualalix.connect.R.layout.welcome_fragment);
      // This is the last of 155 entries, one per layout constant. A new layout needs a tag entry
      // here as well as its constant, its put call and its switch case; without the entry,
      // getLayoutId returns 0 for its tag.
      sKeys.put("layout/welcome_view_pager_page_0", com.qualalix.connect.R.layout.welcome_view_pager_page);
    }
  }
}
