/*
 * Shows one request template as a form and submits it. onCreateView inflates the binding, gives
 * its options section to the base class and hides the scroll view. onResume calls GetLayout until
 * mTemplateComplete is set, and the overridden AfterTemplateDownload and LayoutReady then install
 * the toolbar, bind the model and reveal the form. The toolbar's submit item checks the name
 * fields and passes the form values to SubmitRequest with kSubmitRequestCallback, which clears
 * mIsSubmitting, shows an alert and, on success, goes back twice.
 */
package com.qualalix.connect_common.requests;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect_common.R;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.databinding.RequestTemplateFragmentBinding;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.utilities.AlertUtility;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.core_sdk.utilities.ResourceUtility;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RequestTemplateFragment extends RequestTemplateBaseFragment implements Activity.ToolbarController, Toolbar.OnMenuItemClickListener
{
	/**
	 * Built in onCreate and cleared in onDestroy; onMenuItemClick hands it to SubmitRequest with
	 * each submission.
	 */
	private Callback<ResponseBody> kSubmitRequestCallback;

	protected RequestTemplateFragmentBinding mBinding;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		kSubmitRequestCallback = new Callback<ResponseBody>()
		{
			@Override
			public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response)
			{
				// Cleared on every response, including unsuccessful ones, which show the retry alert.
				mIsSubmitting = false;

				if (response.isSuccessful())
				{
					AlertUtility.Show(R.string.YourRequestHasBeenSubmitted);

					// Activity.GoBack runs twice, but only while this fragment is still attached
					// to its activity.
					if (isAdded())
					{
						Activity.GoBack();
						Activity.GoBack();
					}

					// The name and room fields are read from the binding after going back, and
					// whether or not the fragment is still added.
					SaveAnonUserInfo(mBinding.options.firstNameEditText.getText().toString(),
							mBinding.options.lastNameEditText.getText().toString(),
							mBinding.options.room.getText().toString());
				}
				else
				{
					AlertUtility.Show(R.string.YourRequestCouldNotBeSubmittedTryAgain);
				}
			}

			@Override
			public void onFailure(Call<ResponseBody> call, Throwable t)
			{
				mIsSubmitting = false;

				AlertUtility.Show(R.string.YourRequestCouldNotBeSubmittedTryAgain);

				// Adds internal-testing details of the failed call after the user-facing retry
				// alert.
				InternalTestingErrorUtility.ShowOnFailureError(call, t);
			}
		};
	}

	@Override
	public void onDestroy()
	{
		kSubmitRequestCallback = null;

		super.onDestroy();
	}

	protected void Init()
	{
		//do nothing
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// attachToParent is false because the fragment manager adds the returned root itself.
		mBinding = DataBindingUtil.inflate(inflater, R.layout.request_template_fragment, container, false);

		Bundle bundle = getArguments();

		// The options binding is given to the base class before any title or visibility change.
		SetOptionsBinding(mBinding.options);

		// In staff builds the navigationTitle argument is shown in the in-page title bar; the
		// bundle is used without a null check here, so staff builds need arguments.
		if (ResourceUtility.GetBoolean(R.bool.staff))
		{
			mBinding.titleTextView.setText(bundle.getString("navigationTitle"));
			mBinding.titleLayout.setVisibility(View.VISIBLE);
		}

		//hide the page until the layout is set
		mBinding.scrollView.setVisibility(View.GONE);

		return mBinding.getRoot();
	}

	@Override
	public void onDestroyView()
	{
		mBinding.options.dateTimeController.Destroy();
		mBinding.options.requestTemplateRecyclerView.Destroy();

		super.onDestroyView();
	}

	@Override
	public void onResume()
	{
		super.onResume();

		// The layout is requested on every resume until mTemplateComplete is set; after that,
		// resuming does nothing here.
		if (!mTemplateComplete)
		{
			GetLayout();
		}
	}

	@Override
	protected void AfterTemplateDownload()
	{
		// The toolbar is set only once the template has downloaded, so Title can fall back to
		// mRequestTemplateModel.mName when no navigationTitle argument exists.
		Activity.SetToolbar(this);

		mBinding.setRequestTemplateModel(mRequestTemplateModel);
	}

	@Override
	protected void LayoutReady()
	{
		mBinding.scrollView.setVisibility(View.VISIBLE);
	}

	@Override
	public boolean ShowToolbar()
	{
		return true;
	}

	@Override
	public String Title()
	{
		Bundle bundle = getArguments();

		if (ResourceUtility.GetBoolean(R.bool.staff))
		{
			return ResourceUtility.GetString(R.string.new_request);
		}
		else if (bundle != null && bundle.containsKey("navigationTitle"))
		{
			return bundle.getString("navigationTitle");
		}
		else if (mRequestTemplateModel != null)
		{
			return mRequestTemplateModel.mName;
		}
		else
		{
			return null;
		}
	}

	@Override
	public ToolbarNavigationType NavigationType()
	{
		return ToolbarNavigationType.kGoBack;
	}

	@Override
		public Integer ToolbarColor()
	{
		return null;
	}

	@Override
	public Integer StatusbarColor()
	{
		return null;
	}

	@Override
	public Integer MenuId()
	{
		return R.menu.submit_request_menu;
	}

	@Override
	public Toolbar.OnMenuItemClickListener MenuClickListener()
	{
		return this;
	}

	@Override
	public boolean onMenuItemClick(MenuItem item)
	{
		// Blocks submission only when the template has mValidation and a name field enabled by its
		// flag is blank. Example: validateWithFirstName true, validateWithLastName false, first
		// name "  " means the alert is shown and nothing is sent.
		if (mRequestTemplateModel.mValidation
				&& ((ResourceUtility.GetBoolean(R.bool.validateWithFirstName)
				&& GeneralUtilities.IsNullOrWhitespace(mBinding.options.firstNameEditText.getText().toString()))
				|| (ResourceUtility.GetBoolean(R.bool.validateWithLastName)
				&& GeneralUtilities.IsNullOrWhitespace(mBinding.options.lastNameEditText.getText().toString()))))
		{
			if (GeneralUtilities.IsNullOrWhitespace(mBinding.options.firstNameEditText.getText().toString())
					|| GeneralUtilities.IsNullOrWhitespace(mBinding.options.lastNameEditText.getText().toString()))
			{
				AlertUtility.Show(R.string.firstname_lastname_required);
			}
		}
		else
		{
			if (ResourceUtility.GetBoolean(R.bool.staff))
			{
				// Sends first name, last name, room, picked time, instructions and option values
				// in that order; the callback later clears mIsSubmitting.
				SubmitRequest(mBinding.options.firstNameEditText.getText().toString(),
						mBinding.options.lastNameEditText.getText().toString(),
						mBinding.options.room.getText().toString(),
						mBinding.options.dateTimeController.GetTime(),
						mBinding.options.additionalInstructionsEditText.getText().toString(),
						GetOptionValues(),
						kSubmitRequestCallback);
			}
			else
			{
				SubmitRequest(mBinding.options.firstNameEditText.getText().toString(),
						mBinding.options.lastNameEditText.getText().toString(),
						mBinding.options.room.getText().toString(),
						mBinding.options.dateTimeController.GetTime(),
						mBinding.options.additionalInstructionsEditText.getText().toString(),
						GetOptionValues(),
						kSubmitRequestCallback);
			}
		}

		// Every path returns false, reporting the click as not consumed.
		return false;
	}

	@Override
	public void ImagesChanged(String imageId)
	{

	}

	@Override
	public Class ClickContextClass()
	{
		return null;
	}
}
