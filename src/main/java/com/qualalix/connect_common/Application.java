/*
 * Application subclass whose start-up initialises the core SDK with this context and then prepares
 * error reporting.
 */
package com.qualalix.connect_common;

import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.core_sdk.Qualalix;

public class Application extends android.app.Application {

	@Override
	public void onCreate(){
		super.onCreate();

		Qualalix.Init(this);
        InternalTestingErrorUtility.PrepareRaygun(this);
	}
}
