/*
 * Shows each piece of text as a bitmap sticker on the StickerLayerView base, keyed by a random
 * UUID, and keeps the text and colour of each sticker in two maps under that same key. addText and
 * updateText render the text to a bitmap and hand it to the base as a new item or swap it into an
 * existing one. The select and onItemDeleted overrides keep the maps in step with the items and
 * pass the event on to the optional listeners. next clears the selection so that the following
 * input starts a new sticker.
 */
package com.xinlan.imageeditlibrary.editimage.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * 文字贴纸视图：每段文字画成一张贴纸，可拖动、旋转缩放、删除
 */
public class StickerTextView extends StickerLayerView {

    public interface StickerTextOnSelectListener {
        void onSelect(String id, String text, int textColor);
    }

    public interface StickerTextOnDeleteListener {
        void onDelete(String id);
    }

    private final Map<String, String> texts = new HashMap<>();
    private final Map<String, Integer> colors = new HashMap<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private StickerTextOnSelectListener selectListener;
    private StickerTextOnDeleteListener deleteListener;

    public StickerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextSize(24 * getResources().getDisplayMetrics().scaledDensity);
    }

    /** 加一段文字，返回它的id */
    public String addText(String text, int textColor) {
        String id = UUID.randomUUID().toString();
        texts.put(id, text);
        colors.put(id, textColor);
        addItem(render(text, textColor), id);
        return id;
    }

    /** 更新一段文字的内容和颜色 */
    public void updateText(String id, String text, int textColor) {
        if (id == null) return;
        // A linear scan over the items; an id that matches no item leaves both maps untouched, so
        // no entries are stored for stickers that do not exist.
        for (Item item : items) {
            if (item.key.equals(id)) {
                texts.put(id, text);
                colors.put(id, textColor);
                // Only the bitmap of the found item is replaced here; no other field of the item
                // is set.
                item.bitmap = render(text, textColor);
                invalidate();
                return;
            }
        }
    }

    /** 结束当前文字，接下来输入的是新的一段 */
    public void next() {
        selected = null;
        invalidate();
    }

    public void setStickerTextOnSelectListener(StickerTextOnSelectListener listener) {
        selectListener = listener;
    }

    public void setStickerTextOnDeleteListener(StickerTextOnDeleteListener listener) {
        deleteListener = listener;
    }

    @Override
    protected void select(Item item) {
        super.select(item);
        if (item != null && selectListener != null) {
            Integer color = colors.get(item.key);
            // When no colour is stored under the key, for example for an item not added through
            // addText, 0 is passed, which as an ARGB int is fully transparent.
            selectListener.onSelect(item.key, texts.get(item.key), color == null ? 0 : color);
        }
    }

    @Override
    protected void onItemDeleted(Item item, int index) {
        texts.remove(item.key);
        colors.remove(item.key);
        if (deleteListener != null) deleteListener.onDelete(item.key);
    }

    private Bitmap render(String text, int textColor) {
        // The paint is shared across calls, so its colour must be set on every render.
        textPaint.setColor(textColor);
        // Null or empty text renders a single space so the bitmap still gets one line of height;
        // String.split also drops trailing empty lines, so "a\n\n" gives one line.
        String[] lines = (text == null || text.isEmpty() ? " " : text).split("\n");
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float lineHeight = fm.descent - fm.ascent;
        float width = 1;
        for (String line : lines) width = Math.max(width, textPaint.measureText(line));
        int pad = 8;
        // Example: lines measuring 100 and 60 px with a line height of 30 give a bitmap of 116 by
        // 76 px (100 + 16 by 60 + 16).
        Bitmap bitmap = Bitmap.createBitmap((int) Math.ceil(width) + 2 * pad,
                (int) Math.ceil(lineHeight * lines.length) + 2 * pad, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // ascent is negative, so a baseline of pad - ascent puts the top of the first line exactly
        // at the padding, and each later line sits one line height lower.
        for (int i = 0; i < lines.length; i++) canvas.drawText(lines[i], pad, pad - fm.ascent + i * lineHeight, textPaint);
        return bitmap;
    }
}
