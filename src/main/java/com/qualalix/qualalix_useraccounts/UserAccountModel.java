/*
 * Gson-mapped profile of a user account, built from nested models for ids, contacts, dates,
 * addresses, preferences, extra info and company, and used as both the body and the result of the
 * account update and fetch calls. Each JSON key is bound to a field by @SerializedName, so
 * renaming a Java field leaves the wire format unchanged, while changing an annotation string
 * changes it. Most nested types have a copy constructor that accepts null and then leaves every
 * field at its default. The account copy constructor chains through these, so most nested parts of
 * a copy are new instances.
 */
package com.qualalix.qualalix_useraccounts;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class UserAccountModel {

    @SerializedName("ids")
    public IdsModel mIds;
    @SerializedName("emails")
    public ContactModel mEmails;
    @SerializedName("phones")
    public ContactModel mPhones;
    @SerializedName("dates")
    public DatesModel mDates;
    @SerializedName("addresses")
    public AddressesModel mAddresses;
    @SerializedName("social")
    public SocialModel mSocial;
    @SerializedName("remarks")
    public List<String> mRemarks;
    @SerializedName("preferences")
    public PreferencesModel mPreferences;
    @SerializedName("additional_info")
    public AdditionalInfoModel mAdditionalInfo;
    @SerializedName("title")
    public String mTitle;
    @SerializedName("first_name")
    public String mFirstName;
    @SerializedName("last_name")
    public String mLastName;
    @SerializedName("avatar")
    public String mAvatar;
    @SerializedName("message")
    public String mMessage;
    @SerializedName("company")
    public CompanyModel mCompany;

    /**
     * Leaves every field null; Gson can use this no-argument constructor when it builds an
     * instance from JSON.
     */
    public UserAccountModel() {

    }

    /**
     * Identifier block. The JSON key "user" is bound to the numeric mId, while "user_id" is a
     * separate string field. Unlike the other nested types it is an inner, non-static class, so
     * each instance belongs to an enclosing UserAccountModel; the copy constructor creates it
     * against the new account.
     */
    public class IdsModel {
        public IdsModel(){

        }
        /**
         * Copies the five identifier fields by reference; a null source leaves them all null
         * instead of failing.
         */
        public IdsModel(IdsModel idsModel){
            if(idsModel!=null){
                this.mId = idsModel.mId;
                this.mUserId = idsModel.mUserId;
                this.mCrm = idsModel.mCrm;
                this.mMembership = idsModel.mMembership;
                this.mLogin = idsModel.mLogin;
            }
        }
        /**
         * Boxed Integer, so a missing or null "user" value stays null instead of becoming 0.
         */
        @SerializedName("user")
        public Integer mId;
        @SerializedName("user_id")
        public String mUserId;
        @SerializedName("crm")
        public String mCrm;
        @SerializedName("membership")
        public String mMembership;
        @SerializedName("login")
        public String mLogin;
    }

    /**
     * Ids, contacts, dates, addresses, preferences, additional info and company are rebuilt
     * through their own copy constructors, so setting copy.mPhones.mMobile does not change the
     * source. Those constructors run even when the source part is null, so copying an account
     * whose mDates is null gives an empty DatesModel, not null. A null argument leaves the whole
     * new object at its defaults.
     */
    public UserAccountModel(UserAccountModel userAccountModel) {
        if(userAccountModel!=null){
            this.mIds = new IdsModel(userAccountModel.mIds);
            this.mEmails = new ContactModel(userAccountModel.mEmails);
            this.mPhones = new ContactModel(userAccountModel.mPhones);
            this.mDates = new DatesModel(userAccountModel.mDates);
            this.mAddresses = new AddressesModel(userAccountModel.mAddresses);
            // Assigned, not rebuilt, so source and copy refer to the same SocialModel instance.
            this.mSocial = userAccountModel.mSocial;
            // Gets its own ArrayList, so adding a remark to the copy leaves the source list as it
            // was; a null list stays null here, unlike the nested models above.
            this.mRemarks = userAccountModel.mRemarks != null ? new ArrayList<>(userAccountModel.mRemarks) : null;
            this.mPreferences = new PreferencesModel(userAccountModel.mPreferences);
            this.mAdditionalInfo = new AdditionalInfoModel(userAccountModel.mAdditionalInfo);
            this.mTitle = userAccountModel.mTitle;
            this.mFirstName = userAccountModel.mFirstName;
            this.mLastName = userAccountModel.mLastName;
            this.mAvatar = userAccountModel.mAvatar;
            this.mCompany = new CompanyModel(userAccountModel.mCompany);
        }

    }

    /**
     * Has no fields, so Gson reads any "social" object into an empty instance and writes a
     * non-null one back as {}.
     */
    public static class SocialModel {}

    /**
     * Extra account facts, each carried as a type/value pair; the copy constructor rebuilds every
     * pair, so a copy's pairs can be edited on their own, but each pair's mValue object is still
     * shared.
     */
    public static class AdditionalInfoModel {
        public enum MobileAppStatusTypes {
            EMAIL_NOT_VERIFIED,
            EMAIL_VERIFIED
        }

        public AdditionalInfoModel(){}

        public AdditionalInfoModel(AdditionalInfoModel additionalInfoModel){
            if(additionalInfoModel!=null){
                this.mMobileAppStatus = new TypeValuePairModel(additionalInfoModel.mMobileAppStatus);
                this.mMemberType = new TypeValuePairModel(additionalInfoModel.mMemberType);
                this.mStaysUntilFreeNight = new TypeValuePairModel(additionalInfoModel.mStaysUntilFreeNight);
                this.mPointsBalance = new TypeValuePairModel(additionalInfoModel.mPointsBalance);
                this.mGender = new TypeValuePairModel(additionalInfoModel.mGender);
            }
        }

        @SerializedName("mobile_app_status")
        public TypeValuePairModel mMobileAppStatus;

        @SerializedName("member_type")
        public TypeValuePairModel mMemberType;

        @SerializedName("stays_until_free_night")
        public TypeValuePairModel mStaysUntilFreeNight;

        @SerializedName("points_balance")
        public TypeValuePairModel mPointsBalance;

        @SerializedName("gender")
        public TypeValuePairModel mGender;
    }

    /**
     * Type/value shape with a String value; it has no copy constructor, unlike TypeValuePairModel,
     * whose value is an untyped Object.
     */
    public static class MobileAppStatusModel{
        @SerializedName("type")
        public String mType;
        @SerializedName("value")
        public String mValue;
    };

    /**
     * Wrapper for an "addresses" object of which only the "primary" entry is mapped; Gson ignores
     * any other keys in that JSON object. CompanyModel reuses it.
     */
    public static class AddressesModel {
        public AddressesModel(){

        }
        public AddressesModel(AddressesModel addressesModel){
            if(addressesModel!=null){
                this.mPrimary = new AddressModel(addressesModel.mPrimary);
            }
        }
        @SerializedName("primary")
        public AddressModel mPrimary;

        /**
         * Flat address record with postal parts, audit stamps and coordinates; every field is a
         * String except latitude and longitude.
         */
        public static class AddressModel {
            @SerializedName("id")
            public String mId;
            @SerializedName("created_on")
            public String mCreatedOn;
            @SerializedName("updated_on")
            public String mUpdatedOn;
            @SerializedName("f_kcreated_by_user")
            public String mFKcreatedByUser;
            @SerializedName("f_kupdated_by_user")
            public String mFKupdatedByUser;
            @SerializedName("sub_premise")
            public String mSubPremise;
            @SerializedName("premise")
            public String mPremise;
            @SerializedName("street_number")
            public String mStreetNumber;
            @SerializedName("street_address")
            public String mStreetAddress;
            @SerializedName("route")
            public String mRoute;
            @SerializedName("locality")
            public String mLocality;
            @SerializedName("administrative_area")
            public String mAdministrativeArea;
            @SerializedName("country")
            public String mCountry;
            @SerializedName("postal_code")
            public String mPostalCode;
            @SerializedName("postal_code_sufix")
            public String mPostalCodeSufix;
            /**
             * Primitive double, so an absent or null "latitude" reads as 0.0 and cannot be told
             * apart from a real zero; the same holds for longitude.
             */
            @SerializedName("latitude")
            public double mLatitude;
            @SerializedName("longitude")
            public double mLongitude;
            @SerializedName("google_place_id")
            public String mGooglePlaceId;
            @SerializedName("formatted_address")
            public String mFormattedAddress;

            public AddressModel(){

            }
            /**
             * Field-by-field copy; every field is a String or a double, so the copy shares no
             * mutable state with the source.
             */
            public AddressModel(AddressModel primary) {
                if(primary!=null){
                    mId = primary.mId;
                    mCreatedOn = primary.mCreatedOn;
                    mUpdatedOn = primary.mUpdatedOn;
                    mFKcreatedByUser = primary.mFKcreatedByUser;
                    mFKupdatedByUser = primary.mFKupdatedByUser;
                    mSubPremise = primary.mSubPremise;
                    mPremise = primary.mPremise;
                    mStreetNumber = primary.mStreetNumber;
                    mStreetAddress = primary.mStreetAddress;
                    mRoute = primary.mRoute;
                    mLocality = primary.mLocality;
                    mAdministrativeArea = primary.mAdministrativeArea;
                    mCountry = primary.mCountry;
                    mPostalCode = primary.mPostalCode;
                    mPostalCodeSufix = primary.mPostalCodeSufix;
                    mLatitude = primary.mLatitude;
                    mLongitude = primary.mLongitude;
                    mGooglePlaceId = primary.mGooglePlaceId;
                    mFormattedAddress = primary.mFormattedAddress;
                }
            }
        }
    }

    /**
     * Dates are kept as the raw JSON strings; nothing here parses or checks their format, so
     * callers must parse them themselves.
     */
    public static class DatesModel {
        public DatesModel(){}
        public DatesModel(DatesModel datesModel){
            if(datesModel!=null){
                mDateOfBirth = datesModel.mDateOfBirth;
                mJoinedDate = datesModel.mJoinedDate;
            }

        }
        @SerializedName("date_of_birth")
        public String mDateOfBirth;
        @SerializedName("joined_date")
        public String mJoinedDate;
    }

    /**
     * One shape serves both the emails and the phones blocks; mCountryCode is bound to the
     * "primary_international_code" key.
     */
    public static class ContactModel {
        @SerializedName("primary")
        public String mPrimary;

        @SerializedName("primary_international_code")
        public String mCountryCode;

        @SerializedName("mobile")
        public String mMobile;

        public ContactModel(){}

        public ContactModel(ContactModel contactModel){
            if(contactModel!=null){
                this.mPrimary = contactModel.mPrimary;
                this.mCountryCode = contactModel.mCountryCode;
                this.mMobile = contactModel.mMobile;
            }
        }
    }

    /**
     * Reuses AddressesModel and ContactModel. Its copy constructor nests their copy constructors
     * as the account one does, so a company copied from a source with null addresses still gets
     * non-null addresses, phones and emails holders.
     */
    public static class CompanyModel{
        @SerializedName("name")
        public String mName;
        @SerializedName("addresses")
        public AddressesModel mAddresses;
        @SerializedName("phones")
        public ContactModel mPhones;
        @SerializedName("emails")
        public ContactModel mEmails;

        public CompanyModel(){

        }
        public CompanyModel(CompanyModel companyModel){
            if(companyModel!=null){
                this.mName = companyModel.mName;
                this.mAddresses = new AddressesModel(companyModel.mAddresses);
                this.mPhones = new ContactModel(companyModel.mPhones);
                this.mEmails = new ContactModel(companyModel.mEmails);
            }
        }
    }

    public static class PreferencesModel {
        public PreferencesModel(){

        }
        /**
         * The five type/value flags are rebuilt, but interests, needs and subscriptions are
         * assigned by reference, so editing a UserValueModel reached through the copy also changes
         * it in the source.
         */
        public PreferencesModel(PreferencesModel preferencesModel){
            if(preferencesModel!=null){
                this.mDoNotCall = new TypeValuePairModel(preferencesModel.mDoNotCall);
                this.mDoNotEmail = new TypeValuePairModel(preferencesModel.mDoNotEmail);
                this.mDoNotMail = new TypeValuePairModel(preferencesModel.mDoNotMail);
                this.mAllowSMS = new TypeValuePairModel(preferencesModel.mAllowSMS);
                this.mLanguage = new TypeValuePairModel(preferencesModel.mLanguage);
                this.mInterests = preferencesModel.mInterests;
                this.mNeeds = preferencesModel.mNeeds;
                this.mSubscriptions = preferencesModel.mSubscriptions;
            }
        }

        @SerializedName("interests")
        public InterestsModel mInterests;
        @SerializedName("needs")
        public NeedsModel mNeeds;
        @SerializedName("subscriptions")
        public SubscriptionsModel mSubscriptions;

        @SerializedName("do_not_call")
        public TypeValuePairModel mDoNotCall;

        @SerializedName("do_not_email")
        public TypeValuePairModel mDoNotEmail;

        @SerializedName("do_not_mail")
        public TypeValuePairModel mDoNotMail;

        @SerializedName("allow_sms")
        public TypeValuePairModel mAllowSMS;

        @SerializedName("language")
        public TypeValuePairModel mLanguage;
    }

    /**
     * Interests, needs and subscriptions have one shape: a "value" list of UserValueModel entries.
     */
    public static class InterestsModel {
        @SerializedName("value")
        public List<UserValueModel> mValue;
    }

    public static class NeedsModel {
        @SerializedName("value")
        public List<UserValueModel> mValue;
    }

    public static class SubscriptionsModel {
        @SerializedName("value")
        public List<UserValueModel> mValue;
    }

    /**
     * One selectable entry. mValue is a primitive boolean, so a missing "value" reads as false,
     * and mProfileId is an int that defaults to 0.
     */
    public static class UserValueModel {

        @SerializedName("name")
        public String mName;
        @SerializedName("profile_id")
        public int mProfileId;
        @SerializedName("group_id")
        public String mGroupId;
        @SerializedName("interest_id")
        public String mInterestId;
        @SerializedName("default_group")
        public String mDefaultGroup;
        @SerializedName("default_interest")
        public String mDefaultInterest;
        @SerializedName("description")
        public String mDescription;
        @SerializedName("value")
        public boolean mValue;
    }

    /**
     * The value is declared as Object, so Gson picks the Java type from the JSON token: a string
     * becomes a String, true becomes a Boolean, 3 becomes a Double 3.0 and an object becomes a
     * map. Code that reads mValue has to check its type before casting.
     */
    public static class TypeValuePairModel{

        public TypeValuePairModel(){}

        /**
         * Copies the type and value references; a copied pair points at the same mValue object as
         * its source.
         */
        public TypeValuePairModel(TypeValuePairModel typeValuePairModel) {
            if(typeValuePairModel!=null){
                this.mType = typeValuePairModel.mType;
                this.mValue = typeValuePairModel.mValue;
            }
        }

        @SerializedName("type")
        public String mType;
        @SerializedName("value")
        public Object mValue;
    }
}
