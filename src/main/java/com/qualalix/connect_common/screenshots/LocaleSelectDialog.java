/*
 * Shows a dialog listing a fixed set of languages with checkboxes. On confirm it switches the app
 * through each chosen language and captures a screenshot of the page in each. initItems maps
 * display names to Locales and attaches LocalePickerAdapter, whose rows read that map by position
 * and add or remove entries in mSelectedLocales as boxes are ticked. The positive button then
 * schedules alternating locale switches and captures on the main looper from that list.
 */
package com.qualalix.connect_common.screenshots;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.qualalix.connect_common.R;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.databinding.ScreenshotLocaleSelectDialogBinding;
import com.qualalix.connect_common.databinding.ScreenshotLocaleSelectDialogItemBinding;
import com.qualalix.connect_common.utilities.ContextUtility;
import com.qualalix.core_sdk.utilities.ResourceUtility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class LocaleSelectDialog extends DialogFragment {

    /**
     * Keyed by display name, which is also the checkbox text, so a ticked row's text maps back to
     * its Locale. A later locale with the same display name replaces the earlier one.
     */
    HashMap<String, Locale> mCountryHashmap = new HashMap<>();
    /**
     * Kept in tick order, which becomes the order of switches and captures. Unticking removes the
     * first matching entry.
     */
    private List<Locale> mSelectedLocales = new ArrayList<>();
    private static ScreenshotLocaleSelectDialogBinding mBinding;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        super.onCreateDialog(savedInstanceState);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.screenshot_locale_select_dialog, null, true);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(mBinding.getRoot());
        builder.setPositiveButton(R.string.select, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                LocaleSelectDialog.this.dismiss();
                // Switch to each selected locale in turn and capture a screenshot of the refreshed page.
                // Each language gets 3 s on the main looper, which stays free meanwhile to redraw the
                // page before its capture, so selecting 4 languages takes 12 s.
                Handler handler = new Handler(Looper.getMainLooper());
                // Offsets in milliseconds from now. For two languages, the first switch runs at 0,
                // its capture and the second switch at 3000, and the second capture at 6000.
                long delay = 0;
                for (Locale selectedLocale : mSelectedLocales) {

                    // Only the language code is kept, so a selected zh-TW entry is applied as
                    // plain zh without its region.
                    final Locale locale = new Locale(selectedLocale.getLanguage());
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Changes the JVM default and, when GetResources returns non-null, the
                            // app Resources configuration, then asks the current page to redraw
                            // with the new strings. The last language stays in effect after the
                            // final capture.
                            Locale.setDefault(locale);
                            Configuration config = new Configuration();
                            config.setLocale(locale);
                            Resources res = ResourceUtility.GetResources();
                            if (res != null)
                                res.updateConfiguration(config, ResourceUtility.GetDisplayMetrics());
                            Activity.RefreshPage();
                        }
                    }, delay);
                    delay += 3000;
                    // Queued before the next language's switch, which is due at the same time.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ScreenCaptureUtility.TakeScreenShot();
                        }
                    }, delay);
                }
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                LocaleSelectDialog.this.dismiss();
            }
        });
        // Runs only after the binding above is inflated, because it reaches the RecyclerView
        // through mBinding.
        this.initItems();
        return builder.create();
    }
    /**
     * Names come from getDisplayLanguage in the default locale at the moment this runs. After a
     * capture run has changed the default, the next opening lists the names in that language.
     */
    public void initItems() {
        List<Locale> localeList = new ArrayList<>();
        Collections.addAll(localeList, Locale.forLanguageTag("af"),
                Locale.forLanguageTag("ar"),Locale.forLanguageTag("az"),Locale.forLanguageTag("be"),Locale.forLanguageTag("bg"),
                Locale.forLanguageTag("bn"),Locale.forLanguageTag("bs"),Locale.forLanguageTag("ca"),Locale.forLanguageTag("ceb"),
                Locale.forLanguageTag("cs"),Locale.forLanguageTag("cy"),Locale.forLanguageTag("da"),Locale.forLanguageTag("de"),
                Locale.forLanguageTag("el"),Locale.forLanguageTag("en"),Locale.forLanguageTag("eo"),Locale.forLanguageTag("es"),
                Locale.forLanguageTag("et"),Locale.forLanguageTag("eu"),Locale.forLanguageTag("fa"),Locale.forLanguageTag("fi"),
                Locale.forLanguageTag("fr"),Locale.forLanguageTag("ga"),Locale.forLanguageTag("gl"),Locale.forLanguageTag("gu"),
                Locale.forLanguageTag("ha"),Locale.forLanguageTag("hi"),Locale.forLanguageTag("hmn"),Locale.forLanguageTag("hr"),
                Locale.forLanguageTag("ht"),Locale.forLanguageTag("hu"),Locale.forLanguageTag("hy"),Locale.forLanguageTag("id"),
                Locale.forLanguageTag("ig"),Locale.forLanguageTag("is"),Locale.forLanguageTag("it"),Locale.forLanguageTag("iw"),
                Locale.forLanguageTag("ja"),Locale.forLanguageTag("jw"),Locale.forLanguageTag("ka"),Locale.forLanguageTag("kk"),
                Locale.forLanguageTag("km"),Locale.forLanguageTag("kn"),Locale.forLanguageTag("ko"),Locale.forLanguageTag("la"),
                Locale.forLanguageTag("lo"),Locale.forLanguageTag("lt"),Locale.forLanguageTag("lv"),Locale.forLanguageTag("ma"),
                Locale.forLanguageTag("mg"),Locale.forLanguageTag("mi"),Locale.forLanguageTag("mk"),Locale.forLanguageTag("ml"),
                Locale.forLanguageTag("mn"),Locale.forLanguageTag("mr"),Locale.forLanguageTag("ms"),Locale.forLanguageTag("mt"),
                Locale.forLanguageTag("my"),Locale.forLanguageTag("ne"),Locale.forLanguageTag("nl"),Locale.forLanguageTag("no"),
                Locale.forLanguageTag("ny"),Locale.forLanguageTag("pl"),Locale.forLanguageTag("pt"),Locale.forLanguageTag("ro"),
                Locale.forLanguageTag("ru"),Locale.forLanguageTag("si"),Locale.forLanguageTag("sk"),Locale.forLanguageTag("sl"),
                Locale.forLanguageTag("so"),Locale.forLanguageTag("sq"),Locale.forLanguageTag("sr"),Locale.forLanguageTag("st"),
                Locale.forLanguageTag("su"),Locale.forLanguageTag("sv"),Locale.forLanguageTag("sw"),Locale.forLanguageTag("ta"),
                Locale.forLanguageTag("te"),Locale.forLanguageTag("tg"),Locale.forLanguageTag("th"),Locale.forLanguageTag("tl"),
                Locale.forLanguageTag("tr"),Locale.forLanguageTag("uk"),Locale.forLanguageTag("ur"),Locale.forLanguageTag("uz"),
                Locale.forLanguageTag("vi"),Locale.forLanguageTag("yi"),Locale.forLanguageTag("yo"),Locale.forLanguageTag("zh-CN"),
                Locale.forLanguageTag("zh-TW"),Locale.forLanguageTag("zu"));
        for (Locale l : localeList) {
                mCountryHashmap.put(l.getDisplayLanguage(), l);
        }

        Context context = ContextUtility.GetContext();
        // Without a context no layout manager or adapter is set, and the list shows no rows.
        if (context != null) {
            mBinding.localeSelectRecylerView.setLayoutManager(new LinearLayoutManager(context));
            mBinding.localeSelectRecylerView.setAdapter(new LocalePickerAdapter());
        }

    }

    /**
     * Rows follow the HashMap's iteration order of mCountryHashmap, not alphabetical or list
     * order, and share mSelectedLocales with the dialog.
     */
    public class LocalePickerAdapter extends RecyclerView.Adapter<LocalePickerAdapter.ViewHolder> {

        private ScreenshotLocaleSelectDialogItemBinding mBinding;

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Context context = ContextUtility.GetContext();
            if (context == null) return null;
            // Stored in the field just before the ViewHolder is built, because its constructor
            // reads the binding from there.
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.screenshot_locale_select_dialog_item, parent, false);
            ViewHolder vh = new ViewHolder(mBinding.getRoot());

            return vh;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Each bind copies the key set to an array and picks by index, so positions stay
            // consistent only while the map is not modified.
            String name = (String) mCountryHashmap.keySet().toArray()[position];
            holder.SetData(name);
        }

        @Override
        public int getItemCount() {
            return mCountryHashmap.keySet().size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            // Binding of this holder's own row; the adapter field only holds the most recently inflated one
            private final ScreenshotLocaleSelectDialogItemBinding mItemBinding;

            public ViewHolder(View itemView) {
                super(itemView);
                // Valid only when constructed right after onCreateViewHolder assigns the field. A
                // holder built at any other time would wrap another row's binding.
                mItemBinding = mBinding;
                mItemBinding.languageCheckBox.setOnCheckedChangeListener(kOnCheckedListener);
            }

            public void SetData(String name) {
                mItemBinding.languageCheckBox.setText(name);
                // The listener is detached while the box is set from mSelectedLocales, so
                // restoring a rebound row's state does not add or remove a locale. It is
                // reattached afterwards.
                mItemBinding.languageCheckBox.setOnCheckedChangeListener(null);
                mItemBinding.languageCheckBox.setChecked(mSelectedLocales.contains(mCountryHashmap.get(name)));
                mItemBinding.languageCheckBox.setOnCheckedChangeListener(kOnCheckedListener);
            }

            private final CompoundButton.OnCheckedChangeListener kOnCheckedListener = new CompoundButton.OnCheckedChangeListener() {
                @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Uses the box's text as the map key, so the text must be exactly the display
                    // name that SetData wrote.
                    if (buttonView.isChecked())
                        mSelectedLocales.add(mCountryHashmap.get(buttonView.getText().toString()));
                    else
                        mSelectedLocales.remove(mCountryHashmap.get(buttonView.getText().toString()));
                }
            };
        }
    }
}
