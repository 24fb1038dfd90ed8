/*
 * Image stickers on the StickerLayerView base: each bitmap is added with its source picture path
 * as the item key, and a deletion reports that path and the item's index to an optional listener.
 * clear empties the items and the selection itself and then redraws.
 */
package com.xinlan.imageeditlibrary.editimage.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

/**
 * 图片贴纸视图
 */
public class StickerView extends StickerLayerView {

    public interface DeleteStickerListener {
        /**
         * @param originPic 贴纸的原图地址
         * @param index 贴纸的序号
         */
        void onDelete(String originPic, int index);
    }

    private DeleteStickerListener deleteStickerListener;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 加一张贴纸(居中并选中) */
    public void addBitImage(Bitmap bitmap, String originPic) {
        addItem(bitmap, originPic);
    }

    /** 清空所有贴纸 */
    public void clear() {
        items.clear();
        selected = null;
        invalidate();
    }

    public void setDeleteStickerListener(DeleteStickerListener listener) {
        deleteStickerListener = listener;
    }

    @Override
    protected void onItemDeleted(Item item, int index) {
        // With no listener set, a deletion is not reported anywhere.
        if (deleteStickerListener != null) deleteStickerListener.onDelete(item.key, index);
    }
}
