package cn.gartania.spirit.gallery;

import android.view.View;

/**
 * Shrinks the gallery's items as they move away from the middle.
 */
public class Transformer implements GalleryLayoutManager.ItemTransformer {

    @Override
    public void transformItem(View item, float fraction) {
        float scale = 1 - 0.2f * Math.abs(fraction);
        item.setScaleX(scale);
        item.setScaleY(scale);
    }
}
