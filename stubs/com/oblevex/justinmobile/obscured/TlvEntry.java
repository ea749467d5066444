// Stand-in for the SDK's obscured tag-length-value entry.
package com.oblevex.justinmobile.obscured;

public class TlvEntry {

	private final int tag;
	private final byte[] value;

	public TlvEntry(int tag, byte[] value) {
		this.tag = tag;
		this.value = value;
	}

	public int getTag() {
		return tag;
	}

	public byte[] getValue() {
		return value;
	}
}
