// Stand-in for the SDK's obscured hex helper.
package com.oblevex.justinmobile.obscured;

public final class HexUtils {

	private HexUtils() {
	}

	public static byte[] hexToBytes(String hex) {
		return HexCodec.decodeHex(hex);
	}
}
