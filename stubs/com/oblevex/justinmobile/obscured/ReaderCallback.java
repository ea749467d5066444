// Stand-in for the SDK's obscured reader callback type (passed to reader tasks).
package com.oblevex.justinmobile.obscured;

public interface ReaderCallback {
}
