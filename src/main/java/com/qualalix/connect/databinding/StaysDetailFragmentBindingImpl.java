/*
 * Keeps the stay detail screen's views in step with a stay record and optional subtotal and tax
 * strings. Setters store a value, set its bit in mDirtyFlags under the object's lock and request a
 * rebind. executeBindings then takes and clears those bits, walks the stay's nested models with a
 * null check at each level, and writes only the view groups whose input bits were set. Bit 0x20,
 * set by invalidateAll at the end of the constructor, belongs to every group, so the first pass
 * fills every view and also applies the theme colors, which no setter refreshes. Missing values
 * become empty text; a missing total, payment, subtotal or tax value also hides its views.
 */
package com.qualalix.connect.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.qualalix.connect.R;
import com.qualalix.connect_common.utilities.DateUtility;
import com.qualalix.connect_common.utilities.ImageUtility;
import com.qualalix.connect_common.utilities.ThemeUtility;
import com.qualalix.core_sdk.DateTime;
import com.qualalix.qualalix_useraccounts.StayModel;

public class StaysDetailFragmentBindingImpl extends StaysDetailFragmentBinding  {

    /**
     * No other layouts are included, so the view mapping resolves only views of this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression; each id is paired with its slot in the
     * mapped array, and those slots (27 to 31) are cast into the superclass constructor below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolBar, 27);
        sViewsWithIds.put(R.id.reservationNameTextView, 28);
        sViewsWithIds.put(R.id.subTotalLink, 29);
        sViewsWithIds.put(R.id.cardImageView, 30);
        sViewsWithIds.put(R.id.exploreButton, 31);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with 0x20.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These mboundView fields hold views that have no id but are bound, so they are reached only
     * by their slot in the mapped array; for example, slot 1, the ScrollView, receives the themed
     * background.
     */
    @NonNull
    private final android.widget.ScrollView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView8;

