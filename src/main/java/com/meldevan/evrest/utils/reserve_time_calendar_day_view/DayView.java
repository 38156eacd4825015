package com.meldevan.evrest.utils.reserve_time_calendar_day_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * One day of a station's time slots: hour labels down the left, one line per hour, and one column
 * per port in which the slot views are placed by the start and end minute of their DayViewSlot,
 * with a line at the current time.
 */
public class DayView extends ViewGroup {

    private static final int START_HOUR = 0;
    private static final int END_HOUR = 24;

    /** A slot's minutes from midnight and its port column (1 for the first port). */
    public static class DayViewSlot {
        public final int startMinute;
        public final int endMinute;
        public final int portColumn;

        public DayViewSlot(int startMinute, int endMinute, int portColumn) {
            this.startMinute = startMinute;
            this.endMinute = endMinute;
            this.portColumn = portColumn;
        }
    }

    private final List<View> hourLabelViews = new ArrayList<>();
    private final List<View> slotViews = new ArrayList<>();
    private final List<DayViewSlot> slots = new ArrayList<>();
    private final Paint hourLinePaint = new Paint();
    private final Paint nowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int hourHeight;
    private final int gap;
    private int labelWidth;
    private int topOffset;
    private int columns = 1;
    private int nowMinute = -1;
    private String nowText;

    public DayView(Context context) {
        this(context, null);
    }

    public DayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        hourHeight = dp(64);
        gap = dp(8);
        hourLinePaint.setColor(Color.parseColor("#E0E0E0"));
        hourLinePaint.setStrokeWidth(dp(1));
        nowPaint.setColor(Color.parseColor("#E12B2A"));
        nowPaint.setStrokeWidth(dp(2));
        nowPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
        nowPaint.setTextAlign(Paint.Align.RIGHT);
        setWillNotDraw(false);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public int getStartHour() {
        return START_HOUR;
    }

    public int getEndHour() {
        return END_HOUR;
    }

    /** One label per hour from the start to the end hour; each is centred on its hour line. */
    public void setHourLabelViews(List<View> views) {
        for (View view : hourLabelViews) {
            removeView(view);
        }
        hourLabelViews.clear();
        if (views != null) {
            for (View view : views) {
                hourLabelViews.add(view);
                addView(view);
            }
        }
    }

    /** The slot views shown now, so a caller can reuse them for the next setSlots. */
    public List<View> getSlotViews() {
        return new ArrayList<>(slotViews);
    }

    /**
     * Replaces the slots; views.get(i) covers daySlots.get(i). There are as many equal columns as
     * the highest port column. Null lists clear the day.
     */
    public void setSlots(List<View> views, List<DayViewSlot> daySlots) {
        for (View view : slotViews) {
            removeView(view);
        }
        slotViews.clear();
        slots.clear();
        columns = 1;
        if (views != null && daySlots != null) {
            for (int i = 0; i < views.size(); i++) {
                slotViews.add(views.get(i));
                slots.add(daySlots.get(i));
                columns = Math.max(columns, daySlots.get(i).portColumn);
                addView(views.get(i));
            }
        }
    }

    /** Puts the now-line at hour24:minute, labelled with the 12-hour time, e.g. "1:05". */
    public void setCurrentTime(int hour24, int minute, int hour12) {
        nowMinute = hour24 * 60 + minute;
        nowText = hour12 + ":" + (minute < 10 ? "0" : "") + minute;
        invalidate();
    }

    private int yOf(int minuteOfDay) {
        return getPaddingTop() + topOffset + (minuteOfDay - START_HOUR * 60) * hourHeight / 60;
    }

    private int contentLeft() {
        return getPaddingLeft() + labelWidth + gap;
    }

    private int columnWidth() {
        return Math.max(0, getMeasuredWidth() - contentLeft() - getPaddingRight()) / columns;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        labelWidth = 0;
        int labelHeight = 0;
        for (View label : hourLabelViews) {
            label.measure(unspecified, unspecified);
            labelWidth = Math.max(labelWidth, label.getMeasuredWidth());
            labelHeight = Math.max(labelHeight, label.getMeasuredHeight());
        }
        topOffset = labelHeight / 2;
        int height = yOf(END_HOUR * 60) + topOffset + getPaddingBottom();
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
        for (int i = 0; i < slotViews.size(); i++) {
            DayViewSlot slot = slots.get(i);
            int slotHeight = Math.max(0, yOf(slot.endMinute) - yOf(slot.startMinute));
            slotViews.get(i).measure(MeasureSpec.makeMeasureSpec(columnWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(slotHeight, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < hourLabelViews.size(); i++) {
            View label = hourLabelViews.get(i);
            int right = getPaddingLeft() + labelWidth;
            int top = yOf((START_HOUR + i) * 60) - label.getMeasuredHeight() / 2;
            label.layout(right - label.getMeasuredWidth(), top, right, top + label.getMeasuredHeight());
        }
        for (int i = 0; i < slotViews.size(); i++) {
            View view = slotViews.get(i);
            DayViewSlot slot = slots.get(i);
            int left = contentLeft() + (slot.portColumn - 1) * columnWidth();
            int top = yOf(slot.startMinute);
            view.layout(left, top, left + view.getMeasuredWidth(), top + view.getMeasuredHeight());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int right = getWidth() - getPaddingRight();
        for (int hour = START_HOUR; hour <= END_HOUR; hour++) {
            canvas.drawLine(contentLeft(), yOf(hour * 60), right, yOf(hour * 60), hourLinePaint);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (nowMinute >= START_HOUR * 60 && nowMinute <= END_HOUR * 60) {
            int y = yOf(nowMinute);
            int right = getWidth() - getPaddingRight();
            canvas.drawLine(contentLeft(), y, right, y, nowPaint);
            canvas.drawCircle(contentLeft(), y, dp(4), nowPaint);
            canvas.drawText(nowText, right, y - dp(2), nowPaint);
        }
    }
}
