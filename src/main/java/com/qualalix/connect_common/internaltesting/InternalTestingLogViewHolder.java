/*
 * Row for one InternalTestingLogData entry: SetData binds it and colours error rows red. The show
 * button opens the entry's title and message through ShowOrSendToRaygun, forced so it shows
 * regardless of the ShowErrors property.
 */
package com.qualalix.connect_common.internaltesting;

import android.graphics.Color;
import android.view.View;

import com.qualalix.connect_common.R;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.databinding.InternalTestingLogViewHolderBinding;

public class InternalTestingLogViewHolder extends RecyclerViewHolder<InternalTestingLogViewHolderBinding> {

    public static int kResId = R.layout.internal_testing_log_view_holder;

    private InternalTestingLogData mLogData = null;

    public InternalTestingLogViewHolder(InternalTestingLogViewHolderBinding inBinding) {
        super(inBinding);
        // Instance field initializers run before the constructor body, so the listener declared
        // below is already set here.
        mBinding.showButton.setOnClickListener(kShowCallClickListener);
    }

    @Override
    public void Detach() {
        mBinding.showButton.setOnClickListener(null);
        // The listener is only attached in the constructor, so after Detach the button stays
        // inert.
        kShowCallClickListener = null;
        super.Detach();
    }

    @Override
    public void SetData(Object... inData) {
        // Arguments that are not log data are ignored; if several are, the last one wins.
        for (Object object : inData) {
            if (object instanceof InternalTestingLogData) {
                mLogData = (InternalTestingLogData) object;
                mBinding.setLogData(mLogData);
                if (mLogData.mUnexpectedError) {
                    mBinding.layout_2.setBackgroundResource(R.color.errorRed);
                    mBinding.pathTextView.setTextColor(Color.BLACK);
                } else {
                    // A recycled holder may have shown an error: back to the plain row, coloured as the code is.
                    mBinding.layout_2.setBackground(null);
                    mBinding.pathTextView.setTextColor(mBinding.codeTextView.getTextColors());
                }
            }
        }
    }

    private View.OnClickListener kShowCallClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // forceShow true bypasses only the ShowErrors property; the preference and activity
            // checks still apply.
            InternalTestingErrorUtility.ShowOrSendToRaygun(mLogData.mTitle, mLogData.mMessage, true);
        }
    };
}
