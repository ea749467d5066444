/*
 * Shows a request option's images in a three-column grid and keeps the server's image list in step
 * with local changes. The arguments supply the starting image ids and the request, option and
 * selected-value ids. Each change rebuilds the comma-joined id list, sends it with
 * RequestOptionSelectedValue_Put and, on success, kUpdateImageListCallback re-applies the adapter
 * and loads mImageList into the grid. The toolbar delete item removes checked images after a
 * confirmation dialog. The add button and onActivityResult work through an ImageCaptureController
 * set via SetController, and ImagesChanged appends a new image id and uploads the list.
 */
package com.qualalix.connect_common.requests;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect_common.R;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.baseclasses.ViewControllerInterfaces;
import com.qualalix.connect_common.databinding.SeeAllImagesFragmentBinding;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.requests.adapters.SeeAllImagesAdapter;
import com.qualalix.connect_common.utilities.AlertUtility;
import com.qualalix.connect_common.utilities.ContextUtility;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.qualalix_requests.RequestTemplateModel;
import com.qualalix.qualalix_requests.RequestsApi;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SeeAllImagesFragment extends Fragment implements Activity.ToolbarController, ImageCaptureController.AddImageToRequestInterface, View.OnClickListener
{
	private SeeAllImagesFragmentBinding mBinding;
	/**
	 * Starts as the kImageList argument; delete replaces it with the kept ids and ImagesChanged
	 * appends to it.
	 */
	private ArrayList<String> mImageList;
	/**
	 * Set only through SetController, so it stays null until a controller is supplied.
	 */
	private ImageCaptureController mImageCaptureController;
	private Toolbar.OnMenuItemClickListener kDeleteClickListener;

	private Callback<ResponseBody> kUpdateImageListCallback;

	/**
	 * Argument keys; the three id keys are read with getInt, which gives 0 when a key is absent.
	 */
	public static String kImageList = "kImageList";
	public static String kOptionId = "kOptionId";
	public static String kRequestId = "kRequestId";
	public static String kSelectedId = "kSelectedId";

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		kUpdateImageListCallback = new Callback<ResponseBody>()
		{
			@Override
			public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response)
			{
				if(response.isSuccessful())
				{
					// Re-setting the current adapter makes the RecyclerView drop and rebind its
					// views before SetItems loads mImageList.
					mBinding.seeAllImagesRecyclerView.setAdapter(mBinding.seeAllImagesRecyclerView.GetAdapter());

					if(mImageList != null)
					{
						mBinding.seeAllImagesRecyclerView.SetItems(mImageList);
					}
				}

				// Runs on every response, successful or not, so bound values refresh either way.
				mBinding.invalidateAll();
			}

			@Override
			public void onFailure(Call<ResponseBody> call, Throwable t)
			{
				// On failure only internal-testing details are shown, and the grid keeps the fresh
				// adapter that was set before the request.
				InternalTestingErrorUtility.ShowOnFailureError(call, t);
			}
		};

		kDeleteClickListener = item -> {
			AlertDialog.Builder alertDialog = new AlertDialog.Builder(ContextUtility.GetContext());

			alertDialog.setMessage(R.string.delete_image_alert);

			alertDialog.setPositiveButton(R.string.delete_image, (dialog, which) -> {
				Bundle bundle = getArguments();
				ArrayList<String> ids = new ArrayList<>();

				// Keeps the ids whose positions are not checked, so the checked ones are deleted.
				// Example: four images with positions 1 and 3 checked leave ids at positions 0 and
				// 2.
				for( int i = 0; i < mImageList.size(); i++)
				{
					if( !((SeeAllImagesAdapter)mBinding.seeAllImagesRecyclerView.GetAdapter()).ImageIsChecked(i))
					{
						ids.add(mImageList.get(i));
					}
				}

				// Equal sizes mean nothing was checked, so there is nothing to delete.
				if( ids.size() == mImageList.size())
				{
					AlertUtility.Show(ResourceUtility.GetString(R.string.select_an_image));
				}
				else
				{
					// The grid is swapped to an empty adapter until the success callback reloads
					// mImageList.
					mBinding.seeAllImagesRecyclerView.setAdapter( new SeeAllImagesAdapter());
					String imageIds = "";

					// Joins with commas between items only. Example: ["a","b","c"] becomes
					// "a,b,c"; if every image was checked, no ids are sent.
					for( int i = 0; i < ids.size(); i++)
					{
						imageIds += ids.get(i);

						if( i != ids.size() -1)
						{
							imageIds += ",";
						}
					}

					// mImageList is replaced before the server answers, so a successful reload
					// shows the kept ids.
					mImageList = ids;

					RequestTemplateModel.RequestOptionSelectedValue value = new RequestTemplateModel.RequestOptionSelectedValue();

					value.mType = RequestTemplateModel.RequestTemplateOptionModel.OptionTypes.Image;
					value.mValue = imageIds;


					RequestsApi.User_Requests.RequestOptionSelectedValue_Put(
							bundle.getInt(kRequestId),
							bundle.getInt(kOptionId),
							bundle.getInt(kSelectedId),
							value)
							.enqueue(kUpdateImageListCallback);

					dialog.dismiss();
				}

			});



			alertDialog.setNegativeButton(R.string.cancel,(dialog1,which) -> {

				dialog1.dismiss();

			});

			alertDialog.show();

			// Returns false, leaving the menu click unconsumed whatever the dialog outcome.
			return false;
		};
	}



	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		mBinding = DataBindingUtil.inflate(inflater,R.layout.see_all_images_fragment,container,false);

		// The add button routes to onClick, which starts a photo through the controller.
		mBinding.addImageFAB.setOnClickListener(this);

		// SetController may run before the view exists; SetUp here connects a controller that is
		// already present.
		if (mImageCaptureController != null)
		{
			mImageCaptureController.SetUp(this);
		}

		// getArguments is used without a null check, so this fragment needs arguments.
		mImageList = getArguments().getStringArrayList(kImageList);

		GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);

		mBinding.seeAllImagesRecyclerView.setLayoutManager(layoutManager);

		SeeAllImagesAdapter adapter = new SeeAllImagesAdapter();

		mBinding.seeAllImagesRecyclerView.setAdapter(adapter);

		if(mImageList != null)
		{
			mBinding.seeAllImagesRecyclerView.SetItems(mImageList);
		}

		return mBinding.getRoot();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent)
	{
		// Only RESULT_OK is handled, and requestCode is not checked.
		if (resultCode == android.app.Activity.RESULT_OK)
		{
			Bundle extras = imageReturnedIntent.getExtras();
			Uri selectedImage = imageReturnedIntent.getData();

			String imagePath = ImageCaptureController.getImagePath(selectedImage, ContextUtility.GetContext());

			Bitmap b = null;

			if (selectedImage != null)
			{
				b = BitmapFactory.decodeFile(imagePath);
			}

			// When the intent carries any extras, their "data" bitmap is used instead of the
			// decoded file.
			Bitmap thumbnail = (extras != null) ? (Bitmap) extras.get("data") : b;

			// The bitmap goes to the controller, which is expected to be set by now.
			mImageCaptureController.AddToList(thumbnail);
		}
	}

	@Override
	public void SetController(ViewControllerInterfaces.Controller controller)
	{
		// Other controller types are ignored.
		if (controller instanceof ImageCaptureController)
		{
			mImageCaptureController = (ImageCaptureController) controller;

			if (mBinding != null)
			{
				mBinding.setController(mImageCaptureController);
			}
		}
	}

	@Override
	public void onClick(View v)
	{
		if (mImageCaptureController != null)
		{
			mImageCaptureController.TakePhoto(this);
		}
	}

	@Override
	public Context GetContext()
	{
		return null;
	}

	@Override
	public FragmentManager GetFragmentManager()
	{
		return null;
	}

	@Override
	public void ShowAlert(String message)
	{

	}

	@Override
	public boolean ShowToolbar()
	{
		return true;
	}

	@Override
	public String Title()
	{
		return ResourceUtility.GetString(R.string.select_items);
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
		return R.menu.delete_image_menu;
	}

	@Override
	public Toolbar.OnMenuItemClickListener MenuClickListener()
	{
		// This is null until onCreate builds the delete listener.
		return kDeleteClickListener;
	}

	@Override
	public Class ClickContextClass()
	{
		return this.getClass();
	}

	@Override
	public void ImagesChanged(String imageId)
	{
		Bundle bundle = getArguments();
		// Appends the new id and re-uploads the whole list. Example: ["a","b"] plus "c" sends
		// "a,b,c". mImageList must be non-null here.
		mImageList.add(imageId);

		String imageIds = "";

		for( int i = 0; i < mImageList.size(); i++)
		{
			imageIds += mImageList.get(i);

			if( i != mImageList.size() -1)
			{
				imageIds += ",";
			}
		}

		// The grid is emptied until kUpdateImageListCallback reloads it on success.
		SeeAllImagesAdapter adapter = new SeeAllImagesAdapter();

		mBinding.seeAllImagesRecyclerView.setAdapter(adapter);

		RequestTemplateModel.RequestOptionSelectedValue value = new RequestTemplateModel.RequestOptionSelectedValue();

		value.mType = RequestTemplateModel.RequestTemplateOptionModel.OptionTypes.Image;
		value.mValue = imageIds;


		RequestsApi.User_Requests.RequestOptionSelectedValue_Put(
				bundle.getInt(kRequestId),
				bundle.getInt(kOptionId),
				bundle.getInt(kSelectedId),
				value)
				.enqueue(kUpdateImageListCallback);
	}


}
