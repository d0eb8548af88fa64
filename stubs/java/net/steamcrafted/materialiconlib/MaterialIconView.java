/*
 * Stand-in for the material icon library's MaterialIconView (not served): a plain ImageView that
 * shows the image its layout gives it.
 */
package net.steamcrafted.materialiconlib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class MaterialIconView extends ImageView {
    public MaterialIconView(Context context) {
        super(context);
    }

    /**
     * Draws no materialIcon attribute, unlike the library's view.
     */
    public MaterialIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
