/*
 * Adds the url and target path to the inherited download list and asks for write-storage
 * permission first, so DoDownloads runs only after a grant and ClearDownloads after a denial.
 */
package com.qualalix.connect_common.utilities;

/**
 * The File Download Utility.
 */
public class FileDownloadUtility extends com.qualalix.core_sdk.utilities.FileDownloadUtility
{
	public static void RequestDownload(String url, String downloadPath) {
		sFileData.add(new SaveToExternalStorageDataHolder(url, downloadPath));
		PermissionsUtility.RequestPermission(PermissionsUtility.PermissionRequestType.kWriteExternalStorageForDownloads, new PermissionsUtility.PermissionListener() {
			@Override
			public void PermissionGranted() {
				DoDownloads();
			}

			@Override
			public void PermissionDenied() {
				ClearDownloads();
			}
		});
	}
}
