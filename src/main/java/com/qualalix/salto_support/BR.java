/*
 * Defines one int id per name, starting at _all with 0 and running without gaps to webViewBundle
 * at 115, so 116 constants in all. After _all the names follow alphabetical order with every
 * capitalized name first, AmenityModel at 1 through UserModel at 18, and the lowercase names
 * after, airportId at 19 onward. The class holds no state and no methods, only these values.
 */
package com.qualalix.salto_support;

/**
 * Every field is public static final int with a literal value, so each is a compile-time constant
 * that Java copies into any class that reads it; a changed number here reaches such a class only
 * when that class is recompiled too.
 */
public class BR {
  /**
   * _all holds the lowest value, 0; every other constant here is positive.
   */
  public static final int _all = 0;

  public static final int AmenityModel = 1;

  public static final int BackgroundColor = 2;

  public static final int EmptyListView = 3;

  /**
   * EventGroup at 4 and eventGroup at 40 differ only in the case of their first letter; Java names
   * are case-sensitive, so they are separate constants with separate values, as are MenuItem 8 and
   * menuItem 64, and UserModel 18 and userModel 107.
   */
  public static final int EventGroup = 4;

  public static final int EventsFrag = 5;

  public static final int MapModel = 6;

  public static final int MenuCartItem = 7;

  public static final int MenuItem = 8;

  public static final int MenuItemDetail = 9;

  public static final int MenuModel = 10;

  public static final int MenuSection = 11;

  public static final int MenuSectionModel = 12;

  /**
   * MobileMenuItemModel sorts before MobileMenuItemModelFirst and MobileMenuItemModelSecond
   * because it is a prefix of both, which gives them 13, 14 and 15 in that order.
   */
  public static final int MobileMenuItemModel = 13;

  public static final int MobileMenuItemModelFirst = 14;

  public static final int MobileMenuItemModelSecond = 15;

  public static final int Modifier = 16;

  public static final int ScheduleModel = 17;

  public static final int UserModel = 18;

  /**
   * Lowercase names start here; since the numbering has no gaps, each value equals the count of
   * names above it, e.g. airportId is 19 because _all and the 18 capitalized names come first.
   */
  public static final int airportId = 19;

  public static final int airportModel = 20;

  public static final int airportName = 21;

  public static final int alreadyValidated = 22;

  public static final int attachmentModel = 23;

  public static final int calendar = 24;

  public static final int callBundle = 25;

  public static final int category = 26;

  public static final int chargeModel = 27;

  public static final int childFeature = 28;

  public static final int clickListener = 29;

  public static final int controller = 30;

  public static final int createResModel = 31;

  public static final int currentUser = 32;

  public static final int dateTimePickerDialogFragment = 33;

  public static final int directionsBundle = 34;

  public static final int emptyListDrawableResId = 35;

  public static final int emptyListTextResId = 36;

  public static final int emptyListViewController = 37;

  public static final int emptyViewController = 38;

  public static final int eventAttachmentModel = 39;

  public static final int eventGroup = 40;

  public static final int eventGroupModel = 41;

  public static final int eventModel = 42;

  public static final int eventSectionModel = 43;

  public static final int eventSponsorship = 44;

  public static final int featureModel = 45;

  public static final int flightArrivingOrDeparting = 46;

  public static final int flightModel = 47;

  public static final int flightStatusType = 48;

  public static final int folioCurrentOrPast = 49;

  public static final int folioItem = 50;

  public static final int folioModel = 51;

  public static final int folioSection = 52;

  public static final int foodAndBeverageTimeInfo = 53;

  public static final int forecastModel = 54;

  public static final int hcwhImagePath = 55;

  public static final int header = 56;

  public static final int imagePath = 57;

  public static final int isDownloading = 58;

  public static final int isSelected = 59;

  public static final int isVerticalMode = 60;

  public static final int itemName = 61;

  public static final int itemViewModel = 62;

  public static final int logData = 63;

  public static final int menuItem = 64;

  public static final int mobileMenu = 65;

  public static final int mode = 66;

  public static final int moreModel = 67;

  public static final int navigationModel = 68;

  public static final int needsValidation = 69;

  public static final int now = 70;

  public static final int phoneModel = 71;

  public static final int place = 72;

  public static final int placeImage = 73;

  public static final int placeModel = 74;

  public static final int placeName = 75;

  public static final int position = 76;

  public static final int profileAction = 77;

  public static final int reachGroup = 78;

  public static final int reachGroupHeaderText = 79;

  public static final int recommendation = 80;

  public static final int recommendationCategory = 81;

  public static final int request = 82;

  public static final int requestActionListModel = 83;

  public static final int requestActionModel = 84;

  public static final int requestCategory = 85;

  public static final int requestModel = 86;

  public static final int requestOptionsModel = 87;

  public static final int requestTemplate = 88;

  public static final int requestTemplateModel = 89;

  public static final int reservation = 90;

  public static final int reservationModel = 91;

  public static final int reservationToModify = 92;

  public static final int room = 93;

  public static final int selected = 94;

  public static final int selectedPrice = 95;

  public static final int sliderText = 96;

  public static final int stay = 97;

  public static final int stayModel = 98;

  public static final int subTotal = 99;

  public static final int taxes = 100;

  public static final int title = 101;

  public static final int total = 102;

  public static final int totalPages = 103;

  public static final int transportationBundle = 104;

  public static final int unitFormat = 105;

  public static final int user = 106;

  public static final int userModel = 107;

  public static final int userValueModel = 108;

  public static final int valetBundle = 109;

  public static final int weatherModel = 110;

  public static final int weatherMonth = 111;

  public static final int weatherPlaceModel = 112;

  public static final int weatherPlaceName = 113;

  public static final int weatherPlannerModel = 114;

  /**
   * The highest value is 115; no constant here is larger or negative.
   */
  public static final int webViewBundle = 115;
}
