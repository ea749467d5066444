/*
 * Describes one guest stay as the stay endpoints exchange it: it is the element of the stays list,
 * the single stay reply, and both the body and the reply of the check-in eligibility request. Gson
 * maps each SerializedName key onto a field and reads enum fields by exact constant name, so a
 * value outside the declared constants becomes null. Nested static classes group the dates, folio,
 * revenue, room, property and weather sections, and the folio reuses the revenue charge and amount
 * types. Boxed Boolean flags stay null when their key is absent, which keeps a missing flag apart
 * from false, while the primitive booleans default to false.
 */
package com.qualalix.qualalix_useraccounts;

import com.google.gson.annotations.SerializedName;
import com.qualalix.core_sdk.DateTime;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StayModel {

    /**
     * Matched by exact name, so the JSON must carry Past, Current, Upcoming or Future with this
     * casing.
     */
    public enum StayState {
        Past,

        Current,

        Upcoming,

        Future
    }

    /**
     * Matched to the status key by exact name; any letter not declared here leaves mStatus null.
     */
    public enum StatusTypes {
        A,

        C,

        D,

        I,

        K,

        L,

        M,

        N,

        O,
        P,

        R,

        U,

        W,
    }

    /**
     * Besides filling mCheckinStatus, these constants are the values the stays request accepts for
     * its status filter.
     */
    public enum CheckedInStatusTypes {
        Unavailable,

        Reserved,

        CheckinAvailable,

        WaitListed,

        CheckedIn,

        CheckoutAvailable,

        CheckedOut,

        Cancelled,

        NoShow,

        Prospect,

        InHouse,

        Changed,

        PreCheckedIn,

        DueOut,

        DueIn;
    }

    public enum CheckinEligibility {
        Enrolled,

        Eligible,

        NotEligible;
    }

    @SerializedName("additional_info")
    public AdditionalInfoModel mAdditionalInfo;
    /**
     * Reuses the user account's type-value pair for the point value.
     */
    public static class AdditionalInfoModel {
        @SerializedName("point_value")
        public UserAccountModel.TypeValuePairModel mPointValue;
    }

    @SerializedName("confirmation")
    public String mConfirmation;

    @SerializedName("dates")
    public DatesModel mDates;
    public static class DatesModel {
        @SerializedName("arrival")
        public DateTime mArrival;

        @SerializedName("departure")
        public DateTime mDeparture;
    }

    @SerializedName("folio")
    public FolioModel mFolio;
    public static class FolioModel {
        @SerializedName("credit_card")
        public CreditCardModel mCreditCard;
        public static class CreditCardModel {
            @SerializedName("credit_card_mask")
            public String mCreditCardMask;

            @SerializedName("type")
            public CreditCardType mType;

            /**
             * The card type must match one of these names exactly; anything else leaves mType
             * null.
             */
            public enum CreditCardType {
                AmericanExpress,
                DinersClub,
                Discover,
                JB,
                JCB,
                MasterCard,
                Unknown,
                Visa
            }
        }

        /**
         * The folio-level balance and total use the same amount shape as the revenue section.
         */
        @SerializedName("current_balance")
        public RevenueModel.RevenueItemModel mCurrentBalance;

        @SerializedName("invoices")
        public List<InvoiceModel> mInvoices;
        /**
         * Charges, payments and taxes are all lists of the same ChargeModel, each entry holding an
         * amount, a date and a description.
         */
        public static class InvoiceModel {
            @SerializedName("charges")
            public List<RevenueModel.ChargeModel> mCharges;

            @SerializedName("current_balance")
            public RevenueModel.RevenueItemModel mCurrentBalance;

            @SerializedName("first_transaction_on")
            public DateTime mFirstTransactionOn;

            @SerializedName("last_transaction_on")
            public DateTime mLastTransactionOn;

            @SerializedName("name")
            public String mName;

            @SerializedName("payments")
            public List<RevenueModel.ChargeModel> mPayments;

            @SerializedName("taxes")
            public List<RevenueModel.ChargeModel> mTaxes;

            @SerializedName("total")
            public RevenueModel.RevenueItemModel mTotal;
        }

        @SerializedName("total")
        public RevenueModel.RevenueItemModel mTotal;
    }

    /**
     * Boxed, so null means the reply left the flag out, as opposed to false.
     */
    @SerializedName("pre_checkin_available")
    public Boolean mPreCheckinAvailable;

    @SerializedName("ref_id")
    public String mRefId;

    @SerializedName("revenue")
    public RevenueModel mRevenue;
    public static class RevenueModel {
        @SerializedName("charges")
        public List<ChargeModel> mCharge;
        public static class ChargeModel {
            @SerializedName("charge")
            public RevenueItemModel mCharge;

            @SerializedName("date")
            public DateTime mDate;

            @SerializedName("description")
            public String mDescription;
        }

        @SerializedName("current_balance")
        public RevenueItemModel mCurrentBalance;

        @SerializedName("total")
        public RevenueItemModel mTotal;

        /**
         * Shared by charges, balances and totals across the revenue and folio sections; the
         * currency and type travel as plain strings beside the amount.
         */
        public static class RevenueItemModel {
            /**
             * A float that reads as 0 when the key is absent.
             */
            @SerializedName("amount")
            public float mAmount;

            @SerializedName("currency")
            public String mCurrency;

            @SerializedName("type")
            public String mType;
        }
    }

    @SerializedName("room")
    public RoomModel mRoom;
    public static class RoomModel {
        @SerializedName("number")
        public String mNumber;

        @SerializedName("room_type")
        public RoomTypeModel mRoomType;
        public static class RoomTypeModel {
            @SerializedName("description")
            public String mDescription;

            @SerializedName("id")
            public String mId;
        }
    }

    @SerializedName("status")
    public StatusTypes mStatus;

    /**
     * Drawn from CheckedInStatusTypes, a separate scale from the single-letter mStatus above.
     */
    @SerializedName("checkin_status")
    public CheckedInStatusTypes mCheckinStatus;

    @SerializedName("checkin_eligibility")
    public CheckinEligibility mCheckinEligibility;

    @SerializedName("checkin_available")
    public Boolean mCheckinAvailable;

    @SerializedName("stay_state")
    public StayState mStayState;

    @SerializedName("checkout_available")
    public Boolean mCheckoutAvailable;

    @SerializedName("keys_available")
    public Boolean mKeysAvailable;

    @SerializedName("empty_text")
    public String mEmptyText;

    @SerializedName("check_in_time")
    public DateTime mCheckInTime;

    @SerializedName("property")
    public PropertyModel mProperty;
    public static class PropertyModel {

        public static class PlaceModel {
            public enum PlacePhoneTypes {
                main
            }

            @SerializedName("id")
            public int mId;

            @SerializedName("name")
            public String mName;

            /**
             * Keyed by phone type, with main as the only declared type.
             */
            @SerializedName("phones")
            public Map<PlacePhoneTypes, String> mPhones;

            /**
             * Gson builds the object through this constructor, so a reply without a phones key
             * leaves an empty map instead of null; a phones key set to null still replaces the map
             * with null.
             */
            public PlaceModel() {
                mPhones = new HashMap<>();
            }
        }

        public static class PmsModel {
            @SerializedName("id")
            public String mId;

            @SerializedName("name")
            public String mName;
        }

        @SerializedName("place")
        public PlaceModel mPlace;

        @SerializedName("pms")
        public PmsModel mPms;


    }

    /**
     * Carries both temperature scales side by side; the fields are boxed Integers, so either may
     * be null when its key is absent.
     */
    public static class WeatherFormatModel {
        @SerializedName("c")
        public Integer mCelsius;

        @SerializedName("f")
        public Integer mFahrenheit;
    }

    public static class StaysWeatherModel {
        @SerializedName("current_weather")
        public String mCurrentWeather;

        @SerializedName("temperature")
        public WeatherFormatModel mTemperature;
    }

    @SerializedName("weather")
    public StaysWeatherModel mWeather;

    @SerializedName("stay_card_image")
    public String mStayCardImage;

    /**
     * Primitive, so a missing key reads as false.
     */
    @SerializedName("requests_enabled")
    public boolean mRequestsEnabled;

    @SerializedName("room_selection_enabled")
    public boolean mRoomSelectionEnabled;

    @SerializedName("message")
    public String mMessage;

    @SerializedName("title")
    public String mTitle;
}
