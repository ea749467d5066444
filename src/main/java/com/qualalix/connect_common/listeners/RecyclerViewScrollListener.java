/*
 * Callback interface that reports each scroll and whether its direction was upward.
 */
package com.qualalix.connect_common.listeners;

public interface RecyclerViewScrollListener {
    void OnScroll(boolean scrolledUp);
}
