// Stand-in for the lyric view library, which Maven does not serve: a view that draws lyric rows
// with the current row centred and highlighted.
package com.hw.lrcviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import lyric.LrcLine;
import lyric.LrcSetting;

public class LrcView extends View {

    /** Applies the view's current {@link LrcSetting}. */
    public final class Applier {
        /** Rebuilds the paints from the current setting and redraws. */
        public void a() {
            applySetting();
            invalidate();
        }
    }

    private static final String HINT = "暂无歌词";

    public final Applier o = new Applier();

    private final LrcSetting setting = new LrcSetting();
    private final Paint normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint currentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint hintPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final List<LrcLine> lines = new ArrayList<>();
    public int currentRow;

    public LrcView(Context context) {
        this(context, null);
    }

    public LrcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        normalPaint.setTextAlign(Paint.Align.CENTER);
        currentPaint.setTextAlign(Paint.Align.CENTER);
        hintPaint.setTextAlign(Paint.Align.CENTER);
        applySetting();
    }

    /** Shows these rows (null or empty shows the hint) with row 0 current. */
    public void setLrcData(List<LrcLine> data) {
        lines.clear();
        if (data != null) {
            lines.addAll(data);
        }
        currentRow = 0;
        invalidate();
    }

    public LrcSetting getLrcSetting() {
        return setting;
    }

    /** The measured width in pixels. */
    public int getViewWidth() {
        return getMeasuredWidth();
    }

    /** Makes the last row whose time is at most timeMs current (row 0 before the first). */
    public void e(long timeMs) {
        int row = 0;
        for (int i = 0; i < lines.size(); i++) {
            if (lines.get(i).time <= timeMs) {
                row = i;
            } else {
                break;
            }
        }
        currentRow = row;
        invalidate();
    }

    private void applySetting() {
        normalPaint.setColor(setting.normalColor);
        normalPaint.setTextSize(setting.normalTextSize);
        currentPaint.setColor(setting.currentColor);
        currentPaint.setTextSize(setting.currentTextSize);
        hintPaint.setColor(setting.hintColor);
        hintPaint.setTextSize(setting.hintTextSize);
    }

    private int rowHeight(int row) {
        int size = row == currentRow ? setting.currentTextSize : setting.normalTextSize;
        return wrap(lines.get(row).content).size() * size + 2 * setting.rowPadding;
    }

    /** The row's text as lines of at most maxLineLength characters, broken at a space where one is. */
    private List<String> wrap(String text) {
        List<String> out = new ArrayList<>();
        String rest = text == null ? "" : text;
        int max = setting.maxLineLength;
        while (max > 0 && rest.length() > max) {
            int end = rest.lastIndexOf(' ', max);
            end = end > 0 ? end : max;
            out.add(rest.substring(0, end));
            rest = rest.substring(end).trim();
        }
        out.add(rest);
        return out;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        if (lines.isEmpty()) {
            canvas.drawText(HINT, centerX, centerY + setting.hintTextSize / 3f, hintPaint);
            return;
        }
        // Top of the current row, so that the row's middle is the view's middle.
        float top = centerY - rowHeight(currentRow) / 2f;
        for (int i = currentRow - 1; i >= 0; i--) {
            top -= setting.lineSpace + rowHeight(i);
        }
        for (int i = 0; i < lines.size() && top < getHeight(); i++) {
            int height = rowHeight(i);
            if (top + height > 0) {
                boolean current = i == currentRow;
                int size = current ? setting.currentTextSize : setting.normalTextSize;
                float baseline = top + setting.rowPadding + size * 0.85f;
                for (String text : wrap(lines.get(i).content)) {
                    canvas.drawText(text, centerX, baseline, current ? currentPaint : normalPaint);
                    baseline += size;
                }
            }
            top += height + setting.lineSpace;
        }
    }
}