    public StaysDetailFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the 32 views under root into one array by slot; the private constructor then reads
        // each slot by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private StaysDetailFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, and each index must match
        // that view's slot in the mapping. The 0 says no observable fields are registered, which
        // is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.qualalix.connect_common.customviews.AspectRatioImageView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[15]
            , (android.support.v7.widget.Toolbar) bindings[27]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the tags the mapping used to locate each bound view, so no view keeps a leftover
        // tag once it is wired to a field.
        this.amountDueTextView.setTag(null);
        this.arrivalTextView.setTag(null);
        this.cancelTextView.setTag(null);
        this.checkInButton.setTag(null);
        this.checkOutButton.setTag(null);
        this.confirmationNumberTextView.setTag(null);
        this.departureTextView.setTag(null);
        this.detailImage.setTag(null);
        this.editReservationTextView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.paymentTextView.setTag(null);
        this.reservationStatusTextView.setTag(null);
        this.roomDetailTextView.setTag(null);
        this.roomRateTextView.setTag(null);
        this.roomTypeTextView.setTag(null);
        this.taxesTextView.setTag(null);
        this.totalTextView.setTag(null);
        // Attaches this binding to the root view so it can later be found from that view.
        setRootTag(root);
        // Schedules the first full bind; without it, the views would show layout defaults until
        // some setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 is contained in every group mask tested in
                // executeBindings (0x22, 0x24, 0x30 and 0x20), so this single bit forces every
                // view group to be rewritten.
                mDirtyFlags = 0x20L;
        }
        // Schedules a pass that ends in executeBindings; several calls before that pass still lead
        // to a single bind, since the flags simply accumulate.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that executeBindings has not yet consumed, because that
            // method zeroes mDirtyFlags when it starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 75 placeName, 97 stay, 99 subTotal, 73 placeImage, 100 taxes
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id so the caller can tell the variable does not belong to
        // this layout. A value of the wrong type fails at the cast with a ClassCastException.
        boolean variableSet = true;
        if (75 == variableId) {
            setPlaceName((String) variable);
        }
        else if (97 == variableId) {
            setStay((StayModel) variable);
        }
        else if (99 == variableId) {
            setSubTotal((String) variable);
        }
        else if (73 == variableId) {
            setPlaceImage((String) variable);
        }
        else if (100 == variableId) {
            setTaxes((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlaceName(@Nullable String PlaceName) {
        this.mPlaceName = PlaceName;
    }

    @Override
    public void setStay(@Nullable StayModel Stay) {
        // Stores first, then marks bit 0x2, then notifies and rebinds, so the pass that follows
        // sees both the new value and its flag.
        this.mStay = Stay;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that the variable with id 97 changed.
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public void setSubTotal(@Nullable String SubTotal) {
        this.mSubTotal = SubTotal;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    public void setPlaceImage(@Nullable String PlaceImage) {
        this.mPlaceImage = PlaceImage;
    }

    @Override
    public void setTaxes(@Nullable String Taxes) {
        this.mTaxes = Taxes;
        synchronized(this) {
            // Taxes use bit 0x10, so their group mask 0x30 fires either for a new tax value or for
            // a full invalidate.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    // Each nullable step of an expression gets its own pair of flag bits; a bit is set
    // to mark which branch must be evaluated further below.
    @Override
    protected void executeBindings() {
        // Takes a copy of the flags and clears the field under the lock, so a setter that runs
        // while the views are being written sets fresh bits and triggers another pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StayModel stay = mStay;
        String subTotal = mSubTotal;
        String taxes = mTaxes;

        boolean stayIsNull = false;
        // 0x22 means either a new stay or a full invalidate. The branch bits set here record for
        // each stay-derived value whether it must be read from the stay (stay present) or replaced
        // by an empty value (stay null); the later blocks test only the present-case bits.
        if ((dirtyFlags & 0x22L) != 0) {
            stayIsNull = stay == null;
            if((dirtyFlags & 0x22L) != 0) {
                if(stayIsNull) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000000L;
                        dirtyFlags |= 0x200000000000L;
                        dirtyFlags |= 0x800000000000L;
                        dirtyFlags |= 0x2000000000000L;
                } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000000L;
                        dirtyFlags |= 0x100000000000L;
                        dirtyFlags |= 0x400000000000L;
                        dirtyFlags |= 0x1000000000000L;
                }
            }
        }

        boolean subTotalIsNull = false;
        int subTotalVisibility = View.VISIBLE;
        // Same scheme for subTotal under mask 0x24; a null subtotal resolves to GONE, which later
        // hides both the label and roomRateTextView.
        if ((dirtyFlags & 0x24L) != 0) {
            subTotalIsNull = subTotal == null;
            if((dirtyFlags & 0x24L) != 0) {
                if(subTotalIsNull) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x80000000000000L;
                } else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x40000000000000L;
                }
            }
            subTotalVisibility = subTotalIsNull ? View.GONE : View.VISIBLE;
        }

        boolean taxesIsNull = false;
        int taxesVisibility = View.VISIBLE;
        // Same scheme for taxes under mask 0x30; a null value leads to GONE for the tax label and
        // taxesTextView.
        if ((dirtyFlags & 0x30L) != 0) {
            taxesIsNull = taxes == null;
            if((dirtyFlags & 0x30L) != 0) {
                if(taxesIsNull) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x800000000L;
                } else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x400000000L;
                }
            }
            taxesVisibility = taxesIsNull ? View.GONE : View.VISIBLE;
        }

        boolean propertyIsNull = false;
        boolean folioIsNull = false;
        String confirmation = null;
        String stayCardImage = null;
        String arrivalText = null;
        String departureText = null;
        String roomTypeDescription = null;
        String roomNumber = null;
        StayModel.PropertyModel property = null;
        StayModel.FolioModel folio = null;
        // The mask is the union of the stay-present branch bits, so the stay's first-level fields
        // are read only when the stay is non-null and its group is dirty.
        if ((dirtyFlags & 0x1504001410040L) != 0) {
            if ((dirtyFlags & 0x1000000000000L) != 0 && stay != null) {
                confirmation = stay.mConfirmation;
            }
            if ((dirtyFlags & 0x1000000L) != 0 && stay != null) {
                stayCardImage = stay.mStayCardImage;
            }
            if ((dirtyFlags & 0x100000000000L) != 0) {
                if (stay != null) {
                    property = stay.mProperty;
                }
                // Records a null property so the place lookup further down can be skipped and the
                // place name blanked.
                propertyIsNull = property == null;
            }
            if ((dirtyFlags & 0x400000010000L) != 0) {
                StayModel.RoomModel room = null;
                if (stay != null) {
                    room = stay.mRoom;
                }
                // Room type is two levels below the stay, so each level is null-checked; if any is
                // null, roomTypeDescription stays null.
                if ((dirtyFlags & 0x400000000000L) != 0) {
                    StayModel.RoomModel.RoomTypeModel roomType = null;
                    if (room != null) {
                        roomType = room.mRoomType;
                    }
                    if (roomType != null) {
                        roomTypeDescription = roomType.mDescription;
                    }
                }
                if ((dirtyFlags & 0x10000L) != 0 && room != null) {
                    roomNumber = room.mNumber;
                }
            }
            if ((dirtyFlags & 0x4000400000L) != 0) {
                StayModel.DatesModel dates = null;
                if (stay != null) {
                    dates = stay.mDates;
                }
                if ((dirtyFlags & 0x400000L) != 0) {
                    DateTime departure = null;
                    if (dates != null) {
                        departure = dates.mDeparture;
                    }
                    // Month, day and year patterns are passed for both dates; the formatter is
                    // called even when dates is null, with a null DateTime.
                    departureText = DateUtility.GetLocaleDateString(departure, "MMMM", "dd", "yyyy");
                }
                if ((dirtyFlags & 0x4000000000L) != 0) {
                    DateTime arrival = null;
                    if (dates != null) {
                        arrival = dates.mArrival;
                    }
                    arrivalText = DateUtility.GetLocaleDateString(arrival, "MMMM", "dd", "yyyy");
                }
            }
            if ((dirtyFlags & 0x40L) != 0) {
                if (stay != null) {
                    folio = stay.mFolio;
                }
                // A null folio later blanks the total, current balance and credit card values
                // together.
                folioIsNull = folio == null;
            }
        }

        // A null tax string is shown as empty text. When the tax group is not dirty the value is
        // cleared, but it is not written anywhere in that case.
        if ((dirtyFlags & 0x30L) != 0) {
            if (taxesIsNull) {
                taxes = "";
            }
        } else {
            taxes = null;
        }

        String roomRate = null;
        if ((dirtyFlags & 0x24L) != 0) {
            // Example: subTotal "120.00" is shown as is, while null becomes "" and the field is
            // also hidden.
            roomRate = subTotalIsNull ? "" : subTotal;
        }

        if ((dirtyFlags & 0x22L) != 0) {
            // With no stay, every stay-derived text becomes "" and both property and folio count
            // as null, so the next steps cascade: the place name is blanked and the total, balance
            // and payment views are hidden.
            if (stayIsNull) {
                folioIsNull = true;
                roomNumber = "";
                departureText = "";
                stayCardImage = "";
                arrivalText = "";
                propertyIsNull = true;
                roomTypeDescription = "";
                confirmation = "";
            }
            // Branch bits for the folio's children: total, current balance and credit card; each
            // present-case bit lets the next block read that child.
            if((dirtyFlags & 0x22L) != 0) {
                if(folioIsNull) {
                        dirtyFlags |= 0x2000000000L;
                        dirtyFlags |= 0x20000000000L;
                        dirtyFlags |= 0x80000000000L;
                } else {
                        dirtyFlags |= 0x1000000000L;
                        dirtyFlags |= 0x10000000000L;
                        dirtyFlags |= 0x40000000000L;
                }
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(propertyIsNull) {
                        dirtyFlags |= 0x200000000L;
                } else {
                        dirtyFlags |= 0x100000000L;
                }
            }
        } else {
            // When the stay group is not dirty these values are never used, because the view
            // writes for 0x22 are skipped as well.
            departureText = null;
            arrivalText = null;
            stayCardImage = null;
            roomNumber = null;
            confirmation = null;
            roomTypeDescription = null;
            propertyIsNull = false;
            folioIsNull = false;
        }

        boolean placeIsNull = false;
        boolean totalIsNull = false;
        boolean currentBalanceIsNull = false;
        boolean creditCardIsNull = false;
        StayModel.PropertyModel.PlaceModel place = null;
        StayModel.RevenueModel.RevenueItemModel total = null;
        StayModel.RevenueModel.RevenueItemModel currentBalance = null;
        StayModel.FolioModel.CreditCardModel creditCard = null;
        // Second level of the walk: the place under property and the three folio children, each
        // read only if its present-case bit was set above.
        if ((dirtyFlags & 0x51100000000L) != 0) {
            if ((dirtyFlags & 0x100000000L) != 0) {
                if (stay != null) {
                    property = stay.mProperty;
                }
                if (property != null) {
                    place = property.mPlace;
                }
                placeIsNull = place == null;
            }
            if ((dirtyFlags & 0x51000000000L) != 0) {
                if (stay != null) {
                    folio = stay.mFolio;
                }
                if ((dirtyFlags & 0x1000000000L) != 0) {
                    if (folio != null) {
                        total = folio.mTotal;
                    }
                    totalIsNull = total == null;
                }
                if ((dirtyFlags & 0x10000000000L) != 0) {
                    if (folio != null) {
                        currentBalance = folio.mCurrentBalance;
                    }
                    currentBalanceIsNull = currentBalance == null;
                }
                if ((dirtyFlags & 0x40000000000L) != 0) {
                    if (folio != null) {
                        creditCard = folio.mCreditCard;
                    }
                    creditCardIsNull = creditCard == null;
                }
            }
        }

        int totalVisibility = View.VISIBLE;
        if ((dirtyFlags & 0x22L) != 0) {
            // A null parent forces its children to count as null, so a missing stay, property or
            // folio blanks everything below it without further reads.
            if (propertyIsNull) {
                placeIsNull = true;
            }
            if (folioIsNull) {
                totalIsNull = true;
                currentBalanceIsNull = true;
                creditCardIsNull = true;
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(placeIsNull) {
                        dirtyFlags |= 0x8000000000000L;
                } else {
                        dirtyFlags |= 0x4000000000000L;
                }
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(totalIsNull) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000000L;
                } else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000000L;
                }
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(currentBalanceIsNull) {
                        dirtyFlags |= 0x800000000000000L;
                } else {
                        dirtyFlags |= 0x400000000000000L;
                }
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(creditCardIsNull) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x80000000L;
                } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x40000000L;
                }
            }
            // A missing total hides the total text, the amount due text and two unnamed labels
            // together, even when a current balance exists.
            totalVisibility = totalIsNull ? View.GONE : View.VISIBLE;
        } else {
            placeIsNull = false;
            totalIsNull = false;
            currentBalanceIsNull = false;
            creditCardIsNull = false;
        }

        boolean currentBalanceCurrencyIsNull = false;
        boolean creditCardMaskIsNull = false;
        boolean totalCurrencyIsNull = false;
        String placeName = null;
        String totalCurrency = null;
        String currentBalanceCurrency = null;
        String creditCardMask = null;
        // Third level: the place name and the currency and mask strings, each read through the
        // full chain again with null checks.
        if ((dirtyFlags & 0x404000050000100L) != 0) {
            if ((dirtyFlags & 0x4000000000000L) != 0) {
                if (stay != null) {
                    property = stay.mProperty;
                }
                if (property != null) {
                    place = property.mPlace;
                }
                if (place != null) {
                    placeName = place.mName;
                }
            }
            if ((dirtyFlags & 0x400000050000100L) != 0) {
                if (stay != null) {
                    folio = stay.mFolio;
                }
                if ((dirtyFlags & 0x10000000L) != 0) {
                    if (folio != null) {
                        total = folio.mTotal;
                    }
                    if (total != null) {
                        totalCurrency = total.mCurrency;
                    }
                    totalCurrencyIsNull = totalCurrency == null;
                    if((dirtyFlags & 0x10000000L) != 0) {
                        // A null total currency chooses the branch that blanks the total text
                        // instead of formatting it.
                        dirtyFlags |= totalCurrencyIsNull ? 0x200000000000000L : 0x100000000000000L;
                    }
                }
                if ((dirtyFlags & 0x400000000000000L) != 0) {
                    if (folio != null) {
                        currentBalance = folio.mCurrentBalance;
                    }
                    if (currentBalance != null) {
                        currentBalanceCurrency = currentBalance.mCurrency;
                    }
                    currentBalanceCurrencyIsNull = currentBalanceCurrency == null;
                    if((dirtyFlags & 0x400000000000000L) != 0) {
                        // Only a known currency lets the amount due be formatted; otherwise it
                        // becomes "".
                        dirtyFlags |= currentBalanceCurrencyIsNull ? 0x8000000L : 0x4000000L;
                    }
                }
                if ((dirtyFlags & 0x40000100L) != 0) {
                    if (folio != null) {
                        creditCard = folio.mCreditCard;
                    }
                    if (creditCard != null) {
                        creditCardMask = creditCard.mCreditCardMask;
                    }
                    creditCardMaskIsNull = creditCardMask == null;
                    if((dirtyFlags & 0x40000000L) != 0) {
                        // A null mask sets the bit that makes the credit card's type decide
                        // whether the payment section is hidden.
                        dirtyFlags |= creditCardMaskIsNull ? 0x20000000000000L : 0x10000000000000L;
                    }
                }
            }
        }

        boolean paymentIsEmpty = false;
        if ((dirtyFlags & 0x22L) != 0) {
            // Payment text is empty when there is no card or the card has no mask.
            paymentIsEmpty = creditCardIsNull ? true : creditCardMaskIsNull;
            if (placeIsNull) {
                placeName = "";
            }
            if((dirtyFlags & 0x22L) != 0) {
                dirtyFlags |= paymentIsEmpty ? 0x2000L : 0x1000L;
            }
        } else {
            placeName = null;
            paymentIsEmpty = false;
        }

        String totalAmountText = null;
        if ((dirtyFlags & 0x100000000000000L) != 0) {
            float totalAmount = 0f;
            if (total != null) {
                totalAmount = total.mAmount;
            }
            // Uses the default locale; amount 12.5 with currency "USD" gives "12.50 USD", and with
            // no total the amount falls back to 0 before formatting.
            totalAmountText = String.format("%.2f", totalAmount) + " " + totalCurrency;
        }

        int paymentVisibility = View.VISIBLE;
        String amountDue = null;
        if ((dirtyFlags & 0x4000000L) != 0) {
            // A null balance formats as 0; example: 80 with "EUR" gives "80.00 EUR".
            float currentBalanceAmount = currentBalance != null ? currentBalance.mAmount : 0f;
            amountDue = String.format("%.2f", currentBalanceAmount) + " " + currentBalanceCurrency;
        }

        // true when there is no credit card, or neither its mask nor its type is known
        boolean paymentDetailsMissing = false;
        if ((dirtyFlags & 0x20000000001000L) != 0) {
            if (stay != null) {
                folio = stay.mFolio;
            }
            if (folio != null) {
                creditCard = folio.mCreditCard;
            }
            if ((dirtyFlags & 0x1000L) != 0 && creditCard != null) {
                creditCardMask = creditCard.mCreditCardMask;
            }
            // True only when the card has no mask and its type is also null; the blocks below
            // override this for the other cases.
            paymentDetailsMissing = (dirtyFlags & 0x20000000000000L) != 0
                    && (creditCard != null ? creditCard.mType : null) == null;
        }

        // Example: card mask "****1234" is shown as is; no card or no mask gives "", and an
        // unchanged stay gives null, which is not written.
        String payment = (dirtyFlags & 0x22L) != 0 ? (paymentIsEmpty ? "" : creditCardMask) : null;

        if ((dirtyFlags & 0x400000000000000L) != 0) {
            if (currentBalanceCurrencyIsNull) {
                amountDue = "";
            }
        } else {
            amountDue = null;
        }
        // A card whose mask is present never counts as missing payment details, whatever its type.
        if ((dirtyFlags & 0x40000000L) == 0 || !creditCardMaskIsNull) {
            paymentDetailsMissing = false;
        }
        if ((dirtyFlags & 0x10000000L) != 0) {
            if (totalCurrencyIsNull) {
                totalAmountText = "";
            }
        } else {
            totalAmountText = null;
        }

        String totalText;
        if ((dirtyFlags & 0x22L) != 0) {
            // A missing total overrides any formatted text with "", matching the hidden state of
            // the view.
            totalText = totalIsNull ? "" : totalAmountText;
            if (creditCardIsNull) {
                // No credit card at all always hides the payment section.
                paymentDetailsMissing = true;
            }
            if (currentBalanceIsNull) {
                amountDue = "";
            }
            if((dirtyFlags & 0x22L) != 0) {
                dirtyFlags |= paymentDetailsMissing ? 0x200000L : 0x100000L;
            }
            // Summary of the rule: the payment views show only when a card exists and its mask or
            // its type is known.
            paymentVisibility = paymentDetailsMissing ? View.GONE : View.VISIBLE;
        } else {
            totalText = null;
            amountDue = null;
        }

        // Stay-derived views are written together whenever the stay changes or all is invalidated;
        // null values were already turned into "" above, so stale text is cleared.
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.amountDueTextView, amountDue);
            this.amountDueTextView.setVisibility(totalVisibility);
            TextViewBindingAdapter.setText(this.arrivalTextView, arrivalText);
            TextViewBindingAdapter.setText(this.confirmationNumberTextView, confirmation);
            TextViewBindingAdapter.setText(this.departureTextView, departureText);
            // The card image is loaded through ImageUtility, and with no stay it receives an empty
            // string.
            ImageUtility.LoadImage(this.detailImage, stayCardImage);
            this.mboundView11.setVisibility(totalVisibility);
            this.mboundView17.setVisibility(totalVisibility);
            this.mboundView20.setVisibility(paymentVisibility);
            this.mboundView21.setVisibility(paymentVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, placeName);
            TextViewBindingAdapter.setText(this.paymentTextView, payment);
            TextViewBindingAdapter.setText(this.roomDetailTextView, roomNumber);
            TextViewBindingAdapter.setText(this.roomTypeTextView, roomTypeDescription);
            TextViewBindingAdapter.setText(this.totalTextView, totalText);
            this.totalTextView.setVisibility(totalVisibility);
        }
        // Theme colors and backgrounds are applied only on a full invalidate, since no setter sets
        // bit 0x20.
        if ((dirtyFlags & 0x20L) != 0) {
            this.cancelTextView.setTextColor(ThemeUtility.GetColorPrimary());
            this.checkInButton.setTextColor(ThemeUtility.GetColorPrimary());
            this.checkOutButton.setTextColor(ThemeUtility.GetColorPrimary());
            this.editReservationTextView.setTextColor(ThemeUtility.GetColorPrimary());
            ViewBindingAdapter.setBackground(this.mboundView1,
                    Converters.convertColorToDrawable(ThemeUtility.GetBackgroundColor()));
            this.mboundView11.setTextColor(ThemeUtility.GetColorPrimary());
            ViewBindingAdapter.setBackground(this.mboundView2,
                    Converters.convertColorToDrawable(ThemeUtility.GetBackgroundColor()));
            this.mboundView8.setTextColor(ThemeUtility.GetColorPrimary());
            // The reservation status is always reset to empty text on a full bind.
            TextViewBindingAdapter.setText(this.reservationStatusTextView, "");
        }
        // The subtotal label and its value share one visibility, so a missing subtotal removes the
        // whole row.
        if ((dirtyFlags & 0x24L) != 0) {
            this.mboundView12.setVisibility(subTotalVisibility);
            TextViewBindingAdapter.setText(this.roomRateTextView, roomRate);
            this.roomRateTextView.setVisibility(subTotalVisibility);
        }
        // The tax label and value likewise share taxesVisibility.
        if ((dirtyFlags & 0x30L) != 0) {
            this.mboundView14.setVisibility(taxesVisibility);
            TextViewBindingAdapter.setText(this.taxesTextView, taxes);
            this.taxesTextView.setVisibility(taxesVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to react to and none is
        // reported.
        return false;
    }
}
