/*
 * Turns a TLV byte array into the access key's three fields. Tag 0 is the BLE version, tag 1 the
 * image and tag 2 the authentication, and each value is re-encoded as a string by BytesEncoder.
 * The SparseArray only records which tags have been seen, so the scan can stop early. Tags other
 * than these three are skipped.
 */
package com.oblevex.justinmobile.sdk.model.helpers;

import android.util.SparseArray;

import com.oblevex.justinmobile.obscured.BytesEncoder;
import com.oblevex.justinmobile.obscured.TlvEntry;
import com.oblevex.justinmobile.obscured.TlvParser;

import java.util.List;

import org.apache.commons.lang3.tuple.Triple;

public class SaltoAccessKeyTransformer {


    public static int IMAGE_TLV_IDENTIFIER_U = 1;
    public static int AUTH_TLV_IDENTIFIER_U = 2;
    public static int BLE_VERSION_TLV_IDENTIFIER_U = 0;

    public static Triple<String,String,String> parseTlvs(byte [] tlvsBytes) {
        TlvParser tlvParser = new TlvParser();
        List<TlvEntry> tlvEntrys = tlvParser.parse(tlvsBytes);
        SparseArray<byte []> discoveredValues = new SparseArray<>();
        String version = null;
        String image = null;
        String auth = null;
        int i =0;
        // Stops as soon as version, image and auth have all been found
        while (i < tlvEntrys.size() && !hasAllIdentifiers(discoveredValues)) {
            // A tag repeated before all three are found overwrites its earlier value. For tags 1,
            // 1, 0, 2, the image comes from the second entry, and any entries after that tag 2 are
            // never read.
            TlvEntry tlvEntry = tlvEntrys.get(i);
            if (tlvEntry.getTag() == BLE_VERSION_TLV_IDENTIFIER_U) {
                discoveredValues.put(BLE_VERSION_TLV_IDENTIFIER_U, tlvEntry.getValue());
                version = BytesEncoder.encode(tlvEntry.getValue());
            } else if (tlvEntry.getTag() == IMAGE_TLV_IDENTIFIER_U) {
                discoveredValues.put(IMAGE_TLV_IDENTIFIER_U , tlvEntry.getValue());
                image = BytesEncoder.encode(tlvEntry.getValue());
            } else if (tlvEntry.getTag() == AUTH_TLV_IDENTIFIER_U) {
                discoveredValues.put(AUTH_TLV_IDENTIFIER_U , tlvEntry.getValue());
                auth = BytesEncoder.encode(tlvEntry.getValue());
            }
            i++;
        }
        // A tag absent from the input leaves its slot null, which SaltoAccessKey.isValid then
        // rejects.
        return Triple.of(version, image, auth);
    }

    private static boolean hasAllIdentifiers(SparseArray<byte []> discoveredValues) {
        return discoveredValues.indexOfKey(BLE_VERSION_TLV_IDENTIFIER_U) >= 0 &&
                discoveredValues.indexOfKey(IMAGE_TLV_IDENTIFIER_U) >= 0 &&
                discoveredValues.indexOfKey(AUTH_TLV_IDENTIFIER_U) >= 0;
    }
}
