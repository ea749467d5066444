// Stand-in for the wallet SDK's payment method (com.albelia.mycheck_wallet.data.PaymentMethodData): a stored card as
// the wallet server lists it; parcelled as its JSON.
package com.albelia.mycheck_wallet.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.albelia.mycheck_core.util.PaymentMethodType;

public class PaymentMethodData implements Parcelable {
    @SerializedName("id")
    private long id;
    @SerializedName("type")
    private PaymentMethodType type;
    @SerializedName("name")
    private String name;
    @SerializedName("issuer_full")
    private String issuerFull;
    @SerializedName("last_4_digits")
    private String lastFourDigits;
    @SerializedName("exp_month")
    private String expMonth;
    @SerializedName("exp_year")
    private String expYear;
    @SerializedName("is_default")
    private boolean isDefault;
    @SerializedName("is_single_use")
    private boolean isSingleUse;

    public long getId() {
        return id;
    }

    public PaymentMethodType getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getIssuerFull() {
        return issuerFull;
    }

    public String getLastFourDigits() {
        return lastFourDigits;
    }

    public String getExpMonth() {
        return expMonth;
    }

    public String getExpYear() {
        return expYear;
    }

    public boolean getIsDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public boolean getIsSingleUse() {
        return isSingleUse;
    }

    /** The same stored payment method: the same id. */
    @Override
    public boolean equals(Object other) {
        return other instanceof PaymentMethodData && ((PaymentMethodData) other).id == id;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<PaymentMethodData> CREATOR = new Creator<PaymentMethodData>() {
        @Override
        public PaymentMethodData createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), PaymentMethodData.class);
        }

        @Override
        public PaymentMethodData[] newArray(int size) {
            return new PaymentMethodData[size];
        }
    };
}
