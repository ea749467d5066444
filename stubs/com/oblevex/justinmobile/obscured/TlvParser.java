// Stand-in for the SDK's obscured TLV parser: one tag byte, a BER length (below 0x80 one byte,
// 0x81 nn, 0x82 nn nn), then the value. Parsing stops at the first truncated entry.
package com.oblevex.justinmobile.obscured;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TlvParser {

	public List<TlvEntry> parse(byte[] bytes) {
		List<TlvEntry> entries = new ArrayList<TlvEntry>();
		if (bytes == null) {
			return entries;
		}
		int i = 0;
		while (i + 2 <= bytes.length) {
			int tag = bytes[i++] & 0xFF;
			int length = bytes[i++] & 0xFF;
			if (length > 0x80) {
				int count = length - 0x80;
				if (count > 2 || i + count > bytes.length) {
					break;
				}
				length = 0;
				for (int k = 0; k < count; k++) {
					length = (length << 8) | (bytes[i++] & 0xFF);
				}
			} else if (length == 0x80) {
				break;
			}
			if (i + length > bytes.length) {
				break;
			}
			entries.add(new TlvEntry(tag, Arrays.copyOfRange(bytes, i, i + length)));
			i += length;
		}
		return entries;
	}
}
