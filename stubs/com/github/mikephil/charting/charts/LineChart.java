// Stand-in for the MPAndroidChart library (com.github.mikephil.charting, not served here):
// a plain chart view that keeps the data, axes, description and formatters the code sets, and
// draws each line through its points (filled below when asked), with the first and last x
// labels and the lowest and highest y labels.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private Description description = new Description();
    private LineData data;
    private boolean scaleYEnabled = true;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) { super(context); }
    public LineChart(Context context, AttributeSet attrs) { super(context, attrs); }
    public LineChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public Description getDescription() { return description; }
    public void setDescription(Description description) { this.description = description; }
    public LineData getData() { return data; }
    public void setData(LineData data) { this.data = data; invalidate(); }
    public boolean isScaleYEnabled() { return scaleYEnabled; }
    public void setScaleYEnabled(boolean enabled) { scaleYEnabled = enabled; }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) return;
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                minX = Math.min(minX, e.getX()); maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY()); maxY = Math.max(maxY, e.getY());
            }
        }
        if (minX > maxX) return;
        float w = getWidth(), h = getHeight(), label = xAxis.getTextSize() * 2;
        float top = label, bottom = h - label;
        float spanX = maxX > minX ? maxX - minX : 1f, spanY = maxY > minY ? maxY - minY : 1f;
        for (LineDataSet set : data.getDataSets()) {
            List<Entry> entries = set.getEntries();
            if (entries.isEmpty()) continue;
            Path path = new Path();
            for (int i = 0; i < entries.size(); i++) {
                float x = (entries.get(i).getX() - minX) / spanX * w;
                float y = bottom - (entries.get(i).getY() - minY) / spanY * (bottom - top);
                if (i == 0) path.moveTo(x, y); else path.lineTo(x, y);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(set.getLineWidth());
            paint.setColor(xAxis.getTextColor());
            canvas.drawPath(path, paint);
            if (set.isDrawFilledEnabled() && set.getFillDrawable() != null) {
                canvas.save();
                path.lineTo(w, bottom);
                path.lineTo(0, bottom);
                path.close();
                canvas.clipPath(path);
                set.getFillDrawable().setBounds(0, (int) top, (int) w, (int) bottom);
                set.getFillDrawable().draw(canvas);
                canvas.restore();
            }
        }
        paint.setStyle(Paint.Style.FILL);
        if (xAxis.isEnabled()) {
            paint.setColor(xAxis.getTextColor());
            paint.setTextSize(xAxis.getTextSize());
            float y = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? h - 2 : xAxis.getTextSize();
            canvas.drawText(xAxis.label(minX), 0, y, paint);
            String last = xAxis.label(maxX);
            canvas.drawText(last, w - paint.measureText(last), y, paint);
        }
        drawYLabels(canvas, axisLeft, false, minY, maxY, top, bottom, w);
        drawYLabels(canvas, axisRight, true, minY, maxY, top, bottom, w);
        String text = description == null ? null : description.getText();
        if (text != null && !text.isEmpty()) canvas.drawText(text, 0, h / 2, paint);
    }

    private void drawYLabels(Canvas canvas, YAxis axis, boolean right, float minY, float maxY,
                             float top, float bottom, float w) {
        if (!axis.isEnabled()) return;
        paint.setColor(axis.getTextColor());
        paint.setTextSize(axis.getTextSize());
        String[] labels = {axis.label(minY), axis.label(maxY)};
        float[] ys = {bottom, top + axis.getTextSize()};
        for (int i = 0; i < 2; i++) {
            canvas.drawText(labels[i], right ? w - paint.measureText(labels[i]) : 0, ys[i], paint);
        }
    }
}
