package com.oblevex.justinmobile.sdk.ble;

import com.oblevex.justinmobile.sdk.model.SaltoAccessKey;

/**
 *         <p>
 *         Manager of the devices that will open the lock.
 *         <p>
 *         To start some lock opening, you need to pass the {@link com.oblevex.justinmobile.sdk.model.SaltoAccessKey SaltoAccessKey}.<br/>
 *         Just call {@link #startLockOpening(SaltoAccessKey, IMasterDeviceManagerResultCallback) startLockOpening} to
 *         begin the flow.
 */
public interface IMasterDeviceManagerApi {

	/**
	 *         <p>
	 *         Access rejected
	 *         </p>
	 */
	int AUTH_SUCCESS_ACCESS_REJECTED = 3;

	/**
	 *         <p>
	 *         End office
	 *         </p>
	 */
	int AUTH_SUCCESS_END_OFFICE = 10;

	/**
	 *         <p>
	 *         Opening access granted
	 *         </p>
	 */
	int AUTH_SUCCESS_ACCESS_GRANTED = 2;

	/**
	 *         <p>
	 *         Closing roller
	 *         </p>
	 *         Roller will be closed.
	 */
	int AUTH_SUCCESS_CLOSING_ROLLER = 18;

	/**
	 *         <p>
	 *         Stop roller
	 *         </p>
	 */
	int AUTH_SUCCESS_STOP_ROLLER = 22;

	/**
	 *         <p>
	 *         Opening roller
	 *         </p>
	 *         Roller will be opened.
	 */
	int AUTH_SUCCESS_OPENING_ROLLER = 14;

	/**
	 *         <p>
	 *         PIN required
	 *         </p>
	 *         When you need to ask the user to input the PIN.
	 */
	int AUTH_SUCCESS_PIN_REQUIRED = 7;

	/**
	 *         <p>
	 *         Door in office
	 *         </p>
	 */
	int AUTH_SUCCESS_DOOR_IN_OFFICE = 6;

	/**
	 *         <p>
	 *         Wait second card
	 *         </p>
	 */
	int AUTH_SUCCESS_WAIT_SECOND_CARD = 26;
	
	/**
	 *  <p>
	 *  Unknown result
	 *  </p>
	 */
	int AUTH_SUCCESS_UNKNOWN_RESULT = 0;

	/**
	 * Start lock opening. You should pass the {@link IMasterDeviceManagerKeyRetriever} implementation that will
	 * fetch the key specifically for the request.
	 *
	 * @param keyRetriever a callback interface that supplies the key needed for authentication along the flow
	 * @param callback an implementation of the callback in order to receive notification when process ends or some
	 *                 must step happens
	 * @see #startLockOpening(SaltoAccessKey, IMasterDeviceManagerResultAndDiscoverCallback)
	 */
	void startLockOpening(final IMasterDeviceManagerKeyRetriever keyRetriever,
						  final IMasterDeviceManagerResultAndDiscoverCallback callback);

	/**
	 * Start lock opening with the given {@link SaltoAccessKey}.
	 *
	 * @param keySource the source where the key must be fetched from
	 * @param callback  an implementation of the callback in order to receive notification when process ends or some
	 *                  must step happens
	 * @see #startLockOpening(IMasterDeviceManagerKeyRetriever, IMasterDeviceManagerResultAndDiscoverCallback)
	 */
	void startLockOpening(final SaltoAccessKey keySource, final IMasterDeviceManagerResultAndDiscoverCallback callback);

	/**
	 * Start lock opening with the given {@link SaltoAccessKey}, reporting only the result.
	 *
	 * @param keySource the source where the key must be fetched from
	 * @param callback  an implementation of the callback in order to receive notification when process ends or some
	 *                  must step happens
	 * @see #startLockOpening(IMasterDeviceManagerKeyRetriever, IMasterDeviceManagerResultAndDiscoverCallback)
	 */
	void startLockOpening(final SaltoAccessKey keySource, final IMasterDeviceManagerResultCallback callback);
}
