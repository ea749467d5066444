/*
 * Contract for one profile menu entry: label text, an image drawn into a given ImageView, and a
 * click listener.
 */
package com.qualalix.connect_common.useraccount;

import android.view.View;
import android.widget.ImageView;

public interface ProfileMenuItem {

    String GetText();

    void GetImage(ImageView target);

    View.OnClickListener GetClickListener();


}
