/*
 * Holds an access key that arrives as a hex string. The constructor decodes it to bytes and,
 * through the transformer, splits the TLV data into version, image and authentication strings.
 * Fields missing from the TLV data stay null. isValid reports whether all three are present and in
 * hex form. The getters turn stored hex back into bytes, with the image prefixed by a
 * characteristic code. Equality and hashing use all three fields.
 */
package com.oblevex.justinmobile.sdk.model;

import com.oblevex.justinmobile.obscured.BytesEncoder;
import com.oblevex.justinmobile.obscured.HexCodec;
import com.oblevex.justinmobile.sdk.model.helpers.SaltoAccessKeyTransformer;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.Triple;

public final class SaltoAccessKey {

    /**
     * Required length of the authentication string in characters, compared against String.length
     * in isValid.
     */
    private static final byte AUTHENTICATION_LENGTH = 32;

    final String CODE_CHARACTERISTIC_VERSION = "01";
    final String CODE_CHARACTERISTIC_IDD_AT = "02";
    final String CODE_CHARACTERISTIC_RECEIVED_RANDOM = "03";
    final String CODE_CHARACTERISTIC_ENCRYPTED_RANDOM = "04";
    final String CODE_CHARACTERISTIC_INDICATION_RESULT_STATE = "05";

    private String supportedBLEVersion;
    private String image;
    private String authentication;

    public SaltoAccessKey(String hexaString) {
        byte [] bytes = HexCodec.decodeHex(hexaString);
        Triple<String,String,String> components = SaltoAccessKeyTransformer.parseTlvs(bytes);
        supportedBLEVersion = components.getLeft();
        image = components.getMiddle();
        authentication = components.getRight();
    }

    public boolean isValid() {
        // A null field from parsing fails here, because isNotBlank is false for null and the check
        // short-circuits before isHex runs.
        return StringUtils.isNotBlank(authentication) &&
                HexCodec.isHex(authentication) &&
                authentication.length() == AUTHENTICATION_LENGTH &&
               StringUtils.isNotBlank(image) &&
                HexCodec.isHex(image) &&
               StringUtils.isNotBlank(supportedBLEVersion) &&
                HexCodec.isHex(supportedBLEVersion);
    }

    public byte[] getAuthentication() {
        return HexCodec.decodeHex(authentication);
    }

    public byte[] getImage() {
        byte[] bytes = HexCodec.decodeHex(image);
        // The bytes decoded from CODE_CHARACTERISTIC_IDD_AT come first and the image bytes follow,
        // so the result is longer than the stored image by that prefix.
        return BytesEncoder.concat(HexCodec.hexToBytes(CODE_CHARACTERISTIC_IDD_AT), bytes);
    }

    public String getSupportedBLEVersion() {
        return supportedBLEVersion;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SaltoAccessKey that = (SaltoAccessKey) o;

        // A null field counts as equal only to null, which matches hashCode giving 0 for a null
        // field.
        if (authentication != null ? !authentication.equals(that.authentication) : that.authentication != null)
            return false;
        if (image != null ? !image.equals(that.image) : that.image != null) return false;
        return supportedBLEVersion != null ? supportedBLEVersion.equals(that.supportedBLEVersion) : that.supportedBLEVersion == null;
    }

    @Override
    public int hashCode() {
        int result = authentication != null ? authentication.hashCode() : 0;
        result = 31 * result + (image != null ? image.hashCode() : 0);
        result = 31 * result + (supportedBLEVersion != null ? supportedBLEVersion.hashCode() : 0);
        return result;
    }
}
