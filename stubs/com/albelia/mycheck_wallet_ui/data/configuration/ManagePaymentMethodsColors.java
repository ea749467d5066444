// Stand-in for the wallet UI's configuration data (com.albelia.mycheck_wallet_ui.data.configuration.ManagePaymentMethodsColors):
// the payment methods screen's colours; parcelled as their JSON.
package com.albelia.mycheck_wallet_ui.data.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

public class ManagePaymentMethodsColors implements Parcelable {
    private String headerText;
    private String addCardText;
    private String headerBackground;
    private String backButton;
    private String seporatorText;
    private String pciNotice;
    private String cardsListBackground;
    private String background;
    private String addCardTint;
    private String plusColor;
    private String circleColor;
    private String defaultCircleBackground;
    private String defaultVcolor;

    public String getHeaderText() {
        return headerText;
    }

    public String getAddCardText() {
        return addCardText;
    }

    public String getHeaderBackground() {
        return headerBackground;
    }

    public String getBackButton() {
        return backButton;
    }

    public String getSeporatorText() {
        return seporatorText;
    }

    public String getPciNotice() {
        return pciNotice;
    }

    public String getCardsListBackground() {
        return cardsListBackground;
    }

    public String getBackground() {
        return background;
    }

    public String getAddCardTint() {
        return addCardTint;
    }

    public String getPlusColor() {
        return plusColor;
    }

    public String getCircleColor() {
        return circleColor;
    }

    public String getDefaultCircleBackground() {
        return defaultCircleBackground;
    }

    public String getDefaultVcolor() {
        return defaultVcolor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<ManagePaymentMethodsColors> CREATOR = new Creator<ManagePaymentMethodsColors>() {
        @Override
        public ManagePaymentMethodsColors createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), ManagePaymentMethodsColors.class);
        }

        @Override
        public ManagePaymentMethodsColors[] newArray(int size) {
            return new ManagePaymentMethodsColors[size];
        }
    };
}
