// Stand-in for the wallet UI's add-card dialog (com.albelia.mycheck_wallet_ui.fragment.AddNewCardDialogFragment): the
// card form with all its fields; a valid card is added to the wallet, and the form shows the server's error.
package com.albelia.mycheck_wallet_ui.fragment;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.albelia.mycheck_wallet.Wallet;
import com.albelia.mycheck_wallet.data.CreditCardFilter;
import com.albelia.mycheck_wallet.data.PaymentMethodData;
import com.albelia.mycheck_wallet_ui.R;
import com.albelia.mycheck_wallet_ui.WalletUI;
import com.albelia.mycheck_wallet_ui.creditcard.library.CreditCardForm;
import com.albelia.mycheck_wallet_ui.creditcard.util.CreditCardDetails;

public class AddNewCardDialogFragment extends DialogFragment {
    public interface AddCreditCardCallback {
        void onCreditCardAdded();

        void cancel();
    }

    private CreditCardFilter mCreditCardFilter;
    private AddCreditCardCallback mCallback;

    public static void showDialog(FragmentManager fragmentManager, CreditCardFilter creditCardFilter, AddCreditCardCallback callback) {
        AddNewCardDialogFragment dialog = new AddNewCardDialogFragment();
        dialog.mCreditCardFilter = creditCardFilter;
        dialog.mCallback = callback;
        dialog.show(fragmentManager, AddNewCardDialogFragment.class.getName());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        final CreditCardForm form = new CreditCardForm(getActivity(), null);
        form.setOrientation(CreditCardForm.VERTICAL);
        form.init(getActivity(), true, mCreditCardFilter);
        if (WalletUI.getInstance().getLanguageData() != null) {
            form.initTextsFromServer(WalletUI.getInstance().getLanguageData().getAddCredit());
        }
        form.setListener(new CreditCardForm.AddCreditCardCallback() {
            @Override
            public void addCreditCard(CreditCardDetails details) {
                Wallet.getInstance().addCreditCard(getActivity(), details.getRawNumber(), details.getExpireMonth(), details.getExpireYear(),
                        details.getCvc(), "", details.getZip(), new Wallet.OnAddCreditCardListener() {
                            @Override
                            public void onAddCreditCardSuccess(PaymentMethodData paymentMethodData) {
                                dismiss();
                                mCallback.onCreditCardAdded();
                            }

                            @Override
                            public void onAddCreditCardError(int error, String message) {
                                form.showErrorMessage(TextUtils.isEmpty(message) ? getString(R.string.checkout_card_not_added) : message);
                            }
                        });
            }

            @Override
            public void cancel() {
                dismiss();
                mCallback.cancel();
            }
        });
        dialog.setContentView(form);
        return dialog;
    }
}
